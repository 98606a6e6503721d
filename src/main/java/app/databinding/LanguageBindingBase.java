/*
 * Holds the five views shared by the language screen's bindings. inflate asks DataBindingUtil to
 * inflate fragment_language, which yields the concrete binding such as LanguageBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses pass in the inflated views. Each field is final and set only here, so a binding keeps
 * the same view instances for its lifetime.
 */
public abstract class LanguageBindingBase extends ViewDataBinding {

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public final AppCompatButton actionButton;

    public final View divider;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView title;

    public LanguageBindingBase(Object bindingComponent,
                               @NonNull View root,
                               AppCompatButton actionButton,
                               View divider,
                               ImageView icon,
                               RecyclerView list,
                               TextView title) {
        // The 0 is the number of observable slots, so subclasses of this base cannot register
        // observed values.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.divider = divider;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    public static LanguageBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no parent layout params until
        // the caller adds it to a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_language, null, false);
    }
}
