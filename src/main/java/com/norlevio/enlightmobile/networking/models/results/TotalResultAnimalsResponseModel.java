/*
 * Reports a total animal count with a response code and message and error-detail texts, as Gson
 * reads them from JSON.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class TotalResultAnimalsResponseModel {
    @Nullable
    @SerializedName("errorDetail")
    private final String errorDetail;

    @Nullable
    @SerializedName("message")
    private final String message;

    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Boxed, unlike the int counts in the other result models, so a missing count stays null, and
     * unboxing it without a null check throws NullPointerException.
     */
    @Nullable
    @SerializedName("totalAnimals")
    private Integer totalAnimals;

    /**
     * The message texts default to empty only when their keys are absent from the JSON.
     */
    public TotalResultAnimalsResponseModel() {
        errorDetail = "";
        message = "";
    }

    @Nullable
    public final String getErrorDetail() { return this.errorDetail; }

    @Nullable
    public final String getMessage() { return this.message; }

    public final int getResponseCode() { return responseCode; }

    @Nullable
    public final Integer getTotalAnimals() { return this.totalAnimals; }

    public final void setResponseCode(int responseCode) { this.responseCode = responseCode; }

    public final void setTotalAnimals(@Nullable Integer totalAnimals) { this.totalAnimals = totalAnimals; }
}
