/*
 * Gson response object holding a list of AnimalsResponseModel entries together with customerId,
 * totalAnimals and the status fields. Gson creates it through the no-arg constructor. As a result,
 * absent errorDetail and message stay "", absent int keys stay 0, and an absent animals array
 * leaves the list null.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AnimalsApiResponseModel{
    @SerializedName("animals")
    private List<AnimalsResponseModel> animals;
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("responseCode")
    private int responseCode;
    /**
     * The value is read exactly as sent. Nothing ties it to animals.size(), so the two numbers can
     * differ.
     */
    @SerializedName("totalAnimals")
    private int totalAnimals;

    public AnimalsApiResponseModel() {
        errorDetail="";
        message="";
    }

    public final List<AnimalsResponseModel> getAnimals() {
        return animals;
    }

    public final int getCustomerId() {
        return customerId;
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getMessage() {
        return message;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final int getTotalAnimals() {
        return totalAnimals;
    }

    public final void setAnimals(List<AnimalsResponseModel> animals) {
        this.animals = animals;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setTotalAnimals(int totalAnimals) {
        this.totalAnimals = totalAnimals;
    }
}
