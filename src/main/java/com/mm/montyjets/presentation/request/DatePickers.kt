/*
 * Calendar helpers for the request form. siteToLocalDate keeps the first ten characters, so
 * "2024-05-01T14:05:00" gives 2024-05-01, and text that is not a date throws
 * DateTimeParseException.
 */
package com.mm.montyjets.presentation.request

import androidx.fragment.app.Fragment
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet
import java.time.LocalDate

/**
 * Opens the calendar sheet; days before [minDateLocalDate] (today when null) cannot be picked and
 * [initialDate] starts selected. The confirmed day goes to [onDatePicked].
 */
fun Fragment.showDatePickerDialog(
    minDateLocalDate: LocalDate?,
    initialDate: LocalDate?,
    onDatePicked: (LocalDate) -> Unit,
) {
    // The minimum goes over as LocalDate.toString, the ISO yyyy-MM-dd form, and null passes
    // through as null.
    CalendarSelectionBottomSheet(minDateLocalDate?.toString(), null, onDatePicked).apply {
        selectedStartDate = initialDate
    }.show(childFragmentManager, "CalendarSelectionFragmentBottomSheet")
}

/** The form's dates are ISO days (yyyy-MM-dd); an empty field has none. */
fun String.siteToLocalDate(): LocalDate? = if (isEmpty()) null else LocalDate.parse(take(10))
