package com.norlevio.enlightmobile.networking.interceptors;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;

import java.util.Objects;

import n3.D_2;
import n3.E_2;
import n3.M_2;
import n3.N_2;
import n3.U_2;

import s3.f_2;

public final class AccessTokenInterceptor implements E_2 {
    @Override
    public U_2 intercept(D_2 chain) {
        // Reads the token on every request, so a newly stored token applies straight away with no
        // rebuild.
        Context appContext = ApplicationClass.instance;
        Objects.requireNonNull(appContext);
        Context applicationContext = appContext.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("accessToken", 0);
        // A missing preference comes back as an empty string, which the branch below treats as no
        // token.
        String accessToken = sharedPreferences.getString("access_token", "");
        Objects.requireNonNull(accessToken);
        f_2 realChain = (f_2) chain;
        N_2 request;
        if (!TextUtils.isEmpty(accessToken)) {
            M_2 requestBuilder = new M_2(realChain.f);
            // The stored value is sent as the whole Authorization header with no scheme prefix
            // added.
            requestBuilder.b("Authorization", accessToken);
            request = requestBuilder.a();
        } else {
            // An empty token does not block the request. It goes out unchanged and only a verbose
            // log line is written.
            Log.v("AccessTokenInterceptor", "Secure call being made without user secret! This will probably not work.");
            request = realChain.f;
        }

        return realChain.b(request);
    }
}
