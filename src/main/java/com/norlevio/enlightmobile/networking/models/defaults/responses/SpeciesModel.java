/*
 * Holds one species record as Gson reads it from JSON, with each field tied to its JSON key by
 * @SerializedName. Every String field, the id included, starts as an empty string, so an omitted
 * key yields "" rather than null, and isDefault falls back to false.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SpeciesModel {
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("speciesId")
    private String speciesId = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("lastUpdated")
    private String lastUpdated = "";

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getName() {
        return this.name;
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

    public final void setLastUpdated(String lastUpdated) {
        Intrinsics.checkNotNullParameter(lastUpdated, "<set-?>");
        this.lastUpdated = lastUpdated;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * As with the other String setters, the value goes through Intrinsics.checkNotNullParameter
     * before it replaces the field, which matches the non-null default.
     */
    public final void setSpeciesId(String speciesId) {
        Intrinsics.checkNotNullParameter(speciesId, "<set-?>");
        this.speciesId = speciesId;
    }
}
