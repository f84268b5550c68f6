package com.norlevio.enlightmobile.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.c_2
import com.gigya.android.sdk.push.NotificationChannelHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.preLogin.splashScreen.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Logs the new registration token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d("pushToken", "sendRegistrationTokenToServer($token)")

    }

    private fun handleNow() {
        Log.d("pushToken", "Short lived task is done.")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title Notification title.
     * @param body Notification text.
     */
    private fun sendNotification(title: String, body: String) {
        val intent = Intent(this, SplashActivity::class.java).apply {
            // CLEAR_TOP removes activities above an existing SplashActivity so tapping the
            // notification returns to it rather than stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // Notifications are posted to the "Enlight" channel; on Oreo and later a channel must be
        // registered before notify shows anything.
        val channelId = "Enlight"

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_dairy_norlevio)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c_2.m()
            val channel = NotificationChannelHelper.createEnlightChannel()
            notificationManager.createNotificationChannel(channel)
        }

        // The id is random in 0..100, so a new message normally adds a notification, but two
        // messages can draw the same id and the later one replaces the earlier.
        notificationManager.notify((0..100).random(), notificationBuilder.build())
    }

    /**
     * Called when a message is received; shows it as a notification.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("pushToken", "From: ${remoteMessage.from}")
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
        }
        Log.d("pushToken", "Message data payload: " + remoteMessage.data)

        // A missing "title" or "full_text" key becomes the text "null" through toString, and a
        // notification is posted even when the data payload is empty.
        sendNotification(
            remoteMessage.data["title"].toString(),
            remoteMessage.data["full_text"].toString()
        )

        handleNow()

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d("pushToken", "Message Notification Body: ${it.body}")
        }
    }


    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        // Each refreshed token is logged in full under the "pushToken" tag.
        Log.d("pushToken", "Refreshed token: $token")

        sendRegistrationToServer(token)
    }
}
