/*
 * Turns a Retrofit answer into one posted state. A 2xx response becomes a SuccessState, and any
 * other response or a transport failure becomes an ErrorState.
 */
package callbacks;

import app.common.ErrorState;
import app.common.SuccessState;
import app.login.LoginLiveDataHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a sign-in step's request (kind 15: the device registration): its outcome is posted to
 * the holder's state as a SuccessState with the body or an ErrorState with the message and code.
 */
public final class ApiCallback implements Callback {
    public final LoginLiveDataHolder holder;
    public final int kind;

    public ApiCallback(LoginLiveDataHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // 0x78 leaves the filter selection, page, count and list at their defaults.
            holder.state.postValue(new SuccessState(response.body(), null, 0, 0, null, 0x78));
        } else {
            // A 404, for example, posts its reason phrase with code 404.
            holder.state.postValue(new ErrorState(response.message(), response.code()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Code 0 marks a failure with no HTTP response; a null message becomes the text "null"
        // through String.valueOf.
        holder.state.postValue(new ErrorState(String.valueOf(t.getMessage()), 0));
    }
}
