/*
 * Bundles several unrelated jobs behind one Retrofit callback type, choosing each job by the
 * integer kind fixed at construction. Two untyped fields, localService and mCurrentVisibleIndex,
 * carry whatever the chosen kind needs: a database and insert adapter, a view model and customer
 * id, a cart list entity and the screen to update, or a fragment and a dialog. Every branch casts
 * them back, so a mismatched pair fails with ClassCastException only when that branch runs.
 * insertAll and deleteAll serve the database role, while onResponse and onFailure turn network
 * results into deletes, LiveData posts, preference writes and toasts.
 */
package renvobex;

import app.seltero.DispatchCallback;
import app.seltero.SettingsFragment;

import app.addanimal.AddAnimalFragment;

import app.database.AnimalsRepository;
import app.database.DeleteResultRunnable;

import cartlist.CartListDialogFragment;
import cartlist.CartListFragment;

import app.common.ApiResponse;
import app.common.ErrorResult;
import app.common.ErrorState;
import app.common.SuccessResult;
import app.common.SuccessState;

import customers.CustomerViewModel;
import app.customers.sync.DashboardFragment;

import app.dialog2.AppHelper;

import app.login.repo.UserEntityInsertAdapter;

import app.results.ResultsByAnimalFragment;

import app.session.SessionUtils;

import app.animallist.AnimalListViewModel;

import app.ui.AnimalResultsFragment;

import app.animals.batch.AppHelpers;

import app.database.helper.ServiceLocator;


