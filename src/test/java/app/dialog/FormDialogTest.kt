/*
 * Checks FormDialog on a plain Robolectric activity: the title and the view built by its factory
 * lambda both appear, and the cancel button closes it.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import com.mm.montyjets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FormDialogTest {
    @Test
    fun showsTitleAndFormAndCancelDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = FormDialog(activity, "Passengers") { _: Any? -> TextView(activity).apply { text = "form body" } }
        dialog.show()
        // Idling the main looper runs the queued main-thread work, so the dialog is fully shown
        // before the assertions.
        ShadowLooper.idleMainLooper()

        assertEquals("Passengers", dialog.views.tvTitle.text.toString())
        assertEquals("form body", (dialog.views.form.getChildAt(0) as TextView).text.toString())
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.btn_cancel).performClick()
        // Dismissal also goes through the looper, so it is idled again before isShowing is
        // checked.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
