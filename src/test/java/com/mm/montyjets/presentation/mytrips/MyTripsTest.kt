/*
 * Exercises the My Trips screen of HomeActivity against the stub server. Each test signs in,
 * either through the shared signIn helper or by registering and verifying a fresh account, opens
 * the screen from the bottom navigation, then selects tabs and reads the rows. Pager pages are
 * found by the f<position> tags that ViewPager2's FragmentStateAdapter gives them. The cancelled
 * tab nests a second pager whose pages are tagged f0 and f1 inside MyCancelledTripsFragment's own
 * fragment manager. Rows are read through their data bindings or the shared texts helper, and the
 * checks poll with waitFor because paged loads arrive after the click that asks for them. Two
 * @After methods stop the server and put back the default time zone that a test may change.
 */
package com.mm.montyjets.presentation.mytrips

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FlightItemBinding
import app.databinding.MyTripItemBinding
import app.databinding.PassengerDetailsBinding
import app.databinding.TripItemBinding
import com.mm.montyjets.BR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.mm.montyjets.R
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.EndPoints
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.VerifyOtpUseCase
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.activities.idle
import com.mm.montyjets.presentation.activities.signIn
import com.mm.montyjets.presentation.activities.texts
import com.mm.montyjets.presentation.activities.waitFor
import com.mm.montyjets.presentation.mytrips.pageritem.MyCancelledTripsFragment
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment
import com.mm.montyjets.presentation.request.RequestFragment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** My Trips under Robolectric against the stub backend: the four tabs, trip details, cancelling. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {
    lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Captured when the test instance is created, before the test body runs, so restoreZone puts
     * back the zone that was default at the start.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun eachTabListsTheSignedInUsersTrips() {
        signIn(server)
        val trips = openMyTrips()
        // Upcoming, requested (newest first), cancelled requested / approved, past: first row's route.
        assertEquals(listOf("LTN", "NCE"), codes(list(trips, 0)))
        assertEquals(listOf("LTN", "NCE"), codes(list(trips, 1)))
        assertEquals(listOf("FAB", "NCE"), codes(cancelledList(trips, 0)))
        assertEquals(listOf("LHR", "GVA"), codes(cancelledList(trips, 1)))
        assertEquals(listOf("FAB", "IBZ"), codes(list(trips, 3)))
        // The labels of the nested cancelled pager's two tabs, read from its own TabLayout.
        val cancelled = trips.childFragmentManager.findFragmentByTag("f2") as MyCancelledTripsFragment
        assertEquals(listOf("Flights", "Hotel"), (0..1).map { cancelled.binding.cancelledTabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aUserWithoutTripsSeesEachEmptyState() {
        // The email is new, so registration does not clash with the demo user, and the new account
        // is expected to own no trips at all.
        registerAndSignIn("nobody@example.test")
        val trips = openMyTrips()
        // This waits rather than asserts, because the message appears only after the page's load
        // comes back empty.
        fun shows(list: RecyclerView, message: Int) =
            waitFor { texts(list).contains(list.context.getString(message)) }
        shows(list(trips, 0), R.string.no_upcoming_flights)
        shows(list(trips, 1), R.string.no_requested_flights)
        shows(cancelledList(trips, 0), R.string.no_cancelled_flights)
        shows(cancelledList(trips, 1), R.string.no_cancelled_flights)
        shows(list(trips, 3), R.string.no_past_flights)
    }

    @Test
    fun upcomingAndRequestedTripsOpenTheirDetails() {
        // West of GMT, as a phone in New York: each leg's date still shows its own day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        signIn(server)
        val trips = openMyTrips()
        // codes is called only for its wait: it returns once the first row shows airport codes, so
        // the click below lands on a bound row.
        codes(list(trips, 0))
        list(trips, 0).getChildAt(0).performClick()
        // The details open in a dialog, and its decor view is the root from which texts and
        // bindings are read.
        val details = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor { texts(details).any { "Alex J Morgan" in it } }
        // Both travellers (an empty middle name leaves two spaces), each followed by their passport.
        val upcoming = texts(details)
        assertTrue(upcoming.toString(), upcoming.containsAll(listOf("London (LTN) To Nice (NCE) One way",
            "Sam  Morgan", "533380006", "533380117")))
        // Each traveller's block carries its own "Passport 1" label, so two travellers give a
        // count of 2.
        assertEquals(2, upcoming.count { it == "Passport 1" })
        // Both are vaccinated and have no PCR result; a missing middle name shows as an empty one.
        val passengers = bindings<PassengerDetailsBinding>(details)
        assertEquals(listOf("No", "No"), passengers.map { it.pcrText.text.toString() })
        assertEquals(listOf("Yes", "Yes"), passengers.map { it.vaccinationText.text.toString() })
        // copy keeps every other field, so only middleName changes. executePendingBindings then
        // applies the new variable at once instead of on the next frame.
        passengers[1].setVariable(BR.passenger, passengers[1].passenger!!.copy(middleName = null))
        passengers[1].executePendingBindings()
        assertEquals("Sam  Morgan", passengers[1].fullNameText.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        codes(list(trips, 1))
        // The first requested row's first leg is taken from its own binding, so the expected dates
        // below come from the same data the row shows.
        val leg = DataBindingUtil.getBinding<TripItemBinding>(list(trips, 1).getChildAt(0))!!.mFlight!!.flightRequestDetails!![0]
        list(trips, 1).getChildAt(0).performClick()
        idle()
        val requested = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(requested.toString(), requested.containsAll(listOf("Round trip", "Pending", "4 Adults", "London Luton Airport")))
        // Both formats use GMT, so parsing the leg's yyyy-MM-dd string and formatting it again
        // keeps the same calendar day. Midnight GMT is still the evening before in New York, so a
        // formatter in the local zone would show the previous day.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val shown = SimpleDateFormat("EEE, MMM dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }
        assertTrue(requested.toString(), requested.containsAll(listOf(leg.departureDate, leg.returnDate).map { shown.format(day.parse(it)!!) }))
        // The return leg shows after the outbound leg, with the airports swapped.
        assertTrue(requested.toString(), requested.any { it.endsWith("Nice (NCE) To London (LTN)") })
    }

    @Test
    fun aCancelledRequestMovesToCancelledRequested() {
        signIn(server)
        val trips = openMyTrips()
        val requested = list(trips, 1)
        codes(requested)
        // Cancel on the row opens a confirmation dialog, and its btn_yes confirms.
        DataBindingUtil.getBinding<TripItemBinding>(requested.getChildAt(0))!!.cancelButton.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // The wait is for the stub's stored request 2001 to reach statusId 3. That way the list
        // checks below run only after the server has recorded the change.
        waitFor { server.flightRequests(server.demoEmail()).first { it["flightReqId"].asInt == 2001 }["statusId"].asInt == 3 }
        // The requested list drops it (TEB -> MIA comes first); cancelled/requested shows it once
        // pulled to refresh (its pages are cached in the shared view model).
        waitFor { codes(requested) == listOf("TEB", "MIA") }
        val cancelled = cancelledList(trips, 0)
        codes(cancelled)
        pullToRefresh(cancelled.parent as SwipeRefreshLayout)
        waitFor { texts(cancelled).contains("LTN") }
    }

    @Test
    fun requestsWithoutLegsOrDatesShowAndCancelWithoutCrashing() {
        signIn(server)
        val trips = openMyTrips()
        val requested = list(trips, 1)
        codes(requested)
        val flight = DataBindingUtil.getBinding<TripItemBinding>(requested.getChildAt(0))!!.mFlight!!
        // Each fake gets a new flightReqId, so it differs from the real row and from the other
        // fake, and the waits can tell them apart by equality.
        val noLegs = flight.copy(flightReqId = 9001, flightRequestDetails = emptyList())
        val noDate = flight.copy(flightReqId = 9002, flightRequestDetails = flight.flightRequestDetails!!.map { it.copy(departureDate = null) })
        // As if the server sent them: a request whose leg list is empty, one whose leg has no date.
        fun show(vararg flights: Flight) = (trips.childFragmentManager.findFragmentByTag("f1") as MyTripsPagerItemFragment)
            .run { lifecycleScope.launch { requestedController.submitData(PagingData.from(flights.toList())) } }
        show(noLegs, noDate)
        // findViewHolderForAdapterPosition returns null until that position is laid out, so row is
        // only read inside waits or after one.
        fun row(position: Int) = requested.findViewHolderForAdapterPosition(position)?.itemView
        waitFor { row(0)?.let { DataBindingUtil.getBinding<TripItemBinding>(it)!!.mFlight } == noLegs }
        // A dialog that holds btn_yes is the cancel confirmation. Both cancel paths, from the row
        // and from the details dialog, must reach it.
        fun cancelAsked() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes) != null
        DataBindingUtil.getBinding<TripItemBinding>(row(0)!!)!!.cancelButton.performClick()
        idle()
        assertTrue(cancelAsked())
        ShadowDialog.getLatestDialog().dismiss()
        row(0)!!.performClick()
        idle()
        // The details dialog holds exactly one flight item binding, and single fails otherwise.
        // Its primary button is the second way to ask for cancelling.
        bindings<FlightItemBinding>(ShadowDialog.getLatestDialog().window!!.decorView).single().primaryButton.performClick()
        idle()
        assertTrue(cancelAsked())
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Scrolling brings position 1 into layout so that its view holder exists.
        requested.scrollToPosition(1)
        waitFor { row(1)?.let { DataBindingUtil.getBinding<TripItemBinding>(it)!!.mFlight } == noDate }
        row(1)!!.performClick()
        idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("London Luton Airport"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // A cancelled request's row takes the same empty leg list.
        val cancelled = cancelledList(trips, 0)
        codes(cancelled)
        val row = DataBindingUtil.getBinding<MyTripItemBinding>(cancelled.getChildAt(0))!!
        // The cancelled row is rebound with the flight that has no legs. No three-letter text in
        // it means no airport was shown for a leg that does not exist.
        row.setVariable(BR.tripData, noLegs)
        row.executePendingBindings()
        assertTrue(texts(cancelled.getChildAt(0)).none { it.matches(Regex("[A-Z]{3}")) })
        // Either request opens the edit form, with what it lacks left empty.
        val nav = trips.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        // Each edited flight is submitted alone, so it becomes row 0. Its details button opens
        // RequestFragment in the home navigation host, and popBackStack returns to My Trips before
        // the next round.
        for (edited in listOf(noLegs, noDate)) {
            val shown = list(trips, 1)
            codes(shown)
            show(edited)
            waitFor { DataBindingUtil.getBinding<TripItemBinding>(shown.getChildAt(0))!!.mFlight == edited }
            DataBindingUtil.getBinding<TripItemBinding>(shown.getChildAt(0))!!.detailsButton.performClick()
            idle()
            val edit = nav.childFragmentManager.primaryNavigationFragment as RequestFragment
            assertEquals("", edit.binding.departureDateText.text.toString())
            nav.navController.popBackStack()
            idle()
        }
    }

    /** The data bindings of type [B] in [view] and below, in layout order. */
    private inline fun <reified B> bindings(view: View): List<B> = allBindings(view).filterIsInstance<B>()

    /**
     * Walks the tree depth first: a view's own binding comes before its children's, and children
     * go in index order. That gives layout order, so index 1 in the passenger list is the second
     * traveller.
     */
    private fun allBindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allBindings(group.getChildAt(it)) } } ?: emptyList())

    private fun openMyTrips(): MyTripsFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Dialogs shown when home starts are dismissed, so later lookups with getLatestDialog or
        // getShownDialogs see only the dialogs the test opens.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.fragment_my_trips
        idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment as MyTripsFragment
    }

    /** The list of tab [tab] once it shows a row. */
    private fun list(trips: MyTripsFragment, tab: Int): RecyclerView {
        trips.binding.tabLayout.getTabAt(tab)!!.select()
        idle()
        val page = trips.childFragmentManager.findFragmentByTag("f$tab") as MyTripsPagerItemFragment
        return page.binding.tripsList
    }

    /**
     * Outer tab 2 hosts the nested cancelled pager, and sub picks one of its inner tabs. The inner
     * pages reuse the f<sub> tags inside the nested fragment's own manager.
     */
    private fun cancelledList(trips: MyTripsFragment, sub: Int): RecyclerView {
        trips.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        val cancelled = trips.childFragmentManager.findFragmentByTag("f2") as MyCancelledTripsFragment
        cancelled.binding.cancelledTabs.getTabAt(sub)!!.select()
        idle()
        val page = cancelled.childFragmentManager.findFragmentByTag("f$sub") as MyTripsPagerItemFragment
        return page.binding.tripsList
    }

    /** The airport codes of the first row, once it shows a trip. */
    private fun codes(list: RecyclerView): List<String> {
        // Texts that are exactly three capital letters are taken as airport codes, and every other
        // text in the row is ignored. The result is empty while the list has no child yet, which
        // keeps the wait polling.
        fun read() = list.getChildAt(0)?.let { row -> texts(row).filter { it.matches(Regex("[A-Z]{3}")) } }.orEmpty()
        waitFor { read().isNotEmpty() }
        return read()
    }

    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The listener field is private in SwipeRefreshLayout, so reflection reads mListener and
        // calls onRefresh directly. This stands in for the pull gesture without any touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** A new verified account, signed in through the app's own verify use case. */
    private fun registerAndSignIn(email: String) {
        // A separate Retrofit client on the same base URL, so the account is created through the
        // real UserRepository and VerifyOtpUseCase against the stub.
        val api = Retrofit.Builder().baseUrl(EndPoints.apiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(AppApi::class.java)
        val repository = UserRepository(api, PrefsStoreImpl(RuntimeEnvironment.getApplication()))
        runBlocking {
            repository.register(RegisterRequest("+44", "7700900999", "New Person", "Passw0rd!", email))
            // lastOtp reads back the code the stub issued for this email, and toList collects the
            // use case's flow to its end inside runBlocking before the screen is opened.
            VerifyOtpUseCase(repository).verifyOtp(VerifyOtpRequest(email, server.lastOtp(email), "captcha")).toList()
        }
    }
}
