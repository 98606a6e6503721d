package com.mm.montyjets.presentation.loginflow.allownotification

import android.Manifest
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import com.mm.montyjets.R
import com.mm.montyjets.presentation.core.BaseViewModel
import app.databinding.ButtonBindingBase as FragmentAllowNotificationsBinding

class AllowNotificationsFragment : BaseFragment() {
    private val viewModelByFragment: AllowNotificationViewModel by viewModels()
    /**
     * Both delegates read this fragment's own ViewModelStore under the same class key, so they
     * resolve to one shared instance.
     */
    private val viewModel: AllowNotificationViewModel by viewModels()

    /**
     * Inflated on first access and kept for the fragment object's lifetime, so getBinding returns
     * the same binding on every call.
     */
    private val binding by lazy { FragmentAllowNotificationsBinding.inflate(layoutInflater) }

    override fun setupListeners() {
        // The permission is requested only when the button is tapped.
        binding.actionButton.setOnClickListener { requestNotificationPermission() }
    }

    // Onboarding follows whether the permission is granted or not.
    private fun requestNotificationPermission() {
        requestPermission(
            Manifest.permission.POST_NOTIFICATIONS,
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
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getBinding(): ViewBinding = binding
}
