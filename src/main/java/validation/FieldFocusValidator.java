/*
 * Focus listener that checks a text field in its TextInputLayout when the field loses focus. Mode
 * 0 requires a non-empty e-mail address, and any other mode requires a name of at least three
 * characters. A failed check sets an error string on the layout, and a passed check turns error
 * display off.
 */
package validation;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * OnFocusChangeListener поля ввода: режим 0 проверяет e-mail, остальные режимы — имя.
 * Ошибка/сброс ошибки происходит при потере фокуса, не на каждый ввод.
 */
public final class FieldFocusValidator implements View.OnFocusChangeListener {
    public final int mode;
    public final TextInputLayout layout;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                {
                    // Gaining focus does nothing, so an existing error stays visible while the
                    // user edits.
                    if (!hasFocus) {
                        EditText editText = layout.getEditText();
                        // A layout without an edit text, or one whose text is null, is left
                        // untouched.
                        if (editText != null) {
                            CharSequence text = editText.getText();
                            if (text != null) {
                                if (text.length() == 0) {
                                    layout.setError(layout.getContext().getString(R.string.field_required));
                                } else {
                                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                                    // Kotlin's Regex.matches needs the whole text to match the
                                    // pattern, so a valid address with extra characters around it
                                    // fails.
                                    if (!new Regex(pattern).matches(text)) {
                                        layout.setError(layout.getContext().getString(R.string.please_use_a_valid_email));
                                    } else {
                                        // Disabling error display removes the message that a
                                        // failed check set earlier.
                                        layout.setErrorEnabled(false);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    if (!hasFocus) {
                        EditText editText = layout.getEditText();
                        if (editText != null) {
                            CharSequence text = editText.getText();
                            if (text != null) {
                                if (text.length() == 0) {
                                    layout.setError(layout.getContext().getString(R.string.field_required));
                                } else if (text.length() < 3) {
                                    layout.setError(layout.getContext().getString(R.string.please_use_a_valid_name));
                                } else {
                                    layout.setErrorEnabled(false);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Mode 0 selects the e-mail check, and any other value falls through to the name check.
     */
    public FieldFocusValidator(TextInputLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }
}
