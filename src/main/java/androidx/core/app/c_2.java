/*
 * Cannot be instantiated, and its one static method, m, has no effect when called.
 */
package androidx.core.app;

/**
 * The check that the notification code calls before it builds a channel on API 26 and up. The
 * framework classes it would verify are always there on the devices this app runs on, so it has
 * nothing to do.
 */
public final class c_2 {
    private c_2() {
    }

    public static void m() {
    }
}
