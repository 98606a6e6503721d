/*
 * Confirms the onboarding language choice. It takes the first selected button from the fragment's
 * list, marks the language as chosen in the view model, and then either applies the new code or
 * recreates the activity.
 */
package languageui

import android.view.View
import com.mm.montyjets.presentation.language.onboarding.LanguageFragment

/**
 * The onboarding language screen's button (kind 0): sets the chosen language, marks the language
 * step done and restarts the task, so the splash routes on to the notifications step.
 */
class LanguageClickListener(private val fragment: LanguageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // first throws NoSuchElementException when no button is selected, so one must be selected
        // before this button is tapped.
        val button = fragment.buttonsList.first { it.selected }
        val viewModel = fragment.viewModel
        // The flag is set before the language changes, so it is already stored when the activity
        // comes back.
        viewModel.setLanguageSelected(true)
        // A new language restarts the task through BaseActivity's change event; the same language
        // sends none, so the task is restarted here.
        if (viewModel.language == button.localCode) fragment.requireActivity().recreate()
        else viewModel.setLanguage(button.localCode)
    }
}
