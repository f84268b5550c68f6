// A plain stand-in for the sign-in SDK's account profile: the e-mail address the user named.
package com.gigya.android.sdk.account.models;

public class Profile {
    private final String email;

    public Profile(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
