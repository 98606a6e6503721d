/*
 * Plain view binding for the yes/no dialog layout. It holds a LinearLayout root and six child
 * views assigned once in the constructor, and getRoot returns the root. It does no view lookup or
 * null checking itself; whoever calls the constructor supplies the views.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** View binding of layout yes_no_dialog (YesNoDialog looks the views up and builds it). */
public final class YesNoDialogBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final LinearLayout rootView;

    public final AppCompatButton btnNo;

    public final AppCompatButton btnYes;

    public final FrameLayout flDescription;

    public final ImageView icon;

    public final TextView tvQuestion;

    public final TextView tvTitle;

    public YesNoDialogBinding(LinearLayout rootView, AppCompatButton btnNo, AppCompatButton btnYes,
            FrameLayout flDescription, ImageView icon, TextView tvQuestion, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.flDescription = flDescription;
        this.icon = icon;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
