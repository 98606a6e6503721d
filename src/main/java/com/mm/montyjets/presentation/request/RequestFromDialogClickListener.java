/*
 * Handles two clicks on the request screen. Kind 0 opens the departure-airport dialog with a clear
 * action as its last argument, and every other kind opens a calendar sheet seeded with the current
 * departure date.
 */
package com.mm.montyjets.presentation.request;

import android.view.View;

import com.mm.montyjets.presentation.core.contracts.DialogExtensionsKt;
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;

public final class RequestFromDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestFragment fragment;

    public RequestFromDialogClickListener(RequestFragment requestFragment, int kind) {
        this.kind = kind;
        this.fragment = requestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogExtensionsKt.showCustomDialog(this.fragment, new FromAirportDialogContent(this.fragment),
                        false, false, "", new ClearAirportSearchAction(this.fragment));
                return;
            default:
                new CalendarSelectionBottomSheet(this.fragment.getViewModel().getDepartureDate().getValue(),
                        null, date -> {
                    this.fragment.getViewModel().getDepartureDate().setValue(date.toString());
                    return kotlin.Unit.INSTANCE;
                })
                        .show(this.fragment.getChildFragmentManager(), "CalendarTo");
                return;
        }
    }
}
