/*
 * Static helpers that write and read private SharedPreferences files under fixed key names. Every
 * write uses commit, which blocks the calling thread until the values are written.
 */
package filters;

import android.content.Context;

/**
 * The customer settings the dashboard applies when a customer is chosen, kept in the preferences
 * the screens read: "settings" (user, customer, species, provider, product grouping, nominator,
 * scanner and keyboard) and "farm_rfid".
 */
public final class AnimalSharedStatement {

    private AnimalSharedStatement() {
    }

    public static void saveFilterSettings(Context context, String userId, String speciesId,
                                          String providerId, String productGroupingId,
                                          String customerId, String nominatorId) {
        // Keys are case-sensitive and the provider id goes under providerid, so a reader must use
        // that exact key; a null id removes its key, as the editor treats a null string like
        // remove.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("userId", userId)
                .putString("speciesId", speciesId)
                .putString("providerid", providerId)
                .putString("productGroupingId", productGroupingId)
                .putString("customerId", customerId)
                .putString("nominatorId", nominatorId)
                .commit();
    }

    public static String getCustomerId(Context context) {
        // Falls back to the text 0 when no customer id has been stored yet.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0");
    }

    /**
     * Stored as ints in the same settings file as the string ids, so reading these keys with
     * getString throws ClassCastException.
     */
    public static void savePregnancySettings(Context context, int scannerId, int keyboardId) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putInt("scannerId", scannerId)
                .putInt("keyboardId", keyboardId)
                .commit();
    }

    // How an animal's farm id is entered (farm id or RFID), as the settings screen saves it.
    public static void setSeparatorVisibility(int viewBy, Context context) {
        // A separate preferences file whose only key has the same name as the file.
        context.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE).edit()
                .putInt("farm_rfid", viewBy)
                .commit();
    }
}
