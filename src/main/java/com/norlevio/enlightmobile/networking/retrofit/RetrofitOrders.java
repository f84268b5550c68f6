/*
 * Exposes the order HTTP routes as a Retrofit interface. The constructor asks the shared Services
 * instance for the adapter it calls secure and builds one EndPoint proxy from it, and callers
 * reach that proxy through getEndpoint. Each method only returns a Call, so no request is sent
 * until the caller executes or enqueues it.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.orders.requests.EmailOrderModel;
import com.norlevio.enlightmobile.networking.models.orders.requests.SubmitOrderModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.OrdersListingApiResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class RetrofitOrders
{
    private EndPoint endpoint;

    public RetrofitOrders()
    {
        // The proxy is created once for each RetrofitOrders object, from whatever secure adapter
        // Services returns at construction time.
        this.endpoint = Services.Companion.getInstance().getSecureRestAdapter().create(EndPoint.class);
    }


    public final EndPoint getEndpoint() {
        return this.endpoint;
    }

    public interface EndPoint
    {
        /**
         * days is written into the path as text, so 30 gives api/v1/orders/ordersbypastdays/30.
         * The path has no leading slash, so it resolves under the base URL's own path.
         */
        @GET("api/v1/orders/ordersbypastdays/{days}")
        public Call<OrdersListingApiResponseModel> getOrdersByPastDays(@Path("days") int days);

        /**
         * Both dates become path segments and are percent-encoded, so a slash inside a date string
         * turns into %2F instead of adding a segment. The date format is not fixed here.
         */
        @GET("api/v1/orders/ordersbydates/{startdate}/{enddate}")
        public Call<OrdersListingApiResponseModel> getOrdersByDates(@Path("startdate") String startdate, @Path("enddate") String endDate);

        @POST("api/v1/orders/submitorder")
        public Call<EmailAndSubmitResponseModel> submitOrder(@Body SubmitOrderModel submitOrderModel);

        @POST("api/v1/orders/emailorder")
        public Call<EmailAndSubmitResponseModel> emailOrder(@Body EmailOrderModel emailOrderModel);

    }
}
