/*
 * Reacts to the server's answer to a group request started from the group listing screen. Both
 * callbacks first hide the fragment's progress indicator. A transport failure or an unsuccessful
 * status then ends in the connection-error toast. A successful response queues local deletions on
 * Room executors reached through the ServiceLocator from i_2.h(), then reloads the list through
 * loadGroups. The fragment and group given to the constructor are the only state; both callbacks
 * read them and neither changes them.
 */
package app.animal.results;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.animals.batch.AppHelpers;
import app.common.Intrinsics;
import app.database.helper.ServiceLocator;
import animals.sync.AnimalSyncHandler;
import app.groups.db.DeleteGroupRunnable;
import app.market.data2.ProviderMarketRepository;
import app.results.db.DeleteAnimalGroupsByKeyTask;
import app.resultlog.data.DeleteByGroupCustomerTask;
import app.resultlog.data.ResultLogRepository;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for group requests made from GroupListingFragment. Mode 0 handles a request whose
 * success deletes the local group. Any other mode handles the delete request: its success deletes
 * the local group as well and clears its animal links and result-log data.
 */
public final class ResponseCallback implements Callback {

    // selects which group request this callback handles
    public final int mode;
    /**
     * Screen that made the request; it receives the progress, toast, dialog and reload calls.
     */
    public final GroupListingFragment fragment;
    /**
     * Group the request concerns; its serverGroupId keys every local deletion after success.
     */
    public final GroupsEntity group;

    /**
     * Mode 0 selects the first branch of each callback; every other value selects the default
     * branch.
     */
    public ResponseCallback(GroupListingFragment animalsFragment, GroupsEntity groupsEntity, int mode) {
        this.mode = mode;
        this.fragment = animalsFragment;
        this.group = groupsEntity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both modes treat a failed call the same way: hide progress, then toast the
        // connection-error string in the fragment's activity.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                GroupListingFragment animalsFragment = this.fragment;
                animalsFragment.setProgressVisible(false);
                FragmentActivity requireActivity = animalsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = animalsFragment.requireActivity().getResources().getString(R.string.error_connecting_to_server);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(requireActivity, string);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                GroupListingFragment animalsFragment2 = this.fragment;
                animalsFragment2.setProgressVisible(false);
                FragmentActivity requireActivity2 = animalsFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                String string2 = animalsFragment2.requireActivity().getResources().getString(R.string.error_connecting_to_server);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppHelpers.showToast(requireActivity2, string2);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        GroupsEntity groupsEntity = this.group;
        final GroupListingFragment animalsFragment = this.fragment;
        // Progress is hidden before the status is checked, so it clears for success and error
        // alike.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                animalsFragment.setProgressVisible(false);
                // isSuccessful is true for 2xx statuses; only then is local data removed.
                if (response.isSuccessful()) {
                    // The group row is removed by a DeleteGroupRunnable handed to the executor of
                    // the RoomSingleton behind the locator's notifier.
                    ServiceLocator container = i_2.h();
                    String serverGroupId = groupsEntity.serverGroupId;
                    AnimalSyncHandler groupsRepository = container.notifier;
                    ((RoomSingleton) groupsRepository.singleton).executor.execute(new DeleteGroupRunnable(1, groupsRepository, serverGroupId));
                    // The list is reloaded right after the deletion is queued.
                    animalsFragment.loadGroups();
                    return;
                }
                // A 401 opens the error dialog and then falls through, so the connection-error
                // toast appears for 401 as well as for every other failing status.
                if (response.code() == 401) {
                    FragmentActivity requireActivity3 = animalsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    animalsFragment.showErrorDialog(requireActivity3);
                }
                FragmentActivity requireActivity4 = animalsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                String string3 = animalsFragment.requireActivity().getResources().getString(R.string.error_connecting_to_server);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AppHelpers.showToast(requireActivity4, string3);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                animalsFragment.setProgressVisible(false);
                // Success queues three cleanups, each keyed by the group's serverGroupId: the
                // group row, its animal-group rows through locationTracker, and its result-log
                // rows for the current customer.
                if (response.isSuccessful()) {
                    ServiceLocator container2 = i_2.h();
                    String serverGroupId2 = groupsEntity.serverGroupId;
                    AnimalSyncHandler groupsRepository2 = container2.notifier;
                    ((RoomSingleton) groupsRepository2.singleton).executor.execute(new DeleteGroupRunnable(1, groupsRepository2, serverGroupId2));
                    ProviderMarketRepository locationTracker = container2.locationTracker;
                    String str2 = groupsEntity.serverGroupId;
                    ((RoomSingleton) locationTracker.singleton).executor.execute(new DeleteAnimalGroupsByKeyTask(locationTracker, str2, 1));
                    // The context comes from i_2.getAppContext() rather than the fragment, so this
                    // preferences lookup does not need the fragment to be attached.
                    Context requireActivity = i_2.getAppContext();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("settings", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // Without a stored customerId the fallback "0" is used, so the result-log
                    // delete then runs for customer "0".
                    String string = sharedPreferences.getString("customerId", "0");
                    Intrinsics.checkNotNull(string);
                    ResultLogRepository resultLogRepository = container2.workDispatcher;
                    resultLogRepository.singleton.executor.execute(new DeleteByGroupCustomerTask(resultLogRepository, str2, string));
                    // The database work above is queued whether or not the fragment is still
                    // attached. The toast and reload below need an attached fragment, because
                    // requireActivity throws IllegalStateException otherwise.
                    if (!animalsFragment.isAdded()) {
                        return;
                    }
                    FragmentActivity requireActivity2 = animalsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    String string2 = animalsFragment.requireActivity().getString(R.string.group_deleted_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppHelpers.showToast(requireActivity2, string2);
                    animalsFragment.loadGroups();
                    return;
                }
                // A detached fragment ends the failure path here with no message, for the same
                // reason.
                if (!animalsFragment.isAdded()) {
                    return;
                }
                // As in mode 0, a 401 shows the dialog and still reaches the toast.
                if (response.code() == 401) {
                    FragmentActivity requireActivity5 = animalsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                    animalsFragment.showErrorDialog(requireActivity5);
                }
                FragmentActivity requireActivity6 = animalsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                String string4 = animalsFragment.requireActivity().getResources().getString(R.string.error_connecting_to_server);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                AppHelpers.showToast(requireActivity6, string4);
                return;
        }
    }
}
