/*
 * Response envelope for a list of NominatorResponseModel entries, with the responseCode, message
 * and errorDetail that accompany it in the JSON.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NominatorsResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * This list is null on a fresh instance and after parsing JSON without "nominators".
     * setNominators stores its argument unchecked.
     */
    @SerializedName("nominators")
    private List<NominatorResponseModel> nominators;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * message and errorDetail are final and lack setters, so these empty strings stand unless
     * deserialization replaces them.
     */
    public NominatorsResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<NominatorResponseModel> getNominators() {
        return this.nominators;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setNominators(List<NominatorResponseModel> nominators) {
        this.nominators = nominators;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
