/*
 * Dismisses the dialog it was built with when clicked. The type value does not change the result,
 * because both branches check the dialog for null and then dismiss it.
 */
package trips;

import android.app.Dialog;
import android.view.View;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final BaseDialog dialog;

    public DialogDismissClickListener(BaseDialog baseDialog, int type) {
        this.type = type;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            default: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 0: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
        }
    }
}
