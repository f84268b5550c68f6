/*
 * Groups trait items under one header string for a results view, with header and traitNames bound
 * to their JSON keys for Gson.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TraitHeaderItemResponseModel {
    @SerializedName("header")
    private String header;
    /**
     * Has no default, so it reads as null when the key is missing.
     */
    @SerializedName("traitNames")
    private List<TraitItemResponseModel> traitNames;

    public final String getHeader() {
        return this.header;
    }

    public final List<TraitItemResponseModel> getTraitNames() {
        return this.traitNames;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final void setTraitNames(List<TraitItemResponseModel> traitNames) {
        this.traitNames = traitNames;
    }
}
