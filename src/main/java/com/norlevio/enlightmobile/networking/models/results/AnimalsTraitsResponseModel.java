/*
 * Holds one trait value attached to an animal record: the trait name and id, a date, the value as
 * a string, and the display and numericFormat texts that travel with it. All are nullable strings
 * filled from JSON by Gson.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class AnimalsTraitsResponseModel {

    @Nullable
    @SerializedName("date")
    private String date;

    @Nullable
    @SerializedName("display")
    private String display;

    @Nullable
    @SerializedName("numericFormat")
    private String numericFormat;

    /**
     * The value is kept only as text, and numericFormat is stored beside it, but nothing in this
     * class applies that format.
     */
    @Nullable
    @SerializedName("stringValue")
    private String stringValue;

    @Nullable
    @SerializedName("trait")
    private String trait;

    @Nullable
    @SerializedName("traitId")
    private String traitId;

    @Nullable
    public final String getDate() { return date; }

    @Nullable
    public final String getDisplay() { return display; }

    @Nullable
    public final String getNumericFormat() { return numericFormat; }

    @Nullable
    public final String getStringValue() { return stringValue; }

    @Nullable
    public final String getTrait() { return trait; }

    @Nullable
    public final String getTraitId() { return traitId; }

    /**
     * display and numericFormat have no setter, so only deserialization sets them.
     */
    public final void setDate(@Nullable String date) { this.date = date;}

    public final void setStringValue(@Nullable String stringValue) { this.stringValue = stringValue; }

    public final void setTrait(@Nullable String trait) { this.trait = trait; }

    public final void setTraitId(@Nullable String traitId) { this.traitId = traitId; }
}
