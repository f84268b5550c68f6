package com.norlevio.enlightmobile.networking.interceptors;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces the Accept header with "application/" plus the configured encoding and drops Accept-Encoding.
 */
public final class AcceptInterceptor implements Interceptor {
    private final String encoding;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Rebuilds the outgoing request from its parts, keeping everything except the headers.
        Request request = chain.request();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Both headers are removed first so that adding Accept leaves exactly one value.
        headersBuilder.removeAll("Accept");
        headersBuilder.removeAll("Accept-Encoding");
        headersBuilder.add("Accept", "application/" + this.encoding);
        HttpUrl url = request.url();
        Headers headers = headersBuilder.build();
        // Same URL, method, body and tags as the original request, only the headers differ
        return chain.proceed(request.newBuilder().url(url).headers(headers).build());
    }

    public AcceptInterceptor(String encoding) {
        this.encoding = encoding;
    }
}
