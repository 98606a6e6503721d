/*
 * Drives HomeActivity under Robolectric against one stub server shared by the whole class, while
 * the user store is reset before every test. The tests cover four things: the welcome dialog shown
 * once to a signed-in user, a guest sent to sign in from the explore list, an enquiry placed from
 * that list, and the bottom tabs. The file-level helpers are shared with other tests in the
 * package. idle and waitFor advance the main looper and poll, and texts, clickable and checkBox
 * search view trees depth first. searchAirportsInTurn and pickDate work the airport and calendar
 * pickers.
 */
package com.mm.montyjets.presentation.activities

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.dialog.ContentDialog
import com.kizitonwose.calendar.view.CalendarView
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.job

/** Home under Robolectric against the stub backend: welcome dialog, dashboard, tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun newUser() = startAsNewUser()

    @Test
    fun signedInHomeWelcomesTheUserOnce() {
        signIn(server)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The welcome dialog appears only after the activity's work settles, so the test polls for
        // it.
        waitFor { welcomeDialogs().isNotEmpty() }
        val welcome = welcomeDialogs().single()
        assertTrue(texts(welcome.window!!.decorView).any { "Alex Morgan" in it })
        welcome.findViewById<View>(R.id.btn_lets_explore).performClick()
        idle()
        // The dashboard shows the server's next empty leg (NCE -> London).
        waitFor { texts(controller.get().window.decorView).any { "Nice" in it } }
        // Pausing and resuming must not show the welcome dialog again: exactly one was ever shown,
        // and it is now closed.
        controller.pause().resume()
        idle()
        assertEquals(1, welcomeDialogs().size)
        assertTrue(!welcome.isShowing)
        // Play's update service is absent: no update flow was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun guestTappingTheEmptyLegIsSentToSignIn() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A guest sees the dashboard too, but gets no welcome dialog.
        waitFor { texts(activity.window.decorView).any { "Nice" in it } }
        assertTrue(welcomeDialogs().isEmpty())
        val list = activity.findViewById<RecyclerView>(R.id.rv_explore)
        // The third row is the one tapped in both explore tests. clickable descends to the first
        // view in it that has a click listener.
        clickable(list.getChildAt(2))!!.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SignInFlowActivity::class.java.name, started.component!!.className)
        // The sign-in screen is started with preventBackPress set.
        assertTrue(started.getBooleanExtra("preventBackPress", false))
    }

    @Test
    fun signedInEnquiryFromExploreShowsTheJetAndGoesAsCash() {
        signIn(server)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { welcomeDialogs().isNotEmpty() }
        welcomeDialogs().single().findViewById<View>(R.id.btn_lets_explore).performClick()
        waitFor { texts(activity.window.decorView).any { "Nice" in it } }
        clickable(activity.findViewById<RecyclerView>(R.id.rv_explore).getChildAt(2))!!.performClick()
        idle()
        // The enquiry form is a ContentDialog too, and it is the most recently shown one.
        val form = welcomeDialogs().last()
        // The next leg (NCE -> London) flies the seed's Citation, which has two pictures.
        assertEquals(2, form.findViewById<RecyclerView>(R.id.rv_images).adapter!!.itemCount)
        form.findViewById<View>(R.id.tv_privacy_policy).performClick()
        // The privacy link starts an activity whose component names the terms fragment class.
        assertEquals(TermsAndConditionsFragment::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The increment button and the form's first checkbox are both pressed before the enquiry
        // is sent.
        form.findViewById<View>(R.id.iv_increment).performClick()
        checkBox(form.window!!.decorView)!!.performClick()
        idle()
        form.findViewById<View>(R.id.btn_enquire).performClick()
        waitFor { server.enquiries().isNotEmpty() }
        // The stub records the enquiry, and its payment method must be cash.
        assertEquals("cash", server.enquiries().single()["paymentMethod"].asString)
    }

    @Test
    fun eachTabOpensItsScreen() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_home_container) as NavHostFragment
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Selecting each tab must land on the matching destination and fragment and leave the
        // bottom bar visible. Explore is selected last, after moving away from the start screen.
        for ((tab, screen) in listOf(
            R.id.fragment_request to "RequestFragment",
            R.id.fragment_my_trips to "MyTripsFragment",
            R.id.fragment_settings to "SettingsFragment",
            R.id.fragment_explore to "ExploreFragment",
        )) {
            bar.selectedItemId = tab
            idle()
            assertEquals(tab, nav.navController.currentDestination!!.id)
            assertEquals(screen, nav.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName)
            assertEquals(View.VISIBLE, bar.visibility)
        }
    }
}

/**
 * Only ContentDialog instances count, so other shown dialogs are ignored.
 */
