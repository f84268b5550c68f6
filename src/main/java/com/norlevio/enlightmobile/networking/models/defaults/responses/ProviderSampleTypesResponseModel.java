/*
 * Groups the SampleTypeResponseModel entries offered by one provider, identified by an int id and
 * a name, together with a lastUpdated string. All four fields have getters and setters.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProviderSampleTypesResponseModel {
    /**
     * Both strings start as "" through these initializers, which the implicit constructor runs.
     */
    @SerializedName("lastUpdated")
    private String lastUpdated = "";
    @SerializedName("provider")
    private String provider = "";
    @SerializedName("providerId")
    private int providerId;

    /**
     * This list is null until the "sampleTypes" key is parsed or setSampleTypes is called, and the
     * setter does not reject null.
     */
    @SerializedName("sampleTypes")
    private List<SampleTypeResponseModel> sampleTypes;

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final List<SampleTypeResponseModel> getSampleTypes() {
        return this.sampleTypes;
    }

    /**
     * Only the String setters call Intrinsics.requireNonNullParameter before assigning.
     */
    public final void setLastUpdated(String lastUpdated) {
        Intrinsics.requireNonNullParameter(lastUpdated, "<set-?>");
        this.lastUpdated = lastUpdated;
    }

    public final void setProvider(String provider) {
        Intrinsics.requireNonNullParameter(provider, "<set-?>");
        this.provider = provider;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public final void setSampleTypes(List<SampleTypeResponseModel> sampleTypes) {
        this.sampleTypes = sampleTypes;
    }

}
