/*
 * Serves two roles, chosen by kind and by the constructor used: a storage helper for groups and
 * customer-support rows, and a Retrofit callback for a list save, a group removal and a
 * LoginActivity request. The fields database, singleton and result are untyped slots whose
 * contents depend on that role, so each method casts them to what its kind expects. Kind 0 storage
 * runs synchronously inside a Room transaction. The other storage path hands runnables to the Room
 * singleton's executor, and the fetch methods block on a task's get(). The list-save callback
 * checks the server's animal list against the add, update and delete sets that were sent, writes
 * server ids onto local animals, and sends a follow-up save through a new handler of the same kind
 * whenever any set is still non-empty.
 */
package animals.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.trusted.CommonHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.seltero.SampleListFragment;
import app.animal.results.GroupListingFragment;
import app.animals.batch.AppHelpers;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import animals.query.MultiEntityInserter;
import app.rooms.queries.DeleteStatement;

import app.collections.CollectionUtils;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.networking.models.animals.response.CustomerListsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.ListAnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import app.groups.db.DeleteAllGroupsRunnable;
import app.groups.db.GroupsByCustomerTask;
import app.groups.db.GroupsByTypeTask;
import app.groups.db.InsertGroupsRunnable;
import app.groups.db.UpdateGroupActiveRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.AppContainerProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.session.SessionUtils;

/**
 * Callback is used raw, so onResponse and onFailure receive an untyped Call and Response and cast
 * the body themselves.
 */
public final class AnimalSyncHandler implements Callback {
    /**
     * Chooses the branch in every switch. 0 means transactional storage or the SampleListFragment
     * list-save callback, and 1 means executor-based groups storage or the GroupListingFragment
     * callback. Any other value means the LoginActivity callback, and for the storage methods
     * every non-zero value takes the executor path.
     */
    public final int kind;
    /**
     * Holds the MultiEntityInserter for kind 0 storage or the RoomSingleton for the no-argument
     * constructor. As a callback it holds the subject: a DataListEntity, the group being
     * deactivated, or the LoginActivity.
     */
    public final Object singleton;
    /**
     * Holds the RoomDatabase for kind 0 storage or the groups DAO for the no-argument constructor.
     * As a callback it holds the owner: a SampleListFragment, a GroupListingFragment or a
     * ProgressBar.
     */
    public final Object database;
    /**
     * Not final. For kind 0 storage it starts as the shared DeleteStatement used by deleteAll, and
     * for callbacks it holds the payload (the sent SaveListModel, a GroupsEntity or a TextView).
     * fetchAndGet replaces it with the fetched list.
     */
    public Object result;
    /** The groups last loaded for the group list. */
    public List groups;

    /**
     * Builds the executor-based storage helper (kind 1) over the application's Room singleton.
     * With it, deleteAll and insertAll return before their work is done, because that work runs on
     * the singleton's executor.
     */
    public AnimalSyncHandler() {
        this.kind = 1;
        this.singleton = ApplicationClass.roomSingleton;
        this.database = ((RoomSingleton) this.singleton).groupsDao();
    }

