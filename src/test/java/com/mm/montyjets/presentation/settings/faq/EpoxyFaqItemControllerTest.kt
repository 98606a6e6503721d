/*
 * Checks EpoxyFaqItemController on its own by attaching its adapter to a plain RecyclerView in a
 * bare Activity. It feeds two FaqsResponse items and lays the list out by hand at a fixed size.
 * The rows are then read as their TextViews, found by their text, and their visibility is compared
 * before and after a tap on the first row.
 */
package com.mm.montyjets.presentation.settings.faq

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mm.montyjets.data.remote.model.FaqsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The FAQ list: one row per FAQ with its question; a tap on a row opens that row's answer only. */
@RunWith(RobolectricTestRunner::class)
class EpoxyFaqItemControllerTest {

    /**
     * Collects every TextView under a view depth-first; a view that is neither a group nor a
     * TextView adds nothing.
     */
    private fun texts(row: View): List<TextView> =
        if (row is ViewGroup) (0 until row.childCount).flatMap { texts(row.getChildAt(it)) }
        else listOfNotNull(row as? TextView)

    @Test
    fun twoFaqsShowTwoRowsAndATapOpensOnlyThatAnswer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // A fixed 1080 by 1920 size, so the two rows fit and both are laid out.
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        val controller = EpoxyFaqItemController()
        list.adapter = controller.adapter

        controller.setData(listOf(FaqsResponse(1, "How do I book?", "Send a request."), FaqsResponse(2, "Can I cancel?", "Yes, from My trips.")))
        // Idling lets the controller finish building its models before the list is laid out.
        ShadowLooper.idleMainLooper()
        // Measure and layout are called by hand so the recycler view creates its child rows;
        // without them childCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        val first = texts(list.getChildAt(0))
        val second = texts(list.getChildAt(1))
        // Finds a text by exact match even while it is GONE, and throws if no such text is in the
        // row.
        fun shown(rows: List<TextView>, text: String) = rows.first { it.text.toString() == text }.visibility
        assertEquals(View.VISIBLE, shown(first, "How do I book?"))
        assertEquals(View.VISIBLE, shown(second, "Can I cancel?"))
        assertEquals(View.GONE, shown(first, "Send a request."))

        // The tap goes to the whole row view, not to the question text.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()

        // The same TextView objects are read again, so this checks that the first row's answer was
        // shown in place.
        assertEquals(View.VISIBLE, shown(first, "Send a request."))
        assertEquals(View.GONE, shown(second, "Yes, from My trips."))
    }
}
