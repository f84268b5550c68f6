/*
 * One animal row inside a CustomerListsResponseModel.animals list, as Gson reads it: tags and ids,
 * breed and registration numbers, sire and dam values, sample and program ids, and species. No
 * constructor is declared, so Gson uses the implicit no-arg one, and absent keys leave every field
 * null, including the boxed Integers. Fourteen fields have no setter and change only through
 * deserialization: animalID, animalName, animalTag, evreVioId, breedRegistrationNumber,
 * damRegNumber, officialSireId, officialTag, rgn, sampleTypeId, secondaryPriorityProgramId,
 * series, sireNAAB and speciesId.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class ListAnimalsResponseModel {
    /**
     * The value is held as a string and is separate from deviceAnimalID, an Integer read from its
     * own key. Neither value is derived from the other.
     */
    @SerializedName("animalID")
    private String animalID;
    @SerializedName("animalName")
    private String animalName;
    /**
     * animalTag, earTag and officialTag come from three separate keys. No field falls back to
     * another when one is missing.
     */
    @SerializedName("animalTag")
    private String animalTag;
    /**
     * The field is boxed, so a missing evreVioId stays null instead of 0. Unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("evreVioId")
    private Integer evreVioId;
    @SerializedName("breedAssociationId")
    private String breedAssociationId;
    @SerializedName("breedId")
    private String breedId;
    /**
     * breedRegNumber and breedRegistrationNumber map two different JSON keys, and the JSON may
     * fill either, both or neither. Only breedRegNumber has a setter.
     */
    @SerializedName("breedRegNumber")
    private String breedRegNumber;
    @SerializedName("breedRegistrationNumber")
    private String breedRegistrationNumber;
    @SerializedName("damAssociationId")
    private String damAssociationId;
    @SerializedName("damID")
    private String damID;
    @SerializedName("damRegNumber")
    private String damRegNumber;
    /**
     * damYOB and sireYOB are boxed Integers read exactly as sent, so an absent year is null rather
     * than 0. Nothing checks their range.
     */
    @SerializedName("damYOB")
    private Integer damYOB;
    /**
     * This field is boxed like the other numeric ids, and setDeviceAnimalID accepts null.
     */
    @SerializedName("deviceAnimalID")
    private Integer deviceAnimalID;
    /**
     * The value is a raw string, with no parsing or format check here.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("earTag")
    private String earTag;
    @SerializedName("mbc")
    private String mbc;
    @SerializedName("nationalHerdId")
    private String nationalHerdId;
    /**
     * officialDamId has a setter but officialSireId does not, so only the dam id can be
     * overwritten after parsing.
     */
    @SerializedName("officialDamId")
    private String officialDamId;
    @SerializedName("officialSireId")
    private String officialSireId;
    @SerializedName("officialTag")
    private String officialTag;
    @SerializedName("onFarmID")
    private String onFarmID;
    /**
     * primaryPriorityProgramId can be set, while secondaryPriorityProgramId is filled only by
     * Gson.
     */
    @SerializedName("primaryPriorityProgramId")
    private String primaryPriorityProgramId;
    /**
     * rgd can be replaced through setRgd, but rgn has no setter and keeps the value Gson read.
     */
    @SerializedName("rgd")
    private String rgd;
    @SerializedName("rgn")
    private String rgn;
    /**
     * sampleBarCode is a settable string. sampleTypeId is a boxed Integer with no setter, and it
     * is null when its key is absent.
     */
    @SerializedName("sampleBarCode")
    private String sampleBarCode;
    @SerializedName("sampleTypeId")
    private Integer sampleTypeId;
    @SerializedName("secondaryPriorityProgramId")
    private String secondaryPriorityProgramId;
    @SerializedName("series")
    private String series;
    @SerializedName("sex")
    private String sex;
    @SerializedName("sireAssociationId")
    private String sireAssociationId;
    @SerializedName("sireID")
    private String sireID;
    /**
     * sireNAAB has no setter, unlike sireID and sireRegNumber.
     */
    @SerializedName("sireNAAB")
    private String sireNAAB;
    @SerializedName("sireRegNumber")
    private String sireRegNumber;
    @SerializedName("sireYOB")
    private Integer sireYOB;
    @SerializedName("speciesId")
    private String speciesId;

    /**
     * Each getter returns its field directly, so it returns null for any key the server left out.
     */
    public final String getAnimalID() {
        return animalID;
    }

    public final String getAnimalName() {
        return animalName;
    }

    public final String getAnimalTag() {
        return animalTag;
    }

    public final Integer getEvreVioId() {
        return evreVioId;
    }

    public final String getBreedAssociationId() {
        return breedAssociationId;
    }

    public final String getBreedId() {
        return breedId;
    }

    public final String getBreedRegNumber() {
        return breedRegNumber;
    }

    public final String getBreedRegistrationNumber() {
        return breedRegistrationNumber;
    }

    public final String getDamAssociationId() {
        return damAssociationId;
    }

    public final String getDamID() {
        return damID;
    }

    public final String getDamRegNumber() {
        return damRegNumber;
    }

    public final Integer getDamYOB() {
        return damYOB;
    }

    public final Integer getDeviceAnimalID() {
        return deviceAnimalID;
    }

    public final String getDob() {
        return dob;
    }

    public final String getEarTag() {
        return earTag;
    }

    public final String getMbc() {
        return mbc;
    }

    public final String getNationalHerdId() {
        return nationalHerdId;
    }

    public final String getOfficialDamId() {
        return officialDamId;
    }

    public final String getOfficialSireId() {
        return officialSireId;
    }

    public final String getOfficialTag() {
        return officialTag;
    }

    public final String getOnFarmID() {
        return onFarmID;
    }

    public final String getPrimaryPriorityProgramId() {
        return primaryPriorityProgramId;
    }

    public final String getRgd() {
        return rgd;
    }

    public final String getRgn() {
        return rgn;
    }

    public final String getSampleBarCode() {
        return sampleBarCode;
    }

    public final Integer getSampleTypeId() {
        return sampleTypeId;
    }

    public final String getSecondaryPriorityProgramId() {
        return secondaryPriorityProgramId;
    }

    public final String getSeries() {
        return series;
    }

    public final String getSex() {
        return sex;
    }

    public final String getSireAssociationId() {
        return sireAssociationId;
    }

    public final String getSireID() {
        return sireID;
    }

    public final String getSireNAAB() {
        return sireNAAB;
    }

    public final String getSireRegNumber() {
        return sireRegNumber;
    }

    public final Integer getSireYOB() {
        return sireYOB;
    }

    public final String getSpeciesId() {
        return speciesId;
    }

    /**
     * Each setter stores its argument as given, without validation or copying, so passing null
     * clears the field.
     */
    public final void setBreedAssociationId(String breedAssociationId) {
        this.breedAssociationId = breedAssociationId;
    }

    public final void setBreedId(String breedId) {
        this.breedId = breedId;
    }

    public final void setBreedRegNumber(String breedRegNumber) {
        this.breedRegNumber = breedRegNumber;
    }

    public final void setDamAssociationId(String damAssociationId) {
        this.damAssociationId = damAssociationId;
    }

    public final void setDamID(String damID) {
        this.damID = damID;
    }

    public final void setDamYOB(Integer damYOB) {
        this.damYOB = damYOB;
    }

    public final void setDeviceAnimalID(Integer deviceAnimalID) {
        this.deviceAnimalID = deviceAnimalID;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final void setEarTag(String earTag) {
        this.earTag = earTag;
    }

    public final void setMbc(String mbc) {
        this.mbc = mbc;
    }

    public final void setNationalHerdId(String nationalHerdId) {
        this.nationalHerdId = nationalHerdId;
    }

    public final void setOfficialDamId(String officialDamId) {
        this.officialDamId = officialDamId;
    }

    public final void setOnFarmID(String onFarmID) {
        this.onFarmID = onFarmID;
    }

    public final void setPrimaryPriorityProgramId(String primaryPriorityProgramId) {
        this.primaryPriorityProgramId = primaryPriorityProgramId;
    }

    public final void setRgd(String rgd) {
        this.rgd = rgd;
    }

    public final void setSampleBarCode(String sampleBarCode) {
        this.sampleBarCode = sampleBarCode;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setSireAssociationId(String sireAssociationId) {
        this.sireAssociationId = sireAssociationId;
    }

    public final void setSireID(String sireID) {
        this.sireID = sireID;
    }

    public final void setSireRegNumber(String sireRegNumber) {
        this.sireRegNumber = sireRegNumber;
    }

    public final void setSireYOB(Integer sireYOB) {
        this.sireYOB = sireYOB;
    }
}
