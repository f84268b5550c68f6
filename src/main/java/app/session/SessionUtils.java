/*
 * Each accessor opens a private preferences file by name and reads or writes one key, so any code
 * using the same file and key shares the value, and it lasts across restarts. Most getters fall
 * back to a fixed default when the key is absent: often "0" for ids and an empty string otherwise.
 * Many public names are aliases that forward to the same read. Writers call commit, so each write
 * finishes before the method returns. The clear methods nest: clearAll calls clearSessionData,
 * which calls clearSession, which calls clearCurrentOrder and resetBeefOrder and empties "list".
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.scheduling.i_2;

/**
 * The session and settings values that one part of the app writes and another reads, kept in
 * SharedPreferences under the files and keys that the rest of the code reads and writes
 * directly ("settings", "userId", "order", "orderBeef", "list", "filters", ...).
 */
public final class SessionUtils {

    // Shared provider tokens handed to the DAO holders built in their provider form.
    public static final i_2 sessionProvider = new i_2(1, 0);
    public static final i_2 defaultInstance = new i_2(2, 0);
    public static final i_2 accountScheduler = new i_2(3, 0);
    public static final i_2 settingsScheduler = new i_2(4, 0);
    public static final i_2 customerSourceProvider = new i_2(5, 0);

    /**
     * These are the file names that other code also opens directly, so renaming one here splits
     * the data between two files.
     */
    static final String SETTINGS = "settings";
    static final String USER = "userId";
    static final String ORDER = "order";
    static final String ORDER_BEEF = "orderBeef";
    static final String LIST = "list";
    static final String FILTERS = "filters";
    static final String BEEF_SELECTIONS = "beefSelections";
    /**
     * SESSION holds the title, message and mode written by the setters below; initialize and
     * clearSessionData empty it.
     */
    static final String SESSION = "session";

    // Whether the form of the data list screen is in edit mode; lives for the process only.
    private static boolean editMode;

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private SessionUtils() {
    }

    /**
     * MODE_PRIVATE keeps each file to this app, and the same name returns the same shared instance
     * within the process.
     */
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Returns the fallback only when the key is absent. A key that holds a non-string value makes
     * getString throw ClassCastException.
     */
    private static String string(Context context, String file, String key, String fallback) {
        return prefs(context, file).getString(key, fallback);
    }

    private static void putString(Context context, String file, String key, String value) {
        // commit writes to disk before returning, so a read straight after sees the value, and the
        // calling thread waits for the write.
        prefs(context, file).edit().putString(key, value).commit();
    }

    /**
     * Absent keys read as false, so every flag below defaults to off.
     */
    private static boolean bool(Context context, String file, String key) {
        return prefs(context, file).getBoolean(key, false);
    }

