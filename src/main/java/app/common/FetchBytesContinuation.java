/*
 * A coroutine body that downloads the bytes at a URL with OkHttp. invoke builds a fresh instance
 * through create for the given continuation and runs invokeSuspend at once. invokeSuspend makes a
 * blocking call on the calling thread and returns the body bytes, or null on a non-2xx status, a
 * missing body or an I/O error.
 */
package app.common;

import app.lambdas.SuspendBlock;
import app.functions.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import app.core.kotlin.UnitObject;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class FetchBytesContinuation extends SuspendBlock implements TwoArgFunction {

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
        return ((FetchBytesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitObject.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        kotlin.ResultKt.throwOnFailure(obj);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.url);
        Request request = requestBuilder.build();
        byte[] bytes = null;
        try {
            // Each run builds its own client, so runs share no connection pool.
            OkHttpClient client = new OkHttpClient();
            // execute blocks until the response arrives; the false argument marks this as a plain,
            // non-websocket call.
            Response response = new RealCall(client, request, false).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                return body != null ? body.bytes() : bytes;
            }
        } catch (IOException e2) {
            // The failure is only printed, and the method falls through to return null, the same
            // result as an unsuccessful status.
            e2.printStackTrace();
        }
        return null;
    }
}
