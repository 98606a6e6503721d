/*
 * Sets up process-wide services when the app starts and gives WorkManager a Hilt worker factory so
 * workers can receive injected dependencies. onCreate stores the application context statically,
 * initializes localization, Fresco and Firebase, creates four notification channels on API 26 and
 * later, enqueues a one-time device-info upload, and subscribes to a messaging topic. onTerminate
 * empties the shared idling-resource counter, unregistering each resource from Espresso's
 * registry.
 */
package com.mm.montyjets

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.test.espresso.IdlingRegistry
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.yariksoffice.lingver.Lingver
import app.di.GeneratedComponentApplication
import app.injection.IdlingResourceCounter
import java.util.Collections
import javax.inject.Inject
import listeners.TaskCompleteListener

class App : GeneratedComponentApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Assigned at the start of onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Kept in the companion so code without a Context can reach it; it is only usable after
        // onCreate has run.
        App.applicationContext = this.applicationContext

        Lingver.init(this)

        Fresco.initialize(this)

        FirebaseApp.initializeApp(this)

        // NotificationChannel exists only from Android O; older versions need no channels.
        // Creating a channel whose id already exists does not change its importance, so repeating
        // this on every launch is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultChannel = NotificationChannel("default_channel", "Default", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(defaultChannel)
            val requestedFlightsChannel = NotificationChannel("requested_flights_channel", "Requested Flights", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(requestedFlightsChannel)
            val upcomingFlightsChannel = NotificationChannel("upcoming_flights_channel", "Upcoming Flights", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(upcomingFlightsChannel)
            val emptyLegsChannel = NotificationChannel("empty_legs_channel", "Empty Legs", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(emptyLegsChannel)
        }

        val deviceInfoWorkRequest =
            OneTimeWorkRequest.Builder(UploadDeviceInfoWorker::class.java)
                .build()
        val workManager = WorkManager.getInstance(this)

        // The request has no unique name, so each process start enqueues a new upload.
        workManager.enqueue(Collections.singletonList(deviceInfoWorkRequest))

        //EmptyLeg Notifications only
        FirebaseMessaging.getInstance().subscribeToTopic("emptyLeg").addOnCompleteListener(TaskCompleteListener(4))
    }

    override fun onTerminate() {
        // Created lazily so the drain below works even if nothing else made the counter.
        if (IdlingResourceCounter.instance == null) {
            IdlingResourceCounter.instance = IdlingResourceCounter()
        }
        val resourceCounter = IdlingResourceCounter.instance!!

        // Pops until the stack is empty, so each stored resource is unregistered exactly once
        // before super.onTerminate.
        while (!resourceCounter.idlingResources.isEmpty()) {
            val idlingResource = resourceCounter.idlingResources.pop()
            IdlingRegistry.getInstance().unregister(idlingResource)
        }
        super.onTerminate()
    }

    /**
     * WorkManager reads this when it initializes, so workerFactory must already be injected by
     * then or the lateinit access throws.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object {
        /**
         * Holds only the application context, not an Activity, which is why the lint warning is
         * suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var applicationContext: Context
    }
}
