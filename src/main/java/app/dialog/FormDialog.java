/*
 * Titled form dialog: the constructor inflates the skeleton and the form_dialog layout, and it
 * either binds the layout's required views or throws. onCreate then fills in the title, nests the
 * form layout inside the skeleton's card, adds the optionally built content to the form frame and
 * wires the cancel button.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mm.montyjets.R;

import app.databinding.BottomSheetSkeletonBinding;
import app.databinding.FormDialogBinding;

import requestscreen.DismissClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

public final class FormDialog extends BaseDialog {
    public final String title;
    public final Function1<BaseDialog, View> contentBuilder;
    public final FormDialogBinding views;
    public final BottomSheetSkeletonBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.views.tvTitle.setText(this.title);
        this.setContentView(this.binding.getRoot());
        this.binding.card.addView(this.views.getRoot());
        // contentBuilder may be null; the form frame then stays as the layout defines it.
        if (this.contentBuilder != null) {
            this.views.form.addView(this.contentBuilder.invoke(this));
        }

        View btnCancel = this.views.btnCancel;
        // The listener is created with this dialog, which ties the cancel button to this instance.
        btnCancel.setOnClickListener(new DismissClickListener(this, 4));
    }

    public FormDialog(Activity context, String title, Function1 contentBuilder) {
        super(context, false, false, false);
        this.title = title;
        this.contentBuilder = contentBuilder;
        this.binding = BottomSheetSkeletonBinding.inflate(this.getLayoutInflater());
        View view = this.getLayoutInflater().inflate(R.layout.form_dialog, null, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // thrown message names that view; e.g. if btn_cancel and form exist but tv_title does not,
        // missingId is R.id.tv_title.
        int missingId = R.id.btn_cancel;
        TextView btnCancel = (TextView)ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.form;
            FrameLayout form = (FrameLayout)ViewBindings.findChildViewById(view, R.id.form);
            if (form != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    missingId = R.id.view;
                    // R.id.view must be present for binding to succeed, even though the binding
                    // does not keep it.
                    if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                        this.views = new FormDialogBinding((ConstraintLayout)view, btnCancel, form, tvTitle);
                        return;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
