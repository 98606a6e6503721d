/*
 * Handles taps on a day cell. It ignores cells outside the current month or outside the sheet's
 * allowed range; otherwise it toggles the sheet's selectedStartDate and asks the calendar to
 * rebind the affected cells so CalendarDayBinder restyles them. The day comes from the
 * DayViewHolder, so bind must have run before any click.
 */
package calendar;

import android.view.View;

import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.CalendarView;
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final DayViewHolder holder;
    public final CalendarSelectionBottomSheet owner;
    public final CalendarView calendarView;

    public DayClickListener(DayViewHolder holder, CalendarSelectionBottomSheet owner, CalendarView calendarView) {
        this.holder = holder;
        this.owner = owner;
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(owner, "this$1");
        Intrinsics.checkNotNullParameter(calendarView, "$calendarView");
        // Allowed dates run from selectedEndDate to pendingDate inclusive; a null pendingDate
        // leaves the range open at the top.
        if (holder.getDay().getPosition() != DayPosition.MonthDate
                || holder.getDay().getDate().isBefore(owner.selectedEndDate)
                || (owner.pendingDate != null && holder.getDay().getDate().isAfter(owner.pendingDate))) {
            return;
        }
        if (Intrinsics.areEqual(owner.selectedStartDate, holder.getDay().getDate())) {
            // Clicking the selected date again clears the selection
            owner.selectedStartDate = null;
            // A rebind is needed because the binder reads the selection only while binding.
            calendarView.notifyDayChanged(holder.getDay());
        } else {
            // The previous date is kept so that, after the new date, it is also refreshed.
            LocalDate oldStartDate = owner.selectedStartDate;
            owner.selectedStartDate = holder.getDay().getDate();
            calendarView.notifyDateChanged(holder.getDay().getDate());
            if (oldStartDate != null) {
                calendarView.notifyDateChanged(oldStartDate);
            }
        }
    }
}
