/*
 * Follows the syncs after sign-in through one AppHost and checks the app's database against the
 * BackendServer store after each one. In order, the test seeds a group, signs in and checks the
 * actions required. It then downloads customer 1001's herd, saves a list and syncs it back, and
 * marks that list deleted on the server. Finally it fetches results and groups, then sees a
 * refused herd download. Each step depends on earlier ones: the session saved for 1001 drives the
 * herd and lists, and the stale token at the end affects every later call.
 */
package com.norlevio.enlightmobile.networking;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import app.animallist.AnimalListViewModel;
import app.customers.sync.DashboardFragment;
import app.session.SessionUtils;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import data.conflicts.ConflictsFetchTask;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The syncs that follow sign-in, each filling its tables from what the backend replacement served:
 * the order refresh's actions required, the herd download (MainActivity.fetchAnimals) and the
 * customer's lists (a list the app saved, downloaded again by MainActivity.syncPendingData, made
 * the customer's data list with its animal) and
 * the dashboard's result fetch (the customer's result count and groups).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    /**
     * Species id used for the saved session, the list and its animal.
     */
    static final String DAIRY = "074dc82b-2b82-4ee6-99c6-f9691937394d";

    /**
     * Binds arg to the single ? in sql and returns the first column as sorted strings.
     */
    private static List<String> column(String sql, String arg) {
        List<String> values = new ArrayList<>();
        try (Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query(sql, new Object[]{arg})) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        Collections.sort(values);
        return values;
    }

    // The app's network and database threads run on the real clock: the main looper runs until the
    // rows are there.
    private static void runUntil(AppHost host, String sql, String arg, int rows) {
        // The wait ends at rows or more, so extra rows never stall it; the exact values are
        // checked by the assertions that follow.
        host.until(() -> column(sql, arg).size() >= rows);
    }

    @Test
    public void ordersHerdAndListsAreSyncedFromTheBackend() {
        // A group the customer has on the backend, for the result fetch below.
        BackendServer server = BackendServer.start();
        // The group is added to the store before sign-in, so any group fetch made at the start
        // already sees it.
        JsonObject group = new JsonObject();
        group.addProperty("customerId", 1001);
        group.addProperty("groupId", "g-1");
        group.addProperty("groupName", "Fresh cows");
        group.add("animals", new JsonArray());
        server.store.getAsJsonArray("groups").add(group);
        AppHost host = AppHost.signIn("farmer@example.com");
        MainActivity main = (MainActivity) host.current();
        // The signed-in user id, reused by the conflicts task and by both saved sessions.
        String userId = SessionUtils.getUserId(main);

        // The start refreshed orders and their actions required; the actions screen reads them by customer.
        runUntil(host, "SELECT orderId FROM conflictsTbl WHERE customerId=?", "1001", 1);
        List<ConflictsEntity> actions;
        try {
            // Runs ConflictsFetchTask on i_2.h().executor and blocks on get(). Any failure becomes
            // an AssertionError, so the test stops here.
            actions = new ConflictsFetchTask(i_2.h().executor, userId, "1001").execute().get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(1, actions.size());
        assertEquals("100001", actions.get(0).orderId);
        assertEquals("Sire conflict: confirm the sire", actions.get(0).action);

        // The customer is chosen (what the settings screen saves), then the herd is downloaded.
        SessionUtils.saveSessionDetails(main, userId, DAIRY, "1", "", "1001", "");
        // fetchAnimals follows the customer just saved in the session, 1001, so the order of these
        // two lines matters.
        main.fetchAnimals();
        // Waits for three ear tags, then compares the whole column with the herd served for 1001.
        runUntil(host, "SELECT earTag FROM animalsMasterTbl WHERE customerId=?", "1001", 3);
        List<String> served = new ArrayList<>();
        for (JsonElement a : server.store.getAsJsonObject("animals").getAsJsonArray("1001")) {
            served.add(a.getAsJsonObject().get("earTag").getAsString());
        }
        Collections.sort(served);
        assertEquals(served, column("SELECT earTag FROM animalsMasterTbl WHERE customerId=?", "1001"));

        // A list the app sends is kept by the backend and comes back with the customer's lists.
        SaveListModel list = new SaveListModel();
        list.setCustomerId(1001);
        list.setListName("Heifers");
        list.setSpeciesId(DAIRY);
        list.setProviderId(1);
        // Both the animal id and the on-farm id are 101; the on-farm id is what comes back in
        // customerListAnimalsTbl.
        AnimalModel animal = new AnimalModel();
        animal.setAnimalID("101");
        animal.setOnFarmID("101");
        animal.setSpeciesId(DAIRY);
        List<AnimalModel> animals = new ArrayList<>();
        animals.add(animal);
        list.setAddAnimals(animals);
        // The save completes asynchronously, so the wait on the server's lists array makes sure
        // the list has arrived before the sync asks for it.
        new AnimalListViewModel().saveList(list);
        host.until(() -> server.store.getAsJsonArray("lists").size() != 0);
        // Downloads the customer's lists, now including the one just saved.
        main.syncPendingData();
        runUntil(host, "SELECT onFarmId FROM customerListAnimalsTbl WHERE listName=?", "Heifers", 1);
        assertEquals(List.of("Heifers"), column("SELECT listName FROM customerDataListTbl WHERE customerId=?", "1001"));
        assertEquals(List.of("101"), column("SELECT onFarmId FROM customerListAnimalsTbl WHERE listName=?", "Heifers"));
        // It becomes the customer's data list, which the lists screen shows, holding its animal.
        runUntil(host, "SELECT a.farmID FROM dataListTbl l JOIN animalListAssociationTbl s ON s.listId=l.listId"
                + " JOIN addAnimalTbl a ON a.animalId=s.animalId WHERE l.listName=?", "Heifers", 1);
        assertEquals(List.of("1001"), column("SELECT customerId FROM dataListTbl WHERE listName=?", "Heifers"));
        assertEquals(List.of("101"), column("SELECT a.farmID FROM dataListTbl l JOIN animalListAssociationTbl s ON s.listId=l.listId"
                + " JOIN addAnimalTbl a ON a.animalId=s.animalId WHERE l.listName=?", "Heifers"));
        // Deleted on the server (from another device), it leaves this one at the next sync.
        JsonObject heifers = server.store.getAsJsonArray("lists").get(0).getAsJsonObject();
        // The deletion flag and the lastUpdated value are set on the stored list itself; the next
        // sync must remove it from dataListTbl.
        heifers.addProperty("isDeleted", true);
        heifers.addProperty("lastUpdated", "2099-01-01T00:00:00");
        main.syncPendingData();
        host.until(() -> column("SELECT listName FROM dataListTbl WHERE listName=?", "Heifers").isEmpty());
        assertEquals(List.of(), column("SELECT listName FROM dataListTbl WHERE listName=?", "Heifers"));

        // Results: the dashboard fetches the customer's result filter, then the customer's groups
        // (unless the start did so already for this customer).
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).fetchResultsForCustomer(1001);
        // Waits for the seeded group g-1. The result count is then compared, as a string because
        // column reads strings, with the number of results the store holds for 1001.
        runUntil(host, "SELECT groupName FROM groupsTbl WHERE serverGroupId=?", "g-1", 1);
        int servedResults = server.store.getAsJsonObject("results").getAsJsonArray("1001").size();
        assertEquals(List.of(String.valueOf(servedResults)), column("SELECT totalAnimals FROM resultRequestTbl WHERE customerId=?", "1001"));
        assertEquals(List.of("Fresh cows"), column("SELECT groupName FROM groupsTbl WHERE serverGroupId=?", "g-1"));

        // A refused herd download stores nothing and hands the screen back (the overlay goes).
        BackendCallsTest.token("stale");
        // Customer 1002 has no rows yet, so any row found for it below could only come from this
        // refused download.
        SessionUtils.saveSessionDetails(main, userId, DAIRY, "1", "", "1002", "");
        main.fetchAnimals();
        // The overlay going away is the end signal; waiting on rows would never end, since none
        // arrive.
        host.until(() -> main.syncOverlay.getVisibility() == View.GONE);
        assertEquals(List.of(), column("SELECT earTag FROM animalsMasterTbl WHERE customerId=?", "1002"));
        assertEquals(View.GONE, main.syncOverlay.getVisibility());
    }
}
