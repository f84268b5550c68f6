/*
 * Holds one sample type record as Gson reads it from JSON, with each field bound to its JSON key
 * through @SerializedName. The String fields start as empty strings, so a record whose JSON omits
 * them still returns non-null text. The int and boolean fields fall back to 0 and false.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SampleTypeResponseModel {
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("sampleTypeId")
    private int sampleTypeId;
    @SerializedName("sampleType")
    private String sampleType = "";
    @SerializedName("lastUpdated")
    private String lastUpdated = "";

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getSampleType() {
        return this.sampleType;
    }

    public final int getSampleTypeId() {
        return this.sampleTypeId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The value passes through Intrinsics.checkNotNullParameter before it replaces the field,
     * which keeps the field in line with its non-null empty-string default.
     */
    public final void setLastUpdated(String lastUpdated) {
        Intrinsics.checkNotNullParameter(lastUpdated, "<set-?>");
        this.lastUpdated = lastUpdated;
    }

    public final void setSampleType(String sampleType) {
        Intrinsics.checkNotNullParameter(sampleType, "<set-?>");
        this.sampleType = sampleType;
    }

    public final void setSampleTypeId(int sampleTypeId) {
        this.sampleTypeId = sampleTypeId;
    }
}
