/*
 * Shows the account-settings screen and wires its buttons: back, editing the full name and
 * changing the password in content dialogs, and opening the delete-account screen. Both dialogs
 * bind their inflated content to the same view model as the screen, so typed values live in shared
 * state. On open, viewState is set true; on dismiss, it is set false and resetAllFields runs.
 * Fields are also reset before navigating to deletion.
 */
package com.mm.montyjets.presentation.settings.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ChangePasswordBindingBase
import app.databinding.AbstractAccountBinding
import app.databinding.AccountSettingsBinding
import trips.HiltPagerItemFragment
import com.mm.montyjets.R
import com.mm.montyjets.presentation.core.contracts.showContentDialog

class MyAccountFragment : HiltPagerItemFragment<AccountSettingsBinding, MyAccountViewModel>() {

    override val viewModel: MyAccountViewModel by viewModels()

    /**
     * Lazy inflation builds the views on first access and keeps them for this fragment instance,
     * so a repeated onCreateView reuses the same binding.
     */
    override val binding: AccountSettingsBinding by lazy {
        AccountSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lifecycle owner and view model are attached before the base class builds the view,
        // so bound observable values can update from the first frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUpViews() {
        // Inside with(binding), a bare viewModel would resolve to the binding's property, so the
        // fragment's view model is reached through this@MyAccountFragment.
        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            editNameButton.setOnClickListener {
                // Dims the screen while the bottom sheet is shown
                this@MyAccountFragment.viewModel.viewState.value = true
                val title = getString(R.string.edit_full_name)
                // Resetting on dismiss keeps text typed here from appearing when either dialog is
                // next opened.
                showContentDialog(
                    title = title,
                    onDismiss = {
                        this@MyAccountFragment.viewModel.viewState.value = false
                        this@MyAccountFragment.viewModel.resetAllFields()
                    },
                    contentBuilder = {
                        val editNameBinding = AbstractAccountBinding.inflate(layoutInflater)
                        editNameBinding.lifecycleOwner = viewLifecycleOwner
                        editNameBinding.setViewModel(this@MyAccountFragment.viewModel)
                        editNameBinding.root
                    },
                )
            }
            // Follows the same open and dismiss steps as the name dialog, with the password layout
            // as content.
            changePasswordButton.setOnClickListener {
                // Dims the screen while the bottom sheet is shown
                this@MyAccountFragment.viewModel.viewState.value = true
                val title = getString(R.string.change_password)
                showContentDialog(
                    title = title,
                    onDismiss = {
                        this@MyAccountFragment.viewModel.viewState.value = false
                        this@MyAccountFragment.viewModel.resetAllFields()
                    },
                    contentBuilder = {
                        val changePasswordBinding = ChangePasswordBindingBase.inflate(layoutInflater)
                        changePasswordBinding.lifecycleOwner = viewLifecycleOwner
                        changePasswordBinding.setViewModel(this@MyAccountFragment.viewModel)
                        changePasswordBinding.root
                    },
                )
            }
            // The delete-account button: it opens the delete-account screen.
            deleteAccountButton.setOnClickListener { this@MyAccountFragment.viewModel.resetAllFields(); findNavController().navigate(R.id.action_myAccountFragment_to_deleteAccountFragment) }
        }
    }
}
