/*
 * Builds the view for the "To" airport dialog in the same way as the "From" one, but with
 * ToAirportSelected and ToAirportTextWatcher: it attaches a paged controller, loads airports
 * through the view model and fetches again as the search text changes.
 */
package com.mm.montyjets.presentation.request

import android.view.View
import app.databinding.DialogAirportsBinding
import app.dialog.BaseDialog

class ToAirportDialogContent(private val fragment: RequestFragment) : (BaseDialog) -> View {
    override fun invoke(dialog: BaseDialog): View {
        val dialogBinding = DialogAirportsBinding.inflate(fragment.layoutInflater)

        val pagerController = AirportsEpoxyPagerController(
            ToAirportSelected(
                fragment,
                dialog,
            ),
        )

        dialogBinding.run {
            airportList.setController(pagerController)

            closeIcon.setOnClickListener { dialog.dismiss() }

            title.text = fragment.getString(com.mm.montyjets.R.string.where_to)

            // This first fetch fills the list before any text is typed.
            fragment.viewModel.callFetchAirportsData {
                pagerController.submitAirports(it)
            }

            searchInput.addTextChangedListener(ToAirportTextWatcher(fragment, pagerController))
        }

        return dialogBinding.root
    }
}
