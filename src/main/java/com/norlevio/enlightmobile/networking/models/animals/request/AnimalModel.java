/*
 * A mutable request body describing one animal for Gson serialization. Every field carries a
 * @SerializedName equal to its own name, and each field has a plain getter and setter that store
 * or return the value unchanged, with no validation or defaults. The class declares no
 * constructor, so it gets an implicit no-argument one, and every field starts null until it is
 * set.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

public class AnimalModel {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming a field leaves the
     * wire format alone, while editing the annotation string changes the key the server receives.
     */
    @SerializedName("animalID")
    private String animalID;

    @SerializedName("animalTag")
    private String animalTag;

    @SerializedName("animalName")
    private String animalName;

    /**
     * Integer fields such as this one are boxed and may be null; unboxing a null from the getter
     * into an int throws NullPointerException.
     */
    @SerializedName("evreVioId")
    private Integer evreVioId;

    @SerializedName("breedAssociationId")
    private String breedAssociationId;

    @SerializedName("breedId")
    private String breedId;

    /**
     * breedRegNumber and breedRegistrationNumber are separate fields with separate keys; setting
     * one leaves the other untouched, and both are serialized independently.
     */
    @SerializedName("breedRegNumber")
    private String breedRegNumber;

    /**
     * Date of birth is kept as a raw String, and nothing here checks or reformats it before it is
     * sent.
     */
    @SerializedName("dob")
    private String dob;

    @SerializedName("damAssociationId")
    private String damAssociationId;

    /**
     * damID and officialDamId are distinct keys, so filling one does not fill the other.
     */
    @SerializedName("damID")
    private String damID;

    @SerializedName("damRegNumber")
    private String damRegNumber;

    /**
     * The year values are Integer, not String, so they serialize as JSON numbers when set.
     */
    @SerializedName("damYOB")
    private Integer damYOB;

    /**
     * deviceAnimalID is numeric while animalID is a String, and the two are separate keys.
     */
    @SerializedName("deviceAnimalID")
    private Integer deviceAnimalID;

    @SerializedName("earTag")
    private String earTag;

    @SerializedName("mbc")
    private String mbc;

    @SerializedName("onFarmID")
    private String onFarmID;

    @SerializedName("officialTag")
    private String officialTag;

    /**
     * The primary and secondary priority program ids are independent String fields, and the model
     * does not require one before the other.
     */
    @SerializedName("primaryPriorityProgramId")
    private String primaryPriorityProgramId;

    @SerializedName("rgd")
    private String rgd;

    @SerializedName("rgn")
    private String rgn;

    /**
     * The bar code is stored as a String, so leading zeros survive serialization.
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

    /**
     * sireID, sireNAAB, sireRegNumber and officialSireId are four independent fields, and none is
     * derived from another.
     */
    @SerializedName("sireID")
    private String sireID;

    @SerializedName("sireNAAB")
    private String sireNAAB;

    @SerializedName("sireRegNumber")
    private String sireRegNumber;

    @SerializedName("sireYOB")
    private Integer sireYOB;

    /**
     * speciesId is a String while sampleTypeId is an Integer, so their JSON output differs: quoted
     * text versus a number.
     */
    @SerializedName("speciesId")
    private String speciesId;

    @SerializedName("nationalHerdId")
    private String nationalHerdId;

    @SerializedName("breedRegistrationNumber")
    private String breedRegistrationNumber;

    @SerializedName("officialDamId")
    private String officialDamId;

    @SerializedName("officialSireId")
    private String officialSireId;



    /**
     * Getters return the stored reference directly, so a value that was never set comes back as
     * null.
     */
    public String getAnimalID() {
        return animalID;
    }

    public String getAnimalName() {
        return animalName;
    }

    public String getAnimalTag() {
        return animalTag;
    }

    public Integer getEvreVioId() {
        return evreVioId;
    }

    public String getBreedAssociationId() {
        return breedAssociationId;
    }

    public String getBreedId() {
        return breedId;
    }

    public String getBreedRegNumber() {
        return breedRegNumber;
    }

    public String getDamAssociationId() {
        return damAssociationId;
    }

    public String getDamID() {
        return damID;
    }

    public String getDamRegNumber() {
        return damRegNumber;
    }

    public Integer getDamYOB() {
        return damYOB;
    }

    public Integer getDeviceAnimalID() {
        return deviceAnimalID;
    }



    public String getEarTag() {
        return earTag;
    }

    public String getMbc() {
        return mbc;
    }

    public String getOnFarmID() {
        return onFarmID;
    }

    public String getOfficialTag() {
        return officialTag;
    }

    public String getPrimaryPriorityProgramId() {
        return primaryPriorityProgramId;
    }

    public String getRgd() {
        return rgd;
    }

    public String getRgn() {
        return rgn;
    }

    public String getSampleBarCode() {
        return sampleBarCode;
    }

    public Integer getSampleTypeId() {
        return sampleTypeId;
    }

    public String getSecondaryPriorityProgramId() {
        return secondaryPriorityProgramId;
    }

    public String getSeries() {
        return series;
    }

    public String getSex() {
        return sex;
    }

    public String getSireAssociationId() {
        return sireAssociationId;
    }

    public String getSireID() {
        return sireID;
    }

    public String getSireNAAB() {
        return sireNAAB;
    }

    public String getSireRegNumber() {
        return sireRegNumber;
    }

    public Integer getSireYOB() {
        return sireYOB;
    }

    public String getSpeciesId() {
        return speciesId;
    }

    /**
     * Setters accept null and perform no checks; with Gson's default settings, a null field is
     * left out of the serialized JSON rather than written as null.
     */
    public void setAnimalID(String animalID) {
        this.animalID = animalID;
    }

    public void setAnimalName(String animalName) {
        this.animalName = animalName;
    }

    public void setAnimalTag(String animalTag) {
        this.animalTag = animalTag;
    }

    public void setEvreVioId(Integer evreVioId) {
        this.evreVioId = evreVioId;
    }

    public void setBreedAssociationId(String breedAssociationId) {
        this.breedAssociationId = breedAssociationId;
    }

    public void setBreedId(String breedId) {
        this.breedId = breedId;
    }

    public void setBreedRegNumber(String breedRegNumber) {
        this.breedRegNumber = breedRegNumber;
    }

    public void setDamAssociationId(String damAssociationId) {
        this.damAssociationId = damAssociationId;
    }

    public void setDamID(String damID) {
        this.damID = damID;
    }

    public void setDamRegNumber(String damRegNumber) {
        this.damRegNumber = damRegNumber;
    }

    /**
     * Takes a boxed Integer, so int arguments are autoboxed and null is accepted.
     */
    public void setDamYOB(Integer damYOB) {
        this.damYOB = damYOB;
    }

    public void setDeviceAnimalID(Integer deviceAnimalID) {
        this.deviceAnimalID = deviceAnimalID;
    }



    public void setEarTag(String earTag) {
        this.earTag = earTag;
    }

    public void setMbc(String mbc) {
        this.mbc = mbc;
    }

    public void setOnFarmID(String onFarmID) {
        this.onFarmID = onFarmID;
    }

    public void setOfficialTag(String officialTag) {
        this.officialTag = officialTag;
    }

    public void setPrimaryPriorityProgramId(String primaryPriorityProgramId) {
        this.primaryPriorityProgramId = primaryPriorityProgramId;
    }

    public void setRgd(String rgd) {
        this.rgd = rgd;
    }

    public void setRgn(String rgn) {
        this.rgn = rgn;
    }

    public void setSampleBarCode(String sampleBarCode) {
        this.sampleBarCode = sampleBarCode;
    }

    public void setSampleTypeId(Integer sampleTypeId) {
        this.sampleTypeId = sampleTypeId;
    }

    public void setSecondaryPriorityProgramId(String secondaryPriorityProgramId) {
        this.secondaryPriorityProgramId = secondaryPriorityProgramId;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSireAssociationId(String sireAssociationId) {
        this.sireAssociationId = sireAssociationId;
    }

    public void setSireID(String sireID) {
        this.sireID = sireID;
    }

    public void setSireNAAB(String sireNAAB) {
        this.sireNAAB = sireNAAB;
    }

    public void setSireRegNumber(String sireRegNumber) {
        this.sireRegNumber = sireRegNumber;
    }

    public void setSireYOB(Integer sireYOB) {
        this.sireYOB = sireYOB;
    }

    public void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }

    /**
     * The dob accessors sit after the setters but behave like the others: plain reads and writes
     * of the String.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getNationalHerdId() {
        return nationalHerdId;
    }

    public void setNationalHerdId(String nationalHerdId) {
        this.nationalHerdId = nationalHerdId;
    }

    /**
     * Reads the longer-named registration key, not breedRegNumber; check which of the two a caller
     * means before swapping their uses.
     */
    public String getBreedRegistrationNumber() {
        return breedRegistrationNumber;
    }

    public void setBreedRegistrationNumber(String breedRegistrationNumber) {
        this.breedRegistrationNumber = breedRegistrationNumber;
    }

    /**
     * Returns officialDamId only; damID is read through getDamID.
     */
    public String getOfficialDamId() {
        return officialDamId;
    }

    public void setOfficialDamId(String officialDamId) {
        this.officialDamId = officialDamId;
    }

    public String getOfficialSireId() {
        return officialSireId;
    }

    /**
     * The last setter, which like every other one only assigns the field.
     */
    public void setOfficialSireId(String officialSireId) {
        this.officialSireId = officialSireId;
    }
}
