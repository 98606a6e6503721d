/*
 * Lets a user set a new password for the account whose email and one-time code arrive as
 * navigation arguments. The fragment puts those values into the view model and binds the view
 * model to the layout. The reset button hands the request to the view model, which runs the
 * success callback.
 */
package com.mm.montyjets.presentation.loginflow.resetpassword

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mm.montyjets.R
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel
import app.databinding.ResetPasswordBindingBase
import androidx.appcompat.content.res.AppCompatResources
import trips.HiltPagerItemFragment

class ResetPasswordFragment : HiltPagerItemFragment<ResetPasswordBindingBase, ResetPasswordViewModel>() {

    override val viewModel: ResetPasswordViewModel by viewModels()
    private val navArgs: ResetPasswordFragmentArgs by navArgs()
    override val navController: NavController
        get() = findNavController()

    override val binding: ResetPasswordBindingBase by lazy {
        ResetPasswordBindingBase.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Ties the binding's observed data to the view's lifecycle, so bound values update while
        // the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUpViews() {
        // Copies the email and one-time code into the view model so the reset request carries them
        // without the user re-entering them.
        viewModel.email.value = navArgs.email
        viewModel.otpCode.value = navArgs.otpCode
        binding.resetButton.setOnClickListener { requestPasswordReset() }
    }

    // On success, shows a full-width confirmation dialog at the bottom of the screen.
    private fun requestPasswordReset() {
        viewModel.callResetPassword {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.custom_toast_password_resert_succesfully)
            dialog.window?.let {
                it.attributes?.gravity = Gravity.BOTTOM
                // Writing the attributes object back makes the window apply the changed gravity.
                it.attributes = it.attributes
                // A transparent background removes the default dialog frame, so only the layout's
                // own shape shows.
                it.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.color.transparent))
                // Stretches the dialog across the screen width while its height fits the content.
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
            }
            dialog.show()
        }
    }
}
