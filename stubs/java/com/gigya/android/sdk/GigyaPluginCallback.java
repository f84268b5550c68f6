// A plain stand-in for the sign-in SDK's screen-set callback: the events its screen-set reports.
package com.gigya.android.sdk;

import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

public abstract class GigyaPluginCallback {
    public void onAfterScreenLoad(GigyaPluginEvent event) { }

    public void onBeforeValidation(GigyaPluginEvent event) { }

    public void onLogin(Object account) { }

    public void onError(GigyaPluginEvent event) { }
}
