/*
 * Holds one breed entry of a product: a breed id string and a breed name.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductBreedModel {
    @SerializedName("breedId")
    private String breedId = "";
    /**
     * breed is final with no setter and is set to "" in the constructor. breedId has a setter
     * guarded by Intrinsics.requireNonNullParameter.
     */
    @SerializedName("breed")
    private final String breed;

    public ProductBreedModel() {
        this.breed = "";
    }

    public final String getBreed() {
        return this.breed;
    }

    public final String getBreedId() {
        return this.breedId;
    }

    public final void setBreedId(String breedId) {
        Intrinsics.requireNonNullParameter(breedId, "<set-?>");
        this.breedId = breedId;
    }

}
