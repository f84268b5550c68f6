/*
 * Pairs an int sample status id with its status text. Both are read from JSON and both can be set.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SampleStatusModel {
    /**
     * This id is 0 when absent. sampleStatus likewise starts as "" from its initializer.
     */
    @SerializedName("sampleStatusId")
    private int sampleStatusId;
    @SerializedName("sampleStatus")
    private String sampleStatus = "";

    public final String getSampleStatus() {
        return this.sampleStatus;
    }

    public final int getSampleStatusId() {
        return this.sampleStatusId;
    }

    public final void setSampleStatus(String sampleStatus) {
        Intrinsics.requireNonNullParameter(sampleStatus, "<set-?>");
        this.sampleStatus = sampleStatus;
    }

    public final void setSampleStatusId(int sampleStatusId) {
        this.sampleStatusId = sampleStatusId;
    }

}
