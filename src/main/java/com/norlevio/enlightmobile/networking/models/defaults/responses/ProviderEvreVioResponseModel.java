/*
 * Holds a provider's int id and name, with a list of EvreVioResponseModel entries read from the
 * JSON key "bornTypes".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProviderEvreVioResponseModel {
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("provider")
    private String provider = "";

    /**
     * The field is named bornTypes after its key, while the element type is EvreVioResponseModel.
     * It is null until set or parsed.
     */
    @SerializedName("bornTypes")
    private List<EvreVioResponseModel> bornTypes;

    public final List<EvreVioResponseModel> getBornTypes() {
        return this.bornTypes;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final void setBornTypes(List<EvreVioResponseModel> bornTypes) {
        this.bornTypes = bornTypes;
    }

    /**
     * Only this String setter calls Intrinsics.requireNonNullParameter. setBornTypes and
     * setProviderId store their value directly.
     */
    public final void setProvider(String provider) {
        Intrinsics.requireNonNullParameter(provider, "<set-?>");
        this.provider = provider;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

}
