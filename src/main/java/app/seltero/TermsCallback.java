/*
 * Retrofit callback for two TermsFragment requests, with kind choosing how a response is handled.
 * Both kinds first hide the progress bar, and onFailure does nothing more. For kind 0, a
 * successful body is treated as a String, saved in the termsData preferences and followed by
 * host.loadTerms(). For any other kind, a successful response queues a TermsUpdateTask for the
 * stored user id, sets showHelp, shows the logo and navigation and swaps in a DashboardFragment. A
 * non-2xx response shows the same toast in both kinds.
 */
package app.seltero;

import app.binding.TermsBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.Intrinsics;
import app.animals.batch.AppHelpers;
import app.customers.sync.DashboardFragment;
import app.database.helper.ServiceLocator;
import app.login.repo.LoginRepository;
import app.login.repo.TermsUpdateTask;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TermsCallback implements Callback {

    /**
     * 0 selects the handling for the terms text, and every other value, negatives included,
     * selects the dashboard handling.
     */
    public final int kind;
    /**
     * Fragment whose binding, views and activity both handlers use, and its requireActivity calls
     * throw IllegalStateException once it is detached.
     */
    public final TermsFragment host;

    public TermsCallback(TermsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Both kinds behave the same on failure: the progress bar is hidden and the error is not
     * passed on any further.
     */
    public final void onFailure(Call call, Throwable error) {
        int kind = this.kind;
        TermsFragment host = this.host;
        TermsBinding binding;
        View progress;
        boolean visible;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "t");
                binding = host.binding;
                if (binding != null) {
                    progress = binding.progressBar;
                    if (progress != null) {
                        try {
                            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only a bar that
                            // is showing gets hidden, and an INVISIBLE one stays as it is.
                            if (progress.getVisibility() == 0) {
                                visible = true;
                            } else {
                                visible = false;
                            }

                            if (visible) {
                                progress.setVisibility(8);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "t");
                binding = host.binding;
                if (binding != null) {
                    progress = binding.progressBar;
                    if (progress != null) {
                        try {
                            if (progress.getVisibility() == 0) {
                                visible = true;
                            } else {
                                visible = false;
                            }

                            if (visible) {
                                progress.setVisibility(8);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        TermsFragment host = this.host;
        // Stays null unless the non-zero kind's success path finds an activity that has a fragment
        // manager.
        FragmentTransaction transaction = null;
        TermsBinding binding;
        View progress;
        boolean visible;
        String message;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                binding = host.binding;
                // A missing binding aborts before the response is examined, so nothing is stored
                // or shown.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progress = binding.progressBar;
                if (progress != null) {
                    try {
                        if (progress.getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }

                        if (visible) {
                            progress.setVisibility(8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // isSuccessful is true for HTTP 2xx codes, and anything else goes to the toast
                // branch.
                if (response.isSuccessful()) {
                    // The cast throws ClassCastException if the converter produced something other
                    // than a String.
                    String terms = (String) response.body();
                    // A null body leaves the previously saved terms in place, and loadTerms still
                    // runs.
                    if (terms != null) {
                        Context context = host.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                        SharedPreferences preferences = context.getSharedPreferences("termsData", 0);
                        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = preferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putString("termsData", terms);
                        editor.apply();
                        // commit after apply writes synchronously, so the terms are on disk when
                        // loadTerms is called.
                        editor.commit();
                    }
                    host.loadTerms();
                } else {
                    FragmentActivity activity = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The message is looked up as a string resource through the activity's
                    // resources.
                    message = host.requireActivity().getResources().getString(2131886951);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppHelpers.showToast(activity, message);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progress = binding.progressBar;
                if (progress != null) {
                    try {
                        if (progress.getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }

                        if (visible) {
                            progress.setVisibility(8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Each step below needs the fragment to be attached, since requireActivity is
                // called several times.
                if (response.isSuccessful()) {
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator locator = i_2.h();
                    Context userContext = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(userContext, "requireActivity(...)");
                    SharedPreferences userPrefs = userContext.getSharedPreferences("userId", 0);
                    Intrinsics.checkNotNullExpressionValue(userPrefs, "getSharedPreferences(...)");
                    // parseInt throws NumberFormatException if the id is missing, because the
                    // default is an empty string, or if it is not numeric.
                    String userId = userPrefs.getString("userId", "");
                    Intrinsics.checkNotNull(userId);
                    int parsedUserId = Integer.parseInt(userId);
                    LoginRepository repository = locator.eventDispatcher;
                    RoomSingleton roomSingleton = repository.roomSingleton;
                    Intrinsics.checkNotNull(roomSingleton);
                    // The task gets the repository and the parsed id, so a stored "42" becomes 42,
                    // and it is handed to the Room executor.
                    TermsUpdateTask task = new TermsUpdateTask(repository, parsedUserId);
                    roomSingleton.executor.execute(task);
                    Context termsContext = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(termsContext, "requireActivity(...)");
                    final SharedPreferences termsPrefs = termsContext.getSharedPreferences("termsData", 0);
                    Intrinsics.checkNotNullExpressionValue(termsPrefs, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = termsPrefs.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    // showHelp is written to the termsData file rather than a separate one, so
                    // readers must look there.
                    editor.putBoolean("showHelp", true);
                    editor.apply();
                    editor.commit();
                    ImageView logo = host.logoView;
                    Intrinsics.checkNotNull(logo);
                    // Both views are made VISIBLE before the dashboard is shown.
                    logo.setVisibility(0);
                    View navigation = host.getNavigationView();
                    Intrinsics.checkNotNull(navigation);
                    navigation.setVisibility(0);
                    DashboardFragment dashboard = new DashboardFragment();
                    FragmentActivity activity = host.getActivity();
                    // Each null check skips the transaction, without throwing, when there is no
                    // activity or no fragment manager.
                    if (activity != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        if (manager != null) {
                            transaction = manager.beginTransaction();
                        }
                    }

                    if (transaction != null) {
                        // The dashboard replaces whatever fragment is in the container view id,
                        // and no back stack entry is added.
                        transaction.replace(2131362031, dashboard);
                    }

                    if (transaction != null) {
                        // commit schedules the replacement and throws IllegalStateException if the
                        // activity state has already been saved.
                        transaction.commit();
                    }
                } else {
                    FragmentActivity activity = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    message = host.requireActivity().getResources().getString(2131886951);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // Uses the same string resource and toast as the non-success path of kind 0.
                    AppHelpers.showToast(activity, message);
                }
            }
        }
    }
}
