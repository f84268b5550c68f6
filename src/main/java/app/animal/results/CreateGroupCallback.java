/*
 * Handles the two Retrofit responses of group creation: kind 0 gets a Boolean saying whether the
 * group already exists, and any other kind gets the result of the create call. When the existence
 * answer is false, kind 0 enqueues the create call itself with a new kind 1 callback, so the same
 * request object flows from the check to the insert. A create response with an empty error detail
 * and a non-empty group id is saved to the local groups table, and the screen switches to the
 * group list. Both kinds clear the loading state first and record the time of each successful HTTP
 * response in preferences.
 */
package app.animal.results;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.AppHelper;
import app.database.helper.ServiceLocator;
import app.groups.db.InsertGroupsRunnable;
import app.animals.batch.AppHelpers;
import animals.sync.AnimalSyncHandler;
import kotlinx.coroutines.scheduling.AppContainerProvider;
import app.text.StringUtils;
import androidx.browser.trusted.CommonHelpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.groups.requests.CreateGroupRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.responses.CreateGroupResponseModel;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateGroupCallback implements Callback {
    // 0: group existence check, otherwise: group creation.
    public final int kind;
    public final CreateGroupFragment fragment;
    /**
     * Kind 0 sends this same object to the create call. Kind 1 copies its name, description, type
     * and status into the local entity.
     */
    public final CreateGroupRequestModel request;

    public CreateGroupCallback(CreateGroupFragment editorActionListener, CreateGroupRequestModel createGroupRequestModel, int i) {
        this.kind = i;
        this.fragment = editorActionListener;
        this.request = createGroupRequestModel;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Both kinds react to a network failure the same way: loading is turned off and a generic
        // server error toast is shown. requireActivity throws if the fragment is no longer
        // attached when the failure arrives.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                CreateGroupFragment editorActionListener = this.fragment;
                int i = CreateGroupFragment.DEFAULT_VALUE;
                editorActionListener.setLoading(false);
                FragmentActivity activity = editorActionListener.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                String string = editorActionListener.requireActivity().getResources().getString(R.string.something_went_wrong_server_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(activity, string);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                CreateGroupFragment editorActionListener2 = this.fragment;
                int i2 = CreateGroupFragment.DEFAULT_VALUE;
                editorActionListener2.setLoading(false);
                FragmentActivity activity2 = editorActionListener2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                String string2 = editorActionListener2.requireActivity().getResources().getString(R.string.something_went_wrong_server_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppHelpers.showToast(activity2, string2);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        CreateGroupRequestModel createGroupRequestModel = this.request;
        CreateGroupFragment editorActionListener = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                int i = CreateGroupFragment.DEFAULT_VALUE;
                // Loading is cleared before branching. The not-exists branch sets it back to true
                // at once because a second call is about to start.
                editorActionListener.setLoading(false);
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // The body is cast to Boolean and unboxed, and true means the group exists.
                    // The status dialog is shown only while the fragment is still added.
                    if ((Boolean) body) {
                        if (editorActionListener.isAdded()) {
                            CreateGroupFragment.showStatusDialog(editorActionListener, "exists");
                        }
                    } else {
                        // The same request model is sent unchanged, and a callback of kind 1
                        // handles the create result.
                        editorActionListener.setLoading(true);
                        Services.Companion.getInstance().getEndpoints().getGroupsApiEndPoint().createGroup(createGroupRequestModel)
                                .enqueue(new CreateGroupCallback(editorActionListener, createGroupRequestModel, 1));
                    }
                    // getActivity is used here, so a detached fragment skips the timestamp write
                    // instead of throwing. The write happens whether or not the group existed.
                    FragmentActivity activity = editorActionListener.getActivity();
                    if (activity == null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Records when the last successful request was answered, as a UTC timestamp in
                    // the yyyy-MM-dd'T'HH:mm:ss pattern.
                    CommonHelpers.putStringPreference(activity, "saveLastRequestUtcTime", 0,
                            "getSharedPreferences(...)", "edit(...)", "requestTime",
                            AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()),
                                    "requestTime"));
                } else {
                    // A failed HTTP status is dropped once the fragment has been removed, since
                    // every step below needs its activity.
                    if (!editorActionListener.isAdded()) {
                        return;
                    }
                    // A 401 response triggers showSaveDialog, and then the generic error toast
                    // is still shown.
                    if (response.code() == 401) {
                        FragmentActivity activity = editorActionListener.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        editorActionListener.showSaveDialog(activity);
                    }
                    FragmentActivity activity = editorActionListener.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String string = editorActionListener.requireActivity().getResources().getString(R.string.something_went_wrong_server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.showToast(activity, string);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                int i2 = CreateGroupFragment.DEFAULT_VALUE;
                editorActionListener.setLoading(false);
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // An empty error detail marks success. Any other detail is matched against the
                    // keywords below, and a detail matching neither leaves the screen as it is,
                    // apart from the timestamp.
                    if (Intrinsics.areEqual(((CreateGroupResponseModel) body).getErrorDetail(), "")) {
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        String groupId;
                        // A null group id becomes an empty string, so one comparison below covers
                        // both cases. For example, an id of null or "" leads to the error toast.
                        if (((CreateGroupResponseModel) body2).getGroupId() != null) {
                            Object body3 = response.body();
                            Intrinsics.checkNotNull(body3);
                            groupId = ((CreateGroupResponseModel) body3).getGroupId();
                            Intrinsics.checkNotNull(groupId);
                        } else {
                            groupId = "";
                        }
                        if (!Intrinsics.areEqual(groupId, "")) {
                            ServiceLocator serviceLocatorInstance = ServiceLocator.instance;
                            ServiceLocator serviceLocator = AppContainerProvider.getServiceLocator();
                            String groupName = createGroupRequestModel.getGroupName();
                            String description = createGroupRequestModel.getDescription();
                            int groupTypeId = createGroupRequestModel.getGroupTypeId();
                            int groupStatusId = createGroupRequestModel.getGroupStatusId();
                            Context context = editorActionListener.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                            // customerId comes from the settings preferences and falls back to the
                            // string "0" when no customer has been saved.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            String customerId = sharedPreferences.getString("customerId", "0");
                            Intrinsics.checkNotNull(customerId);
                            GroupsEntity entity = new GroupsEntity(groupId, groupName, description, groupTypeId,
                                    groupStatusId, customerId);
                            // The insert is handed to the executor held by the repository's
                            // singleton. It therefore completes asynchronously and may finish
                            // after the list screen below is shown.
                            AnimalSyncHandler groupsRepository = serviceLocator.notifier;
                            ((RoomSingleton) groupsRepository.singleton).executor.execute(new InsertGroupsRunnable(groupsRepository, entity, 1));
                            FragmentActivity activity = editorActionListener.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            String message = editorActionListener.requireActivity().getResources().getString(R.string.group_created_successfully);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            AppHelpers.showToast(activity, message);
                            FragmentManager parentFragmentManager = editorActionListener.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                            // The list replaces whatever is in fragment_container, and the
                            // transaction goes onto the back stack, so Back restores the create
                            // screen.
                            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
                            transaction.replace(R.id.fragment_container, new GroupListingFragment());
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            FragmentActivity activity = editorActionListener.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            String string = editorActionListener.requireActivity().getResources().getString(R.string.something_went_wrong_server_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            AppHelpers.showToast(activity, string);
                        }
                    } else {
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        // Active is checked before exists, so a detail containing both words shows
                        // only the active dialog.
                        if (StringUtils.contains(((CreateGroupResponseModel) body2).getErrorDetail(), "active", true)) {
                            CreateGroupFragment.showStatusDialog(editorActionListener, "active");
                        } else {
                            Object body3 = response.body();
                            Intrinsics.checkNotNull(body3);
                            if (StringUtils.contains(((CreateGroupResponseModel) body3).getErrorDetail(), "exists", true)) {
                                CreateGroupFragment.showStatusDialog(editorActionListener, "exists");
                            }
                        }
                    }
                    // The timestamp is written for every successful HTTP response of the create
                    // call, whether or not a group was created.
                    FragmentActivity activity = editorActionListener.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonHelpers.putStringPreference(activity, "saveLastRequestUtcTime", 0,
                            "getSharedPreferences(...)", "edit(...)", "requestTime",
                            AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()),
                                    "requestTime"));
                } else {
                    // No isAdded check comes before this branch. A 401 leads to showSaveDialog and
                    // then to the same generic toast.
                    if (response.code() == 401) {
                        FragmentActivity activity = editorActionListener.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        editorActionListener.showSaveDialog(activity);
                    }
                    FragmentActivity activity = editorActionListener.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String string = editorActionListener.requireActivity().getResources().getString(R.string.something_went_wrong_server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.showToast(activity, string);
                }
                return;
        }
    }
}
