/*
 * Response envelope holding two lists of BreedingProgramResponseModel, one under
 * "primaryBreedingPrograms" and one under "secondaryBreedingPrograms", next to responseCode,
 * message and errorDetail. The two lists are separate fields with separate getters and setters.
 * Nothing in this class links one to the other.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PriorityBreedingProgramsResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * Either list may be null on its own, because each stays unset when its key is missing.
     */
    @SerializedName("primaryBreedingPrograms")
    private List<BreedingProgramResponseModel> primaryBreedingPrograms;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("secondaryBreedingPrograms")
    private List<BreedingProgramResponseModel> secondaryBreedingPrograms;

    /**
     * Only message and errorDetail are initialized here. Both lists keep their null default and
     * responseCode stays at 0.
     */
    public PriorityBreedingProgramsResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<BreedingProgramResponseModel> getPrimaryBreedingPrograms() {
        return this.primaryBreedingPrograms;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final List<BreedingProgramResponseModel> getSecondaryBreedingPrograms() {
        return this.secondaryBreedingPrograms;
    }

    /**
     * Setting one list leaves the other untouched.
     */
    public final void setPrimaryBreedingPrograms(List<BreedingProgramResponseModel> primaryBreedingPrograms) {
        this.primaryBreedingPrograms = primaryBreedingPrograms;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setSecondaryBreedingPrograms(List<BreedingProgramResponseModel> secondaryBreedingPrograms) {
        this.secondaryBreedingPrograms = secondaryBreedingPrograms;
    }

}
