/*
 * Handles a date picked in the calendar: stores it on the view model as ISO-8601 text, then
 * reloads the flight list.
 */
package com.mm.montyjets.presentation.searchdestination

import java.time.LocalDate

internal class CalendarSelectionCallback(
    private val activity: SearchDestinationActivity
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        val dateStr = date.toString()
        activity.viewModel.selectedDate.value = dateStr
        activity.refreshEmptyLegsData()
    }
}
