/*
 * Represents one sample inside an order as Gson reads it. It holds several identifiers and tags,
 * received and reported dates as raw strings, and a bar code. Status comes both as text and as a
 * numeric id, and species both as a name and an id. A nested list holds detail lines. All fields
 * are nullable, and a key absent from the JSON leaves its field null.
 */
package com.norlevio.enlightmobile.networking.models.orders.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SampleResponseModel {

    @Nullable
    @SerializedName("earTag")
    private String earTag;

    @Nullable
    @SerializedName("officialId")
    private String officialId;

    @Nullable
    @SerializedName("officialTag")
    private String officialTag;

    @Nullable
    @SerializedName("onFarmId")
    private String onFarmId;

    @Nullable
    @SerializedName("receivedDate")
    private String receivedDate;

    @Nullable
    @SerializedName("reportedDate")
    private String reportedDate;

    @Nullable
    @SerializedName("sampleBarCode")
    private String sampleBarCode;

    /**
     * Each entry is a SampleDetailResponseModel. Null here means the key was missing or explicitly
     * null, which differs from an empty list.
     */
    @Nullable
    @SerializedName("sampleDetails")
    private List<SampleDetailResponseModel> sampleDetails;

    /**
     * Status appears twice, as sampleStatus text and as the sampleStatusId number. The class does
     * not tie one to the other, so setting one leaves the other as it was.
     */
    @Nullable
    @SerializedName("sampleStatus")
    private String sampleStatus;

    /**
     * Boxed Integer, so an absent id is null rather than zero.
     */
    @Nullable
    @SerializedName("sampleStatusId")
    private Integer sampleStatusId;

    @Nullable
    @SerializedName("species")
    private String species;

    /**
     * Unlike sampleStatusId, the species id is kept as a string.
     */
    @Nullable
    @SerializedName("speciesId")
    private String speciesId;

    @Nullable
    public final String getEarTag() { return this.earTag; }

    @Nullable
    public final String getOfficialId() { return this.officialId; }

    @Nullable
    public final String getOfficialTag() { return this.officialTag; }

    @Nullable
    public final String getOnFarmId() { return this.onFarmId; }

    @Nullable
    public final String getReceivedDate() { return this.receivedDate;}

    @Nullable
    public final String getReportedDate() { return this.reportedDate; }

    @Nullable
    public final String getSampleBarCode() { return this.sampleBarCode; }

    @Nullable
    public final List<SampleDetailResponseModel> getSampleDetails() { return this.sampleDetails; }

    @Nullable
    public final String getSampleStatus() { return this.sampleStatus; }

    @Nullable
    public final Integer getSampleStatusId() { return this.sampleStatusId; }

    @Nullable
    public final String getSpecies() { return this.species; }

    @Nullable
    public final String getSpeciesId() { return this.speciesId; }

    public final void setReceivedDate(@Nullable String receivedDate) { this.receivedDate = receivedDate; }

    public final void setReportedDate(@Nullable String reportedDate) { this.reportedDate = reportedDate; }

    public final void setSampleBarCode(@Nullable String sampleBarCode) {
        this.sampleBarCode = sampleBarCode;
    }

    public final void setSampleDetails(@Nullable List<SampleDetailResponseModel> sampleDetails) { this.sampleDetails = sampleDetails; }

    public final void setSampleStatus(@Nullable String sampleStatus) {
        this.sampleStatus = sampleStatus;
    }

    public final void setSampleStatusId(@Nullable Integer sampleStatusId) {
        this.sampleStatusId = sampleStatusId;
    }
}
