/*
 * Shows the sign-in screen as a pager item, binding its layout to a SignInViewModel and routing
 * its buttons and links. Sign-in runs a captcha check first and passes the token to callSignIn; on
 * success the hosting activity finishes with RESULT_OK, and on captcha error a short toast
 * appears. The view model's viewState is set to true when the view is created and to false when it
 * is destroyed. Back presses, when the launching intent enables them, and handleClick both ask the
 * view model to navigate to Home with true.
 */
package com.mm.montyjets.presentation.loginflow.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.mm.montyjets.R
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.mm.montyjets.utils.setClickableLink
import com.mm.montyjets.utils.verifyCaptcha
import app.databinding.SignInBinding
import trips.HiltPagerItemFragment
import kotlinx.coroutines.launch

class SignInFragment : HiltPagerItemFragment<SignInBinding, SignInViewModel>() {
    companion object {
        /** Kind 2 of AllowNotificationClickListener: leaves sign in for Home, as back does when asked to. */
        @JvmStatic
        fun handleClick(fragment: SignInFragment) {
            fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_signInFragment_to_homeActivity), true)
        }
    }

    override val viewModel: SignInViewModel by viewModels()
    override val navController: NavController by lazy { findNavController() }
    /**
     * The lazy delegate inflates the binding once per fragment instance, so the same binding
     * object is reused if the view is recreated.
     */
    override val binding: SignInBinding by lazy {
        SignInBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment's lifecycle, so the dispatcher drops it
        // once the fragment is destroyed.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateTo(
                ActionOnlyNavDirections(R.id.action_signInFragment_to_homeActivity),
                true
            )
        }
        // Back press is only intercepted when the launching intent asks for it
        callback.isEnabled =
            requireActivity().intent.getBooleanExtra("preventBackPress", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        // Using the view lifecycle owner stops bound observers from updating the layout after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Set before super.onCreateView, so the flag is already true when the view is returned.
        viewModel.viewState.value = true
        return super.onCreateView(inflater, group, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.viewState.value = false
    }

    override fun setUpViews() {
        binding.signInButton.setOnClickListener {
            // callSignIn is reached only after the captcha verifies; finishing with RESULT_OK
            // returns the result to whatever activity started this one.
            verifyCaptcha(requireActivity(), onVerified = { token ->
                viewModel.callSignIn(captchaResponse = token, onSuccess = {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                })
            }, onError = { _ ->
                Toast.makeText(
                    context,
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            })
        }

        binding.dontHaveAccountText.setClickableLink(getString(R.string.register), onClick = {
            navController.navigate(
                ActionOnlyNavDirections(R.id.action_signInFragment_to_createAccountFragment)
            )
        })

        binding.termsText.setClickableLink(getString(R.string.privacy_policy), underline = true, onClick = {
            startActivity(Intent(requireContext(), TermsAndConditionsFragment::class.java))
        })

        binding.forgotPasswordView.setOnClickListener {
            // lifecycleScope runs this on the main thread and cancels it if the fragment's
            // lifecycle is destroyed first.
            lifecycleScope.launch {
                navController.navigate(ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment))
            }
        }
    }
}
