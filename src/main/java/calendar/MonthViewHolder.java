/*
 * Finds the month title and the weekday legend row inside a month header view, for
 * MonthHeaderBinder to fill.
 */
package calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.CalendarMonthBinding;
import app.databinding.RootLinearBinding;

import com.kizitonwose.calendar.view.ViewContainer;

import kotlin.jvm.internal.Intrinsics;

public final class MonthViewHolder extends ViewContainer {
    public final LinearLayout weekLayout;
    public final TextView monthText;

    public MonthViewHolder(View view) {
        super(view);
        // The binding is created once for each field; each call looks the views up in the same
        // header view.
        TextView calendarMonthText = CalendarMonthBinding.bind(view).calendarMonthText;
        Intrinsics.checkNotNullExpressionValue(calendarMonthText, "bind(view).calendarMonthText");
        this.monthText = calendarMonthText;

        RootLinearBinding legendLayoutBinding = (RootLinearBinding) CalendarMonthBinding.bind(view).calendarWeekLayout;
        // The legend is an included layout, so its root LinearLayout holds the weekday children.
        LinearLayout root = legendLayoutBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "bind(view).calendarWeekLayout.root");
        weekLayout = root;
    }
}
