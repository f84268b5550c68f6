/*
 * Gson response object wrapping an "animalLists" array of CustomerListsResponseModel entries
 * together with the status fields. An absent "animalLists" key leaves the list null rather than
 * empty, while errorDetail and message default to "" from the constructor.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetCustomerListResponseModel {
    @SerializedName("animalLists")
    private List<CustomerListsResponseModel> animalLists;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Assigning the finals here, rather than through constant initializers, lets the getters see
     * the values Gson writes by reflection.
     */
    public GetCustomerListResponseModel() {
        errorDetail = "";
        message = "";
    }

    public final List<CustomerListsResponseModel> getAnimalLists() {
        return animalLists;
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

    public final void setAnimalLists(List<CustomerListsResponseModel> animalLists) {
        this.animalLists = animalLists;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
