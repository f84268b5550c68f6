package com.norlevio.enlightmobile.networking.interceptors;

import R2.q_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import n3.A_2;
import n3.C_2;
import n3.D_2;
import n3.E_2;
import n3.N_2;
import n3.S_2;
import n3.U_2;
import n3.z_2;

import s3.f_2;

/**
 * Replaces the Accept header with "application/" plus the configured encoding and drops Accept-Encoding.
 */
public final class AcceptInterceptor implements E_2 {
    private final String encoding;

    @Override
    public U_2 intercept(D_2 chain) {
        f_2 realChain = (f_2) chain;
        // Rebuilds the outgoing request from its parts, keeping everything except the headers.
        N_2 request = realChain.f;
        String method = request.c;
        S_2 body = request.e;
        Map tags = request.f;
        Map tagsCopy;
        // Tags are copied into a new map so the rebuilt request does not share the original's
        // mutable map.
        if (tags.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            tagsCopy = new LinkedHashMap<>(tags);
        }
        z_2 headersBuilder = request.d.c();
        // Both headers are removed first so that adding Accept leaves exactly one value.
        headersBuilder.f("Accept");
        headersBuilder.f("Accept-Encoding");
        headersBuilder.a("Accept", "application/" + this.encoding);
        C_2 url = request.b;
        // A request cannot be built without a URL, so this fails early with a clear message.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        A_2 headers = headersBuilder.d();
        Map immutableTags;
        // An empty tag set goes back to the shared empty value, and a non-empty one gets an
        // unmodifiable copy.
        if (tagsCopy.isEmpty()) {
            immutableTags = q_2.i;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
        }
        // Same URL, method, body and tags as the original request, only the headers differ
        return realChain.b(new N_2(url, method, headers, body, immutableTags));
    }

    public AcceptInterceptor(String encoding) {
        this.encoding = encoding;
    }
}
