/*
 * Drives the empty-leg search screen under Robolectric against one StubServer, which is started
 * for the whole class. Its address reaches the app through the api.baseUrl system property before
 * any activity is built. Each test opens the activity with open(), which waits for the first list
 * of legs. It then picks airports and dates through helpers wrapped in answered(), so the next
 * step starts only after the search the last one started has shown and hidden its loader. rows()
 * reads the list back as "FROM TO" code pairs for the assertions, and the enquiry tests read what
 * the server received.
 */
package com.mm.montyjets.presentation.searchdestination

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyLegSummaryBinding
import app.databinding.EnquireBinding
import com.mm.montyjets.BR
import app.dialog.ContentDialog
import com.mm.montyjets.R
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.mm.montyjets.presentation.activities.checkBox
import com.mm.montyjets.presentation.activities.clickable
import com.mm.montyjets.presentation.activities.idle
import com.mm.montyjets.presentation.activities.pickDate
import com.mm.montyjets.presentation.activities.running
import com.mm.montyjets.presentation.activities.searchAirportsInTurn
import com.mm.montyjets.presentation.activities.signIn
import com.mm.montyjets.presentation.activities.texts
import com.mm.montyjets.presentation.activities.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.LocalDate

/** The empty-leg search under Robolectric against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SearchDestinationActivityTest {
    /**
     * One server is shared by every test in the class, so state it keeps, such as received
     * enquiries, carries across tests.
     */
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started with 0; the address actually in use is read back through baseUrl() on the
            // next line.
            server = StubServer.start(0)
            // Must be set before any activity is built, since the app reads the base URL when it
            // makes its client.
            System.setProperty("api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun searchesByAirportsAndDateThenSwapsAndClears() {
        val activity = open()
        // Each pick waits for its own search to answer, so a late answer to an earlier pick cannot
        // overwrite the list a later pick produced.
        pickAirport(activity, activity.binding.whereFromButton, "NCE")
        pickAirport(activity, activity.binding.whereToButton, "LTN")
        pickDate(activity, LocalDate.now())
        // With both airports and today's date chosen, exactly one leg must remain, in that
        // direction.
        waitFor { rows(activity) == listOf("NCE LTN") }

        // The swap starts a new search, so it is wrapped in answered() like the picks.
        answered(activity) { activity.binding.swapButton.performClick() }
        waitFor { rows(activity) == listOf("LTN NCE") }
        assertTrue(activity.viewModel.swapped)

        // Clearing is not wrapped in answered(); the wait on the item count below does that job.
        activity.binding.clearAllText.performClick()
        // The adapter is counted rather than the laid-out children, so rows scrolled off screen
        // still count toward the 6.
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 6 }
        assertNull(activity.viewModel.selectedWhereFrom.value)
        assertNull(activity.viewModel.selectedWhereTo.value)
        assertNull(activity.viewModel.selectedDate.value)
    }

    @Test
    fun aDateWithoutLegsShowsTheEmptyState() {
        val activity = open()
        pickAirport(activity, activity.binding.whereFromButton, "NCE")
        pickDate(activity, LocalDate.now().plusDays(3))
        // The empty state is a row inside the same recycler view whose text is R.string.no_found;
        // no destination is picked here.
        waitFor { texts(activity.binding.recyclerView).contains(activity.getString(R.string.no_found)) }
    }

    @Test
    fun eachAirportSearchReplacesTheLastOneAndTurningKeepsTheCalendar() {
        // Built through the controller rather than open(), because recreate() below needs the
        // controller.
        val controller = Robolectric.buildActivity(SearchDestinationActivity::class.java).setup()
        val activity = controller.get()
        waitFor { rows(activity).isNotEmpty() }
        searchAirportsInTurn(activity.binding.whereFromButton) { running(activity.viewModel) }.dismiss()
        // Turning the phone with the calendar open recreates the screen; its dates still pick.
        activity.binding.dateText.performClick()
        // Lets the calendar bottom sheet be added before recreate(), so the system restores it
        // with the recreated activity.
        idle()
        controller.recreate()
        // controller.get() now returns the new instance; the old activity reference is destroyed
        // and must not be used.
        val turned = controller.get()
        waitFor { rows(turned).isNotEmpty() }
        // The sheet the system brought back had no one to give its date to: it closed.
        assertNull(turned.supportFragmentManager.findFragmentByTag("CalendarSelectionFragmentBottomSheet"))
        // A fresh calendar opened on the recreated screen must still deliver its date to the new
        // view model.
        pickDate(turned, LocalDate.now())
        assertEquals(LocalDate.now().toString(), turned.viewModel.selectedDate.value)
    }

    @Test
    fun enquiryForThreePassengersByBankShowsTheJetAndReachesTheServer() {
        // Signed in before the screen opens, so the enquiry is sent for a signed-in user.
        signIn(server)
        val activity = open()
        waitFor { rows(activity).isNotEmpty() }
        // getChildAt(0) is the first laid-out row, the same leg the view model holds once it is
        // tapped.
        val leg = activity.binding.recyclerView.getChildAt(0)
        // The !! fails the test when clickable() finds nothing to tap in the row.
        clickable(leg)!!.performClick()
        idle()
        // ShadowDialog keeps every dialog shown so far, so the enquiry form is taken as the last
        // ContentDialog.
        val form = ShadowDialog.getShownDialogs().filterIsInstance<ContentDialog>().last()
        val pictures = activity.viewModel.emptyLegState.value!!.aircraft!!.images!!.size
        // At least two images are required so that matching the carousel's count against a single
        // item cannot pass by chance.
        assertTrue(pictures > 1)
        assertEquals(pictures, form.findViewById<RecyclerView>(R.id.rv_images).adapter!!.itemCount)
        val link = form.findViewById<TextView>(R.id.tv_privacy_policy)
        assertEquals(activity.getString(R.string.privacy_policy), link.text.toString())
        link.performClick()
        // nextStartedActivity reads the intent off the shadow without launching it; its component
        // class is TermsAndConditionsFragment.
        assertEquals(TermsAndConditionsFragment::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Three taps on the increment must send nbrOfPassenger 3, as asserted below.
        repeat(3) { form.findViewById<View>(R.id.iv_increment).performClick() }
        form.findViewById<View>(R.id.radio_bank).performClick()
        // The agreement box is ticked through the dialog's decor view; idle() then lets the form
        // react before Enquire is tapped.
        checkBox(form.window!!.decorView)!!.performClick()
        idle()
        form.findViewById<View>(R.id.btn_enquire).performClick()
        // The enquiry is sent off the main thread, so the test waits for the server to log it;
        // single() then also checks it was sent only once.
        waitFor { server.enquiries().isNotEmpty() }
        val enquiry = server.enquiries().single()
        assertEquals(3, enquiry["nbrOfPassenger"].asInt)
        assertEquals("bank", enquiry["paymentMethod"].asString)
        // The flightId sent must be the id of the leg the form was opened for.
        assertEquals(activity.viewModel.emptyLegState.value!!.id, enquiry["flightId"].asInt)
    }

    @Test
    fun aLegWhoseTimeDoesNotParseListsAndOpensTheFormWithoutItsDate() {
        signIn(server)
        val activity = open()
        // The server sends the first leg's departure time in another form.
        val row = DataBindingUtil.getBinding<EmptyLegSummaryBinding>(activity.binding.recyclerView.getChildAt(0))!!
        // A data class copy keeps every other field of the first leg and swaps the time for a
        // "date time" form with a space.
        val leg = row.item!!.copy(departureTime = "2030-05-01 16:00")
        // Setting the variable and executing pending bindings at once makes the row's button carry
        // the altered leg before it is tapped.
        row.setVariable(BR.model, leg)
        row.executePendingBindings()
        row.button.performClick()
        idle()
        // The form's binding is found through its Enquire button inside the last ContentDialog
        // shown.
        val form = DataBindingUtil.findBinding<EnquireBinding>(ShadowDialog.getShownDialogs().filterIsInstance<ContentDialog>().last().findViewById(R.id.btn_enquire))!!
        // An unparsable time leaves the toolbar title empty, while the rest of the form, such as
        // the aircraft name, still fills.
        assertTrue(form.toolbar.title.isNullOrEmpty())
        assertEquals(leg.aircraft!!.name, form.aircraftNameText.text.toString())
    }

    /**
     * Runs [action] and waits until the search it starts has answered (its loader shown, then gone),
     * as a user waits for the list before the next tap: each search answers on its own, so an older
     * answer arriving late would replace a newer list.
     */
    private fun answered(activity: SearchDestinationActivity, action: () -> Unit) {
        // Counts how often the loader has been shown so far, because earlier searches in the same
        // test also showed it.
        val shown = ShadowDialog.getShownDialogs().count { it === activity.loader }
        action()
        // Waits for one more showing than before and for the loader to be hidden again; checking
        // !isShowing alone would pass before the search even started.
        waitFor { ShadowDialog.getShownDialogs().count { it === activity.loader } > shown && !activity.loader.isShowing }
    }

    /**
     * Every test starts only after the first, unfiltered list has arrived.
     */
    private fun open(): SearchDestinationActivity =
        Robolectric.buildActivity(SearchDestinationActivity::class.java).setup().get()
            .also { activity -> waitFor { rows(activity).isNotEmpty() } }

    /** The listed legs as "FROM TO" airport codes. */
    private fun rows(activity: SearchDestinationActivity): List<String> =
        activity.binding.recyclerView.let { list ->
            (0 until list.childCount).mapNotNull { i ->
                texts(list.getChildAt(i)).firstNotNullOfOrNull { Regex("""\((\w{3})\) .*\((\w{3})\)""").find(it) }
                    ?.let { "${it.groupValues[1]} ${it.groupValues[2]}" }
            }
        }

    /**
     * The whole pick runs inside answered(), so it returns only after the search using the new
     * airport has answered.
     */
    private fun pickAirport(activity: SearchDestinationActivity, field: View, code: String) = answered(activity) {
        field.performClick()
        idle()
        // The airport search dialog is the most recently shown one after the field tap.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.search_view).text = code
        val list = dialog.findViewById<RecyclerView>(R.id.rv_airports)
        // Waits until the first result contains the typed code, so a result listed before the text
        // was typed is never tapped.
        waitFor { list.childCount > 0 && texts(list.getChildAt(0)).any { code in it } }
        clickable(list.getChildAt(0))!!.performClick()
        idle()
    }

    /**
     * The inner call has three arguments, so it resolves to the imported pickDate helper rather
     * than recursing into this two-argument one.
     */
    private fun pickDate(activity: SearchDestinationActivity, date: LocalDate) = answered(activity) {
        pickDate(activity.supportFragmentManager, activity.binding.dateText, date)
    }
}
