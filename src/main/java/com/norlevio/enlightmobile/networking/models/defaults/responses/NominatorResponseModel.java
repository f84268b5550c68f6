/*
 * Describes one nominator parsed from JSON, tied to a provider and a provider group by name and
 * int id, with a default flag and a lastUpdated string. Only the nominator name and id, the
 * provider and group ids, and the flag have setters. provider, providerGroup and lastUpdated are
 * read-only.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NominatorResponseModel {
    /**
     * This field is final and set to "" in the constructor. Unlike
     * EvaluationProviderResponseModel, this class has no setter for provider or providerGroup.
     */
    @SerializedName("provider")
    private final String provider;
    @SerializedName("providerGroup")
    private final String providerGroup;
    @SerializedName("nominator")
    private String nominator = "";
    @SerializedName("nominatorId")
    private int nominatorId;
    @SerializedName("providerGroupId")
    private int providerGroupId;
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("lastUpdated")
    private final String lastUpdated;
    /**
     * This flag is false when the key is absent, and setDefault and isDefault read and write it
     * directly.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * Assigns the three final strings, which are the only fields without an initializer or a
     * default of 0 or false.
     */
    public NominatorResponseModel() {
        this.provider = "";
        this.providerGroup = "";
        this.lastUpdated = "";
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getNominator() {
        return this.nominator;
    }

    public final int getNominatorId() {
        return this.nominatorId;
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

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setNominator(String nominator) {
        // This String setter runs Intrinsics.requireNonNullParameter on the value first. The int
        // and boolean setters do not.
        Intrinsics.requireNonNullParameter(nominator, "<set-?>");
        this.nominator = nominator;
    }

    public final void setNominatorId(int nominatorId) {
        this.nominatorId = nominatorId;
    }

    public final void setProviderGroupId(int providerGroupId) {
        this.providerGroupId = providerGroupId;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

}
