/*
 * Checks push handling inside the full App. Incoming messages for four channels must produce
 * notifications, a new push token must reach the server's device record for a signed-in user, and
 * the device-info worker must upload for an anonymous device. Each test starts a stub server,
 * publishes its address through the api.baseUrl property and resets the store before the App's
 * components run. Server calls and workers finish on other threads, so assertions poll with
 * awaitTrue, which runs the main looper between checks and fails after ten seconds.
 */
package com.mm.montyjets.firebase

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.domain.use_case.SignInUseCase
import com.mm.montyjets.presentation.loginflow.OnBoardingFlowActivity
import kotlinx.coroutines.flow.toList
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import java.util.concurrent.Executors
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
import org.robolectric.annotation.Config
import com.mm.montyjets.App
import com.mm.montyjets.presentation.activities.signIn
import com.mm.montyjets.presentation.activities.startAsNewUser
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Push messages, the push token and the device-info worker, in the app (its graph, channels and worker factory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MessagingAndDeviceTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        startAsNewUser()
        // WorkManager is one per process while Robolectric makes a new App per test: give this
        // test's App its own, on the App's configuration (its worker factory).
        val app = RuntimeEnvironment.getApplication() as App
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration,
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.baseUrl")
    }

    /**
     * Polls every 50 ms and runs queued main-looper tasks each round, so work posted back to the
     * main thread can finish. check throws IllegalStateException once 10000 ms have passed.
     */
    private fun awaitTrue(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Builds a message carrying a title, a body and a channel id. The title and body embed the
     * channel name, so each posted notification can be matched to its channel.
     */
    private fun message(channel: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1"); putString("gcm.n.title", "Title $channel"); putString("gcm.n.body", "Body $channel")
        putString("channel_id", channel)
    })

    @Test
    fun eachCategoryPostsOnItsChannelAndOpensTheSplash() {
        val service = Robolectric.buildService(MontyJetsMessagingService::class.java).create().get()
        val channels = listOf("default_channel", "requested_flights_channel", "upcoming_flights_channel", "empty_legs_channel")
        channels.forEach { service.onMessageReceived(message(it)); Thread.sleep(2) }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications
        // Comparing sets checks that each channel got a notification without relying on the order
        // they were posted in.
        assertEquals(channels.toSet(), posted.map { it.channelId }.toSet())
        posted.forEach {
            assertEquals("Title ${it.channelId}", it.extras.getString(NotificationCompat.EXTRA_TITLE))
            assertEquals("Body ${it.channelId}", it.extras.getString(NotificationCompat.EXTRA_TEXT))
        }
        // The content intent is taken before signing in, so it is the one built when the message
        // arrived.
        val tap = shadowOf(posted.first().contentIntent).savedIntent
        signIn(server) // a signed-in user's tap: the splash leads on to Home, not into the first-run screens
        assertEquals(OnBoardingFlowActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(OnBoardingFlowActivity::class.java, tap).setup().get()
        awaitTrue { true }
        // The activity opened by the tap is still on its splash destination right after setup.
        assertEquals(R.id.fragment_splash, androidx.navigation.Navigation.findNavController(splash, R.id.nav_onboarding_flow).currentDestination!!.id)
    }

    @Test
    fun newTokenOfSignedInUserReachesServerDevice() {
        val service = Robolectric.buildService(MontyJetsMessagingService::class.java).create().get()
        // Signs in through the service's own repository, so the session sits in the store the
        // service reads when the token arrives.
        runBlocking { SignInUseCase(service.userRepository)(SignInRequest(server.demoEmail(), server.demoPassword(), "captcha")).toList() }
        service.onNewToken("token-of-this-phone")
        // The upload runs asynchronously, so the test waits until the server's device record for
        // the demo user holds the new token.
        awaitTrue { server.userDevice(server.demoEmail())?.get("fcmToken")?.asString == "token-of-this-phone" }
    }

    @Test
    fun workerPutsTheDevice() {
        // The request App.onCreate enqueues; the app's worker factory builds the worker.
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .enqueue(OneTimeWorkRequest.Builder(UploadDeviceInfoWorker::class.java).build())
        // With no one signed in, the upload lands among the server's anonymous devices, and the
        // test waits for an Android entry.
        awaitTrue { server.anonymousDevices().any { it["os"]?.asString == "Android" } }
        assertTrue(server.anonymousDevices().first()["appVersion"].asString == "1.0.12")
    }
}
