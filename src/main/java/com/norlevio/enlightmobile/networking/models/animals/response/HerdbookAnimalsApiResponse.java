/*
 * Gson response object holding a list of HerdBookAnimal entries, the customerId, totalAnimals and
 * the status fields. It mirrors AnimalsApiResponseModel field for field, but its list elements are
 * HerdBookAnimal. Absent keys leave errorDetail and message as "", the ints as 0 and animals as
 * null.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HerdbookAnimalsApiResponse {

    @SerializedName("animals")
    private List<HerdBookAnimal> animals;
    @SerializedName("customerId")
    private int customerId;
    /**
     * The field is final and has no setter, so Gson writes it by reflection. The constructor's
     * non-constant assignment keeps getErrorDetail from returning an inlined "".
     */
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("totalAnimals")
    private int totalAnimals;

    public HerdbookAnimalsApiResponse() {
        errorDetail="";
        message="";
    }

    public final List<HerdBookAnimal> getAnimals() {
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

    public final void setAnimals(List<HerdBookAnimal> animals) {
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
