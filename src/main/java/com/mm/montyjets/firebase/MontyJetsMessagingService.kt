package com.mm.montyjets.firebase

import a0.d0_2
import a0.p_2
import a0.q_2
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.navigation.j_2
import androidx.navigation.o_2
import com.google.firebase.messaging.RemoteMessage
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.loginflow.OnBoardingFlowActivity
import k4.t_2
import o.b_2

class MontyJetsMessagingService : Hilt_MontyJetsMessagingService() {

    companion object {
        lateinit var notificationManager: NotificationManager
    }

    lateinit var userRepository: UserRepository

    /**
     * Nothing is posted when y() returns null, but the data map is still filled first.
     */
    override fun d(remoteMessage: RemoteMessage) {
        // Fills the message's data map from its bundle, skipping the reserved keys
        if (remoteMessage.r == null) {
            val bundle = remoteMessage.q
            val data = b_2<String, String>()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value is String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from"
                        && key != "message_type" && key != "collapse_key"
                    ) {
                        data.put(key, value)
                    }
                }
            }
            // Caching the filtered map in r means the bundle is scanned only on the first call for
            // this message.
            remoteMessage.r = data
        }

        var channelId = remoteMessage.r.getOrDefault("channel_id", null)

        // Messages without channel_id fall back to default_channel, so the builder always gets a
        // non-null channel id.
        channelId = channelId ?: "default_channel"

        remoteMessage.y()?.let {
            val title = it.a
            val messageBody = it.b

            val intent = Intent(applicationContext, OnBoardingFlowActivity::class.java).also { intent ->
                intent.action = Intent.ACTION_MAIN
            }
            val deepLinkBuilder = j_2(applicationContext)
            deepLinkBuilder.b.component = ComponentName(deepLinkBuilder.a, OnBoardingFlowActivity::class.java)
            deepLinkBuilder.c = o_2(deepLinkBuilder.a, j_2.b_2()).b(R.navigation.nav_onboarding_flow)
            deepLinkBuilder.d()
            j_2.c(deepLinkBuilder, R.id.fragment_splash)

            // Request code derived from the deep link's arguments and destinations
            var requestCode = 0
            val globalArgs = deepLinkBuilder.e
            if (globalArgs != null) {
                for (key in globalArgs.keySet()) {
                    val value = globalArgs.get(key)
                    requestCode = requestCode * 31 + (value?.hashCode() ?: 0)
                }
            }
            for (destination in deepLinkBuilder.d) {
                // The same deep link always yields the same request code. For example, one
                // destination with id 5 and no arguments gives 0*31+5 = 5.
                requestCode = requestCode * 31 + destination.a
                val arguments = destination.b
                if (arguments != null) {
                    for (key in arguments.keySet()) {
                        val value = arguments.get(key)
                        requestCode = requestCode * 31 + (value?.hashCode() ?: 0)
                    }
                }
            }

            val taskStackBuilder = deepLinkBuilder.a()
            // At least one intent is needed before indexing intents[0] below, so this fails early
            // with a clear message.
            if (taskStackBuilder.q.isEmpty()) {
                throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
            }
            val intents = taskStackBuilder.q.toTypedArray()
            intents[0] = Intent(intents[0]).addFlags(268484608)
            val pendingIntent: PendingIntent =
                d0_2.a_2.a(taskStackBuilder.r, requestCode, intents, 201326592, null)!!

            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = q_2(this, channelId).apply {
                s.icon = R.mipmap.ic_launcher
                e = q_2.b(title)
                f(p_2().apply { b = q_2.b(title) })
                f(p_2().apply { b = q_2.b(messageBody) })
                f = q_2.b(messageBody)
                c(true)
                e(soundUri)
                g = pendingIntent
            }

            // The millisecond clock truncated to Int gives each notification its own id, so a new
            // message does not replace an earlier one. Two messages in the same millisecond would
            // share an id.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.a())
        }
    }

    override fun e(token: String) {
        Log.d("MessagingService: ", "Refreshed token: $token")
        t_2.B {
            // Each refreshed token is stored through the repository.
            userRepository.setFCMToken(token)
        }
    }

}
