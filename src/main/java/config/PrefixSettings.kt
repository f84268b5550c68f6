/*
 * Reads and writes two preference files, both opened with mode 0, which is Context.MODE_PRIVATE.
 */
package config

import android.content.Context

/**
 * The add-animal form's id settings: which id field the farm uses (farm_rfid: 1 the official id,
 * 2 the RFID) and the breed prefix that an official id starts with.
 */
object PrefixSettings {
    /**
     * Returns 1 when farm_rfid was never saved.
     */
    @JvmStatic
    fun getIdMode(context: Context): Int = context.getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1)

    @JvmStatic
    fun savePrefix(context: Context, prefix: String) {
        // apply updates the value in memory at once and writes it to disk in the background.
        context.getSharedPreferences("otherbreed", 0).edit().putString("selectedOtherbreed", prefix).apply()
    }
}
