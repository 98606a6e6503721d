package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Email form binding: an input layout around emailInput, an error text and a save button. It
 * passes 1 to the super constructor where the other bindings here pass 0. viewModel is never
 * assigned in this class.
 */
public abstract class AbstractAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextInputEditText emailInput;
    public final TextView error;
    public final TextInputLayout input;
    public final AppCompatButton save;
    public com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel viewModel);

    public AbstractAccountBinding(Object obj, View view, AppCompatButton appCompatButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView textView) {
        super(obj, view, 1);
        this.save = appCompatButton;
        this.input = textInputLayout;
        this.emailInput = textInputEditText;
        this.error = textView;
    }

    public static AbstractAccountBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.edit_full_name_bottom_sheet, null, false);
    }
}
