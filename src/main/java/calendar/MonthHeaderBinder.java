/*
 * Fills each month header of the calendar with the month and year and a one-letter weekday legend.
 * The legend order comes from the daysOfWeek list given at construction, matched by position to
 * the children of the legend layout.
 */
package calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.mm.montyjets.R;
import com.mm.montyjets.utils.DialogUtils;


import java.time.DayOfWeek;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;
import java.util.Iterator;

public final class MonthHeaderBinder implements MonthHeaderFooterBinder<MonthViewHolder> {
    public final List<DayOfWeek> daysOfWeek;

    /**
     * The list must have at least as many entries as the legend layout has children; a shorter
     * list makes bind throw IndexOutOfBoundsException.
     */
    public MonthHeaderBinder(ArrayList<DayOfWeek> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Override
    public MonthViewHolder create(View view) {
        return new MonthViewHolder(view);
    }

    @Override
    public void bind(MonthViewHolder viewHolder, CalendarMonth data) {
        Intrinsics.checkNotNullParameter(viewHolder, "container");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView monthText = viewHolder.monthText;
        YearMonth yearMonth = data.getYearMonth();
        Intrinsics.checkNotNullParameter(yearMonth, "<this>");
        Month month = yearMonth.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "this.month");
        // The month name is always English, whatever the device locale, and is followed by a space
        // and the year.
        String monthName = month.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        Intrinsics.checkNotNullExpressionValue(monthName, "getDisplayName(style, Locale.ENGLISH)");
        monthText.setText(monthName + " " + yearMonth.getYear());

        LinearLayout weekLayout = viewHolder.weekLayout;

        // Each legend child shows the first letter of its day of week
        int index = 0;
        Iterator<View> children = ViewGroupKt.iterator(weekLayout);
        while (children.hasNext()) {
            View child = children.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE into negative values.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw  null;
            }
            // Every legend child must be a TextView, or this cast throws ClassCastException.
            TextView legendText = (TextView) child;
            DayOfWeek dayOfWeek = daysOfWeek.get(index);
            String name = dayOfWeek.name();
            Intrinsics.checkNotNullParameter(name, "<this>");
            if (name.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            } else {
                // The first letter of the enum constant is used, so MONDAY shows "M"; TUESDAY and
                // THURSDAY both show "T", and SATURDAY and SUNDAY both show "S".
                legendText.setText(String.valueOf(name.charAt(0)));
                DialogUtils.setTextColorRes(legendText, R.color.primary_blue_dark);
                index = nextIndex;
            }
        }
    }
}
