/*
 * One LiveData observer serves two unrelated screens, chosen by kind. Kind 0 receives integer
 * download percentages for the dashboard's help-sync banner, and any other kind receives login
 * ResultState values for the login activity. The target is cast to DashboardFragment or
 * LoginActivity to match, so kind and target must be paired when the observer is built. On a
 * successful login the observer stores the token and then either finishes the login or sends a
 * registerDevice request. The result of that request flows back through the login view model's
 * live-data holder rather than through this observer.
 */
package app.customers.sync;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.AbstractFormBinding;
import callbacks.ApiCallback;
import app.common.ErrorState;
import app.common.LoadingState;
import app.common.ResultState;
import app.common.SuccessState;
import app.animals.batch.AppHelpers;
import app.login.LoginLiveDataHolder;
import app.login.LoginViewModel;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.security.requests.RegisterDeviceRequestModel;
import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

public final class DispatchObserver implements Observer {
    /**
     * 0 means dashboard progress updates, and every other value means the login case. A target of
     * the wrong class fails with ClassCastException on the first change.
     */
    public final int kind;
    /**
     * Either a DashboardFragment or a LoginActivity, matching kind.
     */
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                // Unboxes the emitted value, so a null emission throws NullPointerException here.
                int progress = (Integer) value;
                app.common.Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                TextView textView = dashboardFragment.tvImageDownloadProgress;
                if (textView == null) {
                    // An update that arrives while this view field is still null throws instead of
                    // being dropped. The same holds for the container below.
                    app.common.Intrinsics.throwUninitializedPropertyAccessException("tvImageDownloadProgress");
                    throw null;
                }
                // For example, an emitted 42 shows "App Help Sync... 42%".
                textView.setText("App Help Sync... " + progress + "%");
                View view = dashboardFragment.containerAppHelpProgress;
                if (view == null) {
                    app.common.Intrinsics.throwUninitializedPropertyAccessException("containerAppHelpProgress");
                    throw null;
                }
                SharedPreferences preferences = kotlinx.coroutines.scheduling.i_2.d()
                        .getSharedPreferences("firebaseDownloadFlag", 0);
                app.common.Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                // The progress container stays visible until the download flag has been set
                view.setVisibility(!preferences.getBoolean("firebaseDownloadFlag", false) ? 0 : 8);
                return;
            }
            default: {
                LoginActivity loginActivity1 = (LoginActivity) target;
                ResultState resultState = (ResultState) value;
                app.common.Intrinsics.checkNotNullParameter(loginActivity1, "this$0");
                // Only SuccessState and ErrorState change the UI. LoadingState and any other value
                // leave the screen as it is.
                if (resultState instanceof SuccessState) {
                    AbstractFormBinding binding = loginActivity1.binding;
                    if (binding == null) {
                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar1 = binding.progressBar;
                    app.common.Intrinsics.checkNotNull(progressBar1);
                    // The progress bar is hidden and the window flag cleared before the payload is
                    // inspected. Every success resets them, including the path that ends in the
                    // error dialog.
                    AppHelpers.hideProgress(progressBar1);
                    loginActivity1.clearWindowFlag();
                    SuccessState successState = (SuccessState) resultState;
                    if (successState.data != null) {
                        LoginResponseModel loginResponseModel = (LoginResponseModel) successState.data;
                        loginActivity1.setLoginResponse(loginResponseModel);
                        loginActivity1.setAlertText(loginResponseModel.getAlert());
                        // The pending password is saved before the token is checked, so it is kept
                        // even when the response carries no usable token.
                        loginActivity1.savePassword(loginActivity1.getPendingPassword());
                        String authorizationToken = loginResponseModel.getAuthorizationToken();
                        String str1 = "";
                        // An empty token skips everything below and falls through to the error
                        // dialog at the end of the success branch, the same as a null payload.
                        if (!app.common.Intrinsics.areEqual(authorizationToken, "")) {
                            AppHelpers.saveAccessToken(loginActivity1, loginResponseModel.getAuthorizationToken());
                            // The token and request time are stored before any device step, so
                            // they stay saved even when the network check below returns early.
                            AppHelpers.saveLastRequestTime(loginActivity1, AppHelpers.getCurrentUtcTime());
                            LoginViewModel loginViewModel;
                            // mustRegisterDevice takes priority. mustValidateDevice is read only
                            // when registration is not required, and both flags lead to the same
                            // registerDevice request.
                            if (loginResponseModel.getMustRegisterDevice()) {
                                // With no network, a toast is shown and the flow stops. The saved
                                // token remains, but no device request is sent and the login is
                                // not completed.
                                if (!AppHelpers.isNetworkAvailable(loginActivity1)) {
                                    String message = loginActivity1.getResources().getString(2131886732);
                                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    AppHelpers.showToast(loginActivity1, message);
                                    return;
                                }
                                loginViewModel = loginActivity1.viewModel;
                                if (loginViewModel == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                // Neither registration nor validation: the login finishes at
                                // once for the e-mail on the login screen.
                                if (!loginResponseModel.getMustValidateDevice()) {
                                    loginActivity1.persistLogin(loginResponseModel, loginActivity1.emailEditText.getText().toString(),
                                            loginActivity1.getPendingPassword(), authorizationToken);
                                    return;
                                }
                                if (!AppHelpers.isNetworkAvailable(loginActivity1)) {
                                    String message = loginActivity1.getResources().getString(2131886732);
                                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    AppHelpers.showToast(loginActivity1, message);
                                    return;
                                }
                                loginViewModel = loginActivity1.viewModel;
                                if (loginViewModel == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                            // The request outcome is posted to this holder's state, which is
                            // handed to the view model after the call is queued.
                            LoginLiveDataHolder liveDataHolder = loginViewModel.liveDataHolder;
                            SharedPreferences preferences = kotlinx.coroutines.scheduling.i_2.d()
                                    .getSharedPreferences("deviceId", 0);
                            app.common.Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                            String str3 = String.valueOf(preferences.getString("deviceId", ""));
                            // Manufacturer and model joined by one space form the device name sent
                            // to the server.
                            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                            // Only API levels 23 to 29 get a label. Any other level, such as 30,
                            // leaves the version text empty, and the request is still sent.
                            switch (Build.VERSION.SDK_INT) {
                                case 23:
                                    str1 = "Marshmallow (Android 6.0)";
                                    break;
                                case 24:
                                    str1 = "Nougat (Android 7.0)";
                                    break;
                                case 25:
                                    str1 = "Nougat (Android 7.1.1)";
                                    break;
                                case 26:
                                    str1 = "Oreo (Android 8.0)";
                                    break;
                                case 27:
                                    str1 = "Oreo (Android 8.1)";
                                    break;
                                case 28:
                                    str1 = "Pie (Android 9.0)";
                                    break;
                                case 29:
                                    str1 = "Q (Android 10.0)";
                                    break;
                                default:
                                    break;
                            }
                            RegisterDeviceRequestModel model = new RegisterDeviceRequestModel(str3, deviceName, str1);
                            Services.Companion.getInstance().getEndpoints().getSecureSecurityApiEndpoint()
                                    .registerDevice(model).enqueue(new ApiCallback(liveDataHolder, 15));
                            // Replaces the view model's state with the holder's LiveData, so code
                            // that reads state afterwards observes the device-request result.
                            loginViewModel.state = liveDataHolder.state;
                            return;
                        }
                    }
                    // Reached only when the payload is null or the token is empty.
                    String message = loginActivity1.getResources().getString(2131886591);
                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppHelpers.showMessageDialog(loginActivity1, message);
                } else if (resultState instanceof ErrorState) {
                    AbstractFormBinding binding = loginActivity1.binding;
                    if (binding == null) {
                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is hidden directly here, without the helper. Any exception
                    // while changing its visibility is only logged, and the window flag is still
                    // cleared afterwards.
                    View view = binding.progressBar;
                    if (view != null) {
                        try {
                            if (view.getVisibility() == 0) {
                                view.setVisibility(8);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    loginActivity1.clearWindowFlag();
                } else {
                    app.common.Intrinsics.areEqual(resultState, LoadingState.instance);
                }
                return;
            }
        }
    }
}
