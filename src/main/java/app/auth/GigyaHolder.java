package app.auth;

import com.gigya.android.sdk.Gigya;

import kotlinx.coroutines.scheduling.i_2;

// Holds the shared Gigya SDK instance.
public abstract class GigyaHolder {
    /**
     * The dispatcher is built once when the class loads and is shared by every user of this
     * holder.
     */
    public static final i_2 dispatcher = new i_2(14, 0);
    /**
     * Volatile so that an instance set on one thread is seen by readers on other threads without
     * further locking.
     */
    public static volatile Gigya gigya;

}
