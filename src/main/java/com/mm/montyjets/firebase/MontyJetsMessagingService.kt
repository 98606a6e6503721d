package com.mm.montyjets.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.loginflow.OnBoardingFlowActivity
import kotlinx.coroutines.runBlocking

class MontyJetsMessagingService : Hilt_MontyJetsMessagingService() {

    companion object {
        lateinit var notificationManager: NotificationManager
    }

    lateinit var userRepository: UserRepository

    /**
     * Nothing is posted when the message has no notification payload.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // RemoteMessage.data is the message's data map from its bundle, without the reserved keys.
        var channelId = remoteMessage.data.getOrDefault("channel_id", null)

        // Messages without channel_id fall back to default_channel, so the builder always gets a
        // non-null channel id.
        channelId = channelId ?: "default_channel"

        remoteMessage.notification?.let {
            val title = it.title
            val messageBody = it.body

            val intent = Intent(applicationContext, OnBoardingFlowActivity::class.java).also { intent ->
                intent.action = Intent.ACTION_MAIN
            }
            // The deep link opens the splash of nav_onboarding_flow in OnBoardingFlowActivity, on a
            // new task; the request code comes from the destination, so the same link gets the same code.
            val pendingIntent: PendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(OnBoardingFlowActivity::class.java)
                .setGraph(R.navigation.nav_onboarding_flow)
                .setDestination(R.id.fragment_splash)
                .createPendingIntent()

            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(title)
                setStyle(NotificationCompat.BigTextStyle().bigText(title))
                setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                setContentText(messageBody)
                setAutoCancel(true)
                setSound(soundUri)
                setContentIntent(pendingIntent)
            }

            // The millisecond clock truncated to Int gives each notification its own id, so a new
            // message does not replace an earlier one. Two messages in the same millisecond would
            // share an id.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("MessagingService: ", "Refreshed token: $token")
        runBlocking {
            // Each refreshed token is stored through the repository.
            userRepository.setFCMToken(token)
            // A signed-in user's device gets the new token now, through the device-info worker.
            if (userRepository.isUserLoggedIn()) WorkManager.getInstance(applicationContext)
                .enqueue(OneTimeWorkRequest.Builder(UploadDeviceInfoWorker::class.java).build())
        }
    }

}
