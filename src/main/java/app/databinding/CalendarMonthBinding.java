/*
 * View binding for a calendar month layout. bind looks up the month text and the week layout by
 * id, wraps the week layout in a RootLinearBinding and builds the binding with type 1. getRoot
 * later casts the stored root according to that type. If a required child is absent, bind throws a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mm.montyjets.R;

public final class CalendarMonthBinding implements androidx.viewbinding.ViewBinding {

    // Selects the root's type: 0 RelativeLayout, 1 LinearLayout, otherwise ConstraintLayout
    public final int layoutType;

    public final ViewGroup rootView;

    public final TextView calendarMonthText;

    public final Object calendarWeekLayout;

    public CalendarMonthBinding(ViewGroup rootView, TextView calendarMonthText,
                                Object calendarWeekLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.calendarMonthText = calendarMonthText;
        this.calendarWeekLayout = calendarWeekLayout;
    }

    @Override
    public final View getRoot() {
        // bind always passes 1, so getRoot returns a LinearLayout. Any other type arrives only
        // through the public constructor, and a root of a different class then fails the cast.
        switch (layoutType) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public static CalendarMonthBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding that view's id,
        // so the message names the first missing view.
        missingId:
        {
            id = R.id.calendarMonthText;
            TextView calendarMonthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calendarMonthText == null) {
                break missingId;
            }

            id = R.id.calendarWeekLayout;
            View calendarWeekLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calendarWeekLayout == null) {
                break missingId;
            }
            // The week layout must be a LinearLayout, or this cast throws ClassCastException.
            RootLinearBinding calendarWeekBinding = new RootLinearBinding((LinearLayout) calendarWeekLayout);


            // The root must also be a LinearLayout, both for this cast and for getRoot with type
            // 1.
            return new CalendarMonthBinding((LinearLayout) rootView, calendarMonthText,
                    calendarWeekBinding, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
