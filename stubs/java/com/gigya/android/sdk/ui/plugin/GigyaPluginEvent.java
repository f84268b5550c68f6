// A plain stand-in for the sign-in SDK's screen-set event: just its name.
package com.gigya.android.sdk.ui.plugin;

public class GigyaPluginEvent {
    private final String eventName;

    public GigyaPluginEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
