/*
 * Dispatches a click on the search-destination screen by kind: 0 opens the from dialog, 1 and 2
 * both open the to dialog, 3 opens a calendar sheet, and any other kind dismisses a BaseDialog.
 * The target is a plain Object, so nothing checks it until the cast, which throws
 * ClassCastException if it does not match the kind.
 */
package com.mm.montyjets.presentation.searchdestination;

import android.app.Dialog;
import android.view.View;

import app.dialog.BaseDialog;

public final class SearchDestinationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchDestinationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SearchDestinationActivity) this.target).showFromDialog();
                return;
            case 1:
                ((SearchDestinationActivity) this.target).showToDialog();
                return;
            case 2:
                ((SearchDestinationActivity) this.target).showToDialog();
                return;
            case 3: {
                SearchDestinationActivity activity = (SearchDestinationActivity) this.target;
                // Both date slots start as null, and the chosen value is handed to
                // CalendarSelectionCallback for the activity.
                new CalendarSelectionBottomSheet(null, null, new CalendarSelectionCallback(activity))
                        .show(activity.getSupportFragmentManager(), "CalendarSelectionFragmentBottomSheet");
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
