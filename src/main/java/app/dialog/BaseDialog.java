/*
 * Configures the window shared by the app's slide-animated dialogs: the constructor picks a theme
 * from the two flags, then sets the window background, gravity and title feature before any
 * subclass sets its content. Dialogs that are not full-cornered sit at the bottom of the screen;
 * full-cornered ones are centred.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import com.mm.montyjets.R;

public abstract class BaseDialog extends Dialog {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
    
    public BaseDialog(Activity context, boolean fullCornered, boolean isCancelable,
                      boolean allign) {
        // Theme choice lets allign win over fullCornered: (false, false) gives TopCornered,
        // (either, true) gives NotCornered, and only (true, false) gives FullCornered.
        super(context, !fullCornered && !allign ? R.style.DialogSlideAnim_TopCornered :
                allign ? R.style.DialogSlideAnim_NotCornered :
                        R.style.DialogSlideAnim_FullCornered
        );
        if (!fullCornered) {
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.dilaog_insets);
            }

            window = this.getWindow();
            if (window != null) {
                // NO_FLAGS is 0, so the OR leaves Gravity.BOTTOM unchanged.
                window.setGravity(NO_FLAGS | Gravity.BOTTOM);
            }
        }
        else {
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.dilaog_insets_center);
            }

            window = this.getWindow();
            if (window != null) {
                window.setGravity(NO_FLAGS | Gravity.CENTER);
            }

            window = this.getWindow();
            if (window != null) {
                // Android requires requestFeature before content is set; it runs here in the
                // constructor, ahead of the setContentView calls in the subclasses' onCreate.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        if (allign) {
            Window window = this.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        this.setCancelable(isCancelable);
        this.setCanceledOnTouchOutside(true);

    }
}
