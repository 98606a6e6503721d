/*
 * Presents the account deletion confirmation screen. The user must type a confirmation word before
 * the delete button turns on, and tapping the button asks the view model to delete the account,
 * then recreates the activity. The view model is bound into the layout before the base class
 * builds the view. setUpViews wires the back icon, the text watcher and the button.
 */
package com.mm.montyjets.presentation.settings.myaccount.deleteaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mm.montyjets.R
import com.mm.montyjets.BR
import app.databinding.DeleteAccountBinding
import app.fragments.InjectableFragment

class DeleteAccountFragment : InjectableFragment<DeleteAccountBinding, DeleteAccountViewModel>() {

    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()

    /**
     * Inflated lazily from the fragment's own layoutInflater, so every access returns the same
     * binding whatever inflater onCreateView receives.
     */
    override val binding by lazy {
        DeleteAccountBinding.inflate(layoutInflater)
    }

    override val viewModel: DeleteAccountViewModel
        get() = deleteAccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the base class runs, so the layout's viewModel variable already holds this
        // view model when super.onCreateView executes.
        binding.setVariable(BR.viewModel, deleteAccountViewModel)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUpViews() {
        binding.iconView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            // A null text gives false, which disables the button, and any extra character, such as
            // a trailing space, also disables it.
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only once the confirmation word is typed (case-insensitive)
                binding.button.isEnabled =
                    s.contentEquals(getString(R.string.delete), ignoreCase = true)
            }

        })
        binding.button.setOnClickListener {
            // Recreating the activity is passed as the success callback, so it runs only when the
            // view model invokes it.
            deleteAccountViewModel.deleteAccount {
                requireActivity().recreate()
            }
        }
    }
}
