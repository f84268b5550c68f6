/*
 * Adds the saved access token as the Authorization header on each request when one exists. The
 * token is read fresh from shared preferences on every call, so a newly saved token applies to the
 * next request.
 */
package com.norlevio.enlightmobile.networking.interceptors;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;

import java.util.Objects;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AccessTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Context appContext = ApplicationClass.instance;
        // Throws NullPointerException if the application instance has not been set yet.
        Objects.requireNonNull(appContext);
        Context applicationContext = appContext.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("accessToken", 0);
        // A missing key yields the empty default, which sends the request down the unauthenticated
        // branch below.
        String accessToken = sharedPreferences.getString("access_token", "");
        Objects.requireNonNull(accessToken);
        Request request;
        if (!TextUtils.isEmpty(accessToken)) {
            Request.Builder requestBuilder = chain.request().newBuilder();
            // header() replaces any existing Authorization value, and the token is sent exactly as
            // stored, with no scheme prefix added.
            requestBuilder.header("Authorization", accessToken);
            request = requestBuilder.build();
        } else {
            Log.v("AccessTokenInterceptor", "Secure call being made without user secret! This will probably not work.");
            request = chain.request();
        }

        return chain.proceed(request);
    }
}
