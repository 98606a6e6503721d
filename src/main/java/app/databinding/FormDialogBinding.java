/*
 * Plain view binding: the four views arrive already found and are kept as final fields. There is
 * no inflate or bind helper here, so the caller must find the views and build the binding.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout form_dialog (FormDialog looks the views up and builds it). */
public final class FormDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnCancel;

    public final FrameLayout form;

    public final TextView tvTitle;

    public FormDialogBinding(ConstraintLayout rootView, TextView btnCancel, FrameLayout form,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.form = form;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
