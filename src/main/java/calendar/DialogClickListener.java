/*
 * Dismisses a dialog when its view is clicked, with the type code choosing how the stored target
 * is cast.
 */
package calendar;

import android.view.View;

import app.dialog.BaseDialog;

import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    /**
     * The target must match the type, BaseDialog for 0 and 1 and CalendarSelectionBottomSheet
     * otherwise, or onClick fails with ClassCastException.
     */
    public DialogClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 dismiss a BaseDialog. Any other value dismisses the sheet.
        switch (type) {
            case 0: {
                BaseDialog dialog = (BaseDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            // This branch performs the same dismiss as type 0; only the null-check label differs.
            case 1: {
                BaseDialog bottomSheet = (BaseDialog) this.target;
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                bottomSheet.dismiss();
                break;
            }
            default: {
                CalendarSelectionBottomSheet sheet = (CalendarSelectionBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                break;
            }
        }
    }
}
