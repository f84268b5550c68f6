package com.norlevio.enlightmobile.networking.interceptors;

import android.text.TextUtils;
import android.util.Log;

import n3.D_2;
import n3.E_2;
import n3.M_2;
import n3.N_2;
import n3.U_2;

import s3.f_2;

public final class AccessTokenInterceptorForRegistrationForm implements E_2 {
    @Override
    public U_2 intercept(D_2 chain) {
        // A fixed token is used here instead of the stored user token, because registration
        // happens before login.
        String token = "YOUR_REGISTRATION_ACCESS_TOKEN";
        f_2 realChain = (f_2) chain;
        N_2 request;
        if (!TextUtils.isEmpty("YOUR_REGISTRATION_ACCESS_TOKEN")) {
            M_2 requestBuilder = new M_2(realChain.f);
            // The value is used as the whole Authorization header, the same way
            // AccessTokenInterceptor does it.
            requestBuilder.b("Authorization", token);
            request = requestBuilder.a();
        } else {
            Log.v("AccessTokenInterceptorForRegistrationForm", "Secure call being made without user secret! This will probably not work.");
            request = realChain.f;
        }

        return realChain.b(request);
    }
}
