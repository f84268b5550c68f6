/*
 * Response envelope for a list of SampleStatusModel entries under "sampleStatuses", alongside
 * responseCode, message and errorDetail.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SampleStatusResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    @SerializedName("responseCode")
    private int responseCode;
    /**
     * This list stays null on a new instance and when the key is missing, and setSampleStatuses
     * stores null unchecked.
     */
    @SerializedName("sampleStatuses")
    private List<SampleStatusModel> sampleStatuses;

    /**
     * message and errorDetail are final and have no setters, so these empty strings remain unless
     * parsing replaces them.
     */
    public SampleStatusResponseModel() {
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

    public final List<SampleStatusModel> getSampleStatuses() {
        return this.sampleStatuses;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setSampleStatuses(List<SampleStatusModel> sampleStatuses) {
        this.sampleStatuses = sampleStatuses;
    }

}
