// A plain stand-in for the sign-in SDK's account: the account of the e-mail address the user
// named, with an id and a signature made from it.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    private final Profile profile;
    private final String uid;
    private final long signatureTimestamp;

    public GigyaAccount(String email) {
        profile = new Profile(email);
        // Hashed from the e-mail here; the SDK's ids are issued by its server.
        uid = Integer.toHexString(email.toLowerCase().hashCode());
        signatureTimestamp = System.currentTimeMillis() / 1000;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getUID() {
        return uid;
    }

    public String getUIDSignature() {
        return Integer.toHexString((uid + signatureTimestamp).hashCode());
    }

    public long getSignatureTimestamp() {
        return signatureTimestamp;
    }
}
