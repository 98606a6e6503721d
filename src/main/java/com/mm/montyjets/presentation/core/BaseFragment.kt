/*
 * Gives fragments the same MvvmHost wiring, tied to the view lifecycle rather than the fragment's.
 * onCreateView returns the binding root. onViewCreated attaches the view model to a lazily built
 * UiMediator, then calls setUpViews. onDestroyView detaches the mediator and dismisses every
 * stacked dialog.
 */
package com.mm.montyjets.presentation.core

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.mm.montyjets.R
import mvvm.MvvmHost
import mvvm.UiMediator
import navigation.Loader
import java.util.Stack

abstract class BaseFragment<T : ViewBinding, V : BaseFragmentViewModel> : Fragment(), MvvmHost<T, V> {
    private val mediator by lazy {
        UiMediator(this)
    }
    private val stackOfDialogs = Stack<Dialog>()
    /**
     * Uses requireContext, so the first access to loader must happen while the fragment is
     * attached, or it throws.
     */
    private val loaderDialog by lazy {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlert)
        val progressBar = ProgressBar(requireContext())
        builder.setView(progressBar)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog
    }

    override fun onDestroyView() {
        viewModel.detachMediator()
        while (!dialogStack.isEmpty()) {
            dialogStack.pop().dismiss()
        }
        super.onDestroyView()
    }

    /**
     * Attaching here pairs with the detach in onDestroyView, so each recreated view attaches the
     * mediator again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.attachMediator(mediator)
        setUpViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    final override val loader: Dialog get() = loaderDialog

    final override val hostActivity: Activity get() = requireActivity()

    final override val dialogStack: Stack<Dialog> get() = stackOfDialogs

    abstract fun setUpViews()

    override val navController: NavController? get() = null

    override val navigator: Loader? get() = null

}
