/*
 * Drives the launcher activity under Robolectric through three start-up paths. The backend is a
 * stub HTTP server started on a free port and published through the api.baseUrl system property.
 * setUp resets the four start-up preference flags, so every test begins as a first launch, and a
 * test that needs a returning user sets the flags itself before starting. Each test builds the
 * activity with start, which idles the main looper for four seconds so the splash routing runs. It
 * then reads the current screen from the navigation host and checks the intents the shadow
 * application recorded as started.
 */
package com.mm.montyjets.presentation.loginflow

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mm.montyjets.R
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.activities.waitFor
import com.mm.montyjets.presentation.language.onboarding.LanguageFragment
import com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationsFragment
import com.mm.montyjets.presentation.loginflow.onboarding.OnboardingFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.StubServer
import java.time.Duration

/** The launcher as a new, a returning and a rooted user meet it, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var prefs: PrefsStoreImpl

    @Before
    fun setUp() {
        // Port 0 lets the stub choose a free port. The property is set here, before any activity
        // is built in a test, and cleared again in tearDown.
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        prefs = PrefsStoreImpl(app)
        // The preferences store outlives a test in this JVM: every start-up flag begins unset.
        runBlocking {
            prefs.setIsLoggedIn(false)
            prefs.setLoginSkipped(false)
            prefs.setLanguageSelected(false)
            prefs.setNotificationsPassed(false)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps the stopped server's URL from carrying over into a later
        // test class in the same JVM.
        System.clearProperty("api.baseUrl")
    }

    /**
     * idleFor advances the paused main looper's clock by the given span and runs every posted or
     * delayed task that falls due in it. start passes 4 seconds to outlast the splash, and each
     * later step passes 1 second.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the launcher and lets the splash animation run out. */
    private fun start(intent: Intent? = null): OnBoardingFlowActivity =
        Robolectric.buildActivity(OnBoardingFlowActivity::class.java, intent).setup().get().also { idle(4) }

    /**
     * The navigation host's child fragment manager holds the destination fragments. The last one
     * in its list is the screen now shown, so the cast tells which step the flow reached.
     */
    private fun OnBoardingFlowActivity.screen(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_onboarding_flow) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    @Test
    fun firstStartLeadsThroughLanguageNotificationsAndOnboardingToHome() {
        var activity = start()
        val language = activity.screen() as LanguageFragment
        // The second language row, at adapter position 1, is chosen and then confirmed with the
        // action button. findViewHolderForAdapterPosition returns null when that row is not laid
        // out, and the !! turns that into a test failure.
        language.binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        language.binding.actionButton.performClick()
        idle(1)

        // Choosing العربية restarts the task; the splash then routes to the notifications step,
        // now in Arabic and laid out right to left.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingFlowActivity::class.java.name, restart.component!!.className)
        // Relaunching with the recorded intent plays the restarted task. The notification
        // permission is granted after that start but before the step's button is clicked.
        activity = start(restart)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = (activity.screen() as AllowNotificationsFragment).binding.actionButton
        assertEquals("السماح بالإشعارات", notifications.text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, notifications.layoutDirection)
        notifications.performClick()
        idle(1)

        val onboarding = activity.screen() as OnboardingFragment
        assertEquals("تخطٍ", onboarding.binding.skipButton.text.toString())
        // The pager is moved to item 2 before skip is pressed, so the skip path is taken from a
        // page other than the first.
        onboarding.binding.viewPager.currentItem = 2
        onboarding.binding.skipButton.performClick()
        idle(1)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task when home starts, so back from home
        // cannot return to the onboarding flow.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The flags are written off the main thread: wait for them.
        waitFor { runBlocking { prefs.isLoginSkipped().first() && prefs.isNotificationsPassed().first() && prefs.isLanguageSelected().first() } }
    }

    @Test
    fun secondStartAfterSkipGoesStraightToHome() {
        // With all three flags set before start, the user is a returning one who skipped login.
        // The launcher must then start HomeActivity and finish itself without showing any step.
        runBlocking { prefs.setLanguageSelected(true); prefs.setNotificationsPassed(true); prefs.setLoginSkipped(true) }
        val activity = start()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rootedDeviceIsRefused() {
        // Setting the static Build.TAGS to include test-keys makes the device read as rooted for
        // this test. Refusal is checked three ways: the activity is finishing, the Root_Detected
        // toast is shown, and no HomeActivity start is recorded.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
        val activity = start()
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.Root_Detected), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started, and the safe calls make that count
        // as no home start.
        assertFalse(shadowOf(app).nextStartedActivity?.component?.className == HomeActivity::class.java.name)
    }
}
