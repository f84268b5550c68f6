/*
 * Handles a Retrofit response in one of two modes; the constructor's argument order picks the
 * mode. Mode 0 is built from (entity, fragment). On success it deletes the list's local records
 * through three service-locator repositories and stamps the last request time; on failure it does
 * nothing. Mode 1 is built from (fragment, entity). It clears the fragment's loading state, reads
 * a SaveListResponseModel body, and either syncs the list when it has no animals or queues
 * per-animal id updates, clears stored list data and sends the email list. An HTTP error shows a
 * toast, and a 401 also opens a confirm dialog.
 */
package app.seltero;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.browser.trusted.CommonHelpers;
import androidx.fragment.app.FragmentActivity;

import app.animals.batch.AppHelpers;
import app.weldara.tasks.BeefAnimalUpdateRunnable;
import app.weldara.tasks.DaoHolder;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.animals.response.CustomerListsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.ListAnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteListCallback implements Callback<GenericResponseModel> {
    /**
     * Set only by the constructors: 1 for (fragment, entity) and 0 for (entity, fragment).
     */
    public final int mode;
    public final DataListEntity listEntity;
    public final SampleListFragment fragment;

    /**
     * This argument order yields mode 1, the save-list response path.
     */
    public DeleteListCallback(SampleListFragment sampleListFragment, DataListEntity dataListEntity) {
        this.mode = 1;
        this.fragment = sampleListFragment;
        this.listEntity = dataListEntity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // In mode 0 a network failure has no visible effect beyond the null checks.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                int i = SampleListFragment.ZERO;
                SampleListFragment sampleListFragment = this.fragment;
                // Loading is turned off before the toast, so the fragment does not stay in its
                // loading state after a failure.
                sampleListFragment.setLoading(false);
                FragmentActivity requireActivity = sampleListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = sampleListFragment.requireActivity().getResources().getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(requireActivity, string);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        DataListEntity dataListEntity = this.listEntity;
        SampleListFragment sampleListFragment = this.fragment;
        switch (i) {
            case 0:
                // Mode 0 acts only when AppHelper.isSuccessful returns true; any other response is
                // dropped without a message.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ServiceLocator locator = AppContainerProvider.getServiceLocator();
                    // One listId keys all three deletions, so every local store is cleared for the
                    // same list.
                    int i2 = dataListEntity.listId;
                    locator.billingRepository.deleteById(i2);
                    locator.pdfExporter.removeAnimals(dataListEntity.listId);
                    locator.dateFormatter.deleteByList(i2);
                    FragmentActivity requireActivity = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The current time is stored under "requestTime" in the
                    // "saveLastRequestUtcTime" preferences, formatted in UTC as
                    // yyyy-MM-dd'T'HH:mm:ss.
                    CommonHelpers.savePreference(requireActivity, "saveLastRequestUtcTime", 0, "getSharedPreferences(...)", "edit(...)", "requestTime", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()), "requestTime"));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                int i3 = SampleListFragment.ZERO;
                // Loading is cleared first, so it ends on every response, whether it succeeded or
                // not.
                sampleListFragment.setLoading(false);
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // Both the body and its customer list must be non-null; checkNotNull throws if
                    // either is missing.
                    Intrinsics.checkNotNull(body);
                    CustomerListsResponseModel customerList = ((SaveListResponseModel) body).getCustomerList();
                    Intrinsics.checkNotNull(customerList);
                    List<ListAnimalsResponseModel> animals = customerList.getAnimals();
                    // A null animals list skips both branches below, but the request time is still
                    // stamped.
                    if (animals != null) {
                        if (animals.isEmpty()) {
                            // If the server returned the list with no animals, the fragment syncs
                            // the list instead of sending email.
                            sampleListFragment.syncBeefList(dataListEntity);
                        } else {
                            for (ListAnimalsResponseModel listAnimalsResponseModel : animals) {
                                // A null animal id becomes an empty string before it is written.
                                String animalID = listAnimalsResponseModel.getAnimalID() != null ? listAnimalsResponseModel.getAnimalID() : "";
                                // Entries without a device animal id are skipped, because the
                                // update is keyed on that id.
                                if (listAnimalsResponseModel.getDeviceAnimalID() != null) {
                                    ServiceLocator serviceLocator2 = ServiceLocator.instance;
                                    ServiceLocator locator2 = AppContainerProvider.getServiceLocator();
                                    Integer deviceAnimalID = listAnimalsResponseModel.getDeviceAnimalID();
                                    Intrinsics.checkNotNull(deviceAnimalID);
                                    int intValue = deviceAnimalID;
                                    DaoHolder daoHolder = locator2.filterRepository;
                                    // Each update is handed to the database executor. This
                                    // method does not wait for them before sendEmailList runs.
                                    daoHolder.roomSingleton.executor.execute(new BeefAnimalUpdateRunnable(daoHolder, animalID, intValue));
                                }
                            }
                            ServiceLocator serviceLocator3 = ServiceLocator.instance;
                            ServiceLocator locator3 = AppContainerProvider.getServiceLocator();
                            Context requireActivity2 = sampleListFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                            // This uses the listId stored in the "list" preferences file,
                            // defaulting to 0, rather than listEntity.listId.
                            SharedPreferences sharedPreferences = requireActivity2.getSharedPreferences("list", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            locator3.dateFormatter.deleteByList(sharedPreferences.getInt("listId", 0));
                            sampleListFragment.sendEmailList(dataListEntity);
                        }
                    }
                    // The time is stamped for every successful response, including one whose
                    // animals list is null or empty.
                    FragmentActivity requireActivity3 = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    CommonHelpers.savePreference(requireActivity3, "saveLastRequestUtcTime", 0, "getSharedPreferences(...)", "edit(...)", "requestTime", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()), "requestTime"));
                } else {
                    // A 401 opens the confirm dialog and then still falls through to the generic
                    // error toast.
                    if (response.code() == 401) {
                        FragmentActivity requireActivity4 = sampleListFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                        sampleListFragment.showConfirmDialog(requireActivity4);
                    }
                    FragmentActivity requireActivity5 = sampleListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                    String string = sampleListFragment.requireActivity().getResources().getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.showToast(requireActivity5, string);
                }
                return;
        }
    }

    /**
     * This argument order yields mode 0, the delete path.
     */
    public DeleteListCallback(DataListEntity dataListEntity, SampleListFragment sampleListFragment) {
        this.mode = 0;
        this.listEntity = dataListEntity;
        this.fragment = sampleListFragment;
    }
}
