package com.norlevio.enlightmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start as a new user sees it: the splash comes up and hands over to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newUserGoesFromSplashToLogin() throws InterruptedException {
        AppHost host = new AppHost();
        host.print = false;
        Activity splash = host.launchSplash();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());

        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50); // the saved sign-in is read on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertNotNull("the splash starts no screen", next);
        assertEquals("com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity",
                next.getComponent().getClassName());
    }
}
