/*
 * Retrofit interface for the conflicts actions-required lookups, built once from the secure
 * adapter in Services and exposed through getEndpoint. Both methods return
 * SelteRoApiResponseModel: one selects by a count of past days, the other by start and end dates.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import app.common.NullChecks;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.conflicts.responses.SelteRoApiResponseModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public final class RetrofitConflicts {
    private EndPoint endpoint;

    public RetrofitConflicts() {
        Retrofit secureRestAdapter = Services.Companion.getInstance().getSecureRestAdapter();
        NullChecks.checkNotNull(secureRestAdapter);
        Object service = secureRestAdapter.create(EndPoint.class);
        NullChecks.checkNotNullExpressionValue(service, "create(...)");
        this.endpoint = (EndPoint) service;
    }

    public final EndPoint getEndpoint() {
        return this.endpoint;
    }

    public interface EndPoint {
        @GET("api/v1/conflicts/actionsrequiredbypastdays/{days}")
        Call<SelteRoApiResponseModel> getSelteRoByPastDays(@Path("days") int days);

        @GET("api/v1/conflicts/actionsrequiredbydates/{startdate}/{enddate}")
        Call<SelteRoApiResponseModel> getSelteRoByDates(@Path("startdate") String startDate, @Path("enddate") String endDate);
    }
}
