/*
 * Pairs a breed name with its id, both nullable strings read from JSON. Only the id has a setter,
 * so editing it leaves the name as read.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class BreedsResponseModel {

    @Nullable
    @SerializedName("breed")
    private String breed;

    @Nullable
    @SerializedName("breedId")
    private String breedId;

    @Nullable
    public final String getBreed() { return this.breed; }

    @Nullable
    public final String getBreedId() { return this.breedId; }

    public final void setBreedId(@Nullable String breedId) { this.breedId = breedId; }
}
