/*
 * A hostname verifier that defers every check to the platform default used for HTTPS connections.
 */
package com.norlevio.enlightmobile.networking.interceptors;

import android.annotation.SuppressLint;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SPHostNameVerifier implements HostnameVerifier {
    @SuppressLint({"BadHostnameVerifier"})
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is looked up on each call, so a later change to it takes effect here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
