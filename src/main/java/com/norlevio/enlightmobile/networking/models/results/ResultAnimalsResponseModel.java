/*
 * Wraps a list of animal result records with an animal count, a response code and error-detail and
 * message texts, as Gson reads them from JSON.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultAnimalsResponseModel {

    /**
     * animalCount is its own int, not derived from the animals list size, so the two can differ,
     * and a missing key gives 0.
     */
    @SerializedName("animalCount")
    private int animalCount;

    @Nullable
    @SerializedName("animals")
    private List<AnimalsResponseModel> animals;

    @SerializedName("responseCode")
    private int responseCode;

    @Nullable
    @SerializedName("errorDetail")
    private final String errorDetail;

    @Nullable
    @SerializedName("message")
    private final String message;

    /**
     * The empty-string defaults hold only when the JSON lacks those keys, and explicit nulls still
     * come through.
     */
    public ResultAnimalsResponseModel() {
        errorDetail = "";
        message = "";
    }

    public final int getAnimalCount() { return this.animalCount; }

    @Nullable
    public final List<AnimalsResponseModel> getAnimals() { return this.animals; }

    @Nullable
    public final String getErrorDetail() { return this.errorDetail; }

    @Nullable
    public final String getMessage() { return this.message; }

    public final int getResponseCode() { return this.responseCode; }

    public final void setAnimalCount(int animalCount) { this.animalCount = animalCount; }

    public final void setAnimals(@Nullable List<AnimalsResponseModel>animals) { this.animals = animals; }

    public final void setResponseCode(int responseCode) { this.responseCode = responseCode; }
}
