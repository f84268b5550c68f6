/*
 * Static helpers that build notification channels or look them up by id, plus one that turns on
 * unbuffered-I/O detection in a StrictMode thread-policy builder. The creators only construct
 * NotificationChannel objects and do not register them, so callers must hand the result to a
 * NotificationManager. The availability and FCM fallback getters read back the same ids their
 * creators use, so a lookup can show whether that channel is already registered.
 */
package com.gigya.android.sdk.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

public abstract class NotificationChannelHelper {

    public static NotificationChannel createEnlightChannel() {
        // Id and display name are both "Enlight", with default importance rather than the high
        // importance most creators here use.
        return new NotificationChannel("Enlight", "Enlight",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getTfaChannel(NotificationManager notificationManager) {
        // The platform returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("tfa_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createNamedChannel(String channelId, CharSequence channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Takes its id from _gigyaTfaNotificationChannelId and otherwise matches createNamedChannel,
     * except that the name is a String rather than a CharSequence.
     */
    public static NotificationChannel createChannel(String _gigyaTfaNotificationChannelId, String channelName) {
        return new NotificationChannel(_gigyaTfaNotificationChannelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Changes the builder in place and returns nothing, so call it before build().
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
