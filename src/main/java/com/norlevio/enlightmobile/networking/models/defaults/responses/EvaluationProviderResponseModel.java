/*
 * Describes one evaluation provider parsed from JSON by Gson. The provider and its provider group
 * each appear as a name and an int id, alongside species, a default flag and a nested list of
 * market entries. Each field is bound to its JSON key through @SerializedName. The getters return
 * whatever parsing or the setters last stored.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EvaluationProviderResponseModel {
    /**
     * The String fields start as "", so a key missing from the JSON leaves an empty name rather
     * than null.
     */
    @SerializedName("provider")
    private String provider = "";
    @SerializedName("providerGroup")
    private String providerGroup = "";
    /**
     * The int ids default to 0 when their keys are absent.
     */
    @SerializedName("providerGroupId")
    private int providerGroupId;
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("lastUpdated")
    private final String lastUpdated;
    /**
     * This field has no initializer, so getMarkets returns null until the JSON supplies "markets"
     * or setMarkets is called.
     */
    @SerializedName("markets")
    private List<EvaluationProviderMarketResponseModel> markets;

    @SerializedName("species")
    private final String species;
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("speciesId")
    private final String speciesId;

    /**
     * lastUpdated, species and speciesId are final and have no setters. Apart from
     * deserialization, the empty strings set here are the values they keep.
     */
    public EvaluationProviderResponseModel() {
        this.species = "";
        this.speciesId = "";
        this.lastUpdated = "";
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final List<EvaluationProviderMarketResponseModel> getMarkets() {
        return this.markets;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getProviderGroup() {
        return this.providerGroup;
    }

    public final int getProviderGroupId() {
        return this.providerGroupId;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final String getSpecies() {
        return this.species;
    }

    public final String getSpeciesId() {
        return this.speciesId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setMarkets(List<EvaluationProviderMarketResponseModel> markets) {
        this.markets = markets;
    }

    public final void setProvider(String provider) {
        // Each String setter passes its argument to Intrinsics.requireNonNullParameter, labelled
        // "<set-?>", before assigning it. The int, boolean and list setters have no such step, so
        // setMarkets stores null as readily as a list.
        Intrinsics.requireNonNullParameter(provider, "<set-?>");
        this.provider = provider;
    }

    public final void setProviderGroup(String providerGroup) {
        Intrinsics.requireNonNullParameter(providerGroup, "<set-?>");
        this.providerGroup = providerGroup;
    }

    public final void setProviderGroupId(int providerGroupId) {
        this.providerGroupId = providerGroupId;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

}
