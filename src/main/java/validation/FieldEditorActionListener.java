/*
 * Validates an email field when the keyboard's Done key is pressed. It sets an error on the
 * TextInputLayout for an empty or malformed address and turns the error off otherwise.
 */
package validation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;
import com.mm.montyjets.utils.DialogUtilsKt;

/** E-mail check on the keyboard's Done action, with the rules of FieldFocusValidator mode 0. */
public final class FieldEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputLayout layout;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the editor's default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        EditText editText = layout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        // When the layout has no EditText nothing is checked, yet Done is still consumed by
        // returning true.
        if (text != null) {
            if (text.length() == 0) {
                layout.setError(layout.getContext().getString(R.string.field_required));
            } else if (!DialogUtilsKt.isValidEmail(text.toString())) {
                layout.setError(layout.getContext().getString(R.string.please_use_a_valid_email));
            } else {
                // Turning the error off removes a message left by an earlier failed check.
                layout.setErrorEnabled(false);
            }
        }
        return true;
    }

    public FieldEditorActionListener(TextInputLayout layout) {
        this.layout = layout;
    }
}
