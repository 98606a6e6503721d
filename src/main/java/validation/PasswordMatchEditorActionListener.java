/*
 * Editor action listener that compares the confirmation field's text with a password when the
 * keyboard Done action fires. It sets a mismatch error or clears the error.
 */
package validation;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;

/** Проверка совпадения паролей по действию клавиатуры IME_ACTION_DONE. */
public final class PasswordMatchEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputLayout layout;
    /**
     * Captured at construction, so later edits to the first password field are not seen. A null
     * value is compared as the empty string.
     */
    public final String password;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EditText editText = layout.getEditText();
            Editable text;
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }
            if (text != null) {
                // The comparison is exact and case-sensitive, and an empty confirmation matches a
                // null or empty password.
                if (!text.toString().equals(password == null ? "" : password)) {
                    layout.setError(layout.getContext().getString(R.string.password_doesnt_match));
                } else {
                    layout.setErrorEnabled(false);
                }
            }
            // Done is reported as handled even when there is no text to check, which consumes the
            // action; every other action returns false.
            handled = true;
        }
        return handled;
    }

    public PasswordMatchEditorActionListener(TextInputLayout layout, String password) {
        this.layout = layout;
        this.password = password;
    }
}
