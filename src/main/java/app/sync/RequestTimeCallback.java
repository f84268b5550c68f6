/*
 * Retrofit callback that, on a successful response, may pass the HTTP status code to a shared page
 * listener, saves the current UTC time as the last request time, and starts a new SessionTimer for
 * the activity. Failed calls and unsuccessful responses change nothing.
 */
package app.sync;

import android.content.SharedPreferences;
import android.text.format.DateFormat;

import kotlin.jvm.internal.Intrinsics;
import app.common.ListenerHolder;
import app.common.OnPageChangedListener;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import java.util.Date;
import java.util.TimeZone;

import kotlinx.coroutines.scheduling.AppContainerProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RequestTimeCallback<T> implements Callback<T> {
    public final MainActivity activity;
    /**
     * Only when true is the status code forwarded to the listener registered in the shared
     * ListenerHolder.
     */
    public final boolean notifyListener;

    public RequestTimeCallback(MainActivity activity, boolean z) {
        this.notifyListener = z;
        this.activity = activity;
    }

    /**
     * Network failures are swallowed, so the saved request time and session timer stay as they
     * were.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            if (this.notifyListener) {
                ListenerHolder holder = AppContainerProvider.getListenerHolder();
                // The holder itself must exist, or checkNotNull throws; only the listener inside
                // it may be null.
                Intrinsics.checkNotNull(holder);
                OnPageChangedListener onPageChangedListener = holder.listener;
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageChanged(response.code());
                }
            }
            // The last request time is stored as a UTC timestamp.
            Date date = new Date(System.currentTimeMillis());
            // The pattern carries no zone suffix, so readers must know the stored time is UTC.
            String requestTime = app.dialog2.AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "requestTime");
            MainActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(requestTime, "requestTime");
            SharedPreferences sharedPreferences = context.getSharedPreferences("saveLastRequestUtcTime", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            // Each successful response overwrites the single requestTime entry, so only the latest
            // time is kept.
            edit.putString("requestTime", requestTime);
            edit.apply();
            // A fresh timer is built and started on every successful response.
            new SessionTimer(context).start();
        }
    }
}
