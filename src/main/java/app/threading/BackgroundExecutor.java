/*
 * Creates one shared scheduled thread pool when the class loads, sized to twice the processor
 * count (8 threads on 4 cores), and exposes it and the instance through static fields.
 */
package app.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutor {

    public static ScheduledExecutorService executor;
    public static BackgroundExecutor instance = null;

    static {
        new BackgroundExecutor();
    }

    public BackgroundExecutor() {
        instance = this;
        executor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    }
}
