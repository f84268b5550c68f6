/*
 * Wraps a reply that lists species records next to a response code, an error detail and a message,
 * each mapped to its JSON key for Gson. The constructor fixes errorDetail and message to empty
 * strings, and the class has no setters for them.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SpeciesResponseModel {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("species")
    private List<SpeciesModel> species;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    public SpeciesResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final List<SpeciesModel> getSpecies() {
        return this.species;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setSpecies(List<SpeciesModel> species) {
        this.species = species;
    }
}
