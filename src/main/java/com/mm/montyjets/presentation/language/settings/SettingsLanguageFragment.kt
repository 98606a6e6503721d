/*
 * Lets the user pick English or Arabic and save it as the app language. The binding is built
 * lazily by inflating the layout and checking its required views, and setUpViews then reads the
 * current language from the view model, builds two language entries and hands them to
 * LanguageAdapter. Tapping an entry moves the selection, refreshes the list and re-evaluates the
 * save button. Saving passes the chosen code to the view model and recreates the activity.
 * buttonsList and adapter are lateinit, so setUpViews must run before any click or
 * updateSaveButton call.
 */
package com.mm.montyjets.presentation.language.settings

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.mm.montyjets.R
import com.mm.montyjets.presentation.language.LanguageViewModel
import app.databinding.FragmentSettingsLanguageBinding
import androidx.navigation.fragment.findNavController
import trips.HiltPagerItemFragment
import languages.LanguageAdapter
import model.LanguageButton

class SettingsLanguageFragment : HiltPagerItemFragment<FragmentSettingsLanguageBinding, LanguageViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: LanguageViewModel by viewModels()
    /**
     * Each check sets missingId before its lookup, so if btn_save exists but iv_arrow_back does
     * not, the exception names iv_arrow_back. The toolbar is only checked for presence and is not
     * kept in the binding.
     */
    override val binding: FragmentSettingsLanguageBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_settings_language, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.btn_save
        val btnSave = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_save)
        if (btnSave != null) {
            missingId = R.id.iv_arrow_back
            val ivArrowBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow_back)
            if (ivArrowBack != null) {
                missingId = R.id.mtb_language
                if (ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.mtb_language) != null) {
                    missingId = R.id.rv_language_buttons
                    val rvLanguageButtons =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_language_buttons)
                    if (rvLanguageButtons != null) {
                        return@lazy FragmentSettingsLanguageBinding(
                            view as ConstraintLayout,
                            btnSave,
                            ivArrowBack,
                            rvLanguageButtons
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    private lateinit var selectedLanguage: String
    override fun setUpViews() {
        selectedLanguage = viewModel.language
        binding.ivArrowBack.setOnClickListener { findNavController().popBackStack() }
        // Each entry starts selected only when its code equals the language read from the view
        // model, e.g. "ar" marks only the Arabic entry.
        buttonsList = listOf(
            LanguageButton(
                DEFAULT_POSITION,
                R.string.english,
                "en",
                selectedLanguage == "en",
                R.drawable.united_kingdom
            ),
            LanguageButton(
                DEFAULT_POSITION + 2,
                R.string.arabic,
                "ar",
                selectedLanguage == "ar",
                R.drawable.ksa_flag
            )
        )
        adapter = LanguageAdapter(
            buttons = buttonsList,
            onLanguageClick = { selectedPosition ->
                buttonsList.mapIndexed { index, button ->
                    button.selected = index == selectedPosition
                }
                updateSaveButton()
                adapter.buttons = buttonsList
                adapter.notifyDataSetChanged()
            },
            currentLanguage = selectedLanguage
        )
        binding.rvLanguageButtons.adapter = adapter

        binding.btnSave.setOnClickListener {
            // Assumes at least one button is selected; the first selected one is saved.
            // The language code (localCode) is applied app-wide and sent as the device's language.
            viewModel.setLanguage(buttonsList.filter { it.selected }[DEFAULT_POSITION].localCode)
            viewModel.updateUserLanguage(buttonsList.filter { it.selected }[DEFAULT_POSITION].localCode)
            // Recreating the activity rebuilds its screens after the language change.
            requireActivity().recreate()
        }

        // On first display the selected code matches selectedLanguage, so the button starts
        // disabled.
        updateSaveButton()
    }

    private lateinit var buttonsList: List<LanguageButton>
    private lateinit var adapter: LanguageAdapter

    /**
     * Compares against the language captured in setUpViews: with "en" current, choosing Arabic
     * gives "ar" and enables saving, and choosing English again disables it.
     */
    private fun updateSaveButton() {
        binding.btnSave.isEnabled =
            selectedLanguage != buttonsList.filter { it.selected }[DEFAULT_POSITION].localCode
    }

}
