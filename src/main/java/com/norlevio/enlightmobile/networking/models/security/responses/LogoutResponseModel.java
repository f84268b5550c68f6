/*
 * Receives the JSON reply to a logout. Gson first runs the no-arg constructor and then sets email,
 * errorDetail, message and responseCode from the matching keys. Absent Strings keep "" and an
 * absent responseCode stays 0.
 */
package com.norlevio.enlightmobile.networking.models.security.responses;

import com.google.gson.annotations.SerializedName;

public final class LogoutResponseModel {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("email")
    private final String email;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * The final Strings start empty here, and Gson overwrites by reflection any that appear in the
     * reply.
     */
    public LogoutResponseModel() {
        super();
        this.email = "";
        this.errorDetail = "";
        this.message = "";
    }

    public final String getEmail() {
        return email;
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
