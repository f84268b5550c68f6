/*
 * Turns the reply to a customer-list request into local state for MainActivity. A non-empty list
 * clears cached list preferences and goes to MainActivity.handleCustomerLists, while an empty list
 * stores a request timestamp for the customer in photoStorage. callbackKind picks the variant: 0
 * resets the list counters and inserts a new request row, and any other value marks data as kept
 * local and updates the row's date. Every error path hides the sync overlay, re-enables touches
 * and shows the generic error toast.
 */
package app.sync;

import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;

import app.animals.batch.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.animals.response.CustomerListsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.GetCustomerListResponseModel;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerListCallback<T> implements Callback<T> {

    /**
     * 0 selects the reset-and-insert variant; every other value, negatives included, takes the
     * default branch.
     */
    public final int callbackKind;
    public final MainActivity activity;
    /**
     * Passed to handleCustomerLists and used as the customer key of the stored request row.
     */
    public final String customerId;

    public CustomerListCallback(MainActivity activityContext, String customerId, int callbackKind) {
        this.callbackKind = callbackKind;
        this.activity = activityContext;
        this.customerId = customerId;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MainActivity activityContext = this.activity;
        String customerListId = this.customerId;
        switch (callbackKind) {
            case 0: {
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object objBody = response.body();
                    // A null body or a null list throws NullPointerException here rather than
                    // counting as empty.
                    Intrinsics.checkNotNull(objBody);
                    List<CustomerListsResponseModel> animalLists = ((GetCustomerListResponseModel) objBody).getAnimalLists();
                    Intrinsics.checkNotNull(animalLists);
                    if (!animalLists.isEmpty()) {
                        // The saved list-animal count and the local flag both go back to 0 before
                        // the new lists are handed over.
                        AppHelpers.saveIsListsAnimalCount(0, activityContext);
                        AppHelpers.saveIsLocal(0, activityContext);
                        SharedPreferences sharedPreferences = activityContext.getSharedPreferences("saveCustomerListsAnimals", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Only the saveListsAnimals entry is dropped; apply writes the change to
                        // disk in the background.
                        editor.remove("saveListsAnimals");
                        editor.apply();
                        AppHelpers.clearSavedCustomerLists(activityContext);
                        Object objBody2 = response.body();
                        Intrinsics.checkNotNull(objBody2);
                        List<CustomerListsResponseModel> animalLists2 = ((GetCustomerListResponseModel) objBody2).getAnimalLists();
                        Intrinsics.checkNotNull(animalLists2);
                        // Runs after every removal above, so handleCustomerLists is called with
                        // those cache entries already gone; the list is read from the body again
                        // to pass it on.
                        MainActivity.handleCustomerLists(activityContext, customerListId, animalLists2);
                    } else {
                        // 8 is View.GONE; handleCustomerLists is not reached on this path, so the
                        // overlay is hidden here.
                        AppHelper.setLayoutVisibility(activityContext.syncOverlay, 8, activityContext);
                        ServiceLocator instance = ServiceLocator.instance;
                        ServiceLocator container = i_2.h();
                        Date date = new Date(System.currentTimeMillis());
                        // This stamp is in UTC; the process-wide default time zone is left as it was.
                        // Seconds precision and no zone suffix, in the form yyyy-MM-ddTHH:mm:ss.
                        String requestDate = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "requestDate");
                        // Row id 0 plus the customer id and the UTC stamp; this variant inserts,
                        // where the default branch only updates the date of a row for the same
                        // customer.
                        container.photoStorage.insert(new CustomerRequestEntity(0, customerListId, requestDate));
                    }
                } else {
                    // An error reply: the overlay is hidden and touches are unblocked before the
                    // user is told.
                    View syncOverlayView2 = activityContext.syncOverlay;
                    Intrinsics.checkNotNull(syncOverlayView2);
                    syncOverlayView2.setVisibility(8);
                    activityContext.unblockTouches();
                    // HTTP 401 also opens the loading dialog; every other error code only gets the
                    // toast.
                    if (response.code() == 401) {
                        activityContext.showLoadingDialog(activityContext);
                    }
                    String strError_message = activityContext.getResources().getString(R.string.error_message);
                    Intrinsics.checkNotNullExpressionValue(strError_message, "getString(...)");
                    AppHelpers.showToast(activityContext, strError_message);
                }
                return;
            }
            default: {
                // Same success test and null checks as kind 0; only the cache clearing and the
                // empty-list handling differ.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object objBody = response.body();
                    Intrinsics.checkNotNull(objBody);
                    List<CustomerListsResponseModel> animalLists = ((GetCustomerListResponseModel) objBody).getAnimalLists();
                    Intrinsics.checkNotNull(animalLists);
                    if (!animalLists.isEmpty()) {
                        Intrinsics.checkNotNullParameter(activityContext, "context");
                        SharedPreferences sharedPreferences = activityContext.getSharedPreferences("saveCustomerListsAnimals", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("saveListsAnimals");
                        editor.apply();
                        // Unlike kind 0, the saveLists entry of saveCustomerLists is removed
                        // directly, and the counters and the local flag are left alone.
                        SharedPreferences listsPreferences = activityContext.getSharedPreferences("saveCustomerLists", 0);
                        Intrinsics.checkNotNullExpressionValue(listsPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor listsEditor = listsPreferences.edit();
                        listsEditor.remove("saveLists");
                        listsEditor.apply();
                        Object objBody2 = response.body();
                        Intrinsics.checkNotNull(objBody2);
                        List<CustomerListsResponseModel> animalLists2 = ((GetCustomerListResponseModel) objBody2).getAnimalLists();
                        Intrinsics.checkNotNull(animalLists2);
                        MainActivity.handleCustomerLists(activityContext, customerListId, animalLists2);
                    } else {
                        Intrinsics.checkNotNullParameter(activityContext, "context");
                        SharedPreferences sharedPreferences = activityContext.getSharedPreferences("isKeepLocal", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        // An empty reply sets isLocal to 1 in the isKeepLocal file, where kind 0
                        // passes 0 to saveIsLocal on a non-empty reply.
                        editor.putInt("isLocal", 1);
                        editor.apply();
                        editor.commit();
                        ServiceLocator instance = ServiceLocator.instance;
                        ServiceLocator container = i_2.h();
                        Date date = new Date(System.currentTimeMillis());
                        String requestDate = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "requestDate");
                        // The date is changed for the row keyed by this customer id; no row is
                        // inserted here.
                        container.photoStorage.updateRequestDate(requestDate, customerListId);
                    }
                } else {
                    View syncOverlayView2 = activityContext.syncOverlay;
                    Intrinsics.checkNotNull(syncOverlayView2);
                    syncOverlayView2.setVisibility(8);
                    activityContext.unblockTouches();
                    // An error reply here also sets isLocal to 1, the same flag an empty list
                    // sets.
                    SharedPreferences sharedPreferences = activityContext.getSharedPreferences("isKeepLocal", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    editor.putInt("isLocal", 1);
                    editor.apply();
                    editor.commit();
                    if (response.code() == 401) {
                        activityContext.showLoadingDialog(activityContext);
                    }
                    String strError_message = activityContext.getResources().getString(R.string.error_message);
                    Intrinsics.checkNotNullExpressionValue(strError_message, "getString(...)");
                    AppHelpers.showToast(activityContext, strError_message);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");

        MainActivity activityContext = this.activity;
        View syncOverlayView = activityContext.syncOverlay;
        Intrinsics.checkNotNull(syncOverlayView);
        syncOverlayView.setVisibility(8);
        activityContext.unblockTouches();
        String strError_message = activityContext.getResources().getString(R.string.error_message);
        Intrinsics.checkNotNullExpressionValue(strError_message, "getString(...)");
        AppHelpers.showToast(activityContext, strError_message);
    }
}
