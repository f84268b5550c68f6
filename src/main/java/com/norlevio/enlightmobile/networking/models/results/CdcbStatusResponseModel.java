/*
 * Carries a status reply with an evaluation date, status text, message, error detail and a boxed
 * response code, all read by Gson from JSON.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class CdcbStatusResponseModel {

    @Nullable
    @SerializedName("errorDetail")
    private String errorDetail;

    @Nullable
    @SerializedName("evaluationDate")
    private String evaluationDate;

    @Nullable
    @SerializedName("message")
    private String message;

    @Nullable
    @SerializedName("status")
    private String status;

    /**
     * Unlike the int codes in the sibling models, this code is an Integer and becomes null when
     * the JSON holds an explicit null.
     */
    @Nullable
    @SerializedName("responseCode")
    private Integer responseCode;

    /**
     * Gson runs a no-arg constructor when one exists, so a reply that omits responseCode reads as
     * 0 here, not null. evaluationDate and status have no setter.
     */
    public CdcbStatusResponseModel() { responseCode = 0; }

    @Nullable
    public final String getErrorDetail() { return this.errorDetail; }

    @Nullable
    public final String getEvaluationDate() { return this.evaluationDate; }

    @Nullable
    public final String getMessage() { return this.message; }

    @Nullable
    public final Integer getResponseCode() { return this.responseCode; }

    @Nullable
    public final String getStatus() { return this.status; }

    public final void setErrorDetail(@Nullable String errorDetail) { this.errorDetail = errorDetail; }

    public final void setMessage(@Nullable String message) { this.message = message; }

    public final void setResponseCode(@Nullable Integer responseCode) { this.responseCode = responseCode; }
}
