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
        AppHost host = new AppHost();
        host.launchSplash();
        host.run(Duration.ofSeconds(Long.getLong("start.seconds", 20)));
        System.out.println("on top at the end: " + host.current().getClass().getSimpleName());
    }
}
