/*
 * Serves two buttons on the flight request form, and constructor argument order fixes which one.
 * (fragment, binding) gives the swap action and (binding, fragment) gives submit. Swap flips the
 * view model's swapped flag and animates the from and to fields past each other. Submit disables
 * the request button and sends either a new request or an edit, each with its own success action
 * and error handler.
 */
package com.mm.montyjets.presentation.request;

import android.view.View;

import app.databinding.RequestFlightBindingBase;

import requestscreen.EnableOnAnimationEnd;

public final class RequestSubmitAndSwapClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestFragment fragment;
    public final RequestFlightBindingBase binding;

    public RequestSubmitAndSwapClickListener(RequestFragment requestFragment, RequestFlightBindingBase requestFlightBindingBase) {
        this.kind = 1;
        this.fragment = requestFragment;
        this.binding = requestFlightBindingBase;
    }

    public RequestSubmitAndSwapClickListener(RequestFlightBindingBase requestFlightBindingBase, RequestFragment requestFragment) {
        this.kind = 0;
        this.binding = requestFlightBindingBase;
        this.fragment = requestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.fragment.getViewModel().setSwapped(!this.fragment.getViewModel().getSwapped());
            // The button is disabled for the animation, so a second tap cannot stack another
            // translation on top. The listener on viewTo's animation receives the binding.
            this.binding.swapAirportsIcon.setEnabled(false);
            // Move the two fields into each other's vertical position.
            this.binding.viewFrom.animate()
                    .translationYBy(this.binding.viewTo.getY() - this.binding.viewFrom.getY());
            // Offsets come from current positions, which already include earlier translations.
            // With viewFrom at y=100 and viewTo at y=300, they move by +200 and -200. On the next
            // tap the difference is -200, so they move back.
            this.binding.viewTo.animate()
                    .translationYBy(-(this.binding.viewTo.getY() - this.binding.viewFrom.getY()))
                    .setListener(new EnableOnAnimationEnd(this.binding));
        } else {
            this.binding.requestButton.setEnabled(false);
            // isEditFlow selects the call: an edit navigates up on success, and a new request
            // shows a dialog.
            if (!this.fragment.getViewModel().isEditFlow()) {
                this.fragment.getViewModel().callRequestFlight(new ShowNewRequestDialogAction(this.fragment),
                        new SubmitErrorHandler(this.binding, this.fragment));
            } else {
                this.fragment.getViewModel().callEditRequest(new NavigateUpAction(this.fragment),
                        new FormErrorHandler(this.binding, this.fragment));
            }
        }
    }
}
