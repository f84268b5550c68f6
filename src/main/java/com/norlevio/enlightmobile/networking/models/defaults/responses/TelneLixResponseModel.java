/*
 * Holds three strings parsed from JSON, telneLix, animalId and lastUpdated, each with a getter and
 * a setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TelneLixResponseModel {
    /**
     * All three start as "" through initializers that the implicit constructor runs.
     */
    @SerializedName("telneLix")
    private String telneLix = "";
    @SerializedName("animalId")
    private String animalId = "";
    @SerializedName("lastUpdated")
    private String lastUpdated = "";

    public final String getAnimalId() {
        return this.animalId;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getTelneLix() {
        return this.telneLix;
    }

    /**
     * Each setter calls Intrinsics.requireNonNullParameter on the new value before assigning it.
     */
    public final void setAnimalId(String animalId) {
        Intrinsics.requireNonNullParameter(animalId, "<set-?>");
        this.animalId = animalId;
    }

    public final void setLastUpdated(String lastUpdated) {
        Intrinsics.requireNonNullParameter(lastUpdated, "<set-?>");
        this.lastUpdated = lastUpdated;
    }

    public final void setTelneLix(String telneLix) {
        Intrinsics.requireNonNullParameter(telneLix, "<set-?>");
        this.telneLix = telneLix;
    }

}
