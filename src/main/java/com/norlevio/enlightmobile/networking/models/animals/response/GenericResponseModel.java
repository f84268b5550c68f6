/*
 * Gson response object for calls that return only a status: responseCode, message and errorDetail.
 * Absent keys leave the two strings as "" and the code as 0. The strings have no setters, so only
 * Gson changes them.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class GenericResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("responseCode")
    private int responseCode;

    // Assigned here rather than inline so the getters read the value Gson sets
    public GenericResponseModel() {
        errorDetail="";
        message="";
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
