package com.mm.montyjets

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.test.espresso.IdlingRegistry
import androidx.work.Configuration
import b8.d_2
import c3.c
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.yariksoffice.lingver.Lingver
import d4.g_2
import d4.j_2
import app.di.GeneratedComponentApplication
import app.injection.IdlingResourceCounter
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import javax.inject.Inject
import l3.e_2
import listeners.TaskCompleteListener
import m4.b_2
import r7.j0_2

/**
 * Application that also supplies the WorkManager configuration, so workers are created through the
 * injected factory.
 */
class App : GeneratedComponentApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: a1.a_2

    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Must run before anything reads the companion field; reading a lateinit before it is set
        // throws UninitializedPropertyAccessException.
        App.applicationContext = this.applicationContext

        Lingver.init(this)

        b_2.b()
        // A repeat start only logs a warning; the flag is set on the first pass.
        if (l3.b_2.a) {
            b8.a_2.v(l3.b_2::class.java, "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!")
        } else {
            l3.b_2.a = true
        }
        j0_2.w = true
        // Read under the class lock so the check does not race another thread setting the loader.
        val nativeLoaderInitialized = synchronized(o4.a_2::class.java) {
            o4.a_2.a != null
        }
        if (!nativeLoaderInitialized) {
            b_2.b()
            // Fall back to the system loader when the native code initializer cannot be invoked
            try {
                NativeCodeInitializer::class.java.getMethod("init", Context::class.java).invoke(null, this)
            } catch (e: ClassNotFoundException) {
                o4.a_2.a(c())
            } catch (e: IllegalAccessException) {
                o4.a_2.a(c())
            } catch (e: InvocationTargetException) {
                o4.a_2.a(c())
            } catch (e: NoSuchMethodException) {
                o4.a_2.a(c())
            } finally {
                b_2.b()
            }
        }

        val appContext = this.applicationContext
        // The outer lock is held while the config is built and the instance assigned, so both
        // happen together.
        synchronized(j_2::class.java) {
            b_2.b()
            val configBuilder = g_2.b_2(appContext)
            val config = g_2(configBuilder)
            synchronized(j_2::class.java) {
                // A second call only logs; the instance is still replaced below.
                if (j_2.t != null) {
                    b8.a_2.v(j_2::class.java, "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.")
                }
                j_2.t = j_2(config)
            }
            b_2.b()
        }

        b_2.b()
        SimpleDraweeView.x = e_2(appContext)
        b_2.b()

        b_2.b()
        d_2.e(this)

        // Notification channels exist only from API 26; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing ID does not change its importance, and a renamed ID leaves
            // the old channel on the device.
            val defaultChannel = NotificationChannel("default_channel", "Default", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(defaultChannel)
            val requestedFlightsChannel = NotificationChannel("requested_flights_channel", "Requested Flights", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(requestedFlightsChannel)
            val upcomingFlightsChannel = NotificationChannel("upcoming_flights_channel", "Upcoming Flights", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(upcomingFlightsChannel)
            val emptyLegsChannel = NotificationChannel("empty_legs_channel", "Empty Legs", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(emptyLegsChannel)
        }

        // A new request is built and enqueued on every process start.
        val deviceInfoWorkRequest =
            a2.j_2.a_2(UploadDeviceInfoWorker::class.java)
                .a()
        val workManager = b2.j_2.b(this)

        workManager.a(Collections.singletonList(deviceInfoWorkRequest))

        //EmptyLeg Notifications only
        FirebaseMessaging.c().f("emptyLeg").b(TaskCompleteListener(4))
    }

    override fun onTerminate() {
        // Creating the counter when absent lets the loop run on an empty stack instead of a null.
        if (IdlingResourceCounter.instance == null) {
            IdlingResourceCounter.instance = IdlingResourceCounter()
        }
        val resourceCounter = IdlingResourceCounter.instance!!

        while (!resourceCounter.idlingResources.isEmpty()) {
            val resources = resourceCounter.idlingResources.pop()
            IdlingRegistry.b.a(resources)
        }
        super.onTerminate()
    }

    /**
     * workerFactory is lateinit, so this throws if called before injection.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object {
        /**
         * Holds the application context, never an Activity, so the static field keeps no screen
         * alive.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var applicationContext: Context
    }
}
