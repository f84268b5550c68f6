/*
 * Response envelope for a list read from the JSON key "naabCodes", whose elements are
 * TelneLixResponseModel entries, alongside responseCode, message and errorDetail.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NaabCodesResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * The field and its accessors use the naabCodes name while the element type is
     * TelneLixResponseModel. The list is null until it is set or parsed.
     */
    @SerializedName("naabCodes")
    private List<TelneLixResponseModel> naabCodes;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Fills the two final strings, which have no setters, with "". responseCode is left at its
     * default of 0.
     */
    public NaabCodesResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<TelneLixResponseModel> getNaabCodes() {
        return this.naabCodes;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setNaabCodes(List<TelneLixResponseModel> naabCodes) {
        this.naabCodes = naabCodes;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
