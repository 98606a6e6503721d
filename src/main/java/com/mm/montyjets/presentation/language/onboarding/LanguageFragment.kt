/*
 * Shows an onboarding pager page listing two language buttons, with English preselected.
 * setUpViews builds the list and passes it, together with viewModel.language, to LanguageAdapter.
 * A callback marks only the tapped row as selected and redraws the list.
 */
package com.mm.montyjets.presentation.language.onboarding

import android.os.Bundle
import android.transition.TransitionInflater
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import com.mm.montyjets.presentation.language.LanguageViewModel
import app.databinding.LanguageBindingBase
import model.LanguageButton
import languages.LanguageAdapter
import languageui.LanguageClickListener
import trips.HiltPagerItemFragment

class LanguageFragment : HiltPagerItemFragment<LanguageBindingBase, LanguageViewModel>() {
    companion object {
        const val DEFAULT_CODE_INDEX: Int = 0
    }

    lateinit var buttonsList: List<LanguageButton>
    private lateinit var adapter: LanguageAdapter

    /**
     * Both delegates use the same owner and class, so they resolve to one LanguageViewModel
     * instance.
     */
    private val languageViewModel: LanguageViewModel by viewModels()

    override val viewModel: LanguageViewModel by viewModels<LanguageViewModel>()

    override val binding: LanguageBindingBase by lazy { LanguageBindingBase.inflate(layoutInflater) }

    override val navController: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared elements entering this fragment animate with the platform move transition over
        // 1000 ms.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move).setDuration(1000)
    }

    override fun setUpViews() {
        buttonsList = listOf(
            LanguageButton(
                id = 0,
                language = R.string.english,
                localCode = "en",
                selected = true,
                languageImage = R.drawable.united_kingdom,
            ),
            LanguageButton(
                id = 2,
                language = R.string.arabic,
                localCode = "ar",
                selected = false,
                languageImage = R.drawable.ksa_flag,
            ),
        )

        // The callback receives a list index, not an id. Tapping Arabic (id 2) passes 1, which
        // clears English and selects Arabic. It reads adapter, which is assigned before any click
        // can occur.
        adapter = LanguageAdapter(buttonsList, { position ->
            buttonsList.mapIndexed { index, button ->
                button.selected = index == position
            }
            adapter.apply {
                buttons = buttonsList
            }.also { languageButtonsAdapter ->
                languageButtonsAdapter.notifyDataSetChanged()
            }
        }, viewModel.language)

        binding.list.adapter = adapter
        binding.actionButton.setOnClickListener(LanguageClickListener(this, 0))
    }
}
