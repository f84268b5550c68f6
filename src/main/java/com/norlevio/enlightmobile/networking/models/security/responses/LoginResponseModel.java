/*
 * Receives the JSON reply to a login and is filled by Gson through its @SerializedName keys. The
 * no-arg constructor sets every String field to "", so a key missing from the JSON reads back as
 * an empty string instead of null. Missing booleans stay false and a missing responseCode stays 0.
 * Only responseCode can be changed after parsing.
 */
package com.norlevio.enlightmobile.networking.models.security.responses;

import com.google.gson.annotations.SerializedName;

public final class LoginResponseModel {
    /**
     * This is the only field with a setter, so it is the one value that code outside Gson can
     * overwrite after deserialization.
     */
    @SerializedName("responseCode")
    private int responseCode;
    /**
     * Although these fields are final, Gson sets them by reflection during parsing. After that,
     * only Gson can change them.
     */
    @SerializedName("authorizationToken")
    private final String authorizationToken;
    @SerializedName("marketCode")
    private final String marketCode;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    /**
     * When this key or either of the two boolean keys below it is absent from the reply, Java's
     * default of false is used.
     */
    @SerializedName("mustRegisterDevice")
    private boolean mustRegisterDevice;
    @SerializedName("mustValidateDevice")
    private boolean mustValidateDevice;
    @SerializedName("agreedToTermsOfService")
    private boolean agreedToTermsOfService;
    @SerializedName("alert")
    private final String alert;
    @SerializedName("uid")
    private final String uid;
    @SerializedName("uidSignature")
    private final String uidSignature;
    @SerializedName("signatureTimestamp")
    private final String signatureTimestamp;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * Gson calls this no-arg constructor before applying the JSON keys, so the "" values here last
     * only for keys the reply leaves out.
     */
    public LoginResponseModel() {
        super();
        this.authorizationToken = "";
        this.marketCode = "";
        this.firstName = "";
        this.lastName = "";
        this.alert = "";
        this.uid = "";
        this.uidSignature = "";
        this.signatureTimestamp = "";
        this.errorDetail = "";
        this.message = "";
    }

    public final boolean getAgreedToTermsOfService() {
        return agreedToTermsOfService;
    }

    public final String getAlert() {
        return alert;
    }

    public final String getAuthorizationToken() {
        return authorizationToken;
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMarketCode() {
        return marketCode;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean getMustRegisterDevice() {
        return mustRegisterDevice;
    }

    public final boolean getMustValidateDevice() {
        return mustValidateDevice;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public final String getUid() {
        return uid;
    }

    public final String getUidSignature() {
        return uidSignature;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
