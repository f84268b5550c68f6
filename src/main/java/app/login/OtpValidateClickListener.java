/*
 * Submits the one-time code typed into the OTP dialog to the device-validation endpoint. On click
 * it builds the request from the entered text and the activity's device id. When online it sends
 * the request with the progress bar shown and touches blocked; when offline it resets the screen
 * and shows a toast. The dialog, button, login response and credentials go unchanged to
 * ValidateDeviceCallback, which completes the login after a successful check.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import com.mukesh.OtpView;
import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.security.requests.ValidateDeviceRequestModel;
import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitSecurity;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

import app.animals.batch.AppHelpers;

public final class OtpValidateClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final Button button;
    public final Dialog dialog;
    public final LoginResponseModel loginResponse;
    public final OtpView otpView;
    public final ProgressBar progressBar;
    public final String email;
    public final String password;
    /**
     * Authorization token from the login response, later passed to persistLogin.
     */
    public final String token;

    public OtpValidateClickListener(OtpView otpView, LoginActivity loginActivity, ProgressBar progressBar, Button button, Dialog dialog, LoginResponseModel loginResponseModel, String str, String str2, String str3) {
        this.otpView = otpView;
        this.activity = loginActivity;
        this.progressBar = progressBar;
        this.button = button;
        this.dialog = dialog;
        this.loginResponse = loginResponseModel;
        this.email = str;
        this.password = str2;
        this.token = str3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = LoginActivity.fingerPrintImage;
        AppCompatEditText appCompatEditText = this.otpView;
        // Each check throws if its captured field is null, before any request is built.
        Intrinsics.checkNotNullParameter(appCompatEditText, "$editOtp");
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        ProgressBar progressBar = this.progressBar;
        Intrinsics.checkNotNullParameter(progressBar, "$progressBarPopup");
        Button button = this.button;
        Intrinsics.checkNotNullParameter(button, "$btnAuthenticate");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        LoginResponseModel loginResponseModel = this.loginResponse;
        Intrinsics.checkNotNullParameter(loginResponseModel, "$loginResponse");
        String str = this.email;
        Intrinsics.checkNotNullParameter(str, "$email");
        String str2 = this.password;
        Intrinsics.checkNotNullParameter(str2, "$password");
        String str3 = this.token;
        Intrinsics.checkNotNullParameter(str3, "$token");
        // No length or digit check is made here; whatever the field holds, even empty text, is
        // sent.
        ValidateDeviceRequestModel validateDeviceRequestModel = new ValidateDeviceRequestModel(String.valueOf(appCompatEditText.getText()), loginActivity.getDeviceId());
        // The endpoint is looked up before the network check, so it is fetched even when no
        // request is sent.
        RetrofitSecurity.SecureEndPoint secureSecurityApiEndpoint = Services.Companion.getInstance().getEndpoints().getSecureSecurityApiEndpoint();
        if (AppHelpers.isNetworkAvailable(loginActivity)) {
            AppHelpers.showProgress(progressBar);
            // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; ValidateDeviceCallback calls
            // clearWindowFlag on both success and failure.
            loginActivity.getWindow().setFlags(16, 16);
            // The callback gets the same progress bar, button and dialog so it can hide the bar,
            // hide the keyboard and dismiss the dialog.
            secureSecurityApiEndpoint.validateDevice(validateDeviceRequestModel).enqueue(new ValidateDeviceCallback(progressBar, loginActivity, button, dialog, loginResponseModel, str, str2, str3));
            return;
        }
        // The offline path resets the progress bar and window flag, hides the keyboard and shows a
        // toast, leaving the dialog open for another try.
        AppHelpers.hideProgress(progressBar);
        loginActivity.clearWindowFlag();
        loginActivity.hideSoftKeyboard(button);
        String string = loginActivity.getResources().getString(2131886732);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppHelpers.showToast(loginActivity, string);
    }
}
