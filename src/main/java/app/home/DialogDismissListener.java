/*
 * A click listener that dismisses the BaseDialog given at construction, whichever view was
 * clicked.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public DialogDismissListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public final BaseDialog dialog;

    @Override
    public final void onClick(View view) {
        // A BaseDialog is assignable to android.app.Dialog, so dismiss comes from the platform
        // class.
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
