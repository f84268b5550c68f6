/*
 * Shadows Settings.Secure under Robolectric so that getString answers ANDROID_ID with the fixed
 * DEVICE_ID whenever the shadow's own store holds nothing for it. Every other name passes through
 * unchanged.
 */
package com.norlevio.enlightmobile;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The phone's secure settings as the app reads them at start: a phone always has an ANDROID_ID,
 * which Robolectric leaves unset. Registered for every run in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class PhoneSettings extends ShadowSettings.ShadowSecure {
    public static final String DEVICE_ID = "5e1f0c2a9b7d4e61";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        // The fallback applies only on null, so an ANDROID_ID a test has stored wins over
        // DEVICE_ID.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }
}
