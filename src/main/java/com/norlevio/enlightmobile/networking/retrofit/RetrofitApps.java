/*
 * Builds two Retrofit proxies in the constructor, one from the insecure adapter and one from the
 * secure adapter in Services, and exposes each through its own getter. App-level calls are split
 * between them: customer support and mobile version lookups on the insecure side, heartbeat and
 * terms of service on the secure side.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import app.common.NullChecks;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.apps.responses.CustomerSupportResponseModel;
import com.norlevio.enlightmobile.networking.models.apps.responses.VersionResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public final class RetrofitApps {
    private InsecureEndPoint insecureEndPoint;
    private SecureEndPoint secureEndPoint;

    public RetrofitApps() {
        Services.Companion companion = Services.Companion;
        Retrofit insecureRestAdapter = companion.getInstance().getInsecureRestAdapter();
        NullChecks.checkNotNull(insecureRestAdapter);
        Object insecureService = insecureRestAdapter.create(InsecureEndPoint.class);
        NullChecks.checkNotNullExpressionValue(insecureService, "create(...)");
        this.insecureEndPoint = (InsecureEndPoint) insecureService;
        // The insecure proxy is assigned first; the secure adapter is then fetched from the same
        // Services instance and checked the same way.
        Retrofit secureRestAdapter = companion.getInstance().getSecureRestAdapter();
        NullChecks.checkNotNull(secureRestAdapter);
        Object secureService = secureRestAdapter.create(SecureEndPoint.class);
        NullChecks.checkNotNullExpressionValue(secureService, "create(...)");
        this.secureEndPoint = (SecureEndPoint) secureService;
    }

    public final InsecureEndPoint getInsecureEndpoint() {
        return this.insecureEndPoint;
    }

    public final SecureEndPoint getSecureEndpoint() {
        return this.secureEndPoint;
    }

    public interface InsecureEndPoint {
        /**
         * Both insecure paths begin with a slash, so they resolve from the host root. This
         * response is a bare JSON array mapped to a List rather than to a wrapper model.
         */
        @GET("/api/v1/apps/customersupport/{appId}")
        Call<List<CustomerSupportResponseModel>> getCustomerSupport(@Path("appId") String appId);

        @GET("/api/v1/apps/mobileversion/{os}")
        Call<VersionResponseModel> getVersion(@Path("os") String os);
    }

    public interface SecureEndPoint {
        @GET("api/v1/apps/heartbeat")
        Call<String> getHeartbeat();

        @GET("api/v1/apps/termsofservice/{appId}/{marketCode}")
        Call<String> getTermOfService(@Path("appId") String appId, @Path("marketCode") String marketCode);
    }
}
