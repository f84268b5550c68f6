/*
 * Holds the status reply Gson builds from JSON for an email-and-submit call: an integer code plus
 * optional error-detail and message text.
 */
package com.norlevio.enlightmobile.networking.models.orders.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class EmailAndSubmitResponseModel {

    @SerializedName("responseCode")
    private int responseCode;

    @Nullable
    @SerializedName("errorDetail")
    private final String errorDetail;

    @Nullable
    @SerializedName("message")
    private final String message;

    /**
     * Both texts start as empty strings, so a reply that lacks those keys reads as empty rather
     * than null, while an explicit JSON null still yields null.
     */
    public EmailAndSubmitResponseModel() {
        errorDetail = "";
        message = "";
    }

    @Nullable
    public final String getErrorDetail() {
        return this.errorDetail;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
