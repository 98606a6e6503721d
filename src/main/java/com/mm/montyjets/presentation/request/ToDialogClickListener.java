/*
 * Dispatches a click by kind: 0 dismisses a BaseDialog, and every other kind opens the
 * destination-airport dialog on the request fragment with a clear-search action as the last
 * argument. The kind must match the object stored as target, or the cast throws
 * ClassCastException.
 */
package com.mm.montyjets.presentation.request;

import android.app.Dialog;
import android.view.View;

import com.mm.montyjets.presentation.core.contracts.DialogExtensionsKt;

import app.dialog.BaseDialog;

public final class ToDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ToDialogClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (BaseDialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                RequestFragment fragment = (RequestFragment) this.target;
                DialogExtensionsKt.showCustomDialog(fragment, new ToAirportDialogContent(fragment), false,
                        false, "", new ClearToSearchAction(fragment));
                return;
            }
        }
    }
}
