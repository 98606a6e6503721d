package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Full-name form binding: a layout around nameInput, its label and a save button. It
 * passes 1 to the super constructor where the other bindings here pass 0. viewModel is never
 * assigned in this class.
 */
public abstract class AbstractAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextInputEditText nameInput;
    public final TextView nameLabel;
    public final TextInputLayout nameLayout;
    public final AppCompatButton saveButton;
    public com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel viewModel);

    public AbstractAccountBinding(Object bindingComponent, View root, AppCompatButton saveButton, TextInputLayout nameLayout, TextInputEditText nameInput, TextView nameLabel) {
        super(bindingComponent, root, 1);
        this.saveButton = saveButton;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
    }

    public static AbstractAccountBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.edit_full_name_bottom_sheet, null, false);
    }
}
