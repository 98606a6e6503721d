/*
 * Shows a bottom sheet with a scrollable month calendar that runs from the current month to twelve
 * months ahead, with weekday columns ordered for the default locale. Day cells are bound by a
 * CalendarDayBinder that receives this fragment. Its onDatePicked passes a date to the constructor
 * callback and closes the sheet. Selection state is kept in public fields on the fragment.
 */
package com.mm.montyjets.presentation.searchdestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CalendarSelectionBinding
import calendar.CalendarDayBinder
import calendar.MonthHeaderBinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * startDateText and endDateText are kept exactly as given and are never parsed in this class.
 */
class CalendarSelectionBottomSheet(
    @JvmField val startDateText: String? = null,
    @JvmField val endDateText: String? = null,
    val onDateSelected: (LocalDate) -> Unit = {}
) : BottomSheetDialogFragment() {

    @JvmField var selectedStartDate: LocalDate? = null
    @JvmField var selectedEndDate: LocalDate? = null
    @JvmField var pendingDate: LocalDate? = null
    // Inflated on first access, which happens in onCreateView, and every later access returns that
    // same binding.
    val viewBinding by lazy { CalendarSelectionBinding.inflate(layoutInflater) }
    // Captured once when the sheet is constructed and never refreshed afterwards.
    @JvmField val today: LocalDate = LocalDate.now()

    // The confirm button (calendar.CalendarDayBinder) hands the picked date to the caller.
    fun onDatePicked(date: LocalDate) {
        onDateSelected(date)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates (on turning, say) has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rotate the days of the week so that the locale's first day comes first.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // Ranges from 1 to 7. Monday (ordinal 0) gives 7 and Sunday (ordinal 6) gives 1.
        val daysFromFirst = 7 - firstDayOfWeek.ordinal

        val firstPart = DayOfWeek.values().takeLast(daysFromFirst)
        val secondPart = DayOfWeek.values().dropLast(daysFromFirst)

        // Example for a Sunday-first locale: takeLast(1) gives [SUNDAY], and dropLast(1) gives
        // MONDAY through SATURDAY. For a Monday-first locale, takeLast takes all seven days and
        // dropLast leaves nothing.
        val daysOfWeek = firstPart + secondPart
        // Thirteen months can be scrolled, the current one included. The first entry of daysOfWeek
        // tells the calendar which column starts each week.
        viewBinding.calendarView.setup(
            YearMonth.now(),
            YearMonth.now().plusMonths(12),
            daysOfWeek.first()
        )

        val calendarView = viewBinding.calendarView
        calendarView.dayBinder = CalendarDayBinder(this, calendarView)
        // The header gets the same rotated list, so its labels line up with the day columns.
        calendarView.monthHeaderBinder = MonthHeaderBinder(ArrayList(daysOfWeek))

        viewBinding.selectButton.setOnClickListener {
            dismiss()
        }

        // The fragment's root sits inside the sheet container, so its parent is the view whose
        // BottomSheetBehavior controls the sheet.
        val bottomSheet = viewBinding.root.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            // Opens fully at once rather than at peek height. Dragging stays enabled, so the user
            // can still swipe the sheet down.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
    }

}
