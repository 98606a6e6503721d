/*
 * Builds the sign-up screen by binding its layout to CreateAccountViewModel and wiring the country
 * code picker, the terms toggle, the sign-in and privacy-policy links, and a phone-number check.
 * onCreateView sets the view model's viewState to true and attaches the binding before handing off
 * to the base class. onDestroyView sets viewState back to false. setUpViews registers listeners
 * that copy the picker's country code into phoneCode and flip acceptTerms.
 */
package com.mm.montyjets.presentation.loginflow.createaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.mm.montyjets.utils.setClickableLink
import app.databinding.CreateAccountBinding
import trips.HiltPagerItemFragment

class CreateAccountFragment : HiltPagerItemFragment<CreateAccountBinding, CreateAccountViewModel>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val viewModel: CreateAccountViewModel by viewModels()
    override val binding: CreateAccountBinding by lazy { CreateAccountBinding.inflate(layoutInflater) }
    override val navController: NavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Paired with the reset in onDestroyView, so viewState is true only between view creation
        // and view destruction.
        viewModel.viewState.value = true
        // Using viewLifecycleOwner rather than the fragment ties the binding's observers to the
        // view, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.viewState.value = false
    }

    override fun setUpViews() {
        // Linking the edit text lets the picker judge the typed number against the selected
        // country, which isValidFullNumber relies on below.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneLayout.editText)
        // Seeds phoneCode with the initial selection, because the change listener only reports
        // later changes. Without this, phoneCode stays blank and validate stays false.
        viewModel.phoneCode.value = binding.countryCodePicker.selectedCountryCode
        binding.alreadyHaveAccountText.setClickableLink(
            getString(R.string.sign_in),
            { navController.navigateUp() },
            false
        )
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.phoneCode.value = binding.countryCodePicker.selectedCountryCode
        }

        binding.termsText.setOnClickListener {
            // Inverts the current value, so two taps leave acceptTerms where it started.
            viewModel.acceptTerms.value = !viewModel.acceptTerms.value
        }

        //This valid we are checking only on Focus change
        val layout = binding.phoneLayout
        layout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A false isErrorEnabled hides any error shown after an earlier failed check.
                layout.isErrorEnabled = !binding.countryCodePicker.isValidFullNumber
                if (layout.isErrorEnabled) layout.error = getString(R.string.please_use_a_valid_phone_number)
            }
        }
        binding.termsText.setClickableLink(
            getString(R.string.privacy_policy),
            {
            startActivity(Intent(requireContext(), TermsAndConditionsFragment::class.java))
            },
            true)

    }

}
