/*
 * Holds one animal's result record as Gson reads it from JSON. It carries identity fields such as
 * ids, name, breed, sex and parent ids, plus order number and date, sample bar code and status,
 * and a list of trait values. Every field is a nullable reference, so any key absent from the
 * reply leaves null. Dates such as dob, orderDate and reportedDate stay raw strings. Detail for
 * each trait lives in the nested AnimalsTraitsResponseModel entries.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AnimalsResponseModel {

    @Nullable
    @SerializedName("animalId")
    private String animalId;

    @Nullable
    @SerializedName("breed")
    private String breed;

    @Nullable
    @SerializedName("breedId")
    private String breedId;

    /**
     * damId, sireId and mgsId are held only as strings, and nothing here resolves them to other
     * records.
     */
    @Nullable
    @SerializedName("damId")
    private String damId;

    @Nullable
    @SerializedName("dob")
    private String dob;

    /**
     * Null when the JSON has no groupIds key, while an empty array gives an empty list, so callers
     * should handle both cases.
     */
    @Nullable
    @SerializedName("groupIds")
    private List<String> groupIds;

    @Nullable
    @SerializedName("mgsId")
    private String mgsId;

    @Nullable
    @SerializedName("name")
    private String name;

    @Nullable
    @SerializedName("notes")
    private String notes;

    @Nullable
    @SerializedName("officialId")
    private String officialId;

    @Nullable
    @SerializedName("onFarmId")
    private String onFarmId;

    @Nullable
    @SerializedName("orderDate")
    private String orderDate;

    @Nullable
    @SerializedName("orderNumber")
    private String orderNumber;

    /**
     * A single string, not a list, even though the key is plural, and nothing in this class splits
     * it.
     */
    @Nullable
    @SerializedName("products")
    private String products;

    @Nullable
    @SerializedName("reportedDate")
    private String reportedDate;

    /**
     * resultType, sampleStatus and sex are free text as sent, and no enum or check limits their
     * values here.
     */
    @Nullable
    @SerializedName("resultType")
    private String resultType;

    @Nullable
    @SerializedName("sampleBarCode")
    private String sampleBarCode;

    @Nullable
    @SerializedName("sampleStatus")
    private String sampleStatus;

    @Nullable
    @SerializedName("sex")
    private String sex;

    @Nullable
    @SerializedName("sireId")
    private String sireId;

    /**
     * Holds one AnimalsTraitsResponseModel per trait value, and is null when the key is absent.
     */
    @Nullable
    @SerializedName("traitValues")
    private List<AnimalsTraitsResponseModel> traitValues;

    @Nullable
    public final String getAnimalId() { return animalId; }

    @Nullable
    public final String getBreed() { return breed; }

    @Nullable
    public final String getBreedId() { return breedId; }

    @Nullable
    public final String getDamId() { return damId; }

    @Nullable
    public final String getDob() { return dob; }

    @Nullable
    public final List<String> getGroupIds() { return groupIds; }

    @Nullable
    public final String getMgsId() { return mgsId; }

    @Nullable
    public final String getName() { return name; }

    @Nullable
    public final String getNotes() { return notes; }

    @Nullable
    public final String getOfficialId() { return officialId; }

    @Nullable
    public final String getOnFarmId() { return onFarmId; }

    @Nullable
    public final String getOrderDate() { return orderDate; }

    @Nullable
    public final String getOrderNumber() { return orderNumber; }

    @Nullable
    public final String getProducts() { return products; }

    @Nullable
    public final String getReportedDate() { return reportedDate; }

    @Nullable
    public final String getResultType() { return resultType; }

    @Nullable
    public final String getSampleBarCode() { return sampleBarCode; }

    @Nullable
    public final String getSampleStatus() { return sampleStatus; }

    @Nullable
    public final String getSex() { return sex; }

    @Nullable
    public final String getSireId() { return sireId; }

    @Nullable
    public final List<AnimalsTraitsResponseModel> getTraitValues() { return traitValues; }

    /**
     * Setters cover most fields, but breed, mgsId, onFarmId, sampleBarCode and sex have getters
     * only, so code in this class never changes them after deserialization.
     */
    public final void setAnimalId(@Nullable String animalId) { this.animalId = animalId; }

    /**
     * setBreedId changes only the id and leaves breed as read, so after an edit the two can
     * disagree.
     */
    public final void setBreedId(@Nullable String breedId) { this.breedId = breedId; }

    public final void setDamId(@Nullable String damId) { this.damId = damId; }

    public final void setDob(@Nullable String dob) { this.dob = dob; }

    public final void setGroupIds(@Nullable List<String> groupIds) { this.groupIds = groupIds; }

    public final void setName(@Nullable String name) { this.name = name;}

    public final void setNotes(@Nullable String notes) { this.notes = notes; }

    public final void setOfficialId(@Nullable String officialId) { this.officialId = officialId; }

    public final void setOrderDate(@Nullable String orderDate) { this.orderDate = orderDate; }

    public final void setOrderNumber(@Nullable String orderNumber) { this.orderNumber = orderNumber; }

    public final void setProducts(@Nullable String products) { this.products = products; }

    public final void setReportedDate(@Nullable String reportedDate) { this.reportedDate = reportedDate; }

    public final void setResultType(@Nullable String resultType) { this.resultType = resultType; }

    public final void setSampleStatus(@Nullable String sampleStatus) { this.sampleStatus = sampleStatus; }

    public final void setSireId(@Nullable String sireId) { this.sireId = sireId; }

    public final void setTraitValues(@Nullable List<AnimalsTraitsResponseModel> traitValues) { this.traitValues = traitValues; }
}
