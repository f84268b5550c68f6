/*
 * Groups breeds under one provider, read from JSON: a nullable provider id and name plus a list of
 * BreedsResponseModel entries.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProvidersResponseModel {

    @Nullable
    @SerializedName("breeds")
    private List<BreedsResponseModel> breeds;

    /**
     * Boxed, so a missing providerId reads as null rather than 0.
     */
    @Nullable
    @SerializedName("providerId")
    private Integer providerId;

    @Nullable
    @SerializedName("providerName")
    private String providerName;

    @Nullable
    public final List<BreedsResponseModel> getBreeds() { return breeds; }

    @Nullable
    public final Integer getProviderId() { return providerId; }

    @Nullable
    public final String getProviderName() { return providerName; }

    /**
     * providerName has no setter, and setBreeds stores the given list reference as passed.
     */
    public final void setBreeds(@Nullable List<BreedsResponseModel> breeds) { this.breeds = breeds; }

    public final void setProviderId(@Nullable Integer providerId) { this.providerId = providerId; }
}
