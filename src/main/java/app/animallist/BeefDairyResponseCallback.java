/*
 * Handles a Boolean answer from the server before AddListFragment saves a list, with mode 0 saving
 * as "beef" and any other mode saving as "dairy". A true body marks editText2 with the
 * follow-the-warning-steps error and focuses it instead of saving. A false body saves the list,
 * and a network failure saves it as well. After the save, the current time formatted in UTC as
 * yyyy-MM-dd'T'HH:mm:ss is passed to d_2.z together with "saveLastRequestUtcTime" and
 * "requestTime", only while the fragment is added and has an activity.
 */
package app.animallist;

import app.binding.FabFormBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.AppHelper;

import android.util.Log;

import androidx.browser.trusted.d_2;
import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.R;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BeefDairyResponseCallback implements Callback<Boolean> {
    /**
     * 0 selects beef and any other value selects dairy.
     */
    public final int mode;
    public final AddListFragment fragment;

    public BeefDairyResponseCallback(AddListFragment addListFragment, int i) {
        this.mode = i;
        this.fragment = addListFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed call does not block the save; the server check is simply skipped and no
                // timestamp is passed on.
                this.fragment.saveList("beef");
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.fragment.saveList("dairy");
                break;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Mode 0 does not test isSuccessful. A null body, as from an error response, is
                // logged and the save is skipped.
                Object objBody = response.body();
                if (objBody == null) {
                    Log.e("TAG", "Response is unsuccessful or body is null");
                    break;
                }
                if (((Boolean) objBody).booleanValue()) {
                    // A null binding throws UninitializedPropertyAccessException, so the throw
                    // null is never reached.
                    FabFormBindingBase fabFormBindingBase = this.fragment.binding;
                    if (fabFormBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is tested before isAdded, so a missing binding throws even on a
                    // detached fragment; a detached fragment that has a binding just stops here.
                    if (!this.fragment.isAdded()) {
                        break;
                    }
                    String string = this.fragment.requireActivity().getResources().getString(R.string.follow_the_warning_steps);
                    fabFormBindingBase.editText2.setError(string);
                    FabFormBindingBase fabFormBindingBase2 = this.fragment.binding;
                    if (fabFormBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fabFormBindingBase2.editText2.requestFocus();
                } else {
                    // The save runs before the isAdded test, so it happens even when the fragment
                    // is detached; only the timestamp step is skipped then.
                    this.fragment.saveList("beef");
                    FragmentActivity activityRequireActivity = this.fragment.getActivity();
                    if (this.fragment.isAdded() && activityRequireActivity != null) {
                        d_2.z(activityRequireActivity, "saveLastRequestUtcTime", 0, "getSharedPreferences(...)", "edit(...)", "requestTime", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()), "requestTime"));
                    }
                }
                break;
            default:
                // Unlike mode 0, this branch goes through AppHelper.isSuccessful as well as the
                // null-body test.
                if (AppHelper.isSuccessful(call, "call", response, "response") && response.body() != null) {
                    // A true body shows the warning and returns, so no timestamp is written on
                    // this path.
                    if (Intrinsics.areEqual(response.body(), Boolean.TRUE)) {
                        FabFormBindingBase fabFormBindingBase3 = this.fragment.binding;
                        if (fabFormBindingBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string2 = this.fragment.requireActivity().getResources().getString(R.string.follow_the_warning_steps);
                        fabFormBindingBase3.editText2.setError(string2);
                        FabFormBindingBase fabFormBindingBase4 = this.fragment.binding;
                        if (fabFormBindingBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fabFormBindingBase4.editText2.requestFocus();
                        return;
                    } else {
                        this.fragment.saveList("dairy");
                    }
                } else {
                    // After logging, control goes on to the timestamp step, so in this mode an
                    // unsuccessful or empty response still reaches d_2.z, unlike mode 0.
                    Log.e("TAG", "Response is unsuccessful or body is null");
                }
                // Reached after a dairy save or after a rejected response.
                FragmentActivity activity2 = this.fragment.getActivity();
                if (this.fragment.isAdded() && activity2 != null) {
                    d_2.z(activity2, "saveLastRequestUtcTime", 0, "getSharedPreferences(...)", "edit(...)", "requestTime", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()), "requestTime"));
                }
                break;
        }
    }
}
