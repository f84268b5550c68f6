/*
 * Groups app-wide helpers in one singleton, most of them reading or writing a single key in a
 * named private SharedPreferences file, so a saver and its getter see the same value only when
 * both use the same file name and key. Readers fall back to fixed defaults when a key is absent,
 * and many savers call apply() and then commit() on one editor. The remaining members convert
 * MM/dd/yyyy dates to ISO-style strings, clean up scanned registration codes, build and check HTTP
 * header lists, show dialogs, toasts and progress bars, count combinations, and delete then
 * re-insert animal rows through Room. Members without a Context parameter open their preferences
 * through i_2.d().
 */
package app.animals.batch

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import attrs.AttributeResolver
import bytes.ByteStrings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import core.Marker
import animals.query.AnimalDao
import app.database.UpdateFlagRunnable
import app.device.EditorApplyReflection
import app.dialog2.DialogActionListener
import app.dialog2.DialogButtonListener
import http.HeaderList
import http.RequestUrl
import kotlinx.coroutines.internal.s_2
import kotlinx.coroutines.scheduling.i_2
import model.Entry
import app.barcode.SymbologyConfig2 as ScanResult
import app.session.SessionUtils
import shape.AlternateStrategy
import shape.DefaultStrategy
import shape.ElevatedShapeDrawable
import source.BufferedLineSource
import text.Formats
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.regex.Pattern

object AppHelpers {

    // The customer and dairy status that an add-animal session starts from, kept with the settings.
    object sharedBuffer {
        /**
         * Mode 0 is MODE_PRIVATE; queueAnimalSync later reads this customerId back from the same
         * "settings" file, with "0" as its default.
         */
        fun initialize(activity: Activity, customerId: String, dairyStatus: String) {
            activity.getSharedPreferences("settings", 0).edit()
                .putString("customerId", customerId).putString("dairyStatus", dairyStatus).apply()
        }
    }

