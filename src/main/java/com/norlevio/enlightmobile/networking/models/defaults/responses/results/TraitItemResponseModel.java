/*
 * Gson fills name from the JSON key "name" by reflection. There is no setter, so only parsing sets
 * it.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import com.google.gson.annotations.SerializedName;

/**
 * One trait under a results header; name is null when missing.
 */
public final class TraitItemResponseModel {
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
