/*
 * Wraps the breeds reply: a response code, errorDetail and message strings, and the
 * BreedResponseModel list under "breeds".
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BreedsResponseModel {

    /**
     * Null when the key is absent, whereas an empty JSON array yields an empty list. Iterating
     * without a null check fails only in the first case.
     */
    @SerializedName("breeds")
    private List<BreedResponseModel> breeds;

    @SerializedName("errorDetail")
    private final String errorDetail;

    @SerializedName("message")
    private final String message;

    @SerializedName("responseCode")
    private int responseCode;

    public BreedsResponseModel() {
        errorDetail = "";
        message = "";
    }

    public final List<BreedResponseModel> getBreeds() {
        return breeds;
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

    public final void setBreeds(List<BreedResponseModel> breeds) {
        this.breeds = breeds;
    }

    /**
     * Together, this setter and setBreeds let code build a reply by hand; the two strings have no
     * setter.
     */
    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
