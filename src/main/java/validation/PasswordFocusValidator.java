/*
 * Focus listener that checks a password field when it loses focus. Empty text gets a
 * required-field error, text accepted by DialogUtilsKt.matchesPattern clears the error, and
 * anything else gets an invalid-password error.
 */
package validation;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;

import com.mm.montyjets.utils.DialogUtilsKt;

/**
 * Валидация пароля: не короче 8 символов и соответствие шаблону пароля.
 * Проверка срабатывает при потере фокуса, не при каждом нажатии клавиши.
 */
public final class PasswordFocusValidator implements View.OnFocusChangeListener {
    public final TextInputLayout layout;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Nothing happens when the field gains focus, when the layout has no edit text, or when
        // its text is null.
        if (!hasFocus) {
            EditText editText = layout.getEditText();
            if (editText != null) {
                CharSequence text = editText.getText();
                if (text != null) {
                    if (text.length() == 0) {
                        layout.setError(layout.getContext().getString(R.string.field_required));
                    } else if (DialogUtilsKt.matchesPattern(text.toString())) {
                        layout.setErrorEnabled(false);
                    } else {
                        layout.setError(layout.getContext().getString(R.string.please_use_a_valid_password));
                    }
                }
            }
        }
    }

    public PasswordFocusValidator(TextInputLayout layout) {
        this.layout = layout;
    }
}
