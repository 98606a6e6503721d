/*
 * Runs HomeActivity under Robolectric with the real App class and native graphics, and navigates
 * to the settings tab. It checks each settings row, the screen it opens, and the effects on the
 * StubServer and on stored preferences. Each test gets its own server, started in setUp and
 * stopped in tearDown, and api.baseUrl points at it only while the test runs. settings() builds
 * Home and keeps its controller in a field so a test can recreate the activity; shown() and row()
 * reach into the navigation host and the settings list. After each tap, idle() moves the main
 * looper two seconds of virtual time forward so navigation and posted work settle before the
 * asserts.
 */
package com.mm.montyjets.presentation.settings

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.di.GeneratedComponentApplication
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.domain.use_case.EditUserInfoUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import androidx.test.espresso.IdlingRegistry
import kotlinx.coroutines.flow.toList
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.activities.signIn
import com.mm.montyjets.presentation.activities.texts
import com.mm.montyjets.presentation.activities.waitFor
import com.mm.montyjets.presentation.settings.faq.FaqFragment
import com.mm.montyjets.presentation.settings.myaccount.MyAccountFragment
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.mm.montyjets.App
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.time.Duration

/** The settings screen in the home shell: its rows, the terms activity, the language switch, logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    /**
     * A fresh server per test, so users and devices changed by one test do not leak into the next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // Set before settings() builds the activity, because the app's client takes its base URL
        // from this property.
        System.setProperty("api.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so nothing run later reaches a stopped server through a stale address.
        System.clearProperty("api.baseUrl")
    }

    /**
     * idleFor advances the virtual clock, so work posted with a delay of up to two seconds also
     * runs, not only what is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Held in a field because only the controller can recreate the activity it built.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    /** Home opened on the settings tab. */
    private fun settings(): HomeActivity {
        // setup() takes the activity through create, start and resume, so its navigation host
        // exists before navigating.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // Navigates to settings directly instead of tapping the bottom bar.
        Navigation.findNavController(home, R.id.nav_home_container).navigate(R.id.fragment_settings)
        idle()
        return home
    }

    /** The fragment the home screen's navigation host shows. */
    private fun shown(home: AppCompatActivity) = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then fails the test.
     */
    private fun row(home: AppCompatActivity, position: Int) =
        home.findViewById<RecyclerView>(R.id.epoxyRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun png(activity: AppCompatActivity, name: String) {
        val root = activity.window.decorView
        // Width and height are raised to at least 1 because createBitmap rejects zero sizes, which
        // a decor view that has not been laid out reports.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The directory must exist before outputStream() can create the file in it.
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun everyRowIsReachable() {
        val home = settings()
        png(home, "settings")
        val nav = Navigation.findNavController(home, R.id.nav_home_container)
        // Rows 0 to 2 navigate inside the home graph, each to its own destination.
        listOf(0 to R.id.settingsLanguageFragment, 1 to R.id.notificationsSoundFragment, 2 to R.id.faqFragment).forEach { (position, destination) ->
            row(home, position).performClick(); idle()
            assertEquals(destination, nav.currentDestination!!.id)
            // Popping back returns to settings, so the next row can be found in the same list.
            nav.popBackStack(); idle()
        }
        // Row 3 starts a separate activity rather than navigating, so its intent is read from the
        // shadow.
        row(home, 3).performClick(); idle()
        val terms = shadowOf(home).nextStartedActivity
        assertEquals(TermsAndConditionsFragment::class.java.name, terms.component!!.className)
        // Built from the captured intent, so anything the intent carries reaches the opened
        // screen.
        val opened = Robolectric.buildActivity(TermsAndConditionsFragment::class.java, terms).setup().get()
        // The web view is checked only through the last URL it was asked to load.
        assertEquals("https://subscriber.example/Privacy-Policy-Mobile",
            shadowOf(opened.findViewById<WebView>(R.id.terms_webview)).lastLoadedUrl)
    }

    @Test
    fun faqWatchesItsListOnceAfterThePhoneTurns() {
        row(settings(), 2).performClick(); idle()
        // recreate() returns the same controller; get() then yields the new Home, and idle() lets
        // its restored FAQ screen start collecting.
        val home = controller.recreate().get(); idle()
        // Exactly one collector must be left: the recreated fragment's. A count of 2 would mean
        // the destroyed screen was still collecting.
        assertEquals(1, (shown(home) as FaqFragment).viewModel.faqList.subscriptionCount.value)
    }

    @Test
    fun bothNotificationSwitchesStaySetOnServerAndOnReopening() {
        // Signed in so the switches send their changes to this user's device on the server.
        signIn(server)
        val home = settings()
        row(home, 1).performClick(); idle()
        // A local function re-reads the fragment on every call, because going back and reopening
        // shows a new fragment instance.
        fun switches() = (shown(home) as NotificationsSoundFragment).binding
        switches().requestedFlightsSwitch.performClick()
        // The update is sent off the main thread, so the test waits for the server to show the
        // flag off.
        waitFor { !server.user(server.demoEmail())["requestNotif"].asBoolean }
        switches().upcomingFlightsSwitch.performClick()
        waitFor { !server.user(server.demoEmail())["upcomingNotif"].asBoolean }
        // Rechecked after the second switch, so the second update must not have sent the first
        // flag back on.
        assertFalse(server.user(server.demoEmail())["requestNotif"].asBoolean)
        // The stored device takes the answer after the server: reopening reads it.
        waitFor { runBlocking { PrefsStoreImpl(RuntimeEnvironment.getApplication()).getUserDevice().first().upcomingNotif } == false }
        switches().backArrow.performClick(); idle()
        row(home, 1).performClick(); idle()
        // Both switches must read unchecked on the reopened screen.
        assertFalse(switches().requestedFlightsSwitch.isChecked || switches().upcomingFlightsSwitch.isChecked)
    }

    @Test
    fun myAccountShowsThePhoneWithItsCodeAndGoesBack() {
        signIn(server)
        val home = settings()
        (shown(home) as SettingsFragment)
            .binding.myAccountLayout.performClick(); idle()
        val account = shown(home) as MyAccountFragment
        // The account screen is searched as a whole for the number, written with its country code.
        assertTrue(texts(account.binding.root).contains("+447700900123"))
        account.binding.backButton.performClick(); idle()
        // Back returns to settings in the home graph.
        assertEquals(R.id.fragment_settings, Navigation.findNavController(home, R.id.nav_home_container).currentDestination!!.id)
        // Opened again: its use case's idling resource is registered once, not twice.
        (shown(home) as SettingsFragment).binding.myAccountLayout.performClick(); idle()
        // Counted by name across the global registry, so a second opening of the account screen
        // must not add a second resource.
        assertEquals(1, IdlingRegistry.getInstance().resources.count { it.name == EditUserInfoUseCase::class.java.name })
    }

    @Test
    fun arabicRestartsTheScreenInArabic() {
        // Picks a language in Settings > Language, saves, and opens Home on Settings as the restart does.
        fun choose(home: HomeActivity, position: Int): HomeActivity {
            row(home, 0).performClick(); idle()
            home.findViewById<RecyclerView>(R.id.rv_language_buttons).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Saving starts HomeActivity again; the shadow only records that intent, so choose()
            // builds a new Home itself through settings().
            home.findViewById<android.view.View>(R.id.btn_save).performClick(); idle()
            assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            return settings()
        }
        fun exploreTab(home: HomeActivity) = home.findViewById<com.google.android.material.navigation.NavigationBarView>(R.id.bottom_nav)
            .menu.findItem(R.id.fragment_explore).title.toString()
        // Position 1 in the language list is Arabic, as the next assert confirms.
        val again = choose(settings(), 1)
        assertEquals("ar", Lingver.getInstance().getLanguage())
        png(again, "settings-ar")
        // The application from let is ignored; the string is read through the new activity, whose
        // resources follow the chosen language.
        assertTrue(RuntimeEnvironment.getApplication().let { _ -> again.getString(R.string.language) } == "اللغة")
        assertEquals("استكشف", exploreTab(again))
        // The window's layout direction must flip to right to left along with the strings.
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, again.window.decorView.layoutDirection)
        // Back to English: the tabs read English again, left to right.
        val english = choose(again, 0)
        assertEquals("Explore", exploreTab(english))
        assertEquals(android.view.View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
    }

    @Test
    fun logoutAfterConfirmingLeavesAGuest() {
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentApplication
        val prefs = PrefsStoreImpl(app)
        // The repository comes from the app's generated component, so it uses the same stores the
        // activity reads.
        val repo = AppComponent.createUserRepository(app.generatedComponent() as AppComponent)
        // toList() collects the sign-in flow to its end, so the session is stored before Home is
        // built.
        runBlocking { SignInUseCase(repo)(SignInRequest(server.demoEmail(), server.demoPassword(), "captcha")).toList() }
        val home = settings()
        // The account button (log out while signed in) asks first.
        val fragment = shown(home) as SettingsFragment
        fragment.binding.accountButton.performClick(); idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Confirming is required; the account button alone only opens the dialog.
        dialog.findViewById<android.view.View>(R.id.btn_yes).performClick(); idle()
        // The session is cleared in order: logged-in flag, guest flag, then the tokens.
        waitFor { runBlocking { prefs.token().first().isEmpty() } }
        assertTrue(!runBlocking { prefs.isLoggedIn().first() })
        assertTrue(runBlocking { prefs.isLoginSkipped().first() })
    }
}
