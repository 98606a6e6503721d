/*
 * Drives the Request tab of HomeActivity against the stub server. openRequestTab builds the home
 * activity, keeps it in home, closes the welcome dialog and returns the request form fragment from
 * the home navigation host. home must be set this way before requestedList(home) or activity(...)
 * is used. Tests fill the form through the shared airport-search and date-picker helpers, then
 * check what the stub stored for the demo user, whose existing requests have ids in 2001..2005.
 * requestedList switches to My Trips and its requested tab, so the UI can be checked against the
 * stored data.
 */
package com.mm.montyjets.presentation.request

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mm.montyjets.R
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.activities.clickable
import com.mm.montyjets.presentation.activities.idle
import com.mm.montyjets.presentation.activities.pickDate
import com.mm.montyjets.presentation.activities.running
import com.mm.montyjets.presentation.activities.searchAirportsInTurn
import com.mm.montyjets.presentation.activities.signIn
import com.mm.montyjets.presentation.activities.texts
import com.mm.montyjets.presentation.activities.waitFor
import androidx.databinding.DataBindingUtil
import app.databinding.TripItemBinding
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.mytrips.MyTripsFragment
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment
import com.mm.montyjets.data.local.PrefsStoreImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** The Request tab under Robolectric against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class RequestFlightTest {
    lateinit var server: StubServer

    @Before
    fun setUp() {
        // Port 0 picks a free port, and the property is set before openRequestTab builds any
        // activity.
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signedInUserRequestsAFlight() {
        signIn(server)
        val fragment = openRequestTab()
        pickAirport(fragment.binding.viewFrom, "Luton", "LTN")
        pickAirport(fragment.binding.viewTo, "Nice", "NCE")
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        // The day is set relative to the run date, so it stays ten days in the future whenever the
        // test runs.
        val day = LocalDate.now().plusDays(10)
        pickDate(fragment.childFragmentManager, fragment.binding.viewDeparture, day)
        fragment.binding.passengersInput.setText("2")
        idle()
        fragment.binding.requestButton.performClick()
        // A count of six is the demo user's five existing requests plus the one just sent.
        waitFor { server.flightRequests(server.demoEmail()).size == 6 }
        // single fails if zero or several requests lie outside 2001..2005, so exactly one new
        // request must exist. Its first leg is read from the stored JSON.
        val sent = server.flightRequests(server.demoEmail()).single { it["flightReqId"].asInt !in 2001..2005 }["flightRequestDetails"].asJsonArray[0].asJsonObject
        assertEquals(listOf("LTN", "NCE", day.toString(), "2"), listOf(
            sent["airportFrom"].asJsonObject["code"].asString, sent["airportTo"].asJsonObject["code"].asString,
            sent["departureDate"].asString, sent["nbrOfPassenger"].asString))
        // The thank-you dialog; closing it clears the form.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_close) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick()
        idle()
        assertNull(fragment.viewModel.selectedWhereFrom.value)
        assertEquals("", fragment.binding.passengersInput.text.toString())
        // My Trips -> requested lists it first.
        val list = requestedList(activity(fragment))
        // Both "2" and "LTN" in the first row show that the new request is listed first, with its
        // passenger count and origin.
        waitFor { list.childCount > 0 && texts(list.getChildAt(0)).contains("2") && texts(list.getChildAt(0)).contains("LTN") }
    }

    @Test
    fun editingARequestFromMyTripsChangesItOnTheServer() {
        signIn(server)
        val list = requestedList(activity(openRequestTab()))
        waitFor { list.childCount > 0 && texts(list.getChildAt(0)).contains("LTN") }
        DataBindingUtil.getBinding<TripItemBinding>(list.getChildAt(0))!!.detailsButton.performClick()
        idle()
        val nav = home.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        val edit = nav.childFragmentManager.primaryNavigationFragment as RequestFragment
        assertEquals(list.context.getString(R.string.edit_flight), edit.binding.toolbar.title)
        assertEquals("London Luton Airport", edit.binding.fromAirportText.text.toString())
        edit.binding.passengersInput.setText("5")
        // The new date is two days after request 2001's stored first leg, so it always differs
        // from the date the form loaded.
        val day = LocalDate.parse(request(2001)["flightRequestDetails"].asJsonArray[0].asJsonObject["departureDate"].asString).plusDays(2)
        pickDate(edit.childFragmentManager, edit.binding.viewDeparture, day)
        edit.binding.requestButton.performClick()
        // The wait is on the stub's stored request rather than the UI, since the update reaches
        // the server after the click. The date is checked once the passenger count has changed.
        waitFor { request(2001)["flightRequestDetails"].asJsonArray[0].asJsonObject["nbrOfPassenger"].asInt == 5 }
        assertEquals(day.toString(), request(2001)["flightRequestDetails"].asJsonArray[0].asJsonObject["departureDate"].asString)
        waitFor { nav.navController.currentDestination!!.id == R.id.fragment_my_trips }
        // Back in My Trips, the request's row shows the new passengers and date.
        val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH).format(day)
        val back = requestedList(home)
        waitFor { back.childCount > 0 && texts(back.getChildAt(0)).containsAll(listOf("5", shown)) }
    }

    @Test
    fun datesShowTheirOwnDayWestOfGmt() {
        val zone = TimeZone.getDefault()
        // New York lies behind GMT, so the check is that both the form field and the My Trips row
        // show the very day picked or stored.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            signIn(server)
            val fragment = openRequestTab()
            fragment.binding.tabLayout.getTabAt(1)!!.select()
            val day = LocalDate.now().plusDays(10)
            pickDate(fragment.childFragmentManager, fragment.binding.viewDeparture, day)
            // The form field uses day, month abbreviation, comma and year in the default locale.
            assertEquals(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.getDefault()).format(day),
                fragment.binding.departureDateText.text.toString())
            // My Trips -> requested: the first request's row shows its departure day.
            val departure = LocalDate.parse(request(2001)["flightRequestDetails"].asJsonArray[0].asJsonObject["departureDate"].asString)
            val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault()).format(departure)
            val list = requestedList(home)
            waitFor { list.childCount > 0 && texts(list.getChildAt(0)).contains("LTN") }
            assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains(shown))
        } finally {
            // The zone is restored in finally, so a failed assertion does not leave New York as
            // the default for later tests.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun withoutADestinationTheRequestCannotBeSent() {
        signIn(server)
        val fragment = openRequestTab()
        pickAirport(fragment.binding.viewFrom, "Luton", "LTN")
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        pickDate(fragment.childFragmentManager, fragment.binding.viewDeparture, LocalDate.now().plusDays(3))
        fragment.binding.passengersInput.setText("2")
        idle()
        // The form shows no error text: the button stays disabled until every field is filled.
        assertFalse(fragment.binding.requestButton.isEnabled)
        pickAirport(fragment.binding.viewTo, "Nice", "NCE")
        assertTrue(fragment.binding.requestButton.isEnabled)
    }

    @Test
    fun tabSwitchesAndAirportSearchesLeaveNothingRunningAndAClearedSearchListsAll() {
        signIn(server)
        openRequestTab()
        // Baseline value of running for the home view model, taken once the Request tab is first
        // open and before the tab switches.
        val homeRunning = running(home.viewModel)
        val bar = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Each of the two round trips from Explore back to Request destroys and recreates the
        // form's view.
        repeat(2) {
            bar.selectedItemId = R.id.fragment_explore
            idle()
            bar.selectedItemId = R.id.fragment_request
            idle()
        }
        // The form's login watch ends with its view: the home screen's model runs no more than before.
        waitFor { running(home.viewModel) == homeRunning }
        val fragment = (home.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RequestFragment
        // The shared searchAirportsInTurn runs searches on the origin field, given a probe of the
        // form view model's running value. It returns the search dialog that is used below.
        val dialog = searchAirportsInTurn(fragment.binding.viewFrom) { running(fragment.viewModel) }
        // A cleared search lists every airport again, with no search set.
        dialog.findViewById<TextView>(R.id.search_view).text = ""
        // More than one row means the list is no longer filtered to a single match. The view
        // model's query must then be null, not an empty string.
        waitFor { dialog.findViewById<RecyclerView>(R.id.rv_airports).childCount > 1 }
        assertNull(fragment.viewModel.searchQuery.value)
    }

    @Test
    fun aGuestOpeningRequestIsSentToSignIn() {
        // isLoggedIn is set to false before the activity is built, so the user is a guest. Opening
        // Request must then start SignInFlowActivity with preventBackPress set to true.
        runBlocking { PrefsStoreImpl(RuntimeEnvironment.getApplication()).setIsLoggedIn(false) }
        val started = shadowOf(activity(openRequestTab())).nextStartedActivity
        assertEquals(SignInFlowActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("preventBackPress", false))
    }

    /**
     * first throws when no stored request has this id, which fails the test.
     */
    private fun request(id: Int) = server.flightRequests(server.demoEmail()).first { it["flightReqId"].asInt == id }

    /** My Trips -> requested on the home screen. */
    private lateinit var home: HomeActivity

    private fun activity(@Suppress("UNUSED_PARAMETER") fragment: RequestFragment) = home

    /**
     * Switches the bottom bar to My Trips, selects tab 1 (requested) and returns that page's list
     * by its f1 tag. Rows may still be loading, so callers wait on them.
     */
    private fun requestedList(activity: HomeActivity): RecyclerView {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.fragment_my_trips
        idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        val trips = nav.childFragmentManager.primaryNavigationFragment as MyTripsFragment
        trips.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        return (trips.childFragmentManager.findFragmentByTag("f1") as MyTripsPagerItemFragment).binding.tripsList
    }

    private fun openRequestTab(): RequestFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home = it }
        idle()
        // A signed-in user first closes the welcome dialog.
        ShadowDialog.getShownDialogs().forEach { it.findViewById<View>(R.id.btn_lets_explore)?.performClick() }
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.fragment_request
        idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment as RequestFragment
    }

    /**
     * Typing the name filters the airport list. The wait needs exactly one row containing the
     * code, so the click cannot land on another airport.
     */
    private fun pickAirport(field: View, typed: String, code: String) {
        field.performClick()
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.search_view).text = typed
        val list = dialog.findViewById<RecyclerView>(R.id.rv_airports)
        waitFor { list.childCount == 1 && texts(list.getChildAt(0)).any { code in it } }
        clickable(list.getChildAt(0))!!.performClick()
        idle()
    }
}
