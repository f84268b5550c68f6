/*
 * Gives access to the user routes through two Retrofit proxies built in the constructor. The
 * customer list, terms acceptance and consent calls go through the Services secure adapter. The
 * registration form goes through the insecure adapter. Every path here starts with a slash, so
 * Retrofit resolves it against the host root and drops any path that is part of the base URL.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.users.responses.CustomersResponseModel;
import com.norlevio.enlightmobile.networking.models.users.responses.SettingsResponseModel;
import com.norlevio.enlightmobile.networking.models.users.responses.request.HausaConsentResponseModel;
import com.norlevio.enlightmobile.networking.models.users.responses.request.RegistrationRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class RetrofitUsers
{
    private InsecureEndPoint insecureEndPoint;
    private EndPoint endpoint;

    public RetrofitUsers()
    {
        this.endpoint = Services.Companion.getInstance().getSecureRestAdapter().create(EndPoint.class);
        this.insecureEndPoint = Services.Companion.getInstance().getInsecureRestAdapter().create(InsecureEndPoint.class);
    }


    public final EndPoint getEndpoint() {
        return this.endpoint;
    }

    public final InsecureEndPoint getInsecureEndpoint() {
        return this.insecureEndPoint;
    }

    public interface EndPoint
    {
        @GET("/api/v1/users/customers")
        public Call<CustomersResponseModel> getCustomers();

        /**
         * A boolean path value is written as the text true or false, for example
         * /api/v1/users/acceptterms/true.
         */
        @POST("/api/v1/users/acceptterms/{agree}")
        public Call<SettingsResponseModel> acceptTerms(@Path("agree") boolean agree);

        /**
         * customerId 12 with agree false gives /api/v1/users/HausaConsent/12/false.
         */
        @POST("/api/v1/users/HausaConsent/{customerId}/{agree}")
        public Call<HausaConsentResponseModel> acceptConsent(@Path("customerId") int customerId , @Path("agree") boolean agree);
    }

    public interface InsecureEndPoint
    {
        @POST("/api/v1/users/SubmitEnlightForm")
        @Headers("Authorization: YOUR_AUTHORIZATION_KEY")
        public Call<RegistrationRequestModel> submitRegistrationForm(@Body RegistrationRequestModel registrationRequestModel);
    }
}
