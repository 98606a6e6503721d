/*
 * Confirmation dialog with an optional title, question, icon and description and up to two
 * buttons. The constructor stores the texts and callbacks, inflates the skeleton and the
 * yes_no_dialog layout, and binds six required views, throwing if any is absent. onCreate then
 * shows or hides each part based on its value and attaches click listeners only where a callback
 * was given. Last, it sets the skeleton as the content view and places the filled layout in the
 * skeleton's card.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mm.montyjets.R;

import app.databinding.BottomSheetSkeletonBinding;
import app.databinding.YesNoDialogBinding;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class YesNoDialog extends BaseDialog {
    public final String title;
    public final String question;
    /**
     * Drawable resource for the icon; -1 keeps whatever the layout shows.
     */
    public final int iconRes;
    public final String yesText;
    public final Function0<Unit> onYes;
    public final String noText;
    public final Function0<Unit> onNo;
    public final Function0<View> descriptionFactory;
    public final YesNoDialogBinding contentBinding;
    public final BottomSheetSkeletonBinding rootBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        YesNoDialogBinding binding = this.contentBinding;
        View button = binding.btnYes;
        // An empty label hides its button: yesText "" gives GONE, while "OK" gives VISIBLE.
        // yesText, noText, title and question must all be non-null, since length() is called on
        // each.
        button.setVisibility(this.yesText.length() > 0 ? View.VISIBLE : View.GONE);
        button = binding.btnNo;
        button.setVisibility(this.noText.length() > 0 ? View.VISIBLE : View.GONE);
        binding.btnYes.setText(this.yesText);
        binding.btnNo.setText(this.noText);
        Function0<Unit> onYes = this.onYes;
        // With no callback, this method sets no click listener on the button.
        if (onYes != null) {
            binding.btnYes.setOnClickListener(new ActionClickListener(0, onYes, this));
        }

        Function0<Unit> onNo = this.onNo;
        if (onNo != null) {
            binding.btnNo.setOnClickListener(new MultiClickListener(0, onNo, this));
        }

        Function0<View> descriptionFactory = this.descriptionFactory;
        View target;
        // Without a factory, the description frame keeps the visibility set in the layout; with
        // one, the frame is forced visible and the factory's View is added to it.
        if (descriptionFactory != null) {
            target = binding.flDescription;
            target.setVisibility(View.VISIBLE);
            binding.flDescription.addView(descriptionFactory.invoke());
        }

        target = binding.tvTitle;
        target.setVisibility(this.title.length() > 0 ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(this.title);
        int iconRes = this.iconRes;
        // Example: iconRes -1 leaves the layout's own icon; any other value replaces it.
        if (iconRes != -1) {
            binding.icon.setImageResource(iconRes);
        }

        target = binding.tvQuestion;
        target.setVisibility(this.question.length() > 0 ? View.VISIBLE : View.GONE);
        binding.tvQuestion.setText(this.question);
        // Every part is populated before the content view is set, and the inner layout is attached
        // to the skeleton's card last.
        this.setContentView(this.rootBinding.getRoot());
        this.rootBinding.card.addView(this.contentBinding.getRoot());
    }



    public YesNoDialog(Activity context, String title, String question, int iconRes,
                       String yesText, Function0 onYes, String noText,
                       Function0 onNo, Function0 descriptionFactory) {
        super(context, false, false, false);
        this.title = title;
        this.question = question;
        this.iconRes = iconRes;
        this.yesText = yesText;
        this.onYes = onYes;
        this.noText = noText;
        this.onNo = onNo;
        this.descriptionFactory = descriptionFactory;
        this.rootBinding = BottomSheetSkeletonBinding.inflate(this.getLayoutInflater());
        View view = this.getLayoutInflater().inflate(R.layout.yes_no_dialog, null, false);
        // missingId is advanced before each lookup, so the exception names the first missing view.
        // Views are checked in this order: btn_no, btn_yes, fl_description, icon, tv_question,
        // tv_title.
        int missingId = R.id.btn_no;
        AppCompatButton btnNo = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_no);
        if (btnNo != null) {
            missingId = R.id.btn_yes;
            AppCompatButton btnYes = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_yes);
            if (btnYes != null) {
                missingId = R.id.fl_description;
                FrameLayout flDescription = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fl_description);
                if (flDescription != null) {
                    missingId = R.id.icon;
                    ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.tv_question;
                        TextView tvQuestion = (TextView)ViewBindings.findChildViewById(view, R.id.tv_question);
                        if (tvQuestion != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // The root is cast to LinearLayout, so the layout's root view must
                                // be one.
                                YesNoDialogBinding contentBinding = new YesNoDialogBinding((LinearLayout)view, btnNo,
                                        btnYes,flDescription,icon, tvQuestion, tvTitle);
                                this.contentBinding = contentBinding;
                                return;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
