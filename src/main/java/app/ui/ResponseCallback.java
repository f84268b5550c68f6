/*
 * Turns a Retrofit call's outcome into a state object posted to one LiveData of a LiveDataPair.
 * The kind given at construction fixes the target: kind 0 posts to successData and every other
 * kind to errorData, whether the call succeeded or not. Observers therefore tell success from
 * failure by the posted type, SuccessState or ErrorState, not by which LiveData fired.
 */
package app.ui;

import app.common.ErrorState;
import kotlin.jvm.internal.Intrinsics;
import app.common.SuccessState;

import app.dialog2.AppHelper;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final int kind;
    public final LiveDataPair results;

    public ResponseCallback(LiveDataPair liveDataPair, int i) {
        this.kind = i;
        this.results = liveDataPair;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MutableLiveData mutableLiveData = this.results.successData;
                String message2 = th.getMessage();
                // A throwable without a message still yields readable text. The code 0 is passed
                // where onResponse passes the HTTP status code.
                if (message2 == null) {
                    message2 = "Unknown error";
                }
                mutableLiveData.postValue(new ErrorState(message2, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MutableLiveData mutableLiveData2 = this.results.errorData;
                String message3 = th.getMessage();
                if (message3 == null) {
                    message3 = "Unknown error";
                }
                mutableLiveData2.postValue(new ErrorState(message3, 0));
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    MutableLiveData mutableLiveData = this.results.successData;
                    Object body = response.body();
                    // A successful response with a null body, for example HTTP 204, makes this
                    // check throw instead of posting anything.
                    Intrinsics.checkNotNull(body);
                    mutableLiveData.postValue(new SuccessState(body, null, 0, 0, null, 126));
                    return;
                }
                LiveDataPair liveDataPair = this.results;
                MutableLiveData mutableLiveData2 = liveDataPair.successData;
                String message = response.message();
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                // Non-success responses post the HTTP reason phrase together with its status code,
                // for example 404 and its message.
                mutableLiveData2.postValue(new ErrorState(message, response.code()));
                return;
            default:
                // This branch mirrors kind 0, with every state going to errorData.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    MutableLiveData mutableLiveData3 = this.results.errorData;
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    mutableLiveData3.postValue(new SuccessState(body2, null, 0, 0, null, 126));
                    return;
                }
                LiveDataPair liveDataPair2 = this.results;
                MutableLiveData mutableLiveData4 = liveDataPair2.errorData;
                String message2 = response.message();
                Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
                mutableLiveData4.postValue(new ErrorState(message2, response.code()));
                return;
        }
    }
}
