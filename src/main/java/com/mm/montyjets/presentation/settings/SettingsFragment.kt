/*
 * Shows the settings screen: four setting rows rendered through EpoxySettingsController, a version
 * label, an account button and tappable account and user views. The fragment is itself the rows'
 * ActionHandler, so a row tap comes back to onSettingSelected, which maps the cell id to a
 * navigation action. setUpViews fills the list once from settingItems and wires the click
 * listeners. The account button offers logout or opens sign-in, depending on the view model's
 * login state.
 */
package com.mm.montyjets.presentation.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import trips.HiltPagerItemFragment
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.core.contracts.navigateAndClearTask
import com.mm.montyjets.presentation.core.contracts.showLogoutDialog
import handler.ActionHandler
import settings.SettingCell

class SettingsFragment :
    HiltPagerItemFragment<SettingsBinding, SettingsViewModel>(),
    ActionHandler {

    override val viewModel by viewModels<SettingsViewModel>()
    /**
     * Lazy, so the controller is created on first use in setUpViews, with this fragment as its
     * click handler.
     */
    private val settingsController by lazy { EpoxySettingsController(this) }

    /**
     * Built once per fragment instance on first access, and getString needs the fragment to be
     * attached at that point. The language row's subtitle comes from viewModel.language: "fr"
     * shows the French string, and any code other than ar, en or fr shows an empty subtitle. The
     * ids 0 to 3 are exactly the values that onSettingSelected handles.
     */
    private val settingItems by lazy {
        listOf(
            SettingCell(0, R.drawable.language_icon_, getString(R.string.language), when (viewModel.language) {
                "ar" -> getString(R.string.arabic)
                "en" -> getString(R.string.english)
                "fr" -> getString(R.string.french)
                else -> ""
            }),
            SettingCell(1, R.drawable.icon_settings_notification, getString(R.string.notifications_sound), null),
            SettingCell(2, R.drawable.icon_faq, getString(R.string.faq), null),
            SettingCell(3, R.drawable.icon_terms, getString(R.string.privacy_policy), null),
        )
    }

    override val binding: SettingsBinding by lazy { SettingsBinding.inflate(layoutInflater) }
    override val navController: NavController by lazy { findNavController() }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // Ties the layout's data-binding observers to the view's lifecycle, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(rootView, savedInstanceState)
    }

    override fun setUpViews() {
        binding.recyclerView.setController(settingsController)
        // The version text is a fixed string placed into the text_version format and is not read
        // from the package.
        binding.versionText.text =  String.format(getString(R.string.text_version), "1.0.12")

        settingsController.setData(settingItems)
        binding.accountButton.setOnClickListener {
            onAccountButtonClicked(this)
        }
        // The signed-in user's row opens the account screen (the action of the settings click twin).
        binding.myAccountLayout.setOnClickListener { navigateAndClearTask(ActionOnlyNavDirections(R.id.action_fragment_settings_to_myAccountFragment), false) }
        binding.root.findViewById<View>(R.id.iv_user).setOnClickListener { navigateAndClearTask(
            ActionOnlyNavDirections(R.id.action_fragment_settings_to_notificationsSoundFragment),
            false
        ) }
    }

    /**
     * index is the id of the tapped SettingCell, which the row's binding passes. Values not listed
     * do nothing.
     */
    override fun onSettingSelected(index: Int) {
        when (index) {
            0 -> navigateAndClearTask(ActionOnlyNavDirections(R.id.action_fragment_settings_to_settingsLanguageFragment), false)
            1 -> navigateAndClearTask(ActionOnlyNavDirections(R.id.action_fragment_settings_to_notificationsSoundFragment), false)
            2 -> navigateAndClearTask(ActionOnlyNavDirections(R.id.action_fragment_settings_to_faqFragment), false)
            3 -> navigateAndClearTask(ActionOnlyNavDirections(R.id.action_fragment_settings_to_termsAndConditionsFragment), false)
        }
    }

    companion object {
        /**
         * The login state is read when the button is tapped. When the user is signed in, the
         * logout dialog's first callback calls callLogout and the second does nothing. Otherwise
         * SignInFlowActivity is started on top of this screen.
         */
        private fun onAccountButtonClicked(
            fragment: SettingsFragment
        ) {
            if (fragment.viewModel.isUserLoggedInState.value) {
                fragment.showLogoutDialog({ fragment.viewModel.callLogout() }, { })
            } else {
                fragment.startActivity(Intent(fragment.requireContext(), SignInFlowActivity::class.java))
            }
        }
    }
}
