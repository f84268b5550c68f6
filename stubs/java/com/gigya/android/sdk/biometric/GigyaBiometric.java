// A plain stand-in for the sign-in SDK's biometric helper (com.gigya.android.sdk.biometric), which
// can't be had: one instance for the process. Its members come with the sign-in stand-in.
package com.gigya.android.sdk.biometric;

public class GigyaBiometric {

    private static GigyaBiometric instance;

    public static synchronized GigyaBiometric getInstance() {
        if (instance == null) {
            instance = new GigyaBiometric();
        }
        return instance;
    }
}
