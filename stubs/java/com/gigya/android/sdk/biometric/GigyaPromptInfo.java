// A plain stand-in for the sign-in SDK's biometric prompt texts.
package com.gigya.android.sdk.biometric;

public class GigyaPromptInfo {
    public final String title;
    public final String subtitle;
    public final String description;

    public GigyaPromptInfo(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
