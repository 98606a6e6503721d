/*
 * A RecyclerView adapter for DayViewHolder that reports zero items. Every other override it
 * declares throws NullPointerException: creating or binding holders, looking up item ids, and
 * attaching the adapter to a RecyclerView.
 */
package app.ui.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.WeekDay

class CalendarDayAdapter : RecyclerView.Adapter<DayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            throw NullPointerException()
        }
        // Each payload is cast to WeekDay before the throw, so a payload of any other type raises
        // ClassCastException instead.
        for (payload in payloads) {
            val day = payload as WeekDay
            throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun getItemId(position: Int): Long {
        throw NullPointerException()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        throw NullPointerException()
    }

}
