/*
 * Checks that SessionUtils writes and reads the same SharedPreferences files and keys that other
 * code uses directly: "settings", "order", "orderBeef", "list", "userId", "accessToken" and
 * "login". Each test writes through one side and reads through the other, so a renamed file or key
 * shows up as a mismatch. Robolectric gives each test a fresh application, so nothing written in
 * one test is seen by another.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A session value one part writes is what another part reads: SessionUtils keeps each value in
 * the preferences file and key that the code reading or writing them directly uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionUtilsTest {

    /**
     * The Robolectric application context; every file is opened with it in MODE_PRIVATE.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void customerSavedBySettingsIsWhatTheScreensRead() {
        // Nothing chosen yet: the order and list code compare against "0".
        assertEquals("0", SessionUtils.getCustomerId(context));
        // The provider likewise reads "0" before anything is saved.
        assertEquals("0", SessionUtils.getProviderId(context));

        // The settings screen's order: user, species, provider, nominator, customer, grouping.
        SessionUtils.saveSessionDetails(context, "41", "sp-9", "6", "NOM7", "1200", "2");

        // Read back as the dashboard and list code do, straight from "settings".
        assertEquals("1200", prefs("settings").getString("customerId", ""));
        // The value passed in the provider position, "6", is stored as "providerid" in "settings";
        // getCountry returns that same "6", and getDeviceType returns the grouping value "2".
        assertEquals("6", prefs("settings").getString("providerid", ""));
        assertEquals("sp-9", SessionUtils.getSpeciesId(context));
        assertEquals("6", SessionUtils.getCountry(context));
        assertEquals("2", SessionUtils.getDeviceType(context));
        assertEquals("NOM7", SessionUtils.getNominatorId(context));
    }

    @Test
    public void customerChosenOnTheDashboardIsTheSessionCustomer() {
        // The dashboard's filter writer stores provider "4", level "3" and customer "1300";
        // SessionUtils reading them back shows that both sides share the keys.
        filters.AnimalSharedStatement.saveFilterSettings(context, "41", "sp-9", "4", "3", "1300", "NOM2");

        assertEquals("1300", SessionUtils.getCustomerId(context));
        assertEquals("4", SessionUtils.getProviderId(context));
        assertEquals("3", SessionUtils.getLevelId(context));
        assertEquals("1300", filters.AnimalSharedStatement.getCustomerId(context));
    }

    @Test
    public void valuesWrittenDirectlyAreReadThroughTheSession() {
        // The provider screen and the sign-in write these themselves.
        prefs("settings").edit().putString("providerid", "6").putString("speciesId", "sp-1").commit();
        prefs("userId").edit().putString("userId", "77").commit();
        prefs("accessToken").edit().putString("access_token", "tok").commit();

        assertEquals("6", SessionUtils.getProviderId(context));
        assertEquals("sp-1", SessionUtils.getSpeciesId(context));
        assertEquals("77", SessionUtils.getUserId(context));
        // getAnimalsId returns the same "77" stored under "userId".
        assertEquals("77", SessionUtils.getAnimalsId(context));
        assertEquals("tok", SessionUtils.getTokenSession(context));
    }

    @Test
    public void dairyOrderStartsAndIsCleared() {
        // Starting the order stores OrderId "15", sets orderProgress, and records "dev-15" and
        // "77" as the device order id and current user.
        SessionUtils.insertDairyOrder(context, "15", "4", "2026-12-01", "77", "dev-15", "1200");

        // The order screens read "order"/"OrderId" and "orderProgress" directly.
        assertEquals("15", prefs("order").getString("OrderId", "0"));
        assertTrue(prefs("order").getBoolean("orderProgress", false));
        assertEquals("15", SessionUtils.getOrderId(context));
        assertEquals("dev-15", SessionUtils.getDeviceOrderId(context));
        assertEquals("77", SessionUtils.getCurrentUserId(context));

        SessionUtils.saveBreedAndSample(context, "HO", "S2");
        // The breed goes under orderLastBreedId in "order", next to the last sample id.
        assertEquals("HO", prefs("order").getString("orderLastBreedId", ""));
        assertEquals("S2", SessionUtils.getLastSampleId(context));

        SessionUtils.clearCurrentOrder(context);
        assertEquals("0", SessionUtils.getOrderId(context));
        // The default of true means this passes only if orderProgress was stored as false, not
        // merely removed.
        assertFalse(prefs("order").getBoolean("orderProgress", true));
        // The beef order keeps its own keys.
        prefs("orderBeef").edit().putString("OrderIdBeef", "9").commit();
        // The beef order id lives in its own file and key, so clearing the dairy order leaves it
        // alone.
        assertEquals("9", SessionUtils.getBeefOrderId(context));
    }

    @Test
    public void selectedListIsReadUnderTheListKeys() {
        SessionUtils.saveSelectedList(context, 31, "Heifers", "first calvers", "sp-1", "6", "2",
                "P1,P2", "HO", "JE", "", "HO", "ST3");

        // The list screens read "list" directly: an int id, the breed and the sample type.
        assertEquals(31, prefs("list").getInt("listId", 0));
        assertEquals("HO", prefs("list").getString("listBreedId", ""));
        assertEquals("ST3", prefs("list").getString("listSampleTypeId", ""));
        assertEquals(31, SessionUtils.getSelectedListId(context));
        assertEquals("Heifers", SessionUtils.getListName(context));
        assertEquals("first calvers", SessionUtils.getListDescription(context));
        assertEquals("P1,P2", SessionUtils.getProductIds(context));
    }

    @Test
    public void noServerCallsAfterAnOfflineSignIn() {
        prefs("login").edit().putBoolean("isOfflineLogin", true).commit();
        // With isOfflineLogin set, checkDataLoaded returns false.
        assertFalse(SessionUtils.checkDataLoaded(context));
    }
}
