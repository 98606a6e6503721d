/*
 * Drives the logout confirmation from showLogoutDialog on a fresh SignInFlowActivity for each
 * answer, reading the dialog from the top of the host's dialogStack.
 */
package app.dialog

import android.view.View
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.core.contracts.showLogoutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The confirm dialog a screen opens through Contracts (the logout question): each answer runs its own action. */
@RunWith(RobolectricTestRunner::class)
class YesNoDialogTest {
    /**
     * Each call builds its own activity, so the two answers share no stack. It checks the question
     * text, taps one button and returns the callbacks that ran.
     */
    private fun answer(button: Int): List<String> {
        val host = Robolectric.buildActivity(SignInFlowActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        host.showLogoutDialog({ answers += "yes" }, { answers += "no" })
        val dialog = host.dialogStack.peek() as YesNoDialog
        assertEquals(host.getString(R.string.are_you_sure_logout), dialog.contentBinding.tvQuestion.text.toString())
        dialog.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        // An empty stack shows the dismiss listener removed the closed dialog.
        assertTrue(host.dialogStack.isEmpty())
        return answers
    }

    @Test
    fun bothAnswersAct() {
        // Exactly one entry per answer also shows that the other callback did not run.
        assertEquals(listOf("yes"), answer(R.id.btn_yes))
        assertEquals(listOf("no"), answer(R.id.btn_no))
    }
}