    /**
     * Mutable state held by the singleton, so any caller may overwrite it; both strings start
     * empty.
     */
    var textValue: String = ""
    var otherTextValue: String = ""
    /**
     * Null until a caller assigns an Entry.
     */
    var currentEntry: Entry? = null
    /**
     * The index of each digit equals its value, so HEX_DIGITS[11] is 'b'; hexCharToInt('b')
     * returns 11 and also accepts upper case.
     */
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    val marker = Marker()
    val emptyEntry = Entry(null, null, null)
    /**
     * Holds 40 entries: three '*', a space, ten digits and 26 capitals. That matches the 0..39
     * range of each value splitTwoByteValue produces; index 4 is '0' and index 14 is 'A'.
     */
    val BASIC_SET_UPPER = charArrayOf('*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
        'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
        'Y', 'Z')
    /**
     * 27 punctuation characters, starting with '!' at index 0.
     */
    val SHIFT2_SET = charArrayOf('!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':',
        ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_')
    /**
     * Same layout as BASIC_SET_UPPER with lower-case letters, so index 14 is 'a'.
     */
    val BASIC_SET_LOWER = charArrayOf('*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
        'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x',
        'y', 'z')
    /**
     * Refers to the same array as SHIFT2_SET rather than a copy, so a write through either name is
     * seen through the other.
     */
    val SHIFT2_SET_COPY = SHIFT2_SET
    /**
     * 32 entries: a backquote, 26 capitals from index 1, then '{', '|', '}', '~' and the DEL
     * character at index 31.
     */
    val SHIFT3_SET = charArrayOf('`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
        'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', '\u007f')
    /**
     * These values are created once, when AppHelpers is first accessed, and every caller shares
     * them afterwards.
     */
    val RESUME_TOKEN = s_2("RESUME_TOKEN")
    val EMPTY = s_2("EMPTY")
    val OFFER_SUCCESS = s_2("OFFER_SUCCESS")
    val OFFER_FAILED = s_2("OFFER_FAILED")
    val POLL_FAILED = s_2("POLL_FAILED")
    val ENQUEUE_FAILED = s_2("ENQUEUE_FAILED")
    val ON_CLOSE_HANDLER_INVOKED = s_2("ON_CLOSE_HANDLER_INVOKED")
    val NO_DECISION = s_2("NO_DECISION")
    @JvmField val defaultScheduling = i_2(6)
    /**
     * A second name for the same instance, not a second object.
     */
    @JvmField val ioDispatcher = defaultScheduling

    /**
     * apply() updates the in-memory value at once and writes the file in the background. The
     * commit() that follows writes synchronously on the calling thread, and its boolean result is
     * ignored.
     */
    @JvmStatic
    fun clearProceedFlag(activity: FragmentActivity){
        val pref = activity.getSharedPreferences("proceed", Context.MODE_PRIVATE)
        val editPref = pref.edit()
        editPref.putBoolean("proceed", false)
        editPref.apply()
        editPref.commit()
    }
    /**
     * An extension on Context that shows a LENGTH_LONG toast; the showToast(context, message)
     * overload near the end shows a short one instead.
     */
    fun Context.showToast(message: CharSequence){
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }

        /**
         * Builds a cancelable alert with only an OK button, wired to DialogButtonListener(0);
         * showErrorMessage delegates here.
         */
        @JvmStatic
        fun showMessageDialog(activity: Activity, Message: String?) {
            val alertBuilder = AlertDialog.Builder(activity)
            alertBuilder.setMessage(Message).setCancelable(true)
                .setPositiveButton( activity.resources.getString(R.string.ok), DialogButtonListener(0))
            val alertDialog = alertBuilder.create()
            alertDialog.show()
        }

        /**
         * Returns "HO" when saveSelectedBreed has never written the "selectedBreed" key in the
         * "breed" file.
         */
        fun getSelectedBreed(context: Context) : String?{
            val preferences: SharedPreferences = context.getSharedPreferences(
                "breed",
                Context.MODE_PRIVATE
            )
            var selectedBreed: String? = preferences.getString("selectedBreed", "HO")
            return selectedBreed
        }

    /**
     * Writes with apply() only, so the disk write happens in the background while readers in this
     * process see the value at once.
     */
    fun saveSelectedBreed(activity: FragmentActivity, selectedBreed: String) {
        val preferences: SharedPreferences =
            activity.getSharedPreferences("breed", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("selectedBreed", selectedBreed)
        editor.apply()
    }

    /**
     * Passing null for keyValue makes putString remove the key, and getters with a default then
     * return that default.
     */
    fun saveBiometricToggleState(context: Context, keyValue: String?) {
        val sharedPrefs =
            context.getSharedPreferences("biometricToggleState", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("biometricToggleState", keyValue)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Because the default "en" is non-null, the !! does not throw when the key is absent.
     */
    fun getLanguage(context: FragmentActivity): String {
        return run {
            val preferences: SharedPreferences =
                context.getSharedPreferences("language", Context.MODE_PRIVATE)
            preferences.getString("language", "en")!!
        }
    }

    // The sign-in state the login screen records: signed in, the remember check and the login flag.
    fun setLoggedIn(context: Context, loggedIn: Boolean) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", loggedIn).apply()
    }

    /**
     * A null checkedState removes the key, so getStoredValue then returns "".
     */
    fun saveCheckedState(context: Context, checkedState: String?) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("checkedState", checkedState).apply()
    }

    // The remember check that saveCheckedState records.
    @JvmStatic
    fun getStoredValue(context: Context): String? =
        context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("checkedState", "")

    fun saveLoginFlag(context: Context, loginFlag: String?) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginFlag", loginFlag).apply()
    }

    /**
     * Returns false while the "isOfflineLogin" key has never been written.
     */
    fun isOfflineLogin(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean("isOfflineLogin", false)
    }
    /**
     * Pairs with saveKeyboardToggleState. A null saved there removes the key, so this returns ""
     * and the !! stays non-throwing.
     */
    fun getKeyboardToggleState(context: Context): String{
        val preferences: SharedPreferences =
            context.getSharedPreferences("keyboardToggleState", Context.MODE_PRIVATE)
        return preferences.getString("keyboardToggleState", "")!!
    }

    /**
     * Writes 0 rather than removing the key, so a reader's own default is never used after a
     * reset.
     */
    fun resetAddAnimalComingFrom(context: Context) {
        val sharedPrefs =
            context.getSharedPreferences("AddAnimalComingFrom", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("AddAnimalComingFrom", 0)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * The file is named "IsListsAnimalCountZero" but the key is "IsListsAnimalCount", so readers
     * need both names. saveListEmpty delegates here.
     */
    @JvmStatic
    fun saveIsListsAnimalCount(animalCount: Int, context: Context) {
        val sharedPrefs =
            context.getSharedPreferences("IsListsAnimalCountZero", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("IsListsAnimalCount", animalCount)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Returns "" when no email has been stored.
     */
    fun getUserEmail(context: FragmentActivity): String? {
        val preferences: SharedPreferences =
            context.getSharedPreferences("saveUserEmail", Context.MODE_PRIVATE)
        return preferences.getString("userEmail", "")
    }

    /**
     * The "IsSettingsSaved" file also holds the "fromWhere" Int written by saveFromWhere.
     * setIsSettingsSaved delegates here.
     */
    fun saveIsSettingsSaved(context: Context, settingsSaved: Boolean) {
        val sharedPrefs =
            context.getSharedPreferences("IsSettingsSaved", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putBoolean("IsSettingsSaved", settingsSaved)
        prefEditor.apply()
        prefEditor.commit()
    }

    @JvmStatic
    fun saveIsImported(context: FragmentActivity, isImported: Boolean) {
        val sharedPrefs = context.getSharedPreferences("isImported", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putBoolean("isImported", isImported)
        editor.apply()
        editor.commit()
    }

    /**
     * Returns "" when nothing is stored under "userUIDSign".
     */
    @JvmStatic
    fun getUserUidSign(context: Context): String? {
        val preferences: SharedPreferences =
            context.getSharedPreferences("saveUserUIDSign", Context.MODE_PRIVATE)
        return preferences.getString("userUIDSign", "")
    }

    /**
     * The file is "accessToken" while the key is "access_token"; a reader must use exactly these
     * names.
     */
    @JvmStatic
    fun saveAccessToken(context: Context, token: String) {
        val sharedPrefs =
            context.getSharedPreferences("accessToken", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("access_token", token)
        prefEditor.apply()
        prefEditor.commit()
    }

    // Set when the language changes (LanguageSelectedListener) so the help images are fetched again;
    // cleared once they are all stored.
    fun saveLanguageCodeFlag(flag: Boolean) {
        i_2.d().getSharedPreferences("languageCodeFlag", Context.MODE_PRIVATE).edit()
            .putBoolean("languageCodeFlag", flag).apply()
    }

    // The cloud files' version whose help images are stored; MainActivityTask compares it with the
    // version online.
    fun setFirebaseStorageVersion(version: String) {
        i_2.d().getSharedPreferences("firebaseStorageVersion", Context.MODE_PRIVATE).edit()
            .putString("firebaseStorageVersion", version).apply()
    }

    /**
     * Uses apply() alone, with no commit(), unlike most savers here.
     */
    fun saveFirebaseDownloadFlag(flag: Boolean) {
        val preferences: SharedPreferences = i_2.d()
            .getSharedPreferences("firebaseDownloadFlag", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("firebaseDownloadFlag", flag)
        editor.apply()
    }

    /**
     * Left and top come from the view's position on screen; right and bottom add the measured
     * size. A view at (10, 20) measured 100 by 40 gives RectF(10, 20, 110, 60), and an unmeasured
     * view gives a zero-size rect.
     */
    fun getViewScreenRect(menuItemView: View): RectF {
        val point = IntArray(2)
        menuItemView.getLocationOnScreen(point)
        return RectF(
            point[0].toFloat(),
            point[1].toFloat(),
            (point[0] + menuItemView.measuredWidth).toFloat(),
            (point[1] + menuItemView.measuredHeight).toFloat()
        )
    }

    /**
     * Stores an Int under "showDialog" in a file of the same name.
     */
    @JvmStatic
    fun saveShowDialog(showDialog: Int, context: Context) {
        val sharedPrefs =
            context.getSharedPreferences("showDialog", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("showDialog", showDialog)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * activeNetworkInfo is null when there is no default network, which yields false.
     * isConnectedOrConnecting is also true while a connection is still being set up.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            return true
        }
        return false
    }

    /**
     * Returns 2 when saveTimeFormat-style code has never written "time_format"; the value is an
     * Int, not a pattern.
     */
    fun getTimeFormat(context: FragmentActivity): Int {
        val preferences: SharedPreferences =
            context.getSharedPreferences("time_format", Context.MODE_PRIVATE)
        return preferences.getInt("time_format", 2)
    }

    /**
     * Returns false until a true value is stored under "loaded".
     */
    fun isLoaded(context: Context): Boolean {
        val preference: SharedPreferences =
            context.getSharedPreferences("loaded", Context.MODE_PRIVATE)
        return preference.getBoolean("loaded", false)
    }

    // When the dashboard last finished syncing the orders ("lastSyncTime").
    fun setLastSyncTime(context: Context, syncTime: String) {
        context.getSharedPreferences("lastSyncTime", Context.MODE_PRIVATE).edit()
            .putString("lastSyncTime", syncTime).apply()
    }

    // The current local date and time.
    fun getCurrentDateTime(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())

    // The order in progress ("order" preferences): its id, its number, and all of it cleared.
    fun setOrderId(context: Context, orderId: String) {
        context.getSharedPreferences("order", Context.MODE_PRIVATE).edit().putString("OrderId", orderId).apply()
    }

    /**
     * Shares the "order" file with setOrderId; clearOrderData delegates to
     * SessionUtils.clearCurrentOrder.
     */
    fun setOrderNumber(context: Context, orderNumber: String) {
        context.getSharedPreferences("order", Context.MODE_PRIVATE).edit().putString("OrderNumber", orderNumber).apply()
    }

    fun clearOrderData(context: Context) = SessionUtils.clearCurrentOrder(context)

    /**
     * minutesSinceLastRequest parses this string with the pattern yyyy-MM-dd'T'HH:mm:ss in UTC, so
     * callers must store text in exactly that form, such as the output of getCurrentUtcTime.
     */
    @JvmStatic
    fun saveLastRequestTime(context: FragmentActivity, requestTime: String) {
        val sharedPrefs =
            context.getSharedPreferences("saveLastRequestUtcTime", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("requestTime", requestTime)
        prefEditor.apply()
    }

    /**
     * Writes "" instead of removing the key; a reader whose default is "" cannot tell the two
     * states apart.
     */
    fun clearSelectedAddOnProductIdsBeef(context: Context) {
        val sharedPrefs = context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("selectedAddOnProductIdsBeef", "")
        prefEditor.apply()
        prefEditor.commit()
    }

    fun saveHelpSelectedSection(context: FragmentActivity, helpSelectedSection: String?) {
        val sharedPrefs =
            context.getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("helpSelectedSection", helpSelectedSection)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Returns 1 when no value has been saved by saveFarmRfid.
     */
    fun getFarmRfid(activity: FragmentActivity): Int {
        val preferences: SharedPreferences =
            activity.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
        return preferences.getInt("farm_rfid", 1)
    }

    /**
     * Removes the key that saveSelectedBeedIds writes; the "Beed" spelling must match on both
     * sides.
     */
    @JvmStatic
    fun clearSelectedBeedIds(context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("breedFilters", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.remove("selectedBeedIds")
        editor.apply()
    }

    /**
     * Parses month/day/year in the device's default time zone and sets the time to 12:00:00 local,
     * then formats it without any zone or offset. SimpleDateFormat is lenient by default, so an
     * out-of-range month or day rolls over instead of failing, and unparseable text throws
     * ParseException. The context argument is not read.
     */
    fun formatDateForApi(context: Context?, dateStr: String): String {
        val inputDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val date = inputDateFormat.parse(dateStr)
        date!!.hours = 12
        date.minutes = 0
        date.seconds = 0
        return outputDateFormat.format(date)
    }

    /**
     * Multiplies n down to the larger denominator part, dividing by 1, 2, ... in step, so each
     * partial result is an exact binomial and division leaves no remainder. For n = 5 and r = 2
     * the parts swap to min 2 and max 3; ans goes 5, then 5/1 = 5, then 20/2 = 10, and 10 is
     * returned. With r = 0 no loop runs and the result is 1. Products are kept in Int and wrap
     * once they pass Int.MAX_VALUE.
     */
    fun binomialCoefficient(n: Int, r: Int): Int {
        var n = n
        var minDenominator = n - r
        var maxDenominator = r
        var i: Int
        var ans = 1

        i = 1
        if (minDenominator > maxDenominator) {
            minDenominator = r
            maxDenominator = n - r
        }

        while (n > maxDenominator) {
            ans *= n
            if (i <= minDenominator) {
                ans /= i
                i++
            }
            n--
        }

        while (i <= minDenominator) {
            ans /= i
            i++
        }
        return ans
    }

    /**
     * Type 1 gives AlternateStrategy; 0 and every other value give DefaultStrategy. The result is
     * typed Any, so callers must cast it.
     */
    fun createStrategyForType(type: Int): Any {
        return when (type) {
            0 -> {
                DefaultStrategy()
            }
            1 -> {
                AlternateStrategy()
            }
            else -> DefaultStrategy()
        }
    }

    /**
     * Shares the "matched" file with saveMatchedList, which writes the separate key "matchedList".
     */
    fun saveMatched(matched: Boolean) {
        val preferences: SharedPreferences = i_2.d()
            .getSharedPreferences("matched", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("matched", matched)
        editor.apply()
        editor.commit()
    }

    /**
     * Reads the value saveSelectedAddOnProductIds writes, and returns "" when it is absent.
     */
    fun getSelectedAddOnProductIds(context: FragmentActivity): String? {
        return run {
            val preferences: SharedPreferences =
                context.getSharedPreferences("filters", Context.MODE_PRIVATE)
            preferences.getString("selectedAddOnProductIds", "")
        }
    }

    /**
     * A null array string removes the key, which has the same effect as clearSelectedBeedIds.
     */
    @JvmStatic
    fun saveSelectedBeedIds(context: Context, selectedBeedArray: String?) {

        val preferences: SharedPreferences =
            context.getSharedPreferences("breedFilters", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString("selectedBeedIds", selectedBeedArray)
            editor.apply()
            editor.commit()
    }

    /**
     * The "userId" file also holds the Int "lastLoggedOutUserId" that getLastLoggedOutUserId
     * reads.
     */
    fun saveUserId(context: Context, userId: String) {
        val sharedPrefs = context.getSharedPreferences("userId", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("userId", userId)
        prefEditor.apply()
        prefEditor.commit()
    }

    fun saveKeyboardToggleState(context: Context, keyValue: String?) {
        val sharedPrefs =
            context.getSharedPreferences("keyboardToggleState", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("keyboardToggleState", keyValue)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Returns -1 when no Int has been stored under "lastLoggedOutUserId".
     */
    fun getLastLoggedOutUserId(context: Context): Int {
        val preferences = context.getSharedPreferences("userId", Context.MODE_PRIVATE)
        return preferences.getInt("lastLoggedOutUserId", -1)
    }

    fun saveMatchedList(matchedList: Boolean) {
        val preferences: SharedPreferences = i_2.d()
            .getSharedPreferences("matched", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("matchedList", matchedList)
        editor.apply()
        editor.commit()
    }

    /**
     * Only a VISIBLE bar is changed to GONE; an INVISIBLE one is left as it is, and the clickable
     * and focusable flags set by showProgress are not reset.
     */
    @JvmStatic
    fun hideProgress(progressBar: ProgressBar) {
        try {
            if (progressBar.visibility == View.VISIBLE) progressBar.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0 when the "hasXXbreed" key is absent.
     */
    fun getHasXXbreed(context: Context): Int {
        val preferences: SharedPreferences =
            context.getSharedPreferences("XXbreed", Context.MODE_PRIVATE)
        return preferences.getInt("hasXXbreed", 0)
    }

    fun resetTapped(context: FragmentActivity) {
        val sharedPrefs = context.getSharedPreferences("tapped", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putBoolean("tapped", false)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Removes the "saveLists" entry that saveCartList writes.
     */
    @JvmStatic
    fun clearSavedCustomerLists(context: Context) {
        val sharedPrefs = context.getSharedPreferences("saveCustomerLists", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()

        editor.remove("saveLists")
        editor.apply()
    }

    /**
     * Requires a MainActivity rather than any Context, although it only uses it to open
     * preferences.
     */
    @JvmStatic
    fun saveIsLocal(value: Int, context: MainActivity) {
        val sharedPrefs = context.getSharedPreferences("isKeepLocal", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("isLocal", value)
        prefEditor.apply()
        prefEditor.commit()
    }

    fun saveCompareList(compareList: Int, context: Context) {
        val sharedPrefs = context.getSharedPreferences("compareList", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("compareList", compareList)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Writes into the "IsSettingsSaved" file under the key "fromWhere", next to the flag
     * saveIsSettingsSaved stores.
     */
    fun saveFromWhere(fromWhere: Int, context: FragmentActivity) {
        val sharedPrefs =
            context.getSharedPreferences("IsSettingsSaved", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("fromWhere", fromWhere)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Reads the customer id saved by sharedBuffer.initialize, defaulting to "0", and loads that
     * customer's selected animals. Each element is cast to ResultsAnimalsEntity, and a different
     * type throws ClassCastException. Each update is handed to the database executor as an
     * UpdateFlagRunnable carrying the same value, so the writes run after this method returns, on
     * the executor's threads.
     */
    fun queueAnimalSync(activity: FragmentActivity, value: Int) {
        val customerId = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getString("customerId", "0")

        val repository = i_2.h().animalsRepository
        val animals = repository.loadSelectedAnimals(customerId!!)
        for (i in 0 until animals.size) {
            val animalId = (animals[i] as ResultsAnimalsEntity).animalId
            repository.database.executor.execute(UpdateFlagRunnable(repository, animalId, value))
        }
    }

    /**
     * Returns "" when no value is stored under "signTimeStamp".
     */
    @JvmStatic
    fun getSignTimeStamp(context: Context): String? {
        return run {
            val prefs: SharedPreferences =
                context.getSharedPreferences("saveSignTimeStamp", Context.MODE_PRIVATE)
            prefs.getString("signTimeStamp", "")
        }
    }

    /**
     * Accepts both cases, so 'F' and 'f' both give 15 and '7' gives 7; any other character throws
     * IllegalArgumentException.
     */
    fun hexCharToInt(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    fun clearBvdvAppliedForBeef(context: Context) {
        val sharedPrefs = context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putBoolean("isBvdvAppliedForBeef", false)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * The Int overload further down maps 1 to true and any other number to false, then calls this
     * one.
     */
    fun saveCallCustomers(context: Context, callCustomers: Boolean) {
        val sharedPrefs =
            context.getSharedPreferences("callCustomers", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putBoolean("callCustomers", callCustomers)
        prefEditor.apply()
        prefEditor.commit()
    }

    /**
     * Reads what saveProductTypeForIndex stores, and returns "" when it is absent.
     */
    @JvmStatic
    fun getProductTypeForIndex(context: FragmentActivity): String? {
        return run {
            val preferences: SharedPreferences =
                context.getSharedPreferences("productTypeSelectionForIndex", Context.MODE_PRIVATE)
            preferences.getString("productTypeForIndex", "")
        }
    }

    /**
     * Whatever the parameter name says, the value goes under "cartListNameDairy" in the
     * "saveDairyCartListName" file.
     */
    @JvmStatic
    fun saveCartListNameDairy(context: Context, nameValueBeef: String?) {
        val sharedPrefs =
            context.getSharedPreferences("saveDairyCartListName", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("cartListNameDairy", nameValueBeef)
        prefEditor.apply()
        prefEditor.commit()
    }

    fun saveKeyboardVisibleState(context: Context, keyboardIsVisible: String?) {
        val sharedPrefs =
            context.getSharedPreferences("KeyboardVisibleState", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("KeyboardVisibleState", keyboardIsVisible)
        prefEditor.apply()
        prefEditor.commit()
    }

    fun clearSelectedProductIdBeef(context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("selectedProductIdBeef", "")
        editor.apply()
        editor.commit()

    }

    /**
     * Both keys go through one editor, so they are applied together: the product id becomes "" and
     * the applied flag becomes false.
     */
    @JvmStatic
    fun clearBvdvForDairy(context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("BvdvProductIdForDairy", "")
        editor.putBoolean("isBvdvAppliedForDairy", false)
        editor.apply()
        editor.commit()
    }

    /**
     * Pairs with getSelectedAddOnProductIds, which reads the same "filters" file and key.
     */
    @JvmStatic
    fun saveSelectedAddOnProductIds(context: Context, selectedAddOnProductIds: String) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("selectedAddOnProductIds", selectedAddOnProductIds)
        editor.apply()
        editor.commit()
    }

    /**
     * The "" default keeps the !! from throwing, so callers get "" when no user id has been saved.
     */
    fun getUserId(context: Context): String {
        return run {
            val prefs: SharedPreferences =
                context.getSharedPreferences("userId", Context.MODE_PRIVATE)
            prefs.getString("userId", "")!!
        }
    }

    // The same values and steps under the names other screens call.
    fun getOrderUser(context: Context): String? = getUserId(context)

    // The key of the user's order that the dashboard resumes.
    fun getInitiateOrderKey(context: Context): String = getOrderUser(context) ?: ""

    // Animals are fetched for a chosen customer only.
    fun canFetchAnimals(context: Context): Boolean = SessionUtils.getCustomerId(context).isNotEmpty()

    /**
     * Delegates to SessionUtils.getUserIdList.
     */
    fun getUserIdList(context: Context): ArrayList<String> = SessionUtils.getUserIdList(context)

    /**
     * Another name that forwards to toUtcIsoDate below.
     */
    fun toIsoUtcDate(date: String): String = toUtcIsoDate(date)

    fun showErrorMessage(activity: Activity, message: String?) = showMessageDialog(activity, message)

    /**
     * Hands owner and task to Intrinsics.doAsync and returns the Future it produces, which callers
     * may use to wait on or cancel the work.
     */
    fun launchWithFragment(owner: Any, task: (Any?) -> Unit): java.util.concurrent.Future<*> =
        app.common.Intrinsics.doAsync(owner, task)

    /**
     * Returns "" when no value is stored under "userUID".
     */
    @JvmStatic
    fun getUserUid(activity: Context): String? {
        val preferences: SharedPreferences =
            activity.getSharedPreferences("saveUserUID", Context.MODE_PRIVATE)
        return preferences.getString("userUID", "")
    }

    /**
     * Pairs with getFarmRfid, which falls back to 1 when nothing is stored.
     */
    fun saveFarmRfid(farm_rfid: Int, context: FragmentActivity) {
        val sharedPrefs =
            context.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putInt("farm_rfid", farm_rfid)
        prefEditor.apply()
        prefEditor.commit()
    }


    /**
     * Mode 0 is MODE_PRIVATE. When the reflected apply method exists and the invoke succeeds, the
     * method returns at once, so commit() does not write the same value a second time.
     */
    @JvmStatic
    fun saveSharedValue(context: Context, key: String?, value: String) {
        val prefs = context.getSharedPreferences("share_data", 0)
        val editor = prefs.edit()

        editor.putString(key, value)

        // Only these three reflection exceptions are swallowed, so that control falls through to
        // commit(); any other exception propagates to the caller.
        try {
            val applyMethod = EditorApplyReflection.applyMethod
            if (applyMethod != null) {
                applyMethod.invoke(editor)
                return
            }
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
        // apply() is unavailable or failed, so write synchronously
        editor.commit()
    }

    /**
     * Stores under "selectedProductId", a key separate from "selectedProductIdBeef", which
     * clearSelectedProductIdBeef resets.
     */
    @JvmStatic
    fun saveSelectedProductId(context: Context, selectedProductId: String) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("filters", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("selectedProductId", selectedProductId)
        editor.apply()
        editor.commit()
    }

    /**
     * The file is "otherbreed" and the key "selectedOtherbreed", both lower-case b; the method
     * returns "" when the key is absent.
     */
    fun getSelectedOtherBreed(context: Context): String? {
        return run {
            val preferences: SharedPreferences =
                context.getSharedPreferences("otherbreed", Context.MODE_PRIVATE)
            preferences.getString("selectedOtherbreed", "")
        }
    }

    /**
     * Scales color2's alpha by factor and composites that colour over color1. With factor 0.5 and
     * an opaque color2, the alpha becomes round(127.5) = 128, giving roughly the midpoint. A
     * factor of 0 returns color1 unchanged, and a factor that pushes alpha outside 0..255 makes
     * setAlphaComponent throw IllegalArgumentException.
     */
    @JvmStatic
    fun blendColors(factor: Float, color1: Int, color2: Int): Int {
        val ratio: Int = Math.round(Color.alpha(color2) * factor)
        val color2WithAlpha: Int = ColorUtils.setAlphaComponent(color2, ratio)
        return ColorUtils.compositeColors(color2WithAlpha, color1)
    }

    /**
     * The list is stored as a JSON array string. An absent or "" value gives a new empty list, and
     * malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun getDataEntryDisclaimerUserIds(mainActivity: FragmentActivity): ArrayList<String> {
        // The below codes are used to get ArrayList userId values using sharedPreferences
        val userIdSet: ArrayList<String>
        val pref = mainActivity.getSharedPreferences("userIdList", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = pref.getString("dataUserId", "")
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        userIdSet = if (json != "") gson.fromJson(json, type) else arrayListOf<String>()
        return userIdSet
    }

    /**
     * saveIncremental(false) calls this with "", which resets the stored barcode.
     */
    fun saveIncrementedBarcode(incrementedBarcode: String) {
        val prefs: SharedPreferences = i_2.d()
            .getSharedPreferences("incrementedBarcode", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("incrementedBarcode", incrementedBarcode)
        editor.apply()
        editor.commit()
    }


    /**
     * Shows a full-screen dialog with a transparent background. A non-empty image is decoded from
     * Base64 into a bitmap, and the title is shown only when there is no image. Base64.decode
     * throws IllegalArgumentException on malformed input, and decodeByteArray returns null for
     * bytes that are not an image, which the !! then turns into a NullPointerException. Empty
     * notes show the no_records_found string centred.
     */
    fun showImageDialog(context: FragmentActivity, image: String, notes: String) {
        val messageImageDialog = Dialog(context)
        messageImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        messageImageDialog.setContentView(R.layout.messageimage_dialog)
        messageImageDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        messageImageDialog.window?.setFormat(PixelFormat.TRANSLUCENT)
        messageImageDialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val messageImageClose: ImageButton = messageImageDialog.findViewById(R.id.messageImageClose)
        val messageText: TextView = messageImageDialog.findViewById(R.id.messageText)
        val messageTitle: TextView = messageImageDialog.findViewById(R.id.messageTitle)
        val messageImageDisplay: ImageView = messageImageDialog.findViewById(R.id.messageImageDisplay)
        if (!image.isEmpty()) {
            val pureBase64Encoded = image
            val decodedString: ByteArray = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            messageImageDisplay.setImageBitmap(decodedByte!!)
            messageTitle.visibility = View.GONE
        } else messageTitle.visibility = View.VISIBLE
        if (!notes.isEmpty()) {
            messageText.text = notes
            messageText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            messageText.text = context.resources.getString(R.string.no_records_found)
            messageText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        messageImageClose.setOnClickListener { messageImageDialog.dismiss() }
        messageImageDialog.show()
    }
    /**
     * Turning the flag off also clears the stored incremented barcode through
     * saveIncrementedBarcode("").
     */
    @JvmStatic
    fun saveIncremental(incremental: Boolean) {
        val prefs: SharedPreferences = i_2.d()
            .getSharedPreferences("incremental", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("incremental", incremental)
        editor.apply()
        editor.commit()
        if (incremental == false) saveIncrementedBarcode("")
    }

    /**
     * assertNotSuspendingTransaction throws when called inside a suspending Room transaction. The
     * delete binds userId, customerId and productType as 1 or 0 to parameters 1 to 3, then runs in
     * its own transaction.
     */
    @JvmStatic
    fun replaceEntities(animalDao: AnimalDao, entities: List<AnimalEntity>, userId: String, customerId: String, productType: Boolean) {
        (animalDao.rootOrDatabase as RoomDatabase).assertNotSuspendingTransaction()
        val _stmtDeleteHolstein: SupportSQLiteStatement = (animalDao.deleteHolsteinStatement as SharedSQLiteStatement).acquire()
        var _argIndex = 1
        _stmtDeleteHolstein.bindString(_argIndex, userId)
        _argIndex = 2
        _stmtDeleteHolstein.bindString(_argIndex, customerId)
        _argIndex = 3
        val _tmp: Int = if (productType) 1 else 0
        _stmtDeleteHolstein.bindLong(_argIndex, _tmp.toLong())
        (animalDao.rootOrDatabase as RoomDatabase).beginTransaction()
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back. The finally block always returns the statement to the SharedSQLiteStatement
        // so it can be acquired again.
        try {
            _stmtDeleteHolstein.executeUpdateDelete()
            (animalDao.rootOrDatabase as RoomDatabase).setTransactionSuccessful()
        } finally {
            (animalDao.rootOrDatabase as RoomDatabase).endTransaction()
            (animalDao.deleteHolsteinStatement as SharedSQLiteStatement).release(_stmtDeleteHolstein)
        }
        // Runs only after the delete's transaction has ended, so the delete and the insert are
        // committed separately.
        animalDao.insertAll(entities)
    }

    /**
     * Both buttons and the message come from resources: OK is wired to
     * DialogActionListener(activity, 0) and Cancel to DialogButtonListener(1).
     */
    fun showConfirmDialog(activity: Activity) {
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setMessage(activity.resources.getString(R.string.naabpsustitle))
            .setCancelable(true)
            .setPositiveButton( activity.resources.getString(R.string.ok), DialogActionListener(activity, 0))
            .setNegativeButton(activity.resources.getString(R.string.cancel), DialogButtonListener(1))
        val alertDialog = alertBuilder.create()
        alertDialog.show()
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1 or 0, then decodes the bytes as
     * UTF-8. Both streams are closed in the finally block, including the caller's. If reading
     * throws, the error is only logged, result stays null and the final !! throws
     * NullPointerException.
     */
    fun readStreamToString(fileStream: InputStream): String {
        var result: ByteArray? = null
        val stream = ByteArrayOutputStream()
        try {
            val b = ByteArray(1024)
            var bytesRead = fileStream.read(b)
            while (bytesRead > 0) {
                stream.write(b, 0, bytesRead)
                bytesRead = fileStream.read(b)
            }
            result = stream.toByteArray()
        } catch (ex: Exception) {
            Log.e("IOUtils", ex.message, ex)
        } finally {
            // close resources
            try {
                stream.close()
                fileStream.close()
            } catch (ex: IOException) {
                Log.e("IOUtils", ex.message, ex)
            }
        }

        return String(result!!, Charsets.UTF_8)
    }

    /**
     * Walks every breed except the last one. For each count j from 1 to breeds[i] - 1, it takes a
     * binomial term and subtracts correction terms that depend on animals. Bit i is set in
     * assigned before the inner loop and cleared after its first pass, so the ascending adjustment
     * can only apply from j = 2 on; when breeds[i] is 1 or less the inner loop does not run and
     * the bit stays set. Example: breeds [2, 1] gives total 3; i = 0, j = 1 leaves 2 to assign and
     * a term C(1, 0) = 1, which is reduced by one when 2 > animals. So animals = 2 returns 1 and
     * animals = 1 returns 0.
     */
    fun countCombinations(breeds: IntArray, animals: Int, ascending: Boolean): Int {
        val breedCount = breeds.size
        var total = breeds.sum()
        var combinations = 0
        var assigned = 0

        for (i in 0 until breedCount - 1) {
            val mask = 1 shl i
            assigned = assigned or mask

            val maxForThisBreed = breeds[i]
            var j = 1
            while (j < maxForThisBreed) {
                val remainingToAssign = total - j
                var combinationsWithThisCount = binomialCoefficient(remainingToAssign - 1, breedCount - i - 2)

                // Adjust when ascending is set
                if (ascending && assigned == 0 && remainingToAssign - (breedCount - i - 1) >= (breedCount - i - 1)) {
                    combinationsWithThisCount -= binomialCoefficient(remainingToAssign - (breedCount - i), breedCount - i - 2)
                }

                if (breedCount - i - 1 > 1) {
                    var subtractCombinations = 0
                    for (k in remainingToAssign - (breedCount - i - 2) downTo animals + 1) {
                        subtractCombinations += binomialCoefficient(remainingToAssign - k - 1, breedCount - i - 3)
                    }
                    combinationsWithThisCount -= subtractCombinations * (breedCount - i - 1)
                } else {
                    if (remainingToAssign > animals) combinationsWithThisCount--
                }

                combinations += combinationsWithThisCount

                assigned = assigned and mask.inv() // clear the bit
                j++
            }

            // After the inner loop j equals breeds[i], or 1 if breeds[i] was 1 or less, so total
            // drops by that amount.
            total -= j // reduce the remaining total
        }

        return combinations
    }

    /**
     * Making the bar clickable and focusable means taps that land on it are consumed by it rather
     * than reaching views beneath it.
     */
    @JvmStatic
    fun showProgress(progressBar: ProgressBar) {
        try {
            progressBar.visibility = View.VISIBLE
            progressBar.isClickable = true
            progressBar.isFocusable = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins lines with ';' and then deletes every ';', space and bracket or punctuation mark
     * listed, then upper-cases the text. A "US" code must contain "840" and yields the 15
     * characters from the first "840", so "us 840 1234 5678 9012 3" becomes "840123456789012". A
     * "UK" code drops every "UK" from the first one on and keeps 12 characters. Any other text
     * without "840" is accepted only if it is all digits. A match returns ScanResult(true, code);
     * otherwise it returns ScanResult(false, the cleaned input).
     */
    @JvmStatic
    fun normalizeRegistrationCode(input: String): ScanResult {
        val pattern = Pattern.compile("\\d+?")
        val registrationCode = input
            .lines().joinToString(";")
            .replace(" ", "")
            .replace(";", "")
            .replace("(", "")
            .replace(")", "")
            .replace("{", "")
            .replace("}", "")
            .replace("[", "")
            .replace("]", "")
            .replace("?", "")
            .replace("/", "")
            .replace(".", "")
            .replace("!", "")
            .uppercase(Locale.getDefault())
        val result: String
        // This check comes first, so text containing both "US" and "840" never reaches the plain
        // "840" branch below.
        if (registrationCode.contains("US", true)) {
            if (registrationCode.contains("840", false)) {
                val codeWithoutUS = registrationCode.substring(
                    registrationCode.indexOf(
                        "840", 0, true
                    )
                )
                result = if (codeWithoutUS.startsWith("840") && codeWithoutUS.length >= 15) {
                    codeWithoutUS.substring(0, 15)
                } else {
                    ""
                }
            } else {
                result = ""
            }
        } else if (registrationCode.contains("UK", true))
        {
            val codeWithoutUK =
                registrationCode.substring(
                    registrationCode.indexOf(
                        "UK",
                        0,
                        true
                    )
                )

            // Removes every "UK" in the remainder, not just the leading one: "UK12345678901234"
            // becomes "12345678901234", and its first 12 characters "123456789012" are kept.
            val codeAfterUK =
                (codeWithoutUK).replace("UK", "")
            if (codeAfterUK.length >= 12) {
                result = codeAfterUK.substring(0, 12)
            }
            else {
                result = ""
            }
        }
        else if (registrationCode.contains("840", false))
        {
            if (registrationCode.startsWith("840") && registrationCode.length >= 15) {
                result = registrationCode.substring(0, 15)
            } else {
                val codeAfter840 =
                        registrationCode.substring(
                            registrationCode.indexOf(
                                "840", 0, true
                            )
                        )
                if (codeAfter840.length >= 15) {
                    result = codeAfter840.substring(0, 15)
                }
                else
                {
                    result = ""
                }
            }
        }
        else
        {
            // matches() needs the whole string to be digits despite the reluctant quantifier, and
            // an empty string fails because at least one digit is required. The replaceAll then
            // finds nothing to strip, so "0012345" is returned unchanged, leading zeros included.
            result =
                    if (pattern.matcher(registrationCode).matches()) {
                        Pattern.compile("[^0-9]").matcher(registrationCode).replaceAll("")
                    } else {
                        ""
                    }
        }
        if (result != "") {
            return ScanResult(true, result)
        } else {
            return (ScanResult(false, registrationCode))
        }
    }

    /**
     * Parses and formats in UTC, so the calendar day is preserved and the time is always midnight,
     * with ".000Z" appended. This differs from formatDateForApi, which uses the local zone and
     * noon. Unparseable text throws ParseException.
     */
    fun toUtcIsoDate(date: String): String {
        val locale = Locale.US
        val format: DateFormat = SimpleDateFormat("MM/dd/yyyy", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = format.parse(date)
        val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoFormat.format(parsedDate!!)
    }

    /**
     * Produces exactly the seconds-precision pattern that minutesSinceLastRequest parses back,
     * with no milliseconds or zone suffix.
     */
    @JvmStatic
    fun getCurrentUtcTime(): String {
        val date = Date(System.currentTimeMillis())
        // Formats in UTC without touching the process-wide default time zone
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        return utcFormat.format(date)
    }

    /**
     * Pairs are visited in order, and each header named "Vary" in any case has its value split on
     * commas and trimmed. The TreeSet ignores case, so "Accept-Encoding" and a later
     * "accept-encoding" are stored once, in the first spelling. The set is created only on the
     * first match, and a list without Vary headers returns an empty set.
     */
    fun varyHeaderNames(headers: HeaderList): Set<String> {
        var result: MutableSet<String>? = null
        for (i in 0 until headers.namesAndValues.size / 2) {
            if (!"Vary".equals(headers.name(i), ignoreCase = true)) {
                continue
            }
            val value = headers.value(i)
            if (result == null) {
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            for (varyField in value.split(',')) {
                result.add(varyField.trim())
            }
        }
        return result ?: emptySet()
    }

    /**
     * Hashes the URL's UTF-8 text with MD5 and returns the digest as hex, so one URL string always
     * maps to the same key while two different spellings of an equivalent URL give different keys.
     */
    fun urlCacheKey(url: RequestUrl): String {
        return ByteStrings.encodeUtf8(url.url).digest("MD5").hex()
    }

    /**
     * Requires an even count of alternating names and values. It works on a clone, so trimming
     * never alters the caller's array; " Accept " is stored as "Accept". The null check guards
     * callers from Java, where the vararg may contain nulls. Each pair is then validated name
     * first, and the first bad character throws IllegalArgumentException.
     */
    fun buildHeaders(vararg namesAndValues: String): HeaderList {
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

        @Suppress("UNCHECKED_CAST")
        val namesAndValuesCopy = namesAndValues.clone() as Array<String>
        for (i in namesAndValuesCopy.indices) {
            require(namesAndValuesCopy[i] != null) { "Headers cannot be null" }
            namesAndValuesCopy[i] = namesAndValuesCopy[i].trim()
        }

        for (i in 0 until namesAndValuesCopy.size step 2) {
            val name = namesAndValuesCopy[i]
            val value = namesAndValuesCopy[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }

        return HeaderList(namesAndValuesCopy)
    }

    // Unpacks three base-40 values stored in two bytes
    fun splitTwoByteValue(firstByte: Int, secondByte: Int, result: IntArray) {
        // The two bytes form one value minus one, split by 1600 and 40. For example, bytes 1 and
        // 100 give 355, which splits into 0, 8 and 35. Bytes 0 and 0 give -1, leaving result[2] at
        // -1, and values of 64001 or more push result[0] past 39. result must have at least three
        // slots.
        var fullBitValue = (firstByte shl 8) + secondByte - 1
        var temp = fullBitValue / 1600
        result[0] = temp
        fullBitValue -= temp * 1600
        temp = fullBitValue / 40
        result[1] = temp
        result[2] = fullBitValue - temp * 40
    }

    /**
     * The text after the number, up to the line end, must be empty, and the number must lie
     * between 0 and Int.MAX_VALUE. Otherwise the IOException quotes the number followed by the
     * leftover text. A NumberFormatException from the source is rethrown as an IOException, so
     * callers handle only one exception type.
     */
    fun readIntLine(source: BufferedLineSource): Int {
        try {
            val result = source.readDecimalLong()
            val line = source.readUtf8LineStrict()
            if (result < 0L || result > Int.MAX_VALUE || line.isNotEmpty()) {
                throw IOException("expected an int but was \"$result$line\"")
            }
            return result.toInt()
        } catch (e: NumberFormatException) {
            throw IOException(e.message)
        }
    }

    /**
     * Rounds halves away from zero: 2.5 becomes 3, -2.5 becomes -3, and -2.4 becomes -2 because
     * toInt truncates toward zero. NaN gives 0, and values outside the Int range clamp to
     * Int.MIN_VALUE or Int.MAX_VALUE.
     */
    @JvmStatic
    fun roundToNearest(d: Float): Int {
        return (d + if (d < 0.0f) -0.5f else 0.5f).toInt()
    }

    /**
     * Names must be non-empty and use only printable ASCII from '!' to '~', so spaces, control
     * characters and non-ASCII letters are rejected with their hex code and position.
     */
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '!'..'~') {
                Formats.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            }
        }
    }

    /**
     * Values may be empty and may contain a tab or any character from space to '~'; anything else,
     * including non-ASCII text, throws.
     */
    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            require(c == '\t' || c in ' '..'~') {
                Formats.format("Unexpected char %#04x at %d in %s value: %s", c.code, i, name, value)
            }
        }
    }

    /**
     * Returns a new i_2(0) on every call, unlike defaultScheduling, which is created once and
     * shared.
     */
    fun newScheduling(): i_2 {
        return i_2(0)
    }

    /**
     * canonicalName is null for anonymous and local classes, in which case null is passed on to
     * AttributeResolver.resolveColor.
     */
    @JvmStatic
    fun getThemeColor(view: View, colorAttributeResId: Int): Int {
        return AttributeResolver.resolveColor(view.context, colorAttributeResId, view.javaClass.canonicalName)
    }

    /**
     * Parses "now" and the stored time in UTC, the zone getCurrentUtcTime writes in. A missing
     * stored time is an empty string, and parse throws ParseException
     * on it.
     */
    @JvmStatic
    fun minutesSinceLastRequest(context: FragmentActivity): Long {
        // No locale is passed, so the device default locale is used for parsing.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val now = format.parse(getCurrentUtcTime()) as Date
        val lastRequest = format.parse(
            context.getSharedPreferences("saveLastRequestUtcTime", Context.MODE_PRIVATE)
                .getString("requestTime", "")
        ) as Date
        // Integer division truncates, so 119 seconds counts as 1 minute; a stored time later than
        // now gives a negative result.
        return (now.time - lastRequest.time) / 1000 / 60
    }

    /**
     * Only acts when the drawable's overlay provider exists and is enabled. It adds up the
     * elevation of every ancestor that is a View and stops at the first parent that is not, so a
     * detached view totals 0 and parents at 4 and 2 total 6. updateElevation is called only when
     * that total differs from the stored parentElevation.
     */
    fun applyParentElevation(view: View, drawable: ElevatedShapeDrawable) {
        val overlayProvider = drawable.state.overlayProvider
        if (overlayProvider != null && overlayProvider.enabled) {
            var parent: ViewParent? = view.parent
            var elevation = 0.0f
            while (parent is View) {
                elevation += ViewCompat.getElevation(parent)
                parent = parent.getParent()
            }
            val state = drawable.state
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation
                drawable.updateElevation()
            }
        }
    }

    /**
     * Pairs with getProductTypeForIndex; a null productType removes the key.
     */
    @JvmStatic
    fun saveProductTypeForIndex(activity: FragmentActivity, productType: String?) {
        val sharedPrefs =
            activity.getSharedPreferences("productTypeSelectionForIndex", Context.MODE_PRIVATE)
        val prefEditor = sharedPrefs.edit()
        prefEditor.putString("productTypeForIndex", productType)
        prefEditor.apply()
        prefEditor.commit()
    }

    // The members that callers reach under this object's other name, AppUtils.

    fun isListsRequested(context: Context): Boolean =
        context.getSharedPreferences("listsRequested", Context.MODE_PRIVATE).getBoolean("listsRequested", false)

    /**
     * Writes the same "listsRequested" key that isListsRequested reads, synchronously through
     * commit().
     */
    fun setListsLoaded(context: Context, requested: Boolean) {
        context.getSharedPreferences("listsRequested", Context.MODE_PRIVATE).edit()
            .putBoolean("listsRequested", requested).commit()
    }

    fun removeSavedCustomerLists(context: Context) = clearSavedCustomerLists(context)

    /**
     * Writes the "saveLists" entry that clearSavedCustomerLists and removeSavedCustomerLists
     * remove, using commit() so it is on disk before returning.
     */
    fun saveCartList(context: Context, lists: String) {
        context.getSharedPreferences("saveCustomerLists", Context.MODE_PRIVATE).edit()
            .putString("saveLists", lists).commit()
    }

    fun saveListEmpty(animalCount: Int, context: Context) = saveIsListsAnimalCount(animalCount, context)

    /**
     * Any value other than 1 is stored as false.
     */
    fun saveCallCustomers(callCustomers: Int, context: Context) = saveCallCustomers(context, callCustomers == 1)

    /**
     * Always stores true, and no member of this object writes false to "sessionExpired".
     */
    fun saveSessionExpired(context: Context) {
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
            .putBoolean("sessionExpired", true).commit()
    }

    fun setIncremental(incremental: Boolean) = saveIncremental(incremental)

    fun setIsSettingsSaved(context: Context, settingsSaved: Boolean) = saveIsSettingsSaved(context, settingsSaved)

    /**
     * Uses LENGTH_SHORT, unlike the Context.showToast extension near the top, which uses
     * LENGTH_LONG.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A call written as showToast(context, message) resolves here and shows a short toast, while
     * context.showToast(message) resolves to the extension and shows a long one.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) = showMessage(context, message)
}
