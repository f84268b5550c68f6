/*
 * Maps the results routes (customer filters, lookups by index or by animal tag, paged listings,
 * counts and a customer's animal list) onto a Retrofit interface. The constructor builds the
 * EndPoint proxy from the Services secure adapter, and getEndpoint hands out that single instance.
 * Every method returns an unsent Call, so the caller chooses whether to run it synchronously or
 * asynchronously.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsByCustomerResponseModel;
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.results.ResultsFilterResponseModel;
import com.norlevio.enlightmobile.networking.models.results.TotalResultAnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.results.request.ResultByIndexRequestModel;
import com.norlevio.enlightmobile.networking.models.results.request.ResultByIndexRequestModel2;
import com.norlevio.enlightmobile.networking.models.results.request.ResultsByAnimalRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class RetrofitResults
{
    private EndPoint endpoint;

    public RetrofitResults()
    {
        this.endpoint = Services.Companion.getInstance().getSecureRestAdapter().create(EndPoint.class);
    }


    public final EndPoint getEndpoint() {
        return this.endpoint;
    }

    public interface EndPoint
    {
        /**
         * customerid is an int, so it is written as plain decimal digits in the path.
         */
        @GET("api/v1/results/filter/{customerid}")
        public Call<ResultsFilterResponseModel> getCustomerFilters(@Path("customerid") int customerid);

        /**
         * This route is shared with getResultsByIndex2, and the two differ only in the body class.
         * The JSON that reaches the server therefore depends on which request model the caller
         * builds.
         */
        @POST("api/v1/results/byindex")
        public Call<ResultAnimalsResponseModel> getResultsByIndex(@Body ResultByIndexRequestModel indexResultsModel);

        @POST("api/v1/results/GetResultsByEarTagOrOfficial")
        public Call<ResultAnimalsResponseModel> getResultsByAnimal(@Body ResultsByAnimalRequestModel animalResultsModel);

        /**
         * This is the totalanimals route of getTotalResultAnimalsForCustomer with an extra
         * trailing date segment. The date string is percent-encoded as a single segment.
         */
        @GET("api/v1/results/totalanimals/{customerid}/{fromDate}")
        public Call<TotalResultAnimalsResponseModel> getNewResultCountForCustomer(@Path("customerid") int customerId, @Path("fromDate") String str);

        /**
         * The segments follow the parameter order. Customer 5, size 20 and page 2 give
         * bypage/5/20/2. Whether pages count from 0 or 1 is decided by the server, not here.
         */
        @GET("api/v1/results/bypage/{customerid}/{pageSize}/{pageNumber}")
        public Call<ResultAnimalsResponseModel> getResultsByPageForCustomer(@Path("customerid") int customerId, @Path("pageSize") int pageSize, @Path("pageNumber") int pageNumber);

        /**
         * This route sits under the Animals controller rather than results, but it still goes
         * through the same secure adapter.
         */
        @GET("api/v1/Animals/GetAnimalIdsByCustomer/{customerid}")
        public Call<ResultAnimalsByCustomerResponseModel> getResultAnimalsByCustomer(@Path("customerid") int customerId);

        @POST("api/v1/results/byindex")
        public Call<ResultAnimalsResponseModel> getResultsByIndex2(@Body ResultByIndexRequestModel2 indexResultsModel);

        @GET("api/v1/results/totalanimals/{customerid}")
        public Call<TotalResultAnimalsResponseModel> getTotalResultAnimalsForCustomer(@Path("customerid") int customerId);


    }
}
