// A plain stand-in for the sign-in SDK's entry point (the real SDK can't be had): its screen-set
// asks for an e-mail address and signs in whoever the user names.
package com.gigya.android.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import java.util.Map;

public class Gigya<A extends GigyaAccount> {
    private static Application application;
    private static Activity current;
    private static Gigya<?> instance;
    private GigyaAccount account;

    public static void setApplication(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { current = a; }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { current = a; }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { if (current == a) current = null; }
        });
    }

    /** The application handed in by setApplication, for the stand-in's other parts. */
    public static Application getApplication() {
        return application;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountType) {
        if (instance == null) instance = new Gigya<V>();
        return (Gigya<V>) instance;
    }

    /**
     * Does nothing in this stub, where the SDK's init sets the API key and domain it talks to.
     */
    public void init(String apiKey, String domain) {
    }

    /**
     * Only drops the local account here; the SDK's logout also ends the session on its server.
     */
    public void logout() {
        account = null;
    }

    /** Shows a sign-in screen on the activity in front: the e-mail typed there is the account signed in. */
    public void showScreenSet(String screenSet, boolean fullScreen, Map<String, Object> params,
                              GigyaPluginCallback callback) {
        // screenSet, fullScreen and params are ignored here, where the SDK loads the named
        // screen-set.
        Activity activity = current;
        if (activity == null || application == null) {
            callback.onError(new GigyaPluginEvent("error"));
            return;
        }
        EditText email = new EditText(activity);
        email.setHint("E-mail");
        email.setSingleLine();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setView(email)
                .setPositiveButton("Sign in", (d, which) -> {
                    String name = email.getText().toString().trim();
                    if (name.isEmpty()) {
                        callback.onError(new GigyaPluginEvent("error"));
                        return;
                    }
                    account = new GigyaAccount(name);
                    callback.onLogin(account);
                })
                .create();
        dialog.show();
        callback.onAfterScreenLoad(new GigyaPluginEvent("afterScreenLoad"));
    }
}