    /**
     * For kind 0, removes rows through the shared delete statement inside a transaction; otherwise
     * schedules DeleteAllGroupsRunnable and returns at once.
     */
    public void deleteAll() {
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                // The statement is acquired before the transaction and handed back in the finally
                // block, so the shared statement is released even when the delete throws.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.result).acquire();
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the delete back.
                    roomDatabase.setTransactionSuccessful();
                    // The return inside try still runs the finally block, so on success the
                    // transaction also ends and the statement is released.
                    return;
                } finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.result).release(statement);
                }
            default:
                ((RoomSingleton) this.singleton).executor.execute(new DeleteAllGroupsRunnable(this));
                return;
        }
    }

    /**
     * Runs GroupsByTypeTask with text and type, blocks the calling thread on get(), and stores the
     * list in result before returning it.
     */
    public List fetchAndGet(int type, String text) {
        try {
            return (List) (this.result = (List) new GroupsByTypeTask(this, text, type).execute(new Void[0]).get());
        } catch (InterruptedException e) {
            // An interrupt or a failure inside the task propagates unchecked, and result keeps its
            // previous value because the assignment never runs.
            throw rethrow(e);
        } catch (ExecutionException e) {
            throw rethrow(e);
        }
    }

    /**
     * The groups of one customer, newest first, loaded by GroupsByCustomerTask; blocks the calling
     * thread until the task finishes and keeps the list in groups.
     */
    public List getGroupsForCustomer(String customerId) {
        try {
            return this.groups = (List) new GroupsByCustomerTask(this, customerId).execute(new Object[0]).get();
        } catch (InterruptedException e) {
            // As in fetchAndGet, a failed or interrupted task is rethrown unchecked and groups is
            // left unchanged.
            throw rethrow(e);
        } catch (ExecutionException e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads every row of customerSupportTbl on the calling thread. It casts database to
     * RoomDatabase, so only an instance built with the RoomDatabase constructor can call it.
     */
    public ArrayList getCustomerSupportList() {
        RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM customerSupportTbl", 0);
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, sqLiteQuery, false, null);
        try {
            // Each column index is looked up once before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(query, "Phone");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(query, "Country");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(query, "Email");
            int hoursIndex = CursorUtil.getColumnIndexOrThrow(query, "HoursOfOperation");
            int textIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            // Sized to the cursor's row count, so an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String text = null;
                // Each column is read only when it is non-null, so an SQL NULL becomes a null
                // field on the entity.
                String phone = query.isNull(phoneIndex) ? null : query.getString(phoneIndex);
                String country = query.isNull(countryIndex) ? null : query.getString(countryIndex);
                String email = query.isNull(emailIndex) ? null : query.getString(emailIndex);
                String hours = query.isNull(hoursIndex) ? null : query.getString(hoursIndex);
                if (!query.isNull(textIndex)) {
                    text = query.getString(textIndex);
                }
                arrayList.add(new CustomerSupportEntity(phone, country, email, hours, text));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns both even when a read
            // throws.
            query.close();
            sqLiteQuery.release();
        }
    }

    /**
     * Inserts the given rows. Kind 0 uses the insertion adapter in one transaction; other kinds
     * schedule InsertGroupsRunnable on the executor and return before the insert runs.
     */
    public void insertAll(List list) {
        int kind = this.kind;
        Object target = this.singleton;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                // Here singleton is the MultiEntityInserter, used as an EntityInsertionAdapter; if
                // inserting any row throws, none of the list is committed.
                try {
                    ((EntityInsertionAdapter) target).insert(list);
                    roomDatabase.setTransactionSuccessful();
                    return;
                } finally {
                    // endTransaction runs on every exit, and when setTransactionSuccessful was not
                    // reached the inserts are rolled back.
                    roomDatabase.endTransaction();
                }
            // Non-zero kinds pass the list to InsertGroupsRunnable, which inserts it later on the
            // executor thread.
            default:
                ((RoomSingleton) target).executor.execute(new InsertGroupsRunnable(this, list, 0));
                return;
        }
    }

    /**
     * Handles a call that failed without an HTTP response. Each kind hides its loading indicator
     * and shows the same error string resource; the LoginActivity branch also clears a window flag
     * and hides the keyboard.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        int visible = 0;
        switch (this.kind) {
            case 0: {
                // These Kotlin checks throw NullPointerException for a null call or throwable
                // before any UI change.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                SampleListFragment sampleListFragment = (SampleListFragment) this.database;
                int zero = SampleListFragment.ZERO;
                // Loading is cleared before the toast, so the list screen does not stay busy after
                // a failure.
                sampleListFragment.setLoading(false);
                FragmentActivity requireActivity = sampleListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = sampleListFragment.requireActivity().getResources().getString(2131886951);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(requireActivity, string);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                GroupListingFragment groupListingFragment = (GroupListingFragment) this.database;
                int zero = GroupListingFragment.DEFAULT_STATE;
                // Same pattern as kind 0, applied to the group list screen.
                groupListingFragment.setProgressVisible(false);
                FragmentActivity requireActivity = groupListingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = groupListingFragment.requireActivity().getResources().getString(2131886951);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(requireActivity, string);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // In the LoginActivity role, database is the ProgressBar and result is the
                // TextView whose keyboard is hidden.
                ProgressBar progressBar = (ProgressBar) this.database;
                Intrinsics.checkNotNullParameter(progressBar, "progressBar");
                try {
                    // 0 is View.VISIBLE and 8 is View.GONE, so only a bar that is currently
                    // visible gets hidden.
                    if (progressBar.getVisibility() == 0) {
                        visible = 1;
                    }
                    if (visible != 0) {
                        progressBar.setVisibility(8);
                    }
                } catch (Exception e) {
                    // A failure while reading or changing the bar is printed and swallowed, so the
                    // activity cleanup and the toast still run.
                    e.printStackTrace();
                }
                // In this role, singleton is the LoginActivity.
                LoginActivity loginActivity = (LoginActivity) this.singleton;
                loginActivity.clearWindowFlag();
                loginActivity.hideSoftKeyboard((TextView) this.result);
                String string = loginActivity.getResources().getString(2131886951);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(loginActivity, string);
                return;
            }
        }
    }

    /**
     * Handles an HTTP response, successful or not. Kind 0 checks a saved animal list, kind 1
     * finishes a group removal, and any other kind ends a LoginActivity request.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        int visible = 0;
        // These locals name the callback slots: subject is singleton, payload is result, and owner
        // is database.
        Object subject = this.singleton;
        Object payload = this.result;
        Object owner = this.database;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                SampleListFragment sampleListFragment = (SampleListFragment) owner;
                DataListEntity dataListEntity = (DataListEntity) subject;
                int zero = SampleListFragment.ZERO;
                // Loading is cleared before any branching, so it ends for success and error alike.
                sampleListFragment.setLoading(false);
                if (response.isSuccessful()) {
                    SaveListModel requestModel = new SaveListModel();
                    FragmentActivity customerContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(customerContext, "requireActivity(...)");
                    // The follow-up request copies the session's list header. Customer and
                    // provider ids go through Integer.parseInt, so a non-numeric stored value
                    // throws NumberFormatException here.
                    requestModel.setCustomerId(Integer.parseInt(SessionUtils.getCustomerId(customerContext)));
                    FragmentActivity listNameContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(listNameContext, "requireActivity(...)");
                    requestModel.setListName(SessionUtils.getListName(listNameContext));
                    FragmentActivity descriptionContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(descriptionContext, "requireActivity(...)");
                    requestModel.setDescription(SessionUtils.getDescription(descriptionContext));
                    FragmentActivity speciesContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(speciesContext, "requireActivity(...)");
                    requestModel.setSpeciesId(SessionUtils.getSpeciesId(speciesContext));
                    FragmentActivity providerContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(providerContext, "requireActivity(...)");
                    requestModel.setProviderId(Integer.parseInt(SessionUtils.getProviderId(providerContext)));
                    // addList, updateList and deleteList collect what still has to be sent;
                    // deleteList also gathers the duplicates found by all three loops.
                    ArrayList<AnimalModel> addList = new ArrayList<>();
                    ArrayList<AnimalModel> deleteList = new ArrayList<>();
                    // pendingItems is replaced on the fragment for each response, and ends up
                    // holding the server AnimalIDs of duplicates queued for deletion.
                    sampleListFragment.pendingItems = new ArrayList<>();
                    ArrayList<AnimalModel> updateList = new ArrayList<>();
                    Object body = response.body();
                    // A successful response with no body, or with a body that has no customer
                    // list, throws NullPointerException here instead of going on.
                    Intrinsics.checkNotNull(body);
                    SaveListResponseModel saveListResponseModel = (SaveListResponseModel) body;
                    CustomerListsResponseModel customerList = saveListResponseModel.getCustomerList();
                    Intrinsics.checkNotNull(customerList);
                    List<ListAnimalsResponseModel> animals = customerList.getAnimals();
                    // A null animal list skips reconciliation and sendEmailList; only the request
                    // time below is stored.
                    if (animals != null) {
                        // An empty server list sends no follow-up save: only sendEmailList runs,
                        // and then the request time is stored.
                        if (animals.isEmpty()) {
                            sampleListFragment.sendEmailList(dataListEntity);
                        } else {
                            // payload is the SaveListModel that produced this response, and its
                            // add, update and delete sets are checked below.
                            SaveListModel saveListModel = (SaveListModel) payload;
                            List<AnimalModel> addAnimals = saveListModel.getAddAnimals();
                            Intrinsics.checkNotNullExpressionValue(addAnimals, "getAddAnimals(...)");
                            if (!addAnimals.isEmpty()) {
                                // For each animal sent as an add, every server entry is scanned
                                // and counted.
                                for (AnimalModel addAnimal : saveListModel.getAddAnimals()) {
                                    Iterator iterator = animals.iterator();
                                    int matches = 0;
                                    while (iterator.hasNext()) {
                                        ListAnimalsResponseModel serverAnimal = (ListAnimalsResponseModel) iterator.next();
                                        // Counts server entries whose AnimalID differs from the
                                        // sent one while OnFarmID, SampleBarCode and OfficialTag
                                        // all match. Example: a sent add with AnimalID "" and
                                        // OnFarmID A1, barcode B and tag T, checked against server
                                        // entries 101 and 102 that both carry A1/B/T, gives
                                        // matches of 1 and then 2.
                                        if (!Intrinsics.areEqual(addAnimal.getAnimalID(), serverAnimal.getAnimalID()) && Intrinsics.areEqual(addAnimal.getOnFarmID(), serverAnimal.getOnFarmID()) && Intrinsics.areEqual(addAnimal.getSampleBarCode(), serverAnimal.getSampleBarCode()) && Intrinsics.areEqual(addAnimal.getOfficialTag(), serverAnimal.getOfficialTag())) {
                                            matches++;
                                            // The first counted entry is kept and each later one
                                            // is queued for deletion, so in the example entry 102
                                            // goes to deleteList and "102" goes to pendingItems.
                                            if (matches > 1) {
                                                AnimalModel duplicate = new AnimalModel();
                                                // A duplicate with an empty AnimalID is counted but
                                                // not queued.
                                                if (!Intrinsics.areEqual(serverAnimal.getAnimalID(), "")) {
                                                    duplicate.setAnimalID(serverAnimal.getAnimalID());
                                                    deleteList.add(duplicate);
                                                    // String.valueOf stores the id as text for the
                                                    // membership check in the write-back loop below.
                                                    sampleListFragment.pendingItems.add(String.valueOf(serverAnimal.getAnimalID()));
                                                }
                                            }
                                        }
                                    }
                                    // No server entry carries this animal, so it is rebuilt and
                                    // resent as an add.
                                    if (matches == 0) {
                                        AnimalModel newAnimal = new AnimalModel();
                                        // The server id is used when there is one; an animal
                                        // without one is identified by its DeviceAnimalID instead.
                                        if (!Intrinsics.areEqual(addAnimal.getAnimalID(), "")) {
                                            newAnimal.setAnimalID(addAnimal.getAnimalID());
                                        } else {
                                            newAnimal.setDeviceAnimalID(addAnimal.getDeviceAnimalID());
                                        }
                                        newAnimal.setOnFarmID(addAnimal.getOnFarmID());
                                        newAnimal.setOfficialTag(addAnimal.getOfficialTag());
                                        newAnimal.setEarTag(addAnimal.getEarTag());
                                        newAnimal.setSampleBarCode(addAnimal.getSampleBarCode());
                                        newAnimal.setSex(addAnimal.getSex());
                                        newAnimal.setEvreVioId(addAnimal.getEvreVioId());
                                        newAnimal.setMbc(addAnimal.getMbc());
                                        newAnimal.setBreedId(addAnimal.getBreedId());
                                        // Dob, and BreedAssociationId further down, are copied
                                        // only when non-empty and are left unset otherwise.
                                        if (!Intrinsics.areEqual(addAnimal.getDob(), "")) {
                                            newAnimal.setDob(addAnimal.getDob());
                                        }
                                        newAnimal.setSampleTypeId(addAnimal.getSampleTypeId());
                                        newAnimal.setSireID(addAnimal.getSireID());
                                        newAnimal.setDamID(addAnimal.getDamID());
                                        if (!Intrinsics.areEqual(addAnimal.getBreedAssociationId(), "")) {
                                            newAnimal.setBreedAssociationId(addAnimal.getBreedAssociationId());
                                        }
                                        newAnimal.setOfficialSireId(addAnimal.getOfficialSireId());
                                        // AnimalTag, Series, Rgd and Rgn are sent blank instead of
                                        // being copied.
                                        newAnimal.setAnimalTag("");
                                        newAnimal.setBreedRegNumber(addAnimal.getBreedRegNumber());
                                        newAnimal.setAnimalName(addAnimal.getAnimalName());
                                        newAnimal.setSireRegNumber(addAnimal.getSireRegNumber());
                                        newAnimal.setDamRegNumber(addAnimal.getDamRegNumber());
                                        newAnimal.setSeries("");
                                        newAnimal.setRgd("");
                                        newAnimal.setRgn("");
                                        Context context = sampleListFragment.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                                        // SpeciesId comes from the settings preferences, "" when
                                        // nothing is stored there, and not from the sent animal.
                                        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                        String string = sharedPreferences.getString("speciesId", "");
                                        Intrinsics.checkNotNull(string);
                                        newAnimal.setSpeciesId(string);
                                        addList.add(newAnimal);
                                    }
                                }
                            }
                            // Sent updates go through the same count, with their own rebuild rule
                            // when nothing matches.
                            List<AnimalModel> updateAnimals = saveListModel.getUpdateAnimals();
                            Intrinsics.checkNotNullExpressionValue(updateAnimals, "getUpdateAnimals(...)");
                            if (!updateAnimals.isEmpty()) {
                                for (AnimalModel updateAnimal : saveListModel.getUpdateAnimals()) {
                                    Iterator iterator = animals.iterator();
                                    // Server entries that differ on OnFarmID, SampleBarCode or
                                    // OfficialTag are skipped. Every agreeing entry counts, and a
                                    // zero count resends the update.
                                    updateMatch:
                                    while (true) {
                                        // The count starts at zero for each sent update.
                                        int matches = 0;
                                        while (iterator.hasNext()) {
                                            ListAnimalsResponseModel serverAnimal = (ListAnimalsResponseModel) iterator.next();
                                            // Entries that carry the update's own AnimalID are
                                            // passed over without being counted. An update whose
                                            // only server copy shares its AnimalID therefore
                                            // counts zero and is resent.
                                            if (!Intrinsics.areEqual(updateAnimal.getAnimalID(), serverAnimal.getAnimalID())) {
                                                // a differing entry is skipped and the count is kept
                                                if (!Intrinsics.areEqual(updateAnimal.getOnFarmID(), serverAnimal.getOnFarmID()) || !Intrinsics.areEqual(updateAnimal.getSampleBarCode(), serverAnimal.getSampleBarCode()) || !Intrinsics.areEqual(updateAnimal.getOfficialTag(), serverAnimal.getOfficialTag())) {
                                                    continue;
                                                }
                                                matches++;
                                                if (matches > 1) {
                                                    AnimalModel duplicate = new AnimalModel();
                                                    if (!Intrinsics.areEqual(serverAnimal.getAnimalID(), "")) {
                                                        duplicate.setAnimalID(serverAnimal.getAnimalID());
                                                        deleteList.add(duplicate);
                                                        sampleListFragment.pendingItems.add(String.valueOf(serverAnimal.getAnimalID()));
                                                    }
                                                }
                                            }
                                        }
                                        // Resent with AnimalID copied as is; unlike adds, there is
                                        // no DeviceAnimalID fallback.
                                        if (matches == 0) {
                                            AnimalModel updatedAnimal = new AnimalModel();
                                            updatedAnimal.setAnimalID(updateAnimal.getAnimalID());
                                            updatedAnimal.setOnFarmID(updateAnimal.getOnFarmID());
                                            updatedAnimal.setOfficialTag(updateAnimal.getOfficialTag());
                                            updatedAnimal.setEarTag(updateAnimal.getEarTag());
                                            updatedAnimal.setSampleBarCode(updateAnimal.getSampleBarCode());
                                            updatedAnimal.setSex(updateAnimal.getSex());
                                            updatedAnimal.setEvreVioId(updateAnimal.getEvreVioId());
                                            updatedAnimal.setMbc(updateAnimal.getMbc());
                                            updatedAnimal.setBreedId(updateAnimal.getBreedId());
                                            if (!Intrinsics.areEqual(updateAnimal.getDob(), "")) {
                                                updatedAnimal.setDob(updateAnimal.getDob());
                                            }
                                            updatedAnimal.setOfficialSireId(updateAnimal.getOfficialSireId());
                                            updatedAnimal.setSampleTypeId(updateAnimal.getSampleTypeId());
                                            updatedAnimal.setSireID(updateAnimal.getSireID());
                                            updatedAnimal.setDamID(updateAnimal.getDamID());
                                            if (!Intrinsics.areEqual(updateAnimal.getBreedAssociationId(), "")) {
                                                updatedAnimal.setBreedAssociationId(updateAnimal.getBreedAssociationId());
                                            }
                                            updatedAnimal.setAnimalTag("");
                                            updatedAnimal.setBreedRegNumber(updateAnimal.getBreedRegNumber());
                                            updatedAnimal.setAnimalName(updateAnimal.getAnimalName());
                                            updatedAnimal.setSireRegNumber(updateAnimal.getSireRegNumber());
                                            updatedAnimal.setDamRegNumber(updateAnimal.getDamRegNumber());
                                            updatedAnimal.setSeries("");
                                            updatedAnimal.setRgd("");
                                            updatedAnimal.setRgn("");
                                            Context context = sampleListFragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                                            SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                            String string = sharedPreferences.getString("speciesId", "");
                                            Intrinsics.checkNotNull(string);
                                            updatedAnimal.setSpeciesId(string);
                                            updateList.add(updatedAnimal);
                                        }
                                        // This break makes the enclosing while (true) run exactly
                                        // once per sent update.
                                        break;
                                    }
                                }
                            }
                            // Sent deletes are counted the same way, and duplicates found here
                            // also join deleteList.
                            List<AnimalModel> deleteAnimals = saveListModel.getDeleteAnimals();
                            Intrinsics.checkNotNullExpressionValue(deleteAnimals, "getDeleteAnimals(...)");
                            if (!deleteAnimals.isEmpty()) {
                                for (AnimalModel deleteAnimal : saveListModel.getDeleteAnimals()) {
                                    Iterator iterator = animals.iterator();
                                    // Same counting as the update loop. An unmatched
                                    // delete is resent only when it has a non-empty AnimalID.
                                    deleteMatch:
                                    while (true) {
                                        // The count resets for each sent delete, so duplicates
                                        // found for one animal do not carry over to the next.
                                        int matches = 0;
                                        while (iterator.hasNext()) {
                                            ListAnimalsResponseModel serverAnimal = (ListAnimalsResponseModel) iterator.next();
                                            if (!Intrinsics.areEqual(deleteAnimal.getAnimalID(), serverAnimal.getAnimalID())) {
                                                // a differing entry is skipped and the count is kept
                                                if (!Intrinsics.areEqual(deleteAnimal.getOnFarmID(), serverAnimal.getOnFarmID()) || !Intrinsics.areEqual(deleteAnimal.getSampleBarCode(), serverAnimal.getSampleBarCode()) || !Intrinsics.areEqual(deleteAnimal.getOfficialTag(), serverAnimal.getOfficialTag())) {
                                                    continue;
                                                }
                                                if (++matches > 1) {
                                                    AnimalModel duplicate = new AnimalModel();
                                                    if (!Intrinsics.areEqual(serverAnimal.getAnimalID(), "")) {
                                                        duplicate.setAnimalID(serverAnimal.getAnimalID());
                                                        deleteList.add(duplicate);
                                                        sampleListFragment.pendingItems.add(String.valueOf(serverAnimal.getAnimalID()));
                                                    }
                                                }
                                            }
                                        }
                                        if (matches == 0) {
                                            AnimalModel deletedAnimal = new AnimalModel();
                                            if (!Intrinsics.areEqual(deleteAnimal.getAnimalID(), "")) {
                                                deletedAnimal.setAnimalID(deleteAnimal.getAnimalID());
                                                deleteList.add(deletedAnimal);
                                            }
                                        }
                                        // As in the update loop, this break makes the enclosing
                                        // loop run once per sent delete.
                                        break;
                                    }
                                }
                            }
                            // The follow-up request carries only what is left after the checks,
                            // and all three lists may be empty.
                            requestModel.setAddAnimals(addList);
                            requestModel.setUpdateAnimals(updateList);
                            requestModel.setDeleteAnimals(deleteList);
                            // Server entries queued for deletion as duplicates are left out of the
                            // id write-back below.
                            Collection pendingItems = sampleListFragment.pendingItems;
                            for (ListAnimalsResponseModel serverAnimal : animals) {
                                String animalID;
                                if (!pendingItems.isEmpty()) {
                                    // Skipping them keeps a duplicate's server id from being
                                    // written onto a local animal.
                                    if (CollectionUtils.contains(pendingItems, serverAnimal.getAnimalID())) {
                                        continue;
                                    }
                                    // A missing server AnimalID is written back as "".
                                    animalID = serverAnimal.getAnimalID() != null ? serverAnimal.getAnimalID() : "";
                                    // An entry without a DeviceAnimalID is skipped, since the
                                    // local update below is keyed by that id.
                                    if (serverAnimal.getDeviceAnimalID() == null) {
                                        continue;
                                    }
                                } else {
                                    animalID = serverAnimal.getAnimalID() != null ? serverAnimal.getAnimalID() : "";
                                    if (serverAnimal.getDeviceAnimalID() == null) {
                                        continue;
                                    }
                                }
                                ServiceLocator instance = ServiceLocator.instance;
                                ServiceLocator locator = AppContainerProvider.getServiceLocator();
                                Integer deviceAnimalID = serverAnimal.getDeviceAnimalID();
                                Intrinsics.checkNotNull(deviceAnimalID);
                                // Writes the server AnimalID onto the local dairy animal whose id
                                // equals the entry's DeviceAnimalID.
                                locator.dairyAnimalDao.updateAnimalId(deviceAnimalID.intValue(), animalID);
                            }
                            ServiceLocator instance = ServiceLocator.instance;
                            ServiceLocator locator = AppContainerProvider.getServiceLocator();
                            Context listContext = sampleListFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(listContext, "requireActivity(...)");
                            SharedPreferences listPreferences = listContext.getSharedPreferences("list", 0);
                            Intrinsics.checkNotNullExpressionValue(listPreferences, "getSharedPreferences(...)");
                            // refresh receives the listId stored in the "list" preferences, or 0
                            // when none is stored.
                            locator.dateFormatter.refresh(listPreferences.getInt("listId", 0));
                            // sendEmailList runs before any follow-up save, so the UI updates even
                            // if the resend later fails.
                            sampleListFragment.sendEmailList(dataListEntity);
                            // send the corrected list again only when something is left to add, update or delete
                            List<AnimalModel> addAnimals2 = requestModel.getAddAnimals();
                            Intrinsics.checkNotNullExpressionValue(addAnimals2, "getAddAnimals(...)");
                            // hasChanges becomes true as soon as one of addList, updateList or
                            // deleteList is non-empty, and the later checks are then skipped.
                            // Example: no adds and one leftover update gives true, and the list is
                            // resent.
                            boolean hasChanges = !addAnimals2.isEmpty();
                            if (!hasChanges) {
                                List<AnimalModel> updateAnimals2 = requestModel.getUpdateAnimals();
                                Intrinsics.checkNotNullExpressionValue(updateAnimals2, "getUpdateAnimals(...)");
                                hasChanges = !updateAnimals2.isEmpty();
                                if (!hasChanges) {
                                    List<AnimalModel> deleteAnimals2 = requestModel.getDeleteAnimals();
                                    Intrinsics.checkNotNullExpressionValue(deleteAnimals2, "getDeleteAnimals(...)");
                                    hasChanges = !deleteAnimals2.isEmpty();
                                }
                            }
                            if (hasChanges) {
                                // The new handler is kind 0 with requestModel as its payload, so
                                // its response is checked against what was just resent. Sending
                                // repeats until a response leaves all three lists empty or the
                                // call fails.
                                Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint().saveList(requestModel).enqueue(new AnimalSyncHandler(sampleListFragment, dataListEntity, 0, requestModel));
                            }
                        }
                    }
                    // Reached by each successful response that gets this far, including those
                    // whose server list is null or empty.
                    FragmentActivity requestTimeContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requestTimeContext, "requireActivity(...)");
                    // Stores the current time, formatted in UTC as yyyy-MM-dd'T'HH:mm:ss, under
                    // "requestTime" through CommonHelpers.savePreference.
                    CommonHelpers.savePreference(requestTimeContext, "saveLastRequestUtcTime", 0, "getSharedPreferences(...)", "edit(...)", "requestTime", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()), "requestTime"));
                    return;
                }
                // A 401 opens the confirm dialog, and the error toast below is still shown after
                // it.
                if (response.code() == 401) {
                    FragmentActivity dialogContext = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireActivity(...)");
                    sampleListFragment.showConfirmDialog(dialogContext);
                }
                // Every unsuccessful status ends with the same error toast.
                FragmentActivity toastContext = sampleListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(toastContext, "requireActivity(...)");
                String message = sampleListFragment.requireActivity().getResources().getString(2131886951);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppHelpers.showToast(toastContext, message);
                return;
            }
            // Group removal: the owner is the GroupListingFragment, the subject supplies
            // serverGroupId, and the payload is passed to onGroupRemoved.
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                GroupListingFragment groupListingFragment = (GroupListingFragment) owner;
                GroupsEntity groupsEntity = (GroupsEntity) this.result;
                GroupsEntity deactivatedGroup = (GroupsEntity) subject;
                int zero = GroupListingFragment.DEFAULT_STATE;
                // Progress is hidden for both outcomes.
                groupListingFragment.setProgressVisible(false);
                if (response.isSuccessful()) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator locator = AppContainerProvider.getServiceLocator();
                    String serverGroupId = deactivatedGroup.serverGroupId;
                    // The notifier's singleton is cast to RoomSingleton, so the notifier must be a
                    // handler built with the no-argument constructor; otherwise a
                    // ClassCastException follows.
                    AnimalSyncHandler animalSyncHandler = locator.notifier;
                    ((RoomSingleton) animalSyncHandler.singleton).executor.execute(new UpdateGroupActiveRunnable(0, animalSyncHandler, serverGroupId));
                    // The screen is updated at once, while the active-flag change on the executor
                    // may finish later.
                    groupListingFragment.onGroupRemoved(groupsEntity);
                    return;
                }
                if (response.code() == 401) {
                    FragmentActivity dialogContext = groupListingFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireActivity(...)");
                    // Unlike kind 0, a 401 here shows showErrorDialog, and the toast follows
                    // either way.
                    groupListingFragment.showErrorDialog(dialogContext);
                }
                FragmentActivity toastContext = groupListingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(toastContext, "requireActivity(...)");
                String message = groupListingFragment.requireActivity().getResources().getString(2131886951);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppHelpers.showToast(toastContext, message);
                return;
            }
            default: {
                // AppHelper.isSuccessful receives the call and the response with their names, and
                // its result picks one of the two branches below.
                boolean isSuccessful = AppHelper.isSuccessful(call, "call", response, "response");
                ProgressBar progressBar = (ProgressBar) owner;
                // The failure path hides the bar, clears the window flag, hides the keyboard for
                // the result TextView and shows the error string.
                if (!isSuccessful) {
                    Intrinsics.checkNotNullParameter(progressBar, "progressBar");
                    try {
                        if (progressBar.getVisibility() == 0) {
                            visible = 1;
                        }
                        if (visible != 0) {
                            progressBar.setVisibility(8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LoginActivity loginActivity = (LoginActivity) this.singleton;
                    loginActivity.clearWindowFlag();
                    loginActivity.hideSoftKeyboard((TextView) this.result);
                    String message = loginActivity.getResources().getString(2131886951);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppHelpers.showToast(loginActivity, message);
                    return;
                }
                // The success path hides the bar the same way.
                Intrinsics.checkNotNullParameter(progressBar, "progressBar");
                try {
                    if (progressBar.getVisibility() == 0) {
                        visible = 1;
                    }
                    if (visible != 0) {
                        progressBar.setVisibility(8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success the keyboard is not hidden, and a different string resource is shown.
                LoginActivity loginActivity = (LoginActivity) this.singleton;
                loginActivity.clearWindowFlag();
                String message = loginActivity.getResources().getString(2131886833);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppHelpers.showToast(loginActivity, message);
                return;
            }
        }
    }

    /**
     * Builds the kind 0 storage helper: database is the given RoomDatabase, singleton is the
     * insertion adapter used by insertAll, and result is the shared statement used by deleteAll.
     */
    public AnimalSyncHandler(RoomDatabase roomDatabase) {
        this.kind = 0;
        this.database = roomDatabase;
        this.singleton = new MultiEntityInserter(this, roomDatabase, 10);
        this.result = new DeleteStatement(this, roomDatabase, 8);
    }

    /**
     * Builds a callback: owner goes to database, subject to singleton and payload to result, and
     * kind picks the branch in onResponse and onFailure.
     */
    public AnimalSyncHandler(Object owner, Object subject, int kind, Object payload) {
        this.kind = kind;
        this.database = owner;
        this.singleton = subject;
        this.result = payload;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
