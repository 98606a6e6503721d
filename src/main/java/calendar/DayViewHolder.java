/*
 * Holds one day cell's TextView and the day currently bound to it, and wires the cell's click
 * listener. Its constructor also recomputes the sheet's date range from the sheet's text fields,
 * so every holder created rewrites that shared state.
 */
package calendar;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.CalendarView;
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;

import com.kizitonwose.calendar.view.ViewContainer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends ViewContainer {
    public final TextView dayText;
    public CalendarDay day;

    public DayViewHolder(CalendarSelectionBottomSheet calendarBottomSheet, CalendarView calendarView, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(calendarBottomSheet, "this$0");
        Intrinsics.checkNotNullParameter(calendarView, "$calendarView");
        // The day view must be a TextView; any other view type fails here with ClassCastException.
        TextView dateText = (TextView) view;
        this.dayText = dateText;

        // A null or empty start text makes today the lower bound; text that does not match
        // yyyy-MM-dd makes LocalDate.parse throw DateTimeParseException.
        calendarBottomSheet.selectedEndDate = calendarBottomSheet.startDateText != null && !calendarBottomSheet.startDateText.isEmpty() ?
                LocalDate.parse(calendarBottomSheet.startDateText, DateTimeFormatter.ofPattern("yyyy-MM-dd")) : LocalDate.now();

        // Without end text the range has no upper bound.
        calendarBottomSheet.pendingDate = calendarBottomSheet.endDateText != null && !calendarBottomSheet.endDateText.isEmpty() ?
                LocalDate.parse(calendarBottomSheet.endDateText, DateTimeFormatter.ofPattern("yyyy-MM-dd")) : null;


        dateText.setOnClickListener(new DayClickListener(this, calendarBottomSheet, calendarView));
    }

    public final CalendarDay getDay() {
        CalendarDay day = this.day;
        // The day is set only by CalendarDayBinder.bind; a call before that throws an
        // uninitialized-property exception.
        if (day != null)
            return day;
        Intrinsics.throwUninitializedPropertyAccessException("day");
        throw null;
    }
}
