/*
 * Focus listener that compares the confirmation field with a password when the field loses focus,
 * then shows a mismatch error or clears it.
 */
package validation;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;

/**
 * Проверка совпадения паролей. Ошибка/сброс при потере фокуса повторного пароля.
 */
public final class PasswordMatchFocusValidator implements View.OnFocusChangeListener {
    public final TextInputLayout layout;
    /**
     * Fixed when the listener is built; a null value is compared as the empty string.
     */
    public final String password;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus, a missing edit text or a null text all leave the error state alone.
        if (!hasFocus) {
            EditText editText = layout.getEditText();
            Editable text;
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }
            if (text != null) {
                // The comparison is exact: "abc" against "Abc" fails, and an empty field matches a
                // null password.
                if (!text.toString().equals(password == null ? "" : password)) {
                    layout.setError(layout.getContext().getString(R.string.password_doesnt_match));
                } else {
                    layout.setErrorEnabled(false);
                }
            }
        }
    }

    public PasswordMatchFocusValidator(TextInputLayout layout, String password) {
        this.layout = layout;
        this.password = password;
    }
}
