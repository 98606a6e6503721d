/*
 * Dispatches a click by kind: 0 picks a return date from a calendar sheet, 1 navigates up from the
 * request screen, and any other kind dismisses a BaseDialog. The target is typed as
 * View.OnCreateContextMenuListener so that either a fragment or a dialog fits. The kind must match
 * the object passed in, or the cast throws ClassCastException.
 */
package com.mm.montyjets.presentation.request;

import android.app.Dialog;
import android.view.View;

import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;

import app.dialog.BaseDialog;

import androidx.navigation.fragment.NavHostFragment;

public final class RequestReturnDateClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public RequestReturnDateClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RequestFragment fragment = (RequestFragment) this.target;
                // The current return date goes in the second slot with null in the first, the
                // reverse of the departure picker. The selection is written back as a string.
                new CalendarSelectionBottomSheet(null, fragment.getViewModel().getReturnDate().getValue(),
                        date -> {
                    fragment.getViewModel().getReturnDate().setValue(date.toString());
                    return kotlin.Unit.INSTANCE;
                })
                        .show(fragment.getChildFragmentManager(), "CalendarFrom");
                return;
            }
            case 1: {
                RequestFragment fragment = (RequestFragment) this.target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                Dialog dialog = (BaseDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
