/*
 * Holds the icon, question and answer views of an FAQ row, plus the FaqsResponse and
 * click-listener variables a concrete subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.remote.model.FaqsResponse;

public abstract class FaqItemBinding extends ViewDataBinding {
    public FaqsResponse faq;
    public View.OnClickListener clickListener;
    public final ImageView iconView;
    public final TextView questionView;
    public final TextView answerView;

    public FaqItemBinding(Object bindingComponent, View root, ImageView iconView, TextView questionView, TextView answerView) {
        // 0 reserves no observed-field slots, so no field of the row can trigger a rebind by
        // itself.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.questionView = questionView;
        this.answerView = answerView;
    }
}
