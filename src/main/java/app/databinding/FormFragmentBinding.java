package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.injection.EnquireViewModel;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the form screen's views. Subclasses supply setViewModel and the binding logic.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Carousel carousel;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    public final TextView valueText;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView errorText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView helperText;
    public EnquireViewModel viewModel;

    /**
     * Ten TextView parameters run in a row from titleText to helperText, as do leftImage and
     * rightImage. Swapping two of them still compiles and silently binds the wrong view, so
     * callers must keep this exact order.
     */
    public FormFragmentBinding(final Object bindingComponent, final View root, @NonNull final ImageView icon,@NonNull final AppCompatButton actionButton, @NonNull final MaterialCheckBox checkBox, @NonNull final TextInputLayout inputLayout, @NonNull final EditText inputField, @NonNull final ImageView leftImage, @NonNull final ImageView rightImage, @NonNull final MaterialToolbar toolbar, @NonNull final RadioGroup radioGroup, @NonNull final Carousel carousel, @NonNull final TextInputEditText textInput, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView labelText, @NonNull final TextView valueText, @NonNull final TextView captionText, @NonNull final TextView hintText, @NonNull final TextView errorText, @NonNull final TextView footerText, @NonNull final TextView counterText, @NonNull final TextView helperText) {
        super(bindingComponent, root, 4);
        // Every view field is final and set only here, so each refers to the same view for the
        // binding's life. No null checks are made despite the @NonNull annotations.
        this.icon = icon;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbar = toolbar;
        this.radioGroup = radioGroup;
        this.carousel = carousel;
        this.textInput = textInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.counterText = counterText;
        this.helperText = helperText;
    }

    public abstract void setViewModel(@Nullable final EnquireViewModel viewModel);

    public static FormFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_enquire, null, false);
    }
}
