/*
 * Exercises the field validators on a Material TextInputLayout built with the app theme. Text is
 * typed into its edit text, a loss of focus or a Done action is simulated, and the layout's error
 * text is read back.
 */
package validation

import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mm.montyjets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FieldValidatorsTest {
    /**
     * Material text fields need a Material theme, so the application is wrapped in the app's
     * theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    private fun field(): TextInputLayout =
        TextInputLayout(context).apply { addView(TextInputEditText(this.context)) }

    /**
     * Calls the listener directly with hasFocus false, as when the user leaves the field, and
     * returns the error the layout then shows, null meaning none.
     */
    private fun TextInputLayout.leave(text: String, listener: android.view.View.OnFocusChangeListener): CharSequence? {
        // The !! relies on field() having added an edit text, which sets the layout's editText.
        editText!!.setText(text)
        listener.onFocusChange(editText, false)
        return error
    }

    @Test
    fun emailRules() {
        val layout = field()
        val validator = FieldFocusValidator(layout, 0)
        assertEquals(context.getString(R.string.field_required), layout.leave("", validator))
        assertEquals(context.getString(R.string.please_use_a_valid_email), layout.leave("jane@", validator))
        assertNull(layout.leave("jane@example.com", validator))

        // The same rules on the keyboard's Done action.
        val done = FieldEditorActionListener(layout)
        layout.editText!!.setText("not-an-email")
        // The null event is what an editor action from the keyboard passes when no key event is
        // involved.
        done.onEditorAction(layout.editText, EditorInfo.IME_ACTION_DONE, null)
        assertEquals(context.getString(R.string.please_use_a_valid_email), layout.error)
    }

    @Test
    fun passwordRules() {
        val layout = field()
        val validator = PasswordFocusValidator(layout)
        assertEquals(context.getString(R.string.field_required), layout.leave("", validator))
        val invalid = context.getString(R.string.please_use_a_valid_password)
        assertEquals(invalid, layout.leave("Ab1!", validator))          // too short
        assertEquals(invalid, layout.leave("abcdefgh1!", validator))    // no upper case
        // Nine characters with upper case, lower case, a digit and a symbol leave no error.
        assertNull(layout.leave("Abcdefg1!", validator))
    }
}
