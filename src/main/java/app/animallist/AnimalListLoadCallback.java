/*
 * Handles the Retrofit results of two list requests for ListsFragment, with mode choosing which.
 * Mode 0 removes the list in dataListEntity from the local store once the server succeeds, then
 * reloads the fragment. Any other mode reads the returned customer list, writes each animal's
 * server ID onto its local dairy animal record, clears the stored list's log and sends the list by
 * email. Both modes hide the loading indicator first. Both treat a network failure or a
 * non-success status as a connection error, and a 401 also opens the fragment's confirm dialog.
 */
package app.animallist;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.animals.batch.AppHelpers;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.animals.response.CustomerListsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.ListAnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one request, and its three fields are fixed at construction.
 */
public final class AnimalListLoadCallback implements Callback {
    /**
     * 0 selects the list-removal handling and every other value selects the save-and-email
     * handling; no range check is made.
     */
    public final int mode;
    public final ListsFragment fragment;
    /**
     * The list being acted on: mode 0 reads its listId, and the other mode passes it to
     * sendListByEmail.
     */
    public final DataListEntity dataListEntity;

    public AnimalListLoadCallback(ListsFragment listsFragment, DataListEntity dataListEntity, int i) {
        this.mode = i;
        this.fragment = listsFragment;
        this.dataListEntity = dataListEntity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Both branches are the same: the loading indicator is hidden and a connection-error toast
        // is shown, with no retry.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.fragment.setLoadingVisible(false);
                FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                String string = this.fragment.requireActivity().getResources().getString(R.string.connection_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(fragmentActivityRequireActivity, string);
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.fragment.setLoadingVisible(false);
                FragmentActivity fragmentActivityRequireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                String string2 = this.fragment.requireActivity().getResources().getString(R.string.connection_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppHelpers.showToast(fragmentActivityRequireActivity2, string2);
                break;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Loading is hidden before the status test, so it clears on both success and
                // error.
                this.fragment.setLoadingVisible(false);
                if (response.isSuccessful()) {
                    // Rows are removed from the list table, the list-animal links and the list
                    // log, all by the same listId, before the toast, so resetAndLoad runs only
                    // after the local rows are gone.
                    ServiceLocator serviceLocatorH = i_2.h();
                    int i = this.dataListEntity.listId;
                    serviceLocatorH.dataListRepository.deleteById(i);
                    serviceLocatorH.listAnimalDao.removeAnimals(i);
                    serviceLocatorH.dataListLog.deleteByListId(i);
                    FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                    String string = this.fragment.requireActivity().getString(R.string.list_delete_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.showToast(fragmentActivityRequireActivity, string);
                    this.fragment.resetAndLoad();
                    break;
                } else {
                    // A 401 opens the confirm dialog and then still falls through to the
                    // connection-error toast, so the user sees both.
                    if (response.code() == 401) {
                        FragmentActivity fragmentActivityRequireActivity2 = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                        this.fragment.showConfirmDialog(fragmentActivityRequireActivity2);
                    }
                    FragmentActivity fragmentActivityRequireActivity3 = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity3, "requireActivity(...)");
                    String string2 = this.fragment.requireActivity().getResources().getString(R.string.connection_error);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppHelpers.showToast(fragmentActivityRequireActivity3, string2);
                    break;
                }
            // Any non-zero mode, for example 1, lands here.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                this.fragment.setLoadingVisible(false);
                if (response.isSuccessful()) {
                    // fragment.lists is replaced with a new empty ArrayList before the body is
                    // read, so the loop starts with an empty collection.
                    this.fragment.lists = new ArrayList<>();
                    Object objBody = response.body();
                    // The body is cast to SaveListResponseModel; checkNotNull throws
                    // NullPointerException if a successful response has no body or no customer
                    // list.
                    Intrinsics.checkNotNull(objBody);
                    CustomerListsResponseModel customerListsResponseModel = ((SaveListResponseModel) objBody).getCustomerList();
                    Intrinsics.checkNotNull(customerListsResponseModel);
                    List<ListAnimalsResponseModel> animals = customerListsResponseModel.getAnimals();
                    // With a null or empty animal list nothing more happens: no ID is written, the
                    // log is kept and no email is sent.
                    if (animals != null && !animals.isEmpty()) {
                        Collection collection = this.fragment.lists;
                        // Store each animal's server ID against its device ID, skipping IDs already collected.
                        for (ListAnimalsResponseModel listAnimalsResponseModel : animals) {
                            // An empty collection skips the contains test, and both branches then
                            // do the same write.
                            if (!collection.isEmpty()) {
                                if (!CollectionUtils.contains(collection, listAnimalsResponseModel.getAnimalID())) {
                                    String animalID = listAnimalsResponseModel.getAnimalID();
                                    if (animalID == null) {
                                        // A missing server ID is written as an empty string rather
                                        // than null.
                                        animalID = "";
                                    }
                                    // Only animals that carry a device ID are written; for example
                                    // device ID 12 with server ID "A7" calls updateAnimalId(12,
                                    // "A7").
                                    if (listAnimalsResponseModel.getDeviceAnimalID() != null) {
                                        ServiceLocator serviceLocatorH2 = i_2.h();
                                        Integer deviceAnimalID = listAnimalsResponseModel.getDeviceAnimalID();
                                        Intrinsics.checkNotNull(deviceAnimalID);
                                        serviceLocatorH2.dairyAnimalDao.updateAnimalId(deviceAnimalID.intValue(), animalID);
                                    }
                                }
                            } else {
                                String animalID2 = listAnimalsResponseModel.getAnimalID();
                                if (animalID2 == null) {
                                    animalID2 = "";
                                }
                                if (listAnimalsResponseModel.getDeviceAnimalID() != null) {
                                    ServiceLocator serviceLocatorH3 = i_2.h();
                                    Integer deviceAnimalID2 = listAnimalsResponseModel.getDeviceAnimalID();
                                    Intrinsics.checkNotNull(deviceAnimalID2);
                                    serviceLocatorH3.dairyAnimalDao.updateAnimalId(deviceAnimalID2.intValue(), animalID2);
                                }
                            }
                        }
                        ServiceLocator serviceLocatorH4 = i_2.h();
                        Context contextRequireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(contextRequireActivity, "requireActivity(...)");
                        // The list ID comes from the "list" preferences, not from dataListEntity;
                        // a missing key gives 0, and deleteByListId(0) then runs.
                        SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("list", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        serviceLocatorH4.dataListLog.deleteByListId(sharedPreferences.getInt("listId", 0));
                        // The email step runs only after the IDs are written and the log cleared.
                        this.fragment.sendListByEmail(this.dataListEntity);
                    }
                } else {
                    // Error handling matches mode 0: a 401 also shows the confirm dialog, and
                    // every failure shows the toast.
                    if (response.code() == 401) {
                        FragmentActivity fragmentActivityRequireActivity4 = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity4, "requireActivity(...)");
                        this.fragment.showConfirmDialog(fragmentActivityRequireActivity4);
                    }
                    FragmentActivity fragmentActivityRequireActivity5 = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity5, "requireActivity(...)");
                    String string3 = this.fragment.requireActivity().getResources().getString(R.string.connection_error);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppHelpers.showToast(fragmentActivityRequireActivity5, string3);
                }
                // The break sits after the if/else, so both outcomes leave the switch here.
                break;
        }
    }
}
