/*
 * Splits the security routes across two Retrofit proxies. Both login routes go through the adapter
 * Services calls insecure. Logout, device registration, device validation and the evaluation-date
 * lookup go through the secure adapter. Callers pick the proxy through the matching getter, and
 * each call returns an unsent Call.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.results.CdcbStatusResponseModel;
import com.norlevio.enlightmobile.networking.models.security.requests.LoginRequestModel;
import com.norlevio.enlightmobile.networking.models.security.requests.RegisterDeviceRequestModel;
import com.norlevio.enlightmobile.networking.models.security.requests.ValidateDeviceRequestModel;
import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.networking.models.security.responses.LogoutResponseModel;
import com.norlevio.enlightmobile.networking.models.security.responses.RegisterDeviceResponseModel;
import com.norlevio.enlightmobile.networking.models.security.responses.ValidateDeviceResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public final class RetrofitSecurity {
    private InsecureEndPoint insecureEndPoint;
    private SecureEndPoint secureEndPoint;

    public RetrofitSecurity() {
        // Both proxies are built in the constructor, so creating this class needs Services to
        // supply both adapters at that moment.
        this.insecureEndPoint = Services.Companion.getInstance().getInsecureRestAdapter().create(InsecureEndPoint.class);
        this.secureEndPoint = Services.Companion.getInstance().getSecureRestAdapter().create(SecureEndPoint.class);
    }

    public final InsecureEndPoint getInsecureEndpoint() {
        return this.insecureEndPoint;
    }

    public final SecureEndPoint getSecureEndpoint() {
        return this.secureEndPoint;
    }

    public interface InsecureEndPoint {
        @POST("api/v1/security/login")
        public Call<LoginResponseModel> getLoginDetails(@Body LoginRequestModel loginRequestModel);

        /**
         * This route takes the same request body and response model as getLoginDetails and differs
         * only in its path. A caller can swap one for the other without changing its models.
         */
        @POST("api/v1/security/LoginScreenSet")
        public Call<LoginResponseModel> getLoginSSDetails(@Body LoginRequestModel loginRequestModel);
    }

    public interface SecureEndPoint {
        /**
         * This results route is placed on the secure interface, so it uses the secure adapter like
         * the logout and device calls.
         */
        @GET("api/v1/results/cdcbstatus")
        public Call<CdcbStatusResponseModel> getEvaluationDate();

        @POST("api/v1/security/logout")
        public Call<LogoutResponseModel> logout();

        @POST("api/v1/security/registerdevice")
        public Call<RegisterDeviceResponseModel> registerDevice(@Body RegisterDeviceRequestModel deviceRequestModel);

        @POST("api/v1/security/validatedevice")
        public Call<ValidateDeviceResponseModel> validateDevice(@Body ValidateDeviceRequestModel deviceRequestModel);
    }
}
