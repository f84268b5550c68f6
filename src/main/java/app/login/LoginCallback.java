/*
 * Handles the server's reply to a login request and decides what the login screen does next. Every
 * reply first hides the progress bar and calls clearWindowFlag. A successful HTTP reply updates
 * the alert text and saves the password. When all three are present it also saves the user uid,
 * signature and timestamp. It then branches on the response code: code 0 with a token saves the
 * access token and either persists the login at once or opens the OTP dialog for device
 * registration or validation, while error cases end in a dialog with one button.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.animals.batch.AppHelpers;
import app.binding.AbstractFormBinding;
import app.dialog2.DialogButtonListener;

public final class LoginCallback implements Callback<LoginResponseModel> {
    public final LoginActivity activity;
    public final String email;
    public final String password;
    public final String userUid;
    public final String userUidSignature;
    public final String signTimeStamp;

    /**
     * Arguments arrive in the order activity, password, uid, signature, timestamp, email; email
     * comes last, so callers must not pass it in the password slot.
     */
    public LoginCallback(LoginActivity loginActivity, String str, String str2, String str3, String str4, String str5) {
        this.activity = loginActivity;
        this.password = str;
        this.userUid = str2;
        this.userUidSignature = str3;
        this.signTimeStamp = str4;
        this.email = str5;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<LoginResponseModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        LoginActivity loginActivity = this.activity;
        View progressBar = loginActivity.getProgressBar();
        if (progressBar != null) {
            try {
                // 0 is View.VISIBLE and 8 is View.GONE, so the bar is hidden only while showing;
                // any exception while doing so is printed and ignored.
                if (progressBar.getVisibility() == 0) {
                    progressBar.setVisibility(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AbstractFormBinding abstractFormBinding = loginActivity.binding;
        if (abstractFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractFormBinding.retryButton.setAlpha(1.0f);
        loginActivity.clearWindowFlag();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        LoginActivity loginActivity = this.activity;
        View progressBar = loginActivity.getProgressBar();
        if (progressBar != null) {
            try {
                if (progressBar.getVisibility() == 0) {
                    progressBar.setVisibility(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called before any branch, so none of the return paths below can skip it.
        loginActivity.clearWindowFlag();
        // These four locals are filled by three branches and used by the shared dialog code at the
        // end; every other branch returns before reaching it.
        AlertDialog.Builder builder;
        AlertDialog.Builder messageBuilder;
        String buttonText;
        DialogButtonListener buttonListener;
        if (response.isSuccessful()) {
            AbstractFormBinding abstractFormBinding = loginActivity.binding;
            if (abstractFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A successful HTTP reply dims the retry button to half opacity; only the non-27 error
            // branch below sets it back to full.
            abstractFormBinding.retryButton.setAlpha(0.5f);
            Object body = response.body();
            // body() is null for an empty success body, and checkNotNull then throws
            // NullPointerException; each later body() read is checked the same way.
            Intrinsics.checkNotNull(body);
            loginActivity.setAlertText(((LoginResponseModel) body).getAlert());
            String password = this.password;
            // The password is saved before the response code is examined, so it is stored even
            // when the server answers with an error code.
            loginActivity.savePassword(password);
            String userUid = this.userUid;
            // The three identity values are saved only when all three are non-null and non-empty,
            // each into its own preferences file. If any one is missing, none is written and the
            // previously saved set stays as it was.
            if (userUid != null && userUid.length() != 0) {
                String userUidSignature = this.userUidSignature;
                if (userUidSignature != null && userUidSignature.length() != 0) {
                    String signTimeStamp = this.signTimeStamp;
                    if (signTimeStamp != null && signTimeStamp.length() != 0) {
                        Intrinsics.checkNotNullParameter(userUid, "userUID");
                        SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("saveUserUID", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                        edit.putString("userUID", userUid);
                        edit.apply();
                        edit.commit();
                        Intrinsics.checkNotNullParameter(userUidSignature, "userUIDSign");
                        SharedPreferences sharedPreferences2 = loginActivity.getSharedPreferences("saveUserUIDSign", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                        edit2.putString("userUIDSign", userUidSignature);
                        edit2.apply();
                        edit2.commit();
                        Intrinsics.checkNotNullParameter(signTimeStamp, "signTimeStamp");
                        SharedPreferences sharedPreferences3 = loginActivity.getSharedPreferences("saveSignTimeStamp", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                        edit3.putString("signTimeStamp", signTimeStamp);
                        edit3.apply();
                        edit3.commit();
                    }
                }
            }
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            // Code 0 leads to token handling; every other code goes to the else branch below.
            if (((LoginResponseModel) body2).getResponseCode() == 0) {
                Object body3 = response.body();
                Intrinsics.checkNotNull(body3);
                // An empty authorization token with code 0 falls through to the generic error
                // dialog instead of logging in.
                if (!Intrinsics.areEqual(((LoginResponseModel) body3).getAuthorizationToken(), "")) {
                    Object body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    AppHelpers.saveAccessToken(loginActivity, ((LoginResponseModel) body4).getAuthorizationToken());
                    Object body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    boolean mustRegisterDevice = ((LoginResponseModel) body5).getMustRegisterDevice();
                    String email = this.email;
                    String noNetworkMessage;
                    // Worked cases: mustRegisterDevice true goes to the OTP dialog if online;
                    // false with mustValidateDevice false persists the login at once; false with
                    // mustValidateDevice true also goes to the OTP dialog if online. Offline, both
                    // OTP cases show a toast and return, with the access token already saved.
                    if (mustRegisterDevice) {
                        if (!AppHelpers.isNetworkAvailable(loginActivity)) {
                            // This string resource id is the same one OtpValidateClickListener
                            // toasts when the network is unavailable.
                            noNetworkMessage = loginActivity.getResources().getString(2131886732);
                            Intrinsics.checkNotNullExpressionValue(noNetworkMessage, "getString(...)");
                            AppHelpers.showToast(loginActivity, noNetworkMessage);
                            return;
                        }
                    } else {
                        Object body6 = response.body();
                        Intrinsics.checkNotNull(body6);
                        if (!((LoginResponseModel) body6).getMustValidateDevice()) {
                            Object body7 = response.body();
                            Intrinsics.checkNotNull(body7);
                            LoginResponseModel loginResponseModel = (LoginResponseModel) body7;
                            Object body8 = response.body();
                            Intrinsics.checkNotNull(body8);
                            // No device step is required, so the login is persisted directly with
                            // the body and its token.
                            loginActivity.persistLogin(loginResponseModel, email, password, ((LoginResponseModel) body8).getAuthorizationToken());
                            return;
                        }
                        if (!AppHelpers.isNetworkAvailable(loginActivity)) {
                            noNetworkMessage = loginActivity.getResources().getString(2131886732);
                            Intrinsics.checkNotNullExpressionValue(noNetworkMessage, "getString(...)");
                            AppHelpers.showToast(loginActivity, noNetworkMessage);
                            return;
                        }
                    }
                    // the device has to be registered or validated first
                    Object body9 = response.body();
                    Intrinsics.checkNotNull(body9);
                    LoginResponseModel loginResponseModel2 = (LoginResponseModel) body9;
                    Object body10 = response.body();
                    Intrinsics.checkNotNull(body10);
                    // Passes the same body, email, password and token that persistLogin takes in
                    // the direct path above.
                    LoginActivity.showOtpDialog(loginActivity, loginResponseModel2, email, password, ((LoginResponseModel) body10).getAuthorizationToken());
                    return;
                }
                String message = loginActivity.getResources().getString(2131886591);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                builder = new AlertDialog.Builder(loginActivity);
                messageBuilder = builder.setMessage(message).setCancelable(true);
                buttonText = loginActivity.getResources().getString(2131886760);
                buttonListener = new DialogButtonListener(0);
            } else {
                Object body11 = response.body();
                Intrinsics.checkNotNull(body11);
                // Only code 27 shows the server's errorDetail. Any other non-zero code shows the
                // generic error dialog.
                if (((LoginResponseModel) body11).getResponseCode() != 27) {
                    abstractFormBinding.retryButton.setAlpha(1.0f);
                    String message3 = loginActivity.getResources().getString(2131886591);
                    Intrinsics.checkNotNullExpressionValue(message3, "getString(...)");
                    new AlertDialog.Builder(loginActivity).setMessage(message3).setCancelable(true)
                            .setPositiveButton(loginActivity.getResources().getString(2131886760), new DialogButtonListener(0))
                            .create().show();
                    return;
                }
                Object body12 = response.body();
                Intrinsics.checkNotNull(body12);
                // A null errorDetail makes the check on the next line throw instead of showing an
                // empty dialog.
                String errorDetail = ((LoginResponseModel) body12).getErrorDetail();
                Intrinsics.checkNotNullParameter(errorDetail, "msg");
                builder = new AlertDialog.Builder(loginActivity);
                messageBuilder = builder.setMessage(errorDetail).setCancelable(true);
                buttonText = loginActivity.getResources().getString(2131886760);
                buttonListener = new DialogButtonListener(0);
            }
        } else {
            // A non-2xx HTTP status never reads the body. It restores the retry button and shows
            // the generic error dialog through the shared tail.
            AbstractFormBinding abstractFormBinding2 = loginActivity.binding;
            if (abstractFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding2.retryButton.setAlpha(1.0f);
            String message2 = loginActivity.getResources().getString(2131886591);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            builder = new AlertDialog.Builder(loginActivity);
            messageBuilder = builder.setMessage(message2).setCancelable(true);
            buttonText = loginActivity.getResources().getString(2131886760);
            buttonListener = new DialogButtonListener(0);
        }
        // Shared tail for three cases: the empty token, code 27 and the HTTP error. Each has set a
        // message, made the dialog cancelable and chosen one positive button.
        messageBuilder.setPositiveButton(buttonText, buttonListener);
        builder.create().show();
    }
}
