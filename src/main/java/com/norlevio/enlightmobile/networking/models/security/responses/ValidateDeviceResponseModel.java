/*
 * Receives the JSON reply to a device validation, with the same fields as the registration reply:
 * responseCode, deviceId, errorDetail and message. Because the no-arg constructor runs before Gson
 * fills the fields, a missing String key reads as "" and a missing responseCode reads as 0.
 */
package com.norlevio.enlightmobile.networking.models.security.responses;

import com.google.gson.annotations.SerializedName;

public final class ValidateDeviceResponseModel {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * The final String fields start empty here and are then set by Gson through reflection when
     * their keys are present.
     */
    public ValidateDeviceResponseModel() {
        super();
        this.deviceId = "";
        this.errorDetail = "";
        this.message = "";
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getMessage() {
        return message;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
