/*
 * Wraps a list of EvaluationProviderResponseModel records in a response envelope that also carries
 * responseCode, message and errorDetail, each mapped to its JSON key for Gson.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EvaluationProvidersResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * This list is null on a new instance and when the JSON has no "providers" key, so callers
     * must test it before iterating.
     */
    @SerializedName("providers")
    private List<EvaluationProviderResponseModel> providers;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * errorDetail and message are final and have no setters, so these empty strings remain unless
     * parsing overwrites them.
     */
    public EvaluationProvidersResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<EvaluationProviderResponseModel> getProviders() {
        return this.providers;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setProviders(List<EvaluationProviderResponseModel> providers) {
        this.providers = providers;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
