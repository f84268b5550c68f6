/*
 * Retrofit calls onResponse or onFailure once for each request, and both only ever show a toast. A
 * failed HTTP status or an empty body shows one fixed string resource, and a failure with no
 * response shows another. A successful body that carries a non-empty error detail shows that text
 * instead.
 */
package login;

import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.networking.models.security.responses.RegisterDeviceResponseModel;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.animals.batch.AppHelpers;

/**
 * Retrofit callback for registering this device. The server then sends the one-time code that the
 * OTP dialog asks for; only a refusal is reported, as a toast, and the dialog stays open.
 */
public final class RegisterDeviceCallback implements Callback<RegisterDeviceResponseModel> {
    public final LoginActivity activity;
    public final LoginResponseModel loginResponse;
    public final String email;
    public final String password;
    public final String language;

    public RegisterDeviceCallback(LoginActivity activity, LoginResponseModel loginResponse, String email, String password, String language) {
        this.activity = activity;
        this.loginResponse = loginResponse;
        this.email = email;
        this.password = password;
        this.language = language;
    }

    @Override
    public final void onResponse(Call<RegisterDeviceResponseModel> call, Response<RegisterDeviceResponseModel> response) {
        RegisterDeviceResponseModel body = response.body();
        // Checks the status before the body: Retrofit leaves body null for a non-2xx response, so
        // both cases share one message.
        if (!response.isSuccessful() || body == null) {
            AppHelpers.showToast(activity, activity.getResources().getString(2131886591));
        } else if (body.getErrorDetail() != null && !body.getErrorDetail().isEmpty()) {
            AppHelpers.showToast(activity, body.getErrorDetail());
        }
    }

    @Override
    public final void onFailure(Call<RegisterDeviceResponseModel> call, Throwable t) {
        // Reached when no HTTP response arrived at all, such as on a network error or when the
        // body could not be converted.
        AppHelpers.showToast(activity, activity.getResources().getString(2131886732));
    }
}
