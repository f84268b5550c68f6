/*
 * Wraps String.format with Locale.US, so format("%.1f", 2.5) gives 2.5 even on a device that
 * writes 2,5.
 */
package text;

import java.util.Locale;

/**
 * Message formatting that does not depend on the device's language.
 */
public final class Formats {

    private Formats() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
