/*
 * Attaches a fixed token, held in code rather than in preferences, as the Authorization header on
 * requests passing through this interceptor.
 */
package com.norlevio.enlightmobile.networking.interceptors;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AccessTokenInterceptorForRegistrationForm implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = "YOUR_REGISTRATION_ACCESS_TOKEN";
        Request request;
        if (!TextUtils.isEmpty("YOUR_REGISTRATION_ACCESS_TOKEN")) {
            Request.Builder requestBuilder = chain.request().newBuilder();
            // header() replaces any Authorization value already on the request instead of adding a
            // second one.
            requestBuilder.header("Authorization", token);
            request = requestBuilder.build();
        } else {
            Log.v("AccessTokenInterceptorForRegistrationForm", "Secure call being made without user secret! This will probably not work.");
            // This branch passes the request on untouched, with only a verbose log entry.
            request = chain.request();
        }

        return chain.proceed(request);
    }
}
