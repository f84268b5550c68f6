package app.common;

import continuation.SuspendingBlock;
import app.functions.TwoArgFunction;
import httpcall.HttpCall;
import httpclient.HttpBody;
import httpclient.HttpClient;
import httpclient.HttpRequest;
import httpclient.HttpRequestBuilder;
import httpclient.HttpResponse;
import scope.ScopeHandle;
import suspension.SuspensionMarker;
import app.core.kotlin.UnitObject;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Fetches the url's body as bytes without ever suspending.
 */
public final class FetchBytesContinuation extends SuspendingBlock implements TwoArgFunction {

    public final String url;

    public FetchBytesContinuation(String str, Continuation continuation) {
        super(continuation);
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBytesContinuation(this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBytesContinuation) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(UnitObject.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.setUrl(this.url);
        HttpRequest request = requestBuilder.build();
        byte[] bytes = null;
        try {
            // A new client is built on every call, so no connection pool is shared between
            // requests.
            HttpClient client = new HttpClient();
            HttpResponse response = new HttpCall(client, request, false).execute();
            if (response.isSuccessful()) {
                HttpBody body = response.body;
                return body != null ? body.bytes() : bytes;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return null;
    }
}
