/*
 * Builds the view for the "From" airport dialog: it inflates the airport list layout, attaches a
 * paged controller whose selection callback is given the dialog, loads airports through the view
 * model and fetches again as the search text changes.
 */
package com.mm.montyjets.presentation.request

import android.view.View
import app.databinding.DialogAirportsBinding
import app.dialog.BaseDialog

class FromAirportDialogContent(private val fragment: RequestFragment) : (BaseDialog) -> View {
    override fun invoke(dialog: BaseDialog): View {
        val dialogBinding = DialogAirportsBinding.inflate(fragment.layoutInflater)

        // The controller is created first so the fetch callback and the text watcher below share
        // one instance.
        val pagerController = AirportsEpoxyPagerController(
            FromAirportSelected(
                fragment,
                dialog,
            ),
        )

        dialogBinding.run {
            closeIcon.setOnClickListener { dialog.dismiss() }
            title.text = fragment.getString(com.mm.montyjets.R.string.where_from)
            airportList.run {
                setController(
                    pagerController,
                )
            }

            fragment.viewModel.callFetchAirportsData {
                pagerController.submitAirports(it)
            }

            searchInput.addTextChangedListener(FromAirportTextWatcher(fragment, pagerController))
        }

        return dialogBinding.root
    }
}
