/*
 * Shows a one-button screen in the login flow and wires the button's click handler in setUpViews.
 * requestNotificationPermission passes the host activity and two callbacks to
 * PermissionUtils.checkNotificationPermission, and both callbacks navigate to the onboarding
 * destination.
 */
package com.mm.montyjets.presentation.loginflow.allownotification

import android.Manifest
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import com.mm.montyjets.utils.PermissionUtils
import trips.HiltPagerItemFragment
import app.databinding.ButtonBindingBase

class AllowNotificationsFragment : HiltPagerItemFragment<ButtonBindingBase, AllowNotificationViewModel>() {
    private val viewModelByFragment: AllowNotificationViewModel by viewModels()
    override val viewModel: AllowNotificationViewModel by viewModels()

    /**
     * Inflated once, on first access, from the fragment's layoutInflater, then reused for every
     * later read.
     */
    override val binding: ButtonBindingBase by lazy { ButtonBindingBase.inflate(layoutInflater) }

    override fun setUpViews() {
        binding.actionButton.setOnClickListener(AllowNotificationClickListener(this, 0))
    }

    // Onboarding follows whether the permission is granted or not.
    fun requestNotificationPermission() {
        // Both callbacks call findNavController, so this fragment must sit in a navigation host
        // whose graph defines this action, or navigate fails.
        PermissionUtils.checkNotificationPermission(
            requireActivity(),
            {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_allowNotificationsFragment_to_onboardingFragment),
                )
            },
            {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_allowNotificationsFragment_to_onboardingFragment),
                )
            },
        )
    }

    companion object {
        /**
         * Zero, the same value passed to the listener in setUpViews.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }
}
