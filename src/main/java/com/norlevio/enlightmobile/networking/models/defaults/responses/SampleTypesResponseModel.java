/*
 * Wraps a server reply that carries a list of provider sample types alongside a numeric response
 * code, an error detail and a message, each bound to its JSON key by @SerializedName for Gson.
 * errorDetail and message are final and are set to empty strings in the constructor. Only the list
 * and the code have setters.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SampleTypesResponseModel {
    @SerializedName("providerSampleTypes")
    private List<ProviderSampleTypesResponseModel> providerSampleTypes;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    public SampleTypesResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<ProviderSampleTypesResponseModel> getProviderSampleTypes() {
        return this.providerSampleTypes;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setProviderSampleTypes(List<ProviderSampleTypesResponseModel> providerSampleTypes) {
        this.providerSampleTypes = providerSampleTypes;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
