/*
 * Styles each day cell of a calendar view inside CalendarSelectionBottomSheet, reading the sheet's
 * selection and range fields that DayViewHolder and DayClickListener write. The view library calls
 * create once per cell view and bind whenever a day is shown or refreshed, so every styling
 * decision is made again in bind from the sheet's current state.
 */
package calendar;

import android.view.View;
import android.widget.TextView;

import app.dialog.MultiClickListener;

import com.kizitonwose.calendar.view.MonthDayBinder;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.CalendarView;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet;
import com.mm.montyjets.utils.DialogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CalendarDayBinder implements MonthDayBinder<DayViewHolder> {
    public final CalendarSelectionBottomSheet owner;
    public final CalendarView calendarView;

    public CalendarDayBinder(CalendarSelectionBottomSheet owner, CalendarView calendarView) {
        this.owner = owner;
        this.calendarView = calendarView;
    }

    @Override
    public DayViewHolder create(View view) {
        // Each holder gets the sheet and the calendar so that its click listener can change the
        // selection and request a rebind.
        return new DayViewHolder(owner, calendarView, view);
    }

    @Override
    public void bind(DayViewHolder holder, CalendarDay data) {
        // The holder keeps the day so the click listener can read it later through getDay.
        holder.day = data;
        holder.dayText.setText(String.valueOf(data.getDate().getDayOfMonth()));

        // This ordinal branch dims out-of-range dates; for month dates the color is set again
        // below, so the later chain decides the final color.
        switch (data.getPosition().ordinal()) {
            case 1:
                holder.dayText.setText(String.valueOf(data.getDate().getDayOfMonth()));
                if (data.getDate().isBefore(owner.selectedEndDate)
                        || (owner.pendingDate != null && data.getDate().isAfter(owner.pendingDate))) {
                    // Dates outside the allowed range are dimmed
                    DialogUtils.setTextColorRes(holder.dayText, R.color.gray_dim);
                }
                break;
            default:
                break;
        }

        // Checks run in order: the selected date wins over today, and today wins over dimming, so
        // today stays gold even when it is outside the allowed range. Cells from neighboring
        // months are hidden but keep their space.
        if (data.getPosition() == DayPosition.MonthDate) {
            holder.dayText.setVisibility(View.VISIBLE);
            if (data.getDate().equals(owner.selectedStartDate)) {
                // LocalDate.toString gives the ISO form, which the first pattern parses back into
                // a Date so that the second pattern can print an abbreviated weekday, an
                // abbreviated month and a two-digit day in the device locale.
                String isoDate = data.getDate().toString();
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                DateFormat readableFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault());
                Date date;
                try {
                    date = isoFormat.parse(isoDate);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
                String readableDate = date != null ? readableFormat.format(date) : null;
                owner.getViewBinding().selectedDateText.setText(readableDate != null ? readableDate : "");
                // The confirm button is rebound with this date each time the selected cell binds,
                // so it always carries the latest selection.
                owner.getViewBinding().confirmButton.setOnClickListener(new MultiClickListener(1, owner, data.getDate()));
                DialogUtils.setTextColorRes(holder.dayText, R.color.white);
                // The other branches clear the background so that a cell view reused for another
                // day does not keep this highlight.
                holder.dayText.setBackgroundResource(R.drawable.selected_date_calendar);
            } else if (data.getDate().equals(owner.today)) {
                DialogUtils.setTextColorRes(holder.dayText, R.color.gold);
                holder.dayText.setBackground(null);
            } else if (data.getDate().isBefore(owner.selectedEndDate)
                    || (owner.pendingDate != null && data.getDate().isAfter(owner.pendingDate))) {
                // Dates outside the allowed range are dimmed
                DialogUtils.setTextColorRes(holder.dayText, R.color.gray_dim);
                holder.dayText.setBackground(null);
            } else {
                DialogUtils.setTextColorRes(holder.dayText, R.color.primary_blue_dark);
                holder.dayText.setBackground(null);
            }
        } else {
            holder.dayText.setVisibility(View.INVISIBLE);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
