/*
 * Feeds a data message straight into MyFirebaseMessagingService and reads the result from
 * Robolectric's shadow NotificationManager. Exactly one notification must appear, with the
 * message's title and full_text, on the Enlight channel, and its pending intent must name
 * SplashActivity. The saved intent is then launched through AppHost to prove it starts that
 * screen. Last, a new token is checked for in the log under the pushToken tag.
 */
package com.norlevio.enlightmobile.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.preLogin.splashScreen.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /** A push with title and full_text shows a notification on the Enlight channel that opens the splash screen; a new token is logged. */
    @Test
    public void pushShowsNotificationThatOpensSplash() {
        // The signed-in host is kept for launching the notification's intent further down.
        AppHost host = AppHost.signIn("farmer@example.com");
        // Building and creating the service through Robolectric runs its onCreate before any
        // message is handed to it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Results ready");
        data.putString("full_text", "The results of order 100001 are in.");
        // A RemoteMessage built from a plain Bundle carries title and full_text as data entries
        // only.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one: a second post or none at all fails here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Results ready", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The results of order 100001 are in.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Enlight", notification.getChannelId());
        // The channel must exist on the manager as well as be named on the notification.
        assertTrue(manager.getNotificationChannel("Enlight") != null);

        // Tapping it opens the splash screen.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The pending intent's saved intent names its target component, compared by class name.
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        Activity splash = host.launch(opened);
        assertTrue(splash instanceof SplashActivity);

        service.onNewToken("token-42");
        // ShadowLog records android.util.Log calls, so the token handling is checked by its exact
        // log line under pushToken.
        assertTrue(ShadowLog.getLogsForTag("pushToken").stream()
                .anyMatch(log -> log.msg.equals("sendRegistrationTokenToServer(token-42)")));
    }
}
