/*
 * Runs the one-time-code screen of the login flow. It hands the navigation arguments to the view
 * model, binds that view model to the layout, and asks for a captcha once a full code is typed
 * before calling one of two verify methods. A flow of correctness values drives the input's error
 * look. The view model's timer is started in setUpViews and cancelled when the view is destroyed.
 */
package com.mm.montyjets.presentation.loginflow.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mm.montyjets.R
import com.mm.montyjets.utils.DialogUtils
import kotlinx.coroutines.launch
import app.databinding.OtpBindingBase
import `in`.aabhasjindal.otptextview.OTPListener
import trips.HiltPagerItemFragment

class OtpFragment : HiltPagerItemFragment<OtpBindingBase, OtpViewModel>() {

    private val navArgs: OtpFragmentArgs by navArgs()
    /**
     * viewModels() keys by class within this fragment, so this and viewModel resolve to the same
     * instance.
     */
    private val otpViewModel: OtpViewModel by viewModels()
    override val viewModel: OtpViewModel by viewModels()
    override val binding by lazy { OtpBindingBase.inflate(layoutInflater) }

    override val navController: NavController
        get() = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = otpViewModel
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancelled before super so the timer does not keep running after the view it belongs to
        // is gone.
        otpViewModel.timer.cancel()
        super.onDestroyView()
    }

    override fun setUpViews() {

        // Must be set before any code is completed, since the verify branch reads source; a value
        // other than 0 or 1 verifies nothing.
        otpViewModel.source = navArgs.source
        otpViewModel.email.value = navArgs.email

        viewLifecycleOwner.lifecycleScope.launch {
            otpViewModel.isOtpCorrect.collect {
                if (!it) {
                    // Highlight every OTP box when the code is rejected
                    binding.otpInput.showError()
                }
            }
        }

        binding.otpInput.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                // Any typing pushes true, which clears the rejected state before the next attempt.
                otpViewModel.isOtpCorrect.value = true
            }

            override fun onOTPComplete(otp: String) {
                otpViewModel.otpCode.value = otp
                // The value from the captcha success callback is passed on to the chosen verify
                // call; a failure only shows a toast.
                DialogUtils.verifyCaptcha(requireContext(), {
                    if (otpViewModel.source == 0)
                        otpViewModel.callVerify(it)
                    else if (otpViewModel.source == 1)
                        otpViewModel.callVerifyResetOtp(it)
                }, {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                })
            }
        }

        otpViewModel.timer.start()

    }

}