private fun welcomeDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<ContentDialog>()

/**
 * Advances the main looper's clock by 100 ms and runs what falls due, so delayed tasks run as well
 * as posted ones.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Lets the main looper and the app's IO work run until [done] holds (at most ~10 s). */
internal fun waitFor(done: () -> Boolean) {
    // Up to 200 rounds of a 100 ms idle plus a 50 ms sleep. The condition is checked after each
    // idle, so a condition already true returns after one round.
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not reached")
}

/**
 * Collects the text of every visible TextView depth first, and a hidden group hides its whole
 * subtree. Buttons are TextViews, so their labels are included.
 */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/**
 * Returns the view itself if it has a click listener, otherwise the first such descendant in child
 * order, or null.
 */
internal fun clickable(view: View?): View? = when {
    view == null -> null
    view.hasOnClickListeners() -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
    else -> null
}

/**
 * Finds the first CheckBox in depth-first order, visible or not, or returns null.
 */
internal fun checkBox(view: View): CheckBox? = when (view) {
    is CheckBox -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { checkBox(view.getChildAt(it)) }
    else -> null
}

/** How many coroutines [model] runs in its scope. */
internal fun running(model: ViewModel) = model.viewModelScope.coroutineContext.job.children.count()

/**
 * Opens the airport picker from [field] and searches three airports in turn, each listed alone.
 * One search's list is collected at a time: after the first, [running] comes back to its count.
 */
internal fun searchAirportsInTurn(field: View, running: () -> Int): Dialog {
    // The picker is taken as the latest shown dialog, so this click must be what opens the newest
    // dialog.
    field.performClick()
    idle()
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    val list = dialog.findViewById<RecyclerView>(R.id.rv_airports)
    var first = 0
    for ((typed, code) in listOf("Nice" to "NCE", "Geneva" to "GVA", "Zurich" to "ZRH")) {
        // Each typed name must narrow the list to one row showing the airport's code.
        dialog.findViewById<TextView>(R.id.search_view).text = typed
        waitFor { list.childCount == 1 && texts(list.getChildAt(0)).any { code in it } }
        // The first search sets the baseline count of running coroutines. Later searches wait
        // until the count is back at that baseline, which would time out if an earlier search's
        // collection kept running.
        if (first == 0) first = running() else waitFor { running() == first }
    }
    return dialog
}

/** Opens the calendar sheet from [field], picks [date] and confirms. */
internal fun pickDate(manager: FragmentManager, field: View, date: LocalDate) {
    field.performClick()
    idle()
    // The sheet is looked up by this tag in the given manager, so the caller must pass the manager
    // the field opens it in.
    val sheet = manager.findFragmentByTag("CalendarSelectionFragmentBottomSheet") as CalendarSelectionBottomSheet
    val calendar = sheet.viewBinding.calendarView
    // Scrolling first lays out the date's month so its day view can be found.
    calendar.scrollToDate(date)
    idle()
    dayView(calendar, date).performClick()
    idle()
    sheet.viewBinding.confirmButton.performClick()
    idle()
}

/**
 * Matches the first visible TextView whose text equals the day of the month, for example "7" for
 * the 7th, and throws if none is laid out.
 */
private fun dayView(calendar: CalendarView, date: LocalDate): View {
    fun find(view: View): View? = when {
        view is TextView && view.visibility == View.VISIBLE && view.text == date.dayOfMonth.toString() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(calendar)!!
}
