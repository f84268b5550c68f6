/*
 * Holds one mutable static string, which is empty until a screen sets it.
 */
package app.common;

/**
 * The results screen shown last, which the animal results screen goes by.
 */
public final class Common {

    public static String currentFragment = "";

    private Common() {
    }
}
