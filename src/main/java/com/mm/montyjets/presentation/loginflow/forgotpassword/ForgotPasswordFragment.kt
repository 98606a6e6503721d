/*
 * Shows the forgot-password screen and forwards its two taps to the view model. The binding is
 * inflated lazily, given the view lifecycle and the view model in onCreateView, and then handed to
 * the base class through super.onCreateView. The view model's viewState is set to true while a
 * view exists and back to false once the view is destroyed. Back pops the navigation stack, and
 * submit starts the forgot-password request.
 */
package com.mm.montyjets.presentation.loginflow.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import app.databinding.ForgotPasswordBindingBase
import trips.HiltPagerItemFragment

class ForgotPasswordFragment : HiltPagerItemFragment<ForgotPasswordBindingBase, ResetPasswordViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val resetViewModel: ResetPasswordViewModel by viewModels()

    /**
     * Inflated on first access with no parent and no attachment, so the base class decides where
     * the root view goes.
     */
    override val binding: ForgotPasswordBindingBase by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_forgot_password,
            null,
            false
        )
    }
    override val navController: NavController by lazy { findNavController() }

    override val viewModel: ResetPasswordViewModel
        get() = resetViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the binding is wired so the layout starts with viewState already true;
        // onDestroyView sets it back to false.
        resetViewModel.viewState.value = true
        binding.apply {
            // Binding to the view lifecycle rather than the fragment means flow updates stop once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = resetViewModel
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so viewState is false for as long as no view exists.
        resetViewModel.viewState.value = false
    }

    override fun setUpViews() {
        binding.apply {
            back.setOnClickListener { navController.navigateUp() }
            // The view model reads the current email itself, so no input value is passed here.
            submitButton.setOnClickListener { resetViewModel.callForgetPassword() }
        }
    }
}
