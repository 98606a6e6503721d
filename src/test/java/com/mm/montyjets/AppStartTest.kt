/*
 * Starts the real App under Robolectric and checks what its onCreate sets up: four notification
 * channels and one queued UploadDeviceInfoWorker job in a WorkManager bound to this App. It then
 * launches OnBoardingFlowActivity and checks by identity that the activity's view model, the
 * navigation host's current screen and that screen's user repository all share the App graph's
 * prefStore and API objects.
 */
package com.mm.montyjets

import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di.AppComponent
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.loginflow.OnBoardingFlowActivity
import com.mm.montyjets.presentation.core.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The App starts under Robolectric and the launcher gets its view models from the App's graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** WorkManager is one per process: forget an earlier test's, so this App's onCreate makes its own. */
        @BeforeClass @JvmStatic
        fun forgetEarlierWorkManager() {
            // Both the delegate and the cached default instance are cleared, the private field by
            // reflection, because either one would make getInstance return an earlier WorkManager.
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun appStartsAndTheLauncherUsesItsGraph() {
        val app = RuntimeEnvironment.getApplication() as App
        // Comparing sets ignores the order in which the channels were created.
        assertEquals(setOf("default_channel", "requested_flights_channel", "upcoming_flights_channel", "empty_legs_channel"),
            app.notificationManager.notificationChannels.map { it.id }.toSet())
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        assertSame(app, workManager.applicationContext)
        // Counting the jobs tagged with the worker's class name shows that onCreate enqueued the
        // upload once. get() blocks until the query's future completes.
        assertEquals(1, workManager.getWorkInfosByTag(UploadDeviceInfoWorker::class.java.name).get().size)

        val graph = app.generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(OnBoardingFlowActivity::class.java).setup().get()
        // assertSame checks identity, so graph.prefStore.get() must return the very object the
        // view model holds, not an equal copy.
        assertSame(graph.prefStore.get(), activity.viewModel.prefStore)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_onboarding_flow) as NavHostFragment
        // After setup, the primaryNavigationFragment is the navigation host's current destination.
        val screen = (host.childFragmentManager.primaryNavigationFragment as BaseFragment<*, *>).viewModel
        assertSame(graph.prefStore.get(), screen.prefStore)
        // The splash, or the screen its animations hand over to, reads the session through a UserRepository.
        val users = screen.javaClass.getMethod("getUserRepository").invoke(screen)
        // api is private in UserRepository, so it is read by reflection.
        val api = UserRepository::class.java.getDeclaredField("api").apply { isAccessible = true }
        assertSame(graph.appApi.get(), api.get(users))
    }
}
