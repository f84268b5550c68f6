/*
 * Runs the whole app under Robolectric with native graphics for a set time and prints the class of
 * the activity on top at the end. It starts either from the splash screen or already signed in.
 * AppHost drives every step: launch or sign in, then run the clock, then read current().
 */
package com.norlevio.enlightmobile;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as its host would (README). Not a test: surefire runs it only when
 * asked by name, -Dtest=StartApp; -Dstart.seconds sets how long the app runs (default 20).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        // -Dstart.email=... signs in as that user first (stubs/server/backend/data.json has them).
        String email = System.getProperty("start.email");
        AppHost host = email == null ? new AppHost() : AppHost.signIn(email, true);
        if (email == null) host.launchSplash();
        // Long.getLong falls back to 20 when start.seconds is unset or not a number.
        host.run(Duration.ofSeconds(Long.getLong("start.seconds", 20)));
        System.out.println("on top at the end: " + host.current().getClass().getSimpleName());
    }
}
