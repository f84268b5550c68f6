/*
 * Runs the master-data download end to end: each test starts the app from the splash screen,
 * starts a local backend whose JSON store holds the served defaults, and empties the tables. Tests
 * then sign in, start a refresh, and poll with await until the expected rows appear or the failure
 * flag in the masterData preferences goes up. Helpers read back a table column and the served JSON
 * values, both sorted, so stored and served data compare regardless of order. Tests that edit the
 * store put the original array back in a finally block, even when an assertion fails.
 */
package com.norlevio.enlightmobile.networking;

import static com.norlevio.enlightmobile.networking.BackendCallsTest.await;
import static com.norlevio.enlightmobile.networking.BackendCallsTest.signIn;
import static com.norlevio.enlightmobile.networking.BackendCallsTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.norlevio.enlightmobile.AppHost;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The master-data sync (ForceDataRefreshController, also MasterDataController) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void startApp() {
        AppHost host = new AppHost();
        host.print = false;
        activity = host.launchSplash();
        server = BackendServer.start();
        // The app's database is one static singleton that outlives each test; start from empty tables.
        i_2.i().clearAllTables();
    }

    /**
     * Returns the first column of every row as strings, sorted so that row order in the table
     * never affects an equality check.
     */
    private static List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        Collections.sort(values);
        return values;
    }

    /**
     * Collects the given key from each object of the named array under defaults in the server
     * store, sorted the same way as column so the two lists compare directly.
     */
    private List<String> served(String table, String key) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonObject("defaults").getAsJsonArray(table)) {
            values.add(e.getAsJsonObject().get(key).getAsString());
        }
        Collections.sort(values);
        return values;
    }

    /**
     * The flag defaults to false when absent, so it reads down until a sync writes it.
     */
    private boolean failureFlag() {
        return activity.getSharedPreferences("masterData", Context.MODE_PRIVATE).getBoolean("flag", false);
    }

    @Test
    public void storesWhatTheBackendServed() throws Exception {
        signIn();
        ForceDataRefreshController.Companion.getInstance().initiateMasterDataServiceCalls(activity);
        // The calls finish asynchronously, so this polls until every table reaches its count; the
        // 4 product rows are the sorted 11, 11, 21, 25 checked below, with 11 twice because it is
        // stored once for each of its two breeds.
        await(() -> column("SELECT productId FROM productsTbl").size() == 4
                && column("SELECT speciesName FROM speciesTbl").size() == 2
                && column("SELECT sireName FROM naabBullNameTbl").size() == 2
                && column("SELECT ProviderName FROM providerTbl").size() == 3
                && column("SELECT SampleTypeName FROM sampleTypeTbl").size() == 3
                && column("SELECT addOn FROM includedProductsTbl").size() == 1);
        assertEquals(served("species", "name"), column("SELECT speciesName FROM speciesTbl"));
        assertEquals(served("bulls", "sireName"), column("SELECT sireName FROM naabBullNameTbl"));
        assertEquals(served("countryCodes", "countryName"), column("SELECT countryName FROM countryCodeTbl"));
        assertEquals(served("providers", "provider"), column("SELECT ProviderName FROM providerTbl"));
        // Sample types are checked against a fixed sorted list instead of against the served data.
        assertEquals(List.of("Blood Card", "Hair", "Tissue"), column("SELECT SampleTypeName FROM sampleTypeTbl"));
        // Add-ons included in a product are stored apart from those sold separately.
        assertEquals(List.of("Polled"), column("SELECT addOn FROM includedProductsTbl"));
        // Beef products are stored once each; the others once per breed they name.
        assertEquals(List.of("11", "11", "21", "25"), column("SELECT productId FROM productsTbl"));
        assertFalse(failureFlag());
    }

    @Test
    public void anEmptyListRaisesTheFailureFlagAndStoresNothing() throws Exception {
        // Keeps the original array so the finally block can restore it.
        JsonArray species = server.store.getAsJsonObject("defaults").getAsJsonArray("species");
        server.store.getAsJsonObject("defaults").add("species", new JsonArray());
        try {
            signIn();
            ForceDataRefreshController.Companion.getInstance().initiateMasterDataServiceCalls(activity);
            // Waits on the flag instead of on rows, since no rows should ever arrive.
            await(this::failureFlag);
            assertTrue(column("SELECT speciesName FROM speciesTbl").isEmpty());
        } finally {
            server.store.getAsJsonObject("defaults").add("species", species);
        }
    }

    @Test
    public void productsWithNoAddOnSoldApartKeepTheStoredProducts() throws Exception {
        // This is the live array, which the first refresh serves unchanged, so its 4 product rows
        // and 1 included add-on come first.
        JsonArray products = server.store.getAsJsonObject("defaults").getAsJsonArray("products");
        try {
            signIn();
            ForceDataRefreshController.Companion.getInstance().initiateMasterDataServiceCalls(activity);
            await(() -> column("SELECT productId FROM productsTbl").size() == 4
                    && column("SELECT addOn FROM includedProductsTbl").size() == 1);
            // The next refresh serves every add-on as included in its product.
            JsonArray included = products.deepCopy();
            // Works on the deep copy, leaving the kept array intact for restoring.
            for (JsonElement p : included) {
                for (JsonElement a : p.getAsJsonObject().getAsJsonArray("addOns")) {
                    a.getAsJsonObject().addProperty("isIncludedInProduct", true);
                }
            }
            server.store.getAsJsonObject("defaults").add("products", included);
            ForceDataRefreshController.Companion.getInstance().initiateMasterDataServiceCalls(activity);
            // With no add-on sold apart the refresh raises the flag, and the rows stored by the
            // first refresh must stay as they were.
            await(this::failureFlag);
            assertEquals(List.of("11", "11", "21", "25"), column("SELECT productId FROM productsTbl"));
            // So does the products section of the section refresh (RefreshDataController).
            activity.getSharedPreferences("masterData", Context.MODE_PRIVATE).edit().putBoolean("flag", false).commit();
            // The flag was lowered just before this call, so the await below can only succeed on
            // this refresh's own failure.
            RefreshDataController.Companion.getInstance().initiateDataRefreshServiceCalls(activity, 6);
            await(this::failureFlag);
            assertEquals(List.of("11", "11", "21", "25"), column("SELECT productId FROM productsTbl"));
        } finally {
            server.store.getAsJsonObject("defaults").add("products", products);
        }
    }

    @Test
    public void aRefusedCallStoresNothingAndLeavesTheFlagDown() throws Exception {
        // Skips signIn and sets a token the backend refuses.
        token("stale");
        ForceDataRefreshController.Companion.getInstance().initiateMasterDataServiceCalls(activity);
        // There is no state to await here, so this spends about a second (20 rounds of 50 ms of
        // real time plus 50 ms of main-looper time) letting any response handling finish before
        // the checks.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(column("SELECT speciesName FROM speciesTbl").isEmpty());
        // A refused call does not raise the flag the way an empty list does.
        assertFalse(failureFlag());
    }
}
