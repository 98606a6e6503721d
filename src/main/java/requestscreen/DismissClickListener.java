/*
 * Click listener that closes the given BaseDialog bottom sheet. The stored mode only picks a
 * switch branch, and every branch dismisses the panel and returns.
 */
package requestscreen;

import android.view.View;

import app.dialog.BaseDialog;

/**
 * Закрывает нижнюю панель по нажатию.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseDialog bottomSheet;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    bottomSheet.dismiss();
                    return;
                }
            default:
                {
                    bottomSheet.dismiss();
                    return;
                }
        }
    }

    /**
     * The argument order is dialog first, then mode, which is the reverse of the field order.
     */
    public DismissClickListener(BaseDialog bottomSheet, int mode) {
        this.mode = mode;
        this.bottomSheet = bottomSheet;
    }
}
