/*
 * Static strings that start empty and last only as long as the process does.
 */
package utils;

/**
 * Process-wide screen state: the customer's cart list names and the results screen shown last.
 */
public final class AppState {

    public static String dairyCartListName = "";
    public static String beefCartListName = "";
    public static String previousFragment = "";

    private AppState() {
    }
}
