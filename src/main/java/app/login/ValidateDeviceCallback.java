/*
 * Finishes the OTP device check started from the dialog. Both outcomes first hide the progress bar
 * and call clearWindowFlag. A reply counts as success only when the HTTP status is successful and
 * the body's errorDetail equals the empty string. In that case it shows a confirmation toast,
 * dismisses the dialog and persists the login with the response, email, password and token
 * captured when the request was sent. Any other reply, and any transport failure, hides the
 * keyboard and shows a toast while the dialog stays open.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.networking.models.security.responses.ValidateDeviceResponseModel;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.animals.batch.AppHelpers;

/**
 * Raw Callback type, so the response body is cast to ValidateDeviceResponseModel when read.
 */
public final class ValidateDeviceCallback implements Callback {
    public final LoginActivity activity;
    public final Button button;
    public final Dialog dialog;
    public final String email;
    public final LoginResponseModel loginResponse;
    public final String password;
    public final ProgressBar progressBar;
    public final String token;

    public ValidateDeviceCallback(ProgressBar progressBar, LoginActivity loginActivity, Button button, Dialog dialog, LoginResponseModel loginResponseModel, String str, String str2, String str3) {
        this.progressBar = progressBar;
        this.activity = loginActivity;
        this.button = button;
        this.dialog = dialog;
        this.loginResponse = loginResponseModel;
        this.email = str;
        this.password = str2;
        this.token = str3;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        View view = this.progressBar;
        Intrinsics.checkNotNullParameter(view, "progressBar");
        // 0 is VISIBLE and 8 is GONE; any exception while hiding is printed and ignored so the
        // steps below still run.
        try {
            if (view.getVisibility() == 0) {
                view.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginActivity loginActivity = this.activity;
        loginActivity.clearWindowFlag();
        loginActivity.hideSoftKeyboard(this.button);
        // Transport failure uses a different string resource from the rejection toast at the end
        // of onResponse.
        String string = loginActivity.getResources().getString(2131886951);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppHelpers.showToast(loginActivity, string);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        View view = this.progressBar;
        Intrinsics.checkNotNullParameter(view, "progressBar");
        try {
            if (view.getVisibility() == 0) {
                view.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginActivity loginActivity = this.activity;
        loginActivity.clearWindowFlag();
        if (response.isSuccessful()) {
            ValidateDeviceResponseModel validateDeviceResponseModel = (ValidateDeviceResponseModel) response.body();
            // A 2xx reply with no body throws NullPointerException here instead of reaching the
            // rejection toast.
            Intrinsics.checkNotNull(validateDeviceResponseModel);
            // A null errorDetail does not equal the empty string, so it is treated as a rejection.
            if (Intrinsics.areEqual(validateDeviceResponseModel.getErrorDetail(), "")) {
                String string = loginActivity.getResources().getString(2131886995);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(loginActivity, string);
                // Only this path dismisses the dialog; every failure path keeps it open so a new
                // code can be entered.
                this.dialog.dismiss();
                loginActivity.persistLogin(this.loginResponse, this.email, this.password, this.token);
                return;
            }
        }
        // Reached for a non-2xx status and for a 2xx reply whose errorDetail is non-empty or null.
        loginActivity.hideSoftKeyboard(this.button);
        String string2 = loginActivity.getResources().getString(2131886590);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        AppHelpers.showToast(loginActivity, string2);
    }
}
