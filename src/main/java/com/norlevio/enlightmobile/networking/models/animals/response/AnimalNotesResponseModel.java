/*
 * Gson response object carrying a notes string together with responseCode, message and
 * errorDetail. Gson builds it through the no-arg constructor, so a missing errorDetail or message
 * key reads "" and a missing responseCode reads 0.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class AnimalNotesResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("notes")
    private String notes;
    @SerializedName("responseCode")
    private int responseCode;

    // Assigned here rather than inline so the getters read the value Gson sets
    public AnimalNotesResponseModel() {
        errorDetail="";
        message="";
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getMessage() {
        return message;
    }

    public final String getNotes() {
        return notes;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