import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.browser.trusted.d_2;
import androidx.browser.trusted.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalNotesResponseModel;
import com.norlevio.enlightmobile.networking.models.results.Animal;
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsByCustomerResponseModel;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import com.norlevio.searchpoint.rooms.results.animalsbycustomerid.AnimalsByCustomerIdEntity;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Shared implementation whose behaviour is selected by {@link #kind}: kind 0 writes to the
 * database directly, kind 1 hands inserts to an executor, and every kind reacts to its own
 * Retrofit response.
 */
public final class ResponseHandler implements Callback {

    /**
     * Chooses the branch in every method and is final, so one instance keeps a single behaviour
     * for its lifetime. The value 0 means a database writer when built from a RoomDatabase. It
     * means a cart-list callback when passed to the three-argument constructor with a
     * DataListEntity. Kind 1 is likewise an executor writer from the no-argument constructor, or a
     * customer callback otherwise.
     */
    public final int kind;
    /**
     * First payload per kind: the RoomDatabase for kind 0 writes, a CustomerViewModel for kind 1
     * callbacks, an AnimalListViewModel for 3, the results fragment for 5 to 7, and the
     * DataListEntity whose listId is deleted for 0, 2, 4, 8 and above.
     */
    public final Object localService;
    /**
     * Second payload per kind: the insert adapter or executor for database writes, the customer id
     * string for kind 1, the SaveListModel for 3, the hosting fragment for the cart-list kinds,
     * the Dialog for 6 and the animal id string for 7.
     */
    public final Object mCurrentVisibleIndex;

    /**
     * Builds a kind 1 writer whose two payloads come from the shared instance, the second being
     * the executor that insertAll submits to.
     */
    public ResponseHandler() {
        this.kind = 1;
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.localService = i_2.i().h();
        this.mCurrentVisibleIndex = i_2.i().executor;
    }

    /**
     * Only kind 0 writes on the calling thread, putting the whole list into one transaction. A
     * failure part way leaves no rows, because endTransaction without setTransactionSuccessful
     * rolls back.
     */
    public void insertAll(List results) {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = (RoomDatabase) this.localService;
                // Room throws here if a coroutine-based transaction is open on this database,
                // since this blocking transaction must not run inside one.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) this.mCurrentVisibleIndex).insert(results);
                    // Reached only after every row is inserted; if insert throws, the finally
                    // block ends the transaction unmarked and all rows are rolled back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            // Every other kind submits a task built from this handler and the list to the executor
            // in mCurrentVisibleIndex and returns without waiting. Callers cannot count on the
            // rows existing when this returns, and an empty list is still submitted.
            default:
                ((ExecutorService) this.mCurrentVisibleIndex).execute(new e_2(this, results, 15));
                return;
        }
    }

    /** Kind 0: deletes every animals-by-customer row, on the calling thread. */
    public void deleteAll() {
        // The cast does not check kind, so only an instance built with the RoomDatabase
        // constructor may call this.
        RoomDatabase database = (RoomDatabase) this.localService;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only a completed execSQL reaches setTransactionSuccessful; if it throws, the finally
            // block ends the transaction without committing.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM resultanimalsbycustid");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 1: {
                CustomerViewModel viewModel = (CustomerViewModel) this.localService;
                String message = t.getMessage();
                // A throwable without a message posts the fixed text with code 0, so observers
                // never receive a null message.
                viewModel.liveData.postValue(new ErrorState(message != null ? message : "Unknown error", 0));
                return;
            }
            case 3: {
                AnimalListViewModel viewModel = (AnimalListViewModel) this.localService;
                String message = t.getMessage();
                // Posts to the same save-list LiveData that onResponse kind 3 uses, so observers
                // get success, HTTP error and transport failure on one stream.
                viewModel.getSaveListResult().postValue(new ErrorResult(message != null ? message : "Unknown Error", 0));
                return;
            }
            case 5: {
                AnimalResultsFragment fragment = (AnimalResultsFragment) this.localService;
                int mode = AnimalResultsFragment.DEFAULT_INDEX;
                // The progress indicator is hidden before the toast so the screen is not left
                // looking busy after a failed request.
                fragment.setProgressVisible(false);
                FragmentActivity activity = fragment.requireActivity();
                String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                AppHelpers.showToast(activity, string);
                return;
            }
            case 6: {
                // The photo upload fails the same way as kind 5, but the Dialog in
                // mCurrentVisibleIndex stays open, since only onResponse dismisses it.
                AnimalResultsFragment fragment = (AnimalResultsFragment) this.localService;
                int mode = AnimalResultsFragment.DEFAULT_INDEX;
                fragment.setProgressVisible(false);
                FragmentActivity activity = fragment.requireActivity();
                String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                AppHelpers.showToast(activity, string);
                return;
            }
            case 7: {
                ResultsByAnimalFragment fragment = (ResultsByAnimalFragment) this.localService;
                i_2 companion = ResultsByAnimalFragment.Companion;
                // Kind 7 only hides the panel and toasts here; unlike onResponse it does not
                // request the animal photo.
                fragment.setPanelVisible(false);
                FragmentActivity activity = fragment.requireActivity();
                String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                AppHelpers.showToast(activity, string);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                // On success, removes the cart list with entity.listId from three stores in turn,
                // then clears the saved cart list name and stores the current UTC time as the last
                // request time. An unsuccessful response changes nothing.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    DataListEntity entity = (DataListEntity) this.localService;
                    int listId = entity.listId;
                    // The same listId goes to all three deletes in this order; if one throws, the
                    // later ones and the preference updates are skipped.
                    serviceLocator.billingRepository.deleteById(listId);
                    app.db.herd.AnimalRepository pdfExporter = serviceLocator.pdfExporter;
                    int entityListId = entity.listId;
                    pdfExporter.removeAnimals(entityListId);
                    serviceLocator.dateFormatter.deleteByList(entityListId);
                    Fragment fragment = (SettingsFragment) this.mCurrentVisibleIndex;
                    FragmentActivity activity = fragment.requireActivity();
                    AppHelpers.saveCartListNameDairy(activity, "");
                    FragmentActivity activity1 = fragment.requireActivity();
                    AppHelpers.saveLastRequestTime(activity1, AppHelpers.getCurrentUtcTime());
                }
                return;
            }
            case 1: {
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    List entityList = new ArrayList();
                    Object body = response.body();
                    // Each animal becomes one entity tied to the customer id in
                    // mCurrentVisibleIndex. A null tag or id is stored as an empty string, so tag
                    // null with official id "UK123" becomes the pair "", "UK123".
                    for (Animal animal : ((ResultAnimalsByCustomerResponseModel) body).getAnimals()) {
                        String customerId = (String) this.mCurrentVisibleIndex;
                        String earTag = animal.getEarTag();
                        String officialId = animal.getOfficialId();
                        entityList.add(new AnimalsByCustomerIdEntity(customerId, earTag != null ? earTag : "",
                                officialId != null ? officialId : "", 1));
                    }

                    // An empty animal list inserts nothing, but still posts the success state.
                    if (!entityList.isEmpty()) {
                        ServiceLocator instance = ServiceLocator.instance;
                        // The rows go through the writer held by the shared instance, not through
                        // this handler's own insertAll.
                        i_2.h().uiDispatcher.insertAll(entityList);
                    }
                    MutableLiveData liveData = ((CustomerViewModel) this.localService).liveData;
                    Object responseBody = response.body();
                    // The success state carries the raw response body, so observers do not read
                    // the cached rows back from the database.
                    liveData.postValue(new SuccessState(responseBody, null, 0, 0, null, 126));
                } else {
                    MutableLiveData liveData = ((CustomerViewModel) this.localService).liveData;
                    String message = response.message();
                    int code = response.code();
                    // HTTP errors post the server's status message with the real status code,
                    // unlike onFailure, which posts code 0.
                    liveData.postValue(new ErrorState(message, code));
                }
                return;
            }
            case 2: {
                // Performs the same three deletes as kind 0, then clears cartListNameDairy
                // directly in the saveDairyCartListName preferences of the dashboard's activity.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    DataListEntity entity = (DataListEntity) this.localService;
                    int listId = entity.listId;
                    serviceLocator.billingRepository.deleteById(listId);
                    app.db.herd.AnimalRepository pdfExporter = serviceLocator.pdfExporter;
                    int entityListId = entity.listId;
                    pdfExporter.removeAnimals(entityListId);
                    serviceLocator.dateFormatter.deleteByList(entityListId);
                    Context context = ((DashboardFragment) this.mCurrentVisibleIndex).requireActivity();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("saveDairyCartListName", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("cartListNameDairy", "");
                    editor.apply();
                    editor.commit();
                }
                return;
            }
            case 3: {
                // Either outcome posts exactly one ApiResponse to the save-list LiveData. On
                // success, the body is paired with the SaveListModel held in mCurrentVisibleIndex.
                boolean successful = AppHelper.isSuccessful(call, "call", response, "response");
                AnimalListViewModel viewModel = (AnimalListViewModel) this.localService;
                MutableLiveData liveData;
                ApiResponse result;
                if (successful) {
                    liveData = viewModel.getSaveListResult();
                    Object body = response.body();
                    SaveListModel model = (SaveListModel) this.mCurrentVisibleIndex;
                    result = new SuccessResult(body, model, 124);
                } else {
                    liveData = viewModel.getSaveListResult();
                    String message = response.message();
                    int code = response.code();
                    result = new ErrorResult(message, code);
                }
                liveData.postValue(result);
                return;
            }
            case 4: {
                // Performs the same three deletes, then calls reloadScreen on the add-animal
                // fragment; an unsuccessful response does nothing.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    DataListEntity entity = (DataListEntity) this.localService;
                    int listId = entity.listId;
                    serviceLocator.billingRepository.deleteById(listId);
                    app.db.herd.AnimalRepository pdfExporter = serviceLocator.pdfExporter;
                    int entityListId = entity.listId;
                    pdfExporter.removeAnimals(entityListId);
                    serviceLocator.dateFormatter.deleteByList(entityListId);
                    AddAnimalFragment fragment = (AddAnimalFragment) this.mCurrentVisibleIndex;
                    i_2 companion = AddAnimalFragment.Companion;
                    fragment.reloadScreen();
                }
                return;
            }
            case 5: {
                AnimalResultsFragment fragment = (AnimalResultsFragment) this.localService;
                int mode = AnimalResultsFragment.DEFAULT_INDEX;
                // The progress indicator is hidden before the outcome is checked, so it disappears
                // on success and on HTTP error alike.
                fragment.setProgressVisible(false);
                if (response.isSuccessful()) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    String resultId = (String) this.mCurrentVisibleIndex;
                    String animalId = fragment.animalId;
                    FragmentActivity activity = fragment.requireActivity();
                    String userId = SessionUtils.getUserId(activity);
                    AnimalsRepository repository = serviceLocator.sessionStore;
                    // The animal's notes are written on the database executor, so they may not be
                    // stored yet when the searched flag below is written.
                    repository.database.executor.execute(new DeleteResultRunnable(repository, resultId, animalId, userId));
                    // The searched flag is 1 when the result id is non-empty and 0 otherwise, so
                    // "R7" writes 1 and "" writes 0. A null result id would throw here.
                    boolean hasResult = resultId.length() > 0;
                    ServiceLocator locator = i_2.h();
                    if (hasResult) {
                        String searchedAnimalId = fragment.animalId;
                        FragmentActivity searchedActivity = fragment.requireActivity();
                        String searchedUserId = SessionUtils.getUserId(searchedActivity);
                        locator.sessionStore.markSearched(1, searchedAnimalId, searchedUserId);
                    } else {
                        String searchedAnimalId = fragment.animalId;
                        FragmentActivity searchedActivity = fragment.requireActivity();
                        String searchedUserId = SessionUtils.getUserId(searchedActivity);
                        locator.sessionStore.markSearched(0, searchedAnimalId, searchedUserId);
                    }

                    fragment.requireActivity().getResources().getString(R.string.found_search_point);
                    FragmentActivity activity1 = fragment.requireActivity();
                    // The current moment is formatted in UTC, not local time, with the pattern
                    // yyyy-MM-dd'T'HH:mm:ss before being passed on with the preference and key
                    // names.
                    long currentTimeMillis = System.currentTimeMillis();
                    d_2.z(activity1, "saveLastRequestUtcTime", 0,
                            "getSharedPreferences(...)", "edit(...)", "requestTime",
                            AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(currentTimeMillis), "requestTime"));
                } else {
                    // A 401 also opens the error dialog, and every unsuccessful code, 401
                    // included, still shows the retry toast.
                    if (response.code() == 401) {
                        FragmentActivity activity = fragment.requireActivity();
                        fragment.showErrorDialog(activity);
                    }

                    FragmentActivity activity = fragment.requireActivity();
                    String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                    AppHelpers.showToast(activity, string);
                }
                return;
            }
            case 6: {
                AnimalResultsFragment fragment = (AnimalResultsFragment) this.localService;
                int mode = AnimalResultsFragment.DEFAULT_INDEX;
                fragment.setProgressVisible(false);
                boolean successful = response.isSuccessful();
                ((Dialog) this.mCurrentVisibleIndex).dismiss();
                if (successful) {
                    FragmentActivity activity = fragment.requireActivity();
                    String string = fragment.requireActivity().getResources().getString(R.string.photo_upload_toast_message);
                    AppHelpers.showToast(activity, string);
                    // After a successful upload the fragment no longer holds the photo bitmap.
                    fragment.photoBitmap = null;
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    String animalId = fragment.animalId;
                    Context context = fragment.requireActivity();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                    // Falls back to customer id "0" when the settings preferences hold none, so
                    // markSelected always receives a non-null id.
                    String customerId = sharedPreferences.getString("customerId", "0");
                    serviceLocator.sessionStore.markSelected(0, animalId, customerId);
                    FragmentActivity activity1 = fragment.requireActivity();
                    long currentTimeMillis = System.currentTimeMillis();
                    d_2.z(activity1, "saveLastRequestUtcTime", 0,
                            "getSharedPreferences(...)", "edit(...)", "requestTime",
                            AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(currentTimeMillis), "requestTime"));
                } else {
                    if (response.code() == 401) {
                        FragmentActivity activity = fragment.requireActivity();
                        fragment.showErrorDialog(activity);
                    }

                    FragmentActivity activity = fragment.requireActivity();
                    String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                    AppHelpers.showToast(activity, string);
                }
                return;
            }
            case 7: {
                ResultsByAnimalFragment fragment = (ResultsByAnimalFragment) this.localService;
                i_2 companion = ResultsByAnimalFragment.Companion;
                fragment.setPanelVisible(false);
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // Notes are copied only when present, so a null in the body leaves the
                    // fragment's previous query text in place.
                    if (((AnimalNotesResponseModel) body).getNotes() != null) {
                        Object notesBody = response.body();
                        String notes = ((AnimalNotesResponseModel) notesBody).getNotes();
                        fragment.query = notes;
                    }

                    FragmentActivity activity = fragment.requireActivity();
                    long currentTimeMillis = System.currentTimeMillis();
                    d_2.z(activity, "saveLastRequestUtcTime", 0,
                            "getSharedPreferences(...)", "edit(...)", "requestTime",
                            AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(currentTimeMillis), "requestTime"));
                } else {
                    if (response.code() == 401) {
                        FragmentActivity activity = fragment.requireActivity();
                        // For kind 7 a 401 opens the rationale dialog instead of the error dialog
                        // used by kinds 5 and 6.
                        fragment.showRationaleDialog(activity);
                    }

                    FragmentActivity activity = fragment.requireActivity();
                    String string = fragment.requireActivity().getResources().getString(R.string.request_failed_try_again);
                    AppHelpers.showToast(activity, string);
                }

                // Runs after either outcome. The panel is shown again, and the photo for the
                // animal id in mCurrentVisibleIndex is requested, with its reply handled by a
                // DispatchCallback bound to this fragment.
                String animalId = (String) this.mCurrentVisibleIndex;
                fragment.setPanelVisible(true);
                Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint().getPhotoForAnimal(animalId)
                        .enqueue((Callback<com.norlevio.enlightmobile.networking.models.animals.response.AnimalPhotoResponseModel>) (Callback) new DispatchCallback(fragment, 11));
                return;
            }
            case 8: {
                // Works like kind 2, except that the preferences are taken from the cart list
                // fragment's activity.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    DataListEntity entity = (DataListEntity) this.localService;
                    int listId = entity.listId;
                    serviceLocator.billingRepository.deleteById(listId);
                    app.db.herd.AnimalRepository pdfExporter = serviceLocator.pdfExporter;
                    int entityListId = entity.listId;
                    pdfExporter.removeAnimals(entityListId);
                    serviceLocator.dateFormatter.deleteByList(entityListId);
                    Context context = ((CartListFragment) this.mCurrentVisibleIndex).requireActivity();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("saveDairyCartListName", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("cartListNameDairy", "");
                    editor.apply();
                    editor.commit();
                }
                return;
            }
            default: {
                // Any kind above 8 is handled as the cart list dialog case. A new kind added
                // without its own case lands here and fails on the casts unless it carries a
                // DataListEntity and a CartListDialogFragment.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator serviceLocator = i_2.h();
                    DataListEntity entity = (DataListEntity) this.localService;
                    int listId = entity.listId;
                    serviceLocator.billingRepository.deleteById(listId);
                    app.db.herd.AnimalRepository pdfExporter = serviceLocator.pdfExporter;
                    int entityListId = entity.listId;
                    pdfExporter.removeAnimals(entityListId);
                    serviceLocator.dateFormatter.deleteByList(entityListId);
                    Context context = ((CartListDialogFragment) this.mCurrentVisibleIndex).requireActivity();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("saveDairyCartListName", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("cartListNameDairy", "");
                    editor.apply();
                    editor.commit();
                }
                return;
            }
        }
    }

    /**
     * The database-writer form: kind 0 with the database and an insert adapter built over it,
     * which insertAll uses inside its transaction.
     */
    public ResponseHandler(RoomDatabase database) {
        this.kind = 0;
        this.localService = database;
        this.mCurrentVisibleIndex = new UserEntityInsertAdapter(this, database, 4);
    }

    /**
     * The callback form, where the caller picks the kind and supplies the matching pair of
     * payloads. Nothing checks that they fit the kind until a branch casts them.
     */
    public ResponseHandler(Object localService, Object mCurrentVisibleIndex, int kind) {
        this.kind = kind;
        this.localService = localService;
        this.mCurrentVisibleIndex = mCurrentVisibleIndex;
    }
}
