/*
 * Gives each thread its own lazily created object on its first get(). Variant 0 produces a fresh
 * java.util.Random; any other variant produces a US-locale date formatter fixed to UTC. A
 * per-thread copy avoids sharing SimpleDateFormat, which is not thread-safe.
 */
package random2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    // 0 yields a Random, anything else an HTTP date format
    public final int variant;

    public ThreadLocalFactory(int i) {
        super();
        this.variant = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                return new Random();
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields, such as day 32, instead of rolling
                // them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(okhttp3.internal.Util.UTC);
                return simpleDateFormat;
        }
    }
}
