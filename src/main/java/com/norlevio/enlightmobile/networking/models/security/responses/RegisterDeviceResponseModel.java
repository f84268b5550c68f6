/*
 * Receives the JSON reply to a device registration, made of a response code, a device id, error
 * detail and a message. Gson runs the no-arg constructor first, so Strings missing from the reply
 * read as "" and a missing responseCode reads as 0.
 */
package com.norlevio.enlightmobile.networking.models.security.responses;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceResponseModel {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * These empty strings remain only for keys that the reply omits.
     */
    public RegisterDeviceResponseModel() {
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

    /**
     * This is the only setter, so responseCode is the only field that can change after parsing.
     */
    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
