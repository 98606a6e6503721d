/*
 * The view model is set on the binding before any listener is attached. Taps call view model
 * methods or the given callbacks, and a coroutine on the view model's scope keeps the enquire
 * button's enabled state in step.
 */
package com.mm.montyjets.utils

import app.databinding.FormFragmentBinding
import app.dialog.ActionClickListener
import app.dialog.BaseDialog
import app.dialog.MultiClickListener
import app.injection.EnquireViewModel
import com.mm.montyjets.R
import com.mm.montyjets.presentation.EnquireJetImagesEpoxyController
import kotlinx.coroutines.launch

/**
 * Wires the enquiry form (fragment_enquire) to its view model: the jet's pictures, passengers plus
 * and minus, the payment choice, the privacy-policy link, close, and enquire, which is enabled
 * only while the view model's canSubmit holds. Passengers, additional info and the checkbox are
 * two-way bound by the binding.
 */
fun FormFragmentBinding.bindDialog(
    baseVM: EnquireViewModel,
    currentDialog: BaseDialog,
    onSuccess: () -> Unit,
    termsAction: () -> Unit,
    onUnSuccess: (String) -> Unit,
) {
    setViewModel(baseVM)
    // The carousel gets the leg's current value once, so later changes to emptyLegState do not
    // reach it here.
    carousel.setController(EnquireJetImagesEpoxyController().apply { setData(baseVM.emptyLegState().value) })
    incrementButton.setOnClickListener(ActionClickListener(2, baseVM, this))
    decrementButton.setOnClickListener(MultiClickListener(4, baseVM, this))
    // Only radio_bank gives "bank"; any other ID, including -1 when the group is cleared, gives
    // "cash".
    radioGroup.setOnCheckedChangeListener { _, checkedId ->
        baseVM.paymentMethod().value = if (checkedId == R.id.radio_bank) "bank" else "cash"
    }
    privacyPolicyText.setOnClickListener { termsAction() }
    closeButton.setOnClickListener { currentDialog.dismiss() }
    enquireButton.setOnClickListener { baseVM.callEnquireFlight(onSuccess, onUnSuccess) }
    baseVM.scope().launch {
        // The collector runs until the view model's scope ends, setting isEnabled on every
        // canSubmit value.
        baseVM.canSubmit().collect { enquireButton.isEnabled = it }
    }
}