    private static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).commit();
    }

    private static void remove(Context context, String file, String... keys) {
        // All keys go into one editor and one commit; with no keys it commits an unchanged file.
        SharedPreferences.Editor editor = prefs(context, file).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    // ---- user and customer ----

    public static String getUserId(Context context) {
        // Reads the "userId" file. This is separate from the "userId" key that saveSessionDetails
        // puts in "settings" and the one saveOrderSession puts in "order". Gives an empty string
        // when absent.
        return string(context, USER, "userId", "");
    }

    public static String getAnimalsId(Context context) {
        return getUserId(context);
    }

    // The users who accepted the data-entry notice, saved as a JSON list by SaveUserIdFragment.
    public static ArrayList<String> getUserIdList(Context context) {
        // A missing or empty entry gives a new empty list without calling Gson.
        String json = string(context, "userIdList", "dataUserId", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so the result is a list of strings. Text that is
        // not a JSON array makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }

    // The customer a new data list belongs to (the list screens' owner).
    public static String getOwnerId(Context context) {
        return getCustomerId(context);
    }

    public static String getEntityId(Context context) {
        return getCustomerId(context);
    }

    public static String getUid(Context context) {
        return getUserUid(context);
    }

    public static String getUserUid(Context context) {
        // getUid and getUserUid2 forward here, so all three return the same "userUID" value.
        return string(context, "saveUserUID", "userUID", "");
    }

    public static String getUserUid2(Context context) {
        return getUserUid(context);
    }

    public static String getUserUidSign(Context context) {
        // Kept in its own file, "saveUserUIDSign", apart from the user UID; empty when absent.
        return string(context, "saveUserUIDSign", "userUIDSign", "");
    }

    public static String getTokenSession(Context context) {
        // Empty when no token is stored; SessionAccess exposes this as Context.getAccessToken.
        return string(context, "accessToken", "access_token", "");
    }

    public static String getLoginCode(Context context) {
        // Same file as the access token; TermsFragment reads this key directly for its terms
        // request.
        return string(context, "accessToken", "market_code", "");
    }

    public static String getDeviceId(Context context) {
        // Empty when no device id is stored.
        return string(context, "deviceId", "deviceId", "");
    }

    public static String getCustomerId(Context context) {
        // Defaults to "0", not an empty string, when no customer is saved. Every customer-id alias
        // in this class returns this same value.
        return string(context, SETTINGS, "customerId", "0");
    }

    public static String getCustomerIdString(Context context) {
        return getCustomerId(context);
    }

    public static String getCustomerIdSession(Context context) {
        return getCustomerId(context);
    }

    public static String getDairyCustomerId(Context context) {
        return getCustomerId(context);
    }

    public static String getBeefCustomerId(Context context) {
        return getCustomerId(context);
    }

    public static String getSelectedCustomerId(Context context) {
        return getCustomerId(context);
    }

    public static String getStoredCustomerId(Context context) {
        return getCustomerId(context);
    }

    // The settings screen keeps the chosen provider and product grouping under these names.
    public static String getCountry(Context context) {
        // Returns the provider id, so it shares that method's "0" default.
        return getProviderId(context);
    }

    public static String getDeviceType(Context context) {
        // Same key as getLevelId but with a different default: an absent key gives "0" here and an
        // empty string there.
        return string(context, SETTINGS, "productGroupingId", "0");
    }

    public static String getProductGroupingId(Context context) {
        return getDeviceType(context);
    }

    public static String getNominatorId(Context context) {
        // Empty when absent, whereas getOrderTypeSetting reads the same key with "1" as its
        // default.
        return string(context, SETTINGS, "nominatorId", "");
    }

    /**
     * What the settings screen saves for the customer, in its order: species, provider,
     * nominator, customer, product grouping; the screens read them back from "settings".
     */
    public static void saveSessionDetails(Context context, String userId, String speciesId,
                                          String providerId, String nominatorId, String customerId,
                                          String productGroupingId) {
        // One editor and one commit, so all six values land together. The provider goes under the
        // lowercase key "providerid", which getProviderId and setProviderId also use.
        prefs(context, SETTINGS).edit()
                .putString("userId", userId)
                .putString("speciesId", speciesId)
                .putString("providerid", providerId)
                .putString("nominatorId", nominatorId)
                .putString("customerId", customerId)
                .putString("productGroupingId", productGroupingId)
                .commit();
    }

    // The dashboard's beef tile asks for the beef product until one is chosen.
    public static String getCustomerNumber(Context context) {
        return getSelectedProductIds(context);
    }

    public static String getCustomerCode(Context context) {
        return string(context, SETTINGS, "customerCode", "");
    }

    // The submitted order's row (OrderSubmitAction) takes its date here.
    public static String getAccountNumber(Context context) {
        return getOrderDate(context);
    }

    public static String getAccountType(Context context) {
        return string(context, SETTINGS, "accountType", "");
    }

    public static String getUserType(Context context) {
        return string(context, SETTINGS, "userType", "");
    }

    public static String getCompanyCode(Context context) {
        return string(context, SETTINGS, "companyCode", "");
    }

    public static String getSalesOrgCode(Context context) {
        return string(context, SETTINGS, "salesOrgCode", "");
    }

    public static String getCustomerGroup(Context context) {
        return string(context, SETTINGS, "customerGroup", "");
    }

    // The submitted order's row takes its device order id here.
    public static String getFarmName(Context context) {
        return getDeviceOrderId(context);
    }

    // The submitted order's row takes its bill-to customer here.
    public static String getDeliveryAddress(Context context) {
        return getBillToCustomerId(context);
    }

    public static String getHalalFlag(Context context) {
        // These flags are stored as strings, and read as "0" when absent.
        return string(context, SETTINGS, "halalFlag", "0");
    }

    public static String getCompliantFlag(Context context) {
        return string(context, SETTINGS, "compliantFlag", "0");
    }

    public static String getDataEntryMode(Context context) {
        return string(context, SETTINGS, "dataEntryMode", "");
    }

    // The dashboard's order tile goes straight to the add-animal screen for provider "1", as the
    // settings save does.
    public static String getEntryType(Context context) {
        return getProviderId(context);
    }

    public static String getLevelId(Context context) {
        return string(context, SETTINGS, "productGroupingId", "");
    }

    public static boolean showPendingOption(Context context) {
        return bool(context, SETTINGS, "hasSaampleCollectors");
    }

    public static boolean isSwitchUser(Context context) {
        return bool(context, SETTINGS, "switchUser");
    }

    public static boolean isTestMode(Context context) {
        // isExpressShipping returns this same flag.
        return bool(context, SETTINGS, "testMode");
    }

    public static void saveSelectedIds(Context context, int keyboardId, int scannerId) {
        // Stored as ints, unlike most values here, so they must be read with getInt.
        prefs(context, SETTINGS).edit().putInt("keyboardId", keyboardId).putInt("scannerId", scannerId).commit();
    }

    public static void saveDobInputMode(int dobInputMode, Context context) {
        prefs(context, SETTINGS).edit().putInt("dobInputMode", dobInputMode).commit();
    }

    public static void setAddReviewResult(String addReviewResult, Context context) {
        putString(context, SETTINGS, "addReviewResult", addReviewResult);
    }

    public static void setLastSettingsRefresh(Context context, boolean settingsAvailable) {
        // Same file and key as finishSessionSetup, which always writes true.
        putBoolean(context, "IsSettingsSaved", "IsSettingsSaved", settingsAvailable);
    }

    public static void setSessionTitle(Context context, String title) {
        putString(context, SESSION, "title", title);
    }

    public static void setSessionMessage(Context context, String message) {
        putString(context, SESSION, "message", message);
    }

    public static void finishSessionSetup(Context context) {
        putBoolean(context, "IsSettingsSaved", "IsSettingsSaved", true);
    }

    public static String getToggleState(Context context) {
        // Stored as text; empty when no state was saved.
        return string(context, "biometricToggleState", "biometricToggleState", "");
    }

    public static void setToggleState(Context context, String state) {
        putString(context, "biometricToggleState", "biometricToggleState", state);
    }

    public static String getAppVersion(Context context) {
        // A missing package or a null versionName both give an empty string, never an exception or
        // null.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // The customer column of a data-list log row.
    public static String getCurrentDate(Context context) {
        return getCustomerId(context);
    }

    // ---- species and provider ----

    public static String getSpeciesId(Context context) {
        return string(context, SETTINGS, "speciesId", "");
    }

    // The customer an order belongs to.
    public static String getSessionType(Context context) {
        return getCustomerId(context);
    }

    public static String getSessionUserId(Context context) {
        return getCustomerId(context);
    }

    public static String getSpecies(Context context) {
        return getSpeciesId(context);
    }

    // A new beef data list takes the chosen beef products.
    public static String getSpeciesIds(Context context) {
        return getSelectedProductIds(context);
    }

    public static String getProviderId(Context context) {
        // Absent gives "0". getCountry, getEntryType, getOrderMode, getDairyProviderId and
        // getDairyTypeId all return this value.
        return string(context, SETTINGS, "providerid", "0");
    }

    public static String getDairyProviderId(Context context) {
        return getProviderId(context);
    }

    public static void setProviderId(Context context, String providerId) {
        // Writes the lowercase "providerid" key that getProviderId reads. saveOrderProviderId
        // writes "ProviderId" in "order" instead.
        putString(context, SETTINGS, "providerid", providerId);
    }

    public static void setProviderUpdated(Context context, boolean updated) {
        putBoolean(context, SETTINGS, "providerUpdated", updated);
    }

    public static String getBeefProviderId(Context context) {
        // Same key as getSelectedProductIds, but an absent key gives "0" here and an empty string
        // there.
        return string(context, BEEF_SELECTIONS, "beefSelectionsProductId", "0");
    }

    // The settings' beef product, stored after its beef selection row as the dashboard's
    // automatic choice (DairyOrderSyncTask 9, 8) stores it.
    public static void saveBeefProviderId(Context context, String providerId) {
        // Writes through saveBeefSelection, so getBeefProviderId and getSelectedProductIds both
        // return the new value.
        saveBeefSelection(context, providerId);
    }

    // ---- the dairy order in progress ("order") ----

    public static String getOrderId(Context context) {
        // Absent gives "0". getRecordId, readValue, getSessionCustomerId and the cart aliases all
        // return this value.
        return string(context, ORDER, "OrderId", "0");
    }

    public static String getOrderIdFromSession(Context context) {
        return getOrderId(context);
    }

    public static String getStoredId(Context context) {
        // Returns the beef order id from "orderBeef", not the dairy id that getOrderId reads.
        return getBeefOrderId(context);
    }

    public static String getOrderDate(Context context) {
        return string(context, ORDER, "OrderDate", "");
    }

    public static String getOrderType(Context context) {
        return string(context, ORDER, "OrderType", "");
    }

    // The submitted order's row and the submit screen take the provider here.
    public static String getOrderMode(Context context) {
        return getProviderId(context);
    }

    // The submit screen takes the nominator here (provider 1), "1" when none is stored.
    public static String getOrderTypeSetting(Context context) {
        return string(context, SETTINGS, "nominatorId", "1");
    }

    public static String getCurrentUserId(Context context) {
        // The user stored with the order in "order". It can differ from what getUserId reads from
        // the "userId" file.
        return string(context, ORDER, "userId", "");
    }

    // The order in progress, "0" for none (see getOrderId).
    public static String getSessionCustomerId(Context context) {
        return getOrderId(context);
    }

    public static String getRecordId(Context context) {
        return getOrderId(context);
    }

    public static String getUserIdFromSession(Context context) {
        return getCurrentUserId(context);
    }

    public static String getDeviceOrderId(Context context) {
        return string(context, ORDER, "deviceOrderId", "");
    }

    public static String getLastBreedId(Context context) {
        return string(context, ORDER, "orderLastBreedId", "");
    }

    public static String getLastSampleId(Context context) {
        return string(context, ORDER, "orderLastSampleId", "");
    }

    public static String getShipDate(Context context) {
        return string(context, ORDER, "shipDate", "");
    }

    // The submitted order's row takes its last breed here.
    public static String getCollectionDate(Context context) {
        return getLastBreedId(context);
    }

    // The submitted order's row takes its customer here.
    public static String getShippingMethod(Context context) {
        return getCustomerId(context);
    }

    // The submitted order's row takes its RFID flag here.
    public static boolean isExpressShipping(Context context) {
        return isTestMode(context);
    }

    public static boolean isSplitOrder(Context context) {
        return bool(context, ORDER, "splitOrder");
    }

    public static void saveOrderSession(Context context, String orderId, String orderDate,
                                        String customerName, String userId, String providerId,
                                        String customerId) {
        // Sets the order fields and marks the order in progress. It leaves OnlineOrderId,
        // SyncFlag, deviceOrderId and the last breed and sample as they were, whereas
        // insertDairyOrder resets those.
        prefs(context, ORDER).edit()
                .putString("OrderId", orderId)
                .putString("OrderDate", orderDate)
                .putString("CustomerName", customerName)
                .putString("userId", userId)
                .putString("ProviderId", providerId)
                .putString("customerId", customerId)
                .putBoolean("orderProgress", true)
                .commit();
    }

    public static void saveOrderDetails(Context context, String notes, String status) {
        // clearCurrentOrder removes notes and status again.
        prefs(context, ORDER).edit().putString("OrderNotes", notes).putString("OrderStatus", status).commit();
    }

    // The dairy counterpart of the beef order keys that OrderSaveAction writes to "orderBeef".
    public static void insertDairyOrder(Context context, String orderId, String providerId,
                                        String orderDate, String userId, String deviceOrderId,
                                        String customerId) {
        // Starts a fresh order. The online id and the last breed and sample are emptied and
        // SyncFlag is set to false, all in one commit with orderProgress true.
        prefs(context, ORDER).edit()
                .putString("OrderId", orderId)
                .putString("OnlineOrderId", "")
                .putString("ProviderId", providerId)
                .putBoolean("orderProgress", true)
                .putBoolean("SyncFlag", false)
                .putString("OrderDate", orderDate)
                .putString("userId", userId)
                .putString("deviceOrderId", deviceOrderId)
                .putString("orderLastBreedId", "")
                .putString("orderLastSampleId", "")
                .putString("customerId", customerId)
                .commit();
    }

    public static void saveDairyOrder(Context context, String orderId, String providerId,
                                      String orderDate, String userId, String deviceOrderId,
                                      String customerId) {
        // Same writes as insertDairyOrder, in the same single commit.
        insertDairyOrder(context, orderId, providerId, orderDate, userId, deviceOrderId, customerId);
    }

    public static void saveBreedSelection(Context context, String breedId, String sampleId) {
        saveBreedAndSample(context, breedId, sampleId);
    }

    public static void openAnimalSelection(Context context, String lastBreedId, String lastSampleId) {
        saveBreedAndSample(context, lastBreedId, lastSampleId);
    }

    public static void saveBreedAndSample(Context context, String breedId, String sampleId) {
        // Both values are written in one commit; setBreedFilter and setSampleFilter each write
        // only one of them.
        prefs(context, ORDER).edit()
                .putString("orderLastBreedId", breedId)
                .putString("orderLastSampleId", sampleId)
                .commit();
    }

    // The order's last breed and sample, which the order form preselects (set empty when the
    // provider changes).
    public static void setBreedFilter(Context context, String breedId) {
        // Overwrites only the breed; the sample id saved with it stays.
        putString(context, ORDER, "orderLastBreedId", breedId);
    }

    public static void setSampleFilter(Context context, String sampleId) {
        putString(context, ORDER, "orderLastSampleId", sampleId);
    }

    public static void saveOrderProviderId(Context context, String providerId) {
        putString(context, ORDER, "ProviderId", providerId);
    }

    public static void saveApplyToAllBreed(Context context, String breedId) {
        // clearCurrentOrder does not remove this key, so the apply-to-all breed outlives the
        // order.
        prefs(context, ORDER).edit()
                .putString("orderApplyToAllBreed", breedId)
                .commit();
    }

    // The order's last breed and sample type (SaveOrderTask 0), as saveBreedAndSample keeps them.
    public static void saveValue(Context context, String breedId, String sampleId) {
        saveBreedAndSample(context, breedId, sampleId);
    }

    // The open order's id, that SaveOrderTask 0 puts the animal into.
    public static String readValue(Context context) {
        return getOrderId(context);
    }

    public static void saveSyncEnabled(Context context, boolean enabled) {
        // ScreenUtils.updateState writes its switch through here.
        putBoolean(context, ORDER, "syncEnabled", enabled);
    }

    public static void setSyncRunning(Context context, boolean running) {
        putBoolean(context, ORDER, "syncRunning", running);
    }

    public static void setOrderSubmitted(Context context, boolean submitted) {
        putBoolean(context, ORDER, "orderSubmitted", submitted);
    }

    public static void setOrderCancelled(Context context, boolean cancelled) {
        putBoolean(context, ORDER, "orderCancelled", cancelled);
    }

    public static void setSessionFlag(Context context, boolean flag) {
        // saveSessionFlag forwards here, and insertDairyOrder resets this flag to false.
        putBoolean(context, ORDER, "SyncFlag", flag);
    }

    public static void saveSessionFlag(Context context, boolean flag) {
        setSessionFlag(context, flag);
    }

    public static void setLoading(Context context, boolean loading) {
        putBoolean(context, ORDER, "loading", loading);
    }

    public static void resetBarcode(Context context) {
        // Empties the whole "barcode_image_value" file.
        prefs(context, "barcode_image_value").edit().clear().commit();
    }

    // No order is in progress after these: getOrderId answers "0" again.
    public static void clearCurrentOrder(Context context) {
        // Removes the order's own keys in one commit and sets orderProgress to false. "userId",
        // "customerId", "SyncFlag", "syncEnabled", "orderApplyToAllBreed" and the other flags in
        // "order" stay. Afterwards getOrderId returns "0", while getCurrentUserId still returns
        // the last order's user.
        prefs(context, ORDER).edit()
                .remove("OrderId").remove("OnlineOrderId").remove("OrderDate").remove("OrderType")
                .remove("ProviderId").remove("CustomerName").remove("deviceOrderId")
                .remove("orderLastBreedId").remove("orderLastSampleId").remove("OrderNotes")
                .remove("OrderStatus").remove("animalCount")
                .putBoolean("orderProgress", false)
                .commit();
    }

    public static void clearOrderDraft(Context context) {
        clearCurrentOrder(context);
    }

    public static void clearDairyState(Context context) {
        clearCurrentOrder(context);
    }

    public static void resetSession(Context context) {
        clearCurrentOrder(context);
    }

    public static void refreshOrderSession(Context context) {
        // Sets only the progress flag and writes no order id, so getOrderId may still return "0".
        putBoolean(context, ORDER, "orderProgress", true);
    }

    public static void clearAnimalCount(Context context) {
        remove(context, ORDER, "animalCount");
        // Two files and two commits: the order's count is removed first, then the flag in
        // "IsListsAnimalCountZero".
        remove(context, "IsListsAnimalCountZero", "IsListsAnimalCount");
    }

    // ---- the beef order in progress ("orderBeef") ----

    public static String getBeefOrderId(Context context) {
        // Absent gives "0"; getStoredId, getBeefListId and getBeefOrderIdFromSession return this
        // value.
        return string(context, ORDER_BEEF, "OrderIdBeef", "0");
    }

    // The beef order that animals go into: the session's while one is in progress, else a new one
    // past the stored beef orders (their insert replaces a row under a number taken). Reads Room.
    public static int getBeefOrderNumber(Context context) {
        // While an order is in progress, this returns the stored beef order id: an absent id gives
        // 0, and a non-numeric one throws NumberFormatException. Otherwise it returns one past the
        // latest id in the beef order table, for example 8 when the latest is 7.
        return bool(context, ORDER_BEEF, "IsOrderInProgressBeef") ? Integer.parseInt(getBeefOrderId(context))
                : i_2.i().beefOrderDao().getLatestOrderId() + 1;
    }

    public static String getBeefOrderIdFromSession(Context context) {
        return getBeefOrderId(context);
    }

    public static void resetBeefOrder(Context context) {
        // Clears every key in "orderBeef", including the in-progress flag, so getBeefOrderNumber
        // then asks the table for a new number.
        prefs(context, ORDER_BEEF).edit().clear().commit();
    }

    public static void clearBeefState(Context context) {
        resetBeefOrder(context);
    }

    // ---- the selected data list ("list") ----

    public static void saveSelectedList(Context context, int listId, String listName,
                                        String listDesc, String speciesId, String providerId,
                                        String productGroupingId, String productId,
                                        String primaryBreedId, String secondaryBreedId,
                                        String tertiaryBreedId, String lastBreedId,
                                        String lastSampleTypeId) {
        // The last breed and sample type are stored under "listBreedId" and "listSampleTypeId",
        // and the list id is stored as an int.
        prefs(context, LIST).edit()
                .putInt("listId", listId)
                .putString("listName", listName)
                .putString("listDesc", listDesc)
                .putString("speciesId", speciesId)
                .putString("providerId", providerId)
                .putString("productGroupingId", productGroupingId)
                .putString("productId", productId)
                .putString("primaryBreedId", primaryBreedId)
                .putString("secondaryBreedId", secondaryBreedId)
                .putString("tertiaryBreedId", tertiaryBreedId)
                .putString("listBreedId", lastBreedId)
                .putString("listSampleTypeId", lastSampleTypeId)
                .commit();
    }

    public static int getListId(Context context) {
        // Gives 0 when no list id is stored.
        return prefs(context, LIST).getInt("listId", 0);
    }

    public static int getSelectedListId(Context context) {
        return getListId(context);
    }

    public static String getListName(Context context) {
        return string(context, LIST, "listName", "");
    }

    public static String getStoredListName(Context context) {
        return getListName(context);
    }

    public static String getListDescription(Context context) {
        return string(context, LIST, "listDesc", "");
    }

    public static String getDescription(Context context) {
        return getListDescription(context);
    }

    public static String getStoredDescription(Context context) {
        return getListDescription(context);
    }

    public static String getStoredSpeciesId(Context context) {
        return string(context, LIST, "speciesId", "");
    }

    public static String getSelectedTypeId(Context context) {
        return getStoredSpeciesId(context);
    }

    public static String getStoredProviderId(Context context) {
        // The list's provider, under key "providerId" in "list"; getProviderId reads "providerid"
        // from "settings" instead.
        return string(context, LIST, "providerId", "");
    }

    public static String getProviderCode(Context context) {
        return getStoredProviderId(context);
    }

    public static String getProductIds(Context context) {
        // The list's products, under "productId" in "list"; the beef product choice is kept
        // separately in "beefSelections".
        return string(context, LIST, "productId", "");
    }

    // A new data list takes the species, provider and product grouping chosen in the settings.
    public static String getCategoryId(Context context) {
        return getSpeciesId(context);
    }

    public static String getGroupTypeId(Context context) {
        return getLevelId(context);
    }

    public static String getProgeny(Context context) {
        return getLevelId(context);
    }

    public static String getDairyTypeId(Context context) {
        return getProviderId(context);
    }

    public static String getRepType(Context context) {
        return getDairyTypeId(context);
    }

    public static String getLactation(Context context) {
        return getSpeciesIds(context);
    }

    // The tapped data list's provider: "1" opens the dairy animal form, as for a dairy animal's row.
    public static String getMatchStatus(Context context) {
        return getStoredProviderId(context);
    }

    public static String getSynced(Context context) {
        return getSpeciesId(context);
    }

    public static void clearSavedCustomerLists(Context context) {
        // Each file is cleared with its own commit.
        prefs(context, "saveCustomerLists").edit().clear().commit();
        prefs(context, "saveCustomerListsAnimals").edit().clear().commit();
    }

    // ---- product, billing and sort selections ----

    // The beef products chosen (main product, add-ons), as the beef product rows write them.
    public static String getSelectedProductIds(Context context) {
        // getCustomerNumber, getSpeciesIds, getProductId and getLactation all return this value.
        return string(context, BEEF_SELECTIONS, "beefSelectionsProductId", "");
    }

    public static String getProductId(Context context) {
        return getSelectedProductIds(context);
    }

    public static void saveSelectedProductIds(Context context, String productIds) {
        saveBeefSelection(context, productIds);
    }

    public static void saveSelectedProductId(Context context, String productIds) {
        // Despite the similar name, this writes "selectedProductIdBeef" in "filters", not the
        // "beefSelections" key that saveSelectedProductIds writes.
        putString(context, FILTERS, "selectedProductIdBeef", productIds);
    }

    public static String getSelectionType(Context context) {
        return getSpeciesId(context);
    }

    public static boolean isSelectionEnabled(Context context) {
        // False when "tapped" is absent. refreshSession writes false, and clearAnimalSelection and
        // clearFlags empty the file.
        return bool(context, "tapped", "tapped");
    }

    public static boolean hasUncommittedProducts(Context context) {
        // Checks "selectedProductId" in "filters"; an absent key reads as empty and gives false.
        return !string(context, FILTERS, "selectedProductId", "").isEmpty();
    }

    public static void saveShowFilter(Context context, boolean show) {
        putBoolean(context, FILTERS, "showFilter", show);
    }

    public static String getSpinnerSelection(Context context) {
        return string(context, FILTERS, "spinnerSelection", "");
    }

    public static void saveSpinnerSelection(Context context, String selection) {
        putString(context, FILTERS, "spinnerSelection", selection);
    }

    public static void saveBeefSelection(Context context, String selection) {
        // The one writer of "beefSelectionsProductId". saveBeefProviderId, saveSelectedProductIds,
        // clearSelections and clearDairySelections all come through here.
        putString(context, BEEF_SELECTIONS, "beefSelectionsProductId", selection);
    }

    public static void saveSelectionLabel(Context context, String label) {
        // Same file as BEEF_SELECTIONS, so clearBeefSelections and resetSelections also remove
        // this label.
        putString(context, "beefSelections", "beefSelectionsPrimary", label);
    }

    public static void clearBeefSelections(Context context) {
        // Removes every key in the file, so the product id then reads "0" through
        // getBeefProviderId and an empty string through getSelectedProductIds.
        prefs(context, "beefSelections").edit().clear().commit();
    }

    public static void clearSelections(Context context) {
        // Two commits: the "beefSelections" product id is emptied first, then the "filters" entry.
        saveSelectedProductIds(context, "");
        saveSelectedProductId(context, "");
    }

    public static void resetSelections(Context context) {
        // Empties both product ids, then clears the whole "beefSelections" file, which removes its
        // keys instead of leaving them empty.
        clearSelections(context);
        clearBeefSelections(context);
    }

    public static void clearAnimalSelection(Context context) {
        // Clears the whole "tapped" file, so isSelectionEnabled reads false afterwards.
        prefs(context, "tapped").edit().clear().commit();
    }

    public static void clearBreedFilters(Context context) {
        // After this getSex reads "A" and the date-of-birth filters read empty.
        prefs(context, "breedFilters").edit().clear().commit();
        prefs(context, "herdbookFilterSelections").edit().clear().commit();
    }

    public static void refreshSession(Context context) {
        // The three refresh aliases below all come here, and only the "tapped" flag changes.
        putBoolean(context, "tapped", "tapped", false);
    }

    public static void refreshDairySession(Context context) {
        refreshSession(context);
    }

    public static void refreshBeefSession(Context context) {
        refreshSession(context);
    }

    public static void refreshBeefData(Context context) {
        refreshSession(context);
    }

    public static String getSavedBillingId(Context context) {
        // Absent gives "0"; getBillToCustomerId and getDeliveryAddress return this value.
        return string(context, "billing", "BillingId", "0");
    }

    public static void saveBillingContact(Context context, String billingId, String contactName) {
        // The contact name is stored under "BillingAddress".
        prefs(context, "billing").edit()
                .putString("BillingId", billingId)
                .putString("BillingAddress", contactName)
                .commit();
    }

    public static String getBillToCustomerId(Context context) {
        return getSavedBillingId(context);
    }

    public static String getSortOption(Context context) {
        // Kept in the "spinner" file with the selected sort; absent gives an empty string.
        return string(context, "spinner", "spinnerSortId", "");
    }

    public static void setSortOption(Context context, String sortOption) {
        putString(context, "spinner", "spinnerSortId", sortOption);
    }

    // The actions screen's chosen sort; "spinnerOrderSortId" is its own flag that the order id was chosen.
    public static String getSelectedSort(Context context) {
        return string(context, "spinner", "selectedSort", "");
    }

    public static void saveSelectedSort(Context context, String sort) {
        putString(context, "spinner", "selectedSort", sort);
    }

    public static void commitSortSelection(Context context) {
        // Writes back the value it just read, so an absent key becomes a stored empty string and
        // an existing value is unchanged.
        saveSelectedSort(context, getSelectedSort(context));
    }

    public static void saveHelpSelectedSection(Context context, String section) {
        putString(context, "helpSelectedSection", "helpSelectedSection", section);
    }

    public static void saveSelectedSection(Context context, String section) {
        saveHelpSelectedSection(context, section);
    }

    // ---- animal list filters ("herdbookFilterSelections") ----

    public static String getSex(Context context) {
        // Absent gives "A", so after clearBreedFilters the sex filter falls back to it.
        return string(context, "herdbookFilterSelections", "herdbookFilterSelectionsSex", "A");
    }

    public static String getSexFilter(Context context) {
        return getSex(context);
    }

    public static String getDobStart(Context context) {
        return getDobFrom(context);
    }

    public static String getDobEnd(Context context) {
        return getDobTo(context);
    }

    public static String getDobFrom(Context context) {
        return string(context, "herdbookFilterSelections", "herdbookFilterSelectionsFromDate", "");
    }

    public static String getDobTo(Context context) {
        return string(context, "herdbookFilterSelections", "herdbookFilterSelectionsToDate", "");
    }

    // The breed the herd filter screen chose.
    public static String getFarmIdPattern(Context context) {
        return string(context, "herdbookFilterSelections", "herdbookFilterSelectionsBreedId", "");
    }

    // ---- data load and session state ----

    public static boolean getDataLoaded(Context context) {
        // False when absent; setDataLoaded is the writer.
        return bool(context, "loaded", "loaded");
    }

    public static void setDataLoaded(Context context, int loaded) {
        // Any non-zero int stores true: 1, -1 and 2 all mean loaded, and only 0 stores false.
        putBoolean(context, "loaded", "loaded", loaded != 0);
    }

    // Server calls run only after an online sign-in and while the network is there.
    public static boolean checkDataLoaded(Context context) {
        // An absent "isOfflineLogin" reads as false, so with no stored login mode the answer
        // depends only on the network.
        return !bool(context, "login", "isOfflineLogin") && isOnline(context);
    }

    public static boolean isOnline(Context context) {
        // A missing ConnectivityManager or no active network gives false, and so does a network
        // that exists but is not connected.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setCustomerCall(Context context, boolean call) {
        putBoolean(context, "callCustomers", "callCustomers", call);
    }

    public static void setEditMode(boolean mode) {
        editMode = mode;
    }

    public static void setSessionValue(Context context, String value) {
        putString(context, SESSION, "mode", value);
    }

    public static void initialize(Context context) {
        // Clears every key in "session", including the title, message and mode set above.
        prefs(context, SESSION).edit().clear().commit();
    }

    public static void clearFlags(Context context) {
        // Two files, "matched" and "tapped", each cleared with its own commit.
        prefs(context, "matched").edit().clear().commit();
        prefs(context, "tapped").edit().clear().commit();
    }

    public static void clearCache(Context context) {
        clearSavedCustomerLists(context);
        // Drops the saved customer lists first, then the stored last-request time.
        prefs(context, "saveLastRequestUtcTime").edit().clear().commit();
    }

    public static void clearSession(Context context) {
        // Empties the dairy order's own keys, all of "orderBeef" and all of "list". "settings",
        // "userId", "accessToken", "beefSelections" and "filters" are not touched.
        clearCurrentOrder(context);
        resetBeefOrder(context);
        prefs(context, LIST).edit().clear().commit();
    }

    public static void clearSessionData(Context context) {
        clearSession(context);
        // Also clears "session", so clearAll, clearSessionState and logoutApp remove the title,
        // message and mode as well.
        prefs(context, SESSION).edit().clear().commit();
    }

    public static void clearAll(Context context) {
        // Same effect as clearSessionData and clearSessionState.
        clearSessionData(context);
    }

    public static void clearCartState(Context context) {
        // Empties both product ids but keeps the rest of "beefSelections".
        clearSelections(context);
    }

    public static void clearFilters(Context context) {
        clearBreedFilters(context);
    }

    public static void clearSessionState(Context context) {
        clearSessionData(context);
    }

    // A line in the device log for each order action: who, where, on which device and version.
    public static void logUserAction(Context context, String location, String deviceId,
                                     String animalName, String userId, String model,
                                     String appVersion) {
        // String concatenation prints a null argument as "null" instead of failing.
        Log.i("UserAction", "user " + userId + " animal " + animalName + " at " + location
                + " device " + deviceId + " " + model + " app " + appVersion);
    }

    // Sign-out on this device: the session is cleared and the sign-in screen comes back.
    public static void logoutApp(Activity activity) {
        // The logout flag is written before anything is cleared. It lives in its own file, which
        // clearSessionData does not touch.
        putBoolean(activity, "islogoutCalled", "islogoutCalled", true);
        clearSessionData(activity);
        // The sign-in activity is named by its class string, so a wrong name fails with
        // ActivityNotFoundException only when startActivity runs.
        Intent intent = new Intent().setClassName(activity,
                "com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity");
        // NEW_TASK with CLEAR_TASK finishes every activity in the task before the sign-in screen
        // starts, so back cannot return to the earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openHome(Activity activity) {
        Intent intent = new Intent().setClassName(activity,
                "com.norlevio.enlightmobile.postLogin.activity.MainActivity");
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead of
        // stacking a second one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    // ---- screen helpers ----

    public static void hideSoftKeyboard(Context context) {
        // Does nothing for a non-activity context or when no view has focus.
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token tells the input method which window's keyboard to
            // hide.
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void showMessage(Context context, String message) {
        // Shown for the short duration; ScreenUtils.showMessage comes here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ---- the same values under the names the main screen and the cart code use (UserPrefs) ----

    // The carts the badge counts: the dairy and the beef order in progress, "0" for none.
    public static String getDairyListId(Context context) {
        // The dairy cart's id, which getCartId also returns; the beef cart reads getBeefOrderId.
        return getOrderId(context);
    }

    public static String getBeefListId(Context context) {
        return getBeefOrderId(context);
    }

    public static String getCartId(Context context) {
        return getOrderId(context);
    }

    public static String getSelectedBreed(Context context) {
        // The product grouping id, with its "0" default.
        return getProductGroupingId(context);
    }

    // After a sign-out the next sign-in starts as a first launch: the dashboard fetches the customers again.
    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        // Stored as the "callCustomers" flag.
        setCustomerCall(context, firstLaunch);
    }

    public static void clearDairySelections(Context context) {
        // Empties only the "beefSelections" product id and leaves the "filters" entry that
        // clearSelections would also empty.
        saveSelectedProductIds(context, "");
    }
}
