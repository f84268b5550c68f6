/*
 * One animal record from the "animals" array of HerdbookAnimalsApiResponse. It uses the same JSON
 * keys as AnimalsResponseModel except "isHausaHerdBook". Gson fills it through the implicit no-arg
 * constructor, so absent keys leave every String and evreVioId null. Only earTag, officialID,
 * onFarmID and sireID can be changed after parsing; the other fields have getters only.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class HerdBookAnimal {
    @SerializedName("animalName")
    private String animalName;
    /**
     * Boxed, so an absent evreVioId stays null rather than 0.
     */
    @SerializedName("evreVioId")
    private Integer evreVioId;
    @SerializedName("breed")
    private String breed;
    @SerializedName("breedId")
    private String breedId;
    @SerializedName("breedRegistrationNumber")
    private String breedRegistrationNumber;
    @SerializedName("damID")
    private String damID;
    /**
     * The value is kept as the raw string the server sends. Nothing here parses it or checks a
     * date format.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("earTag")
    private String earTag;
    @SerializedName("officialID")
    private String officialID;
    @SerializedName("onFarmID")
    private String onFarmID;
    @SerializedName("sex")
    private String sex;
    /**
     * sireID and damID hold the string ids exactly as received. Nothing in this class links them
     * to other records.
     */
    @SerializedName("sireID")
    private String sireID;
    @SerializedName("speciesId")
    private String speciesId;

    public final String getAnimalName() {
        return animalName;
    }

    public final Integer getEvreVioId() {
        return evreVioId;
    }

    public final String getBreed() {
        return breed;
    }

    public final String getBreedId() {
        return breedId;
    }

    public final String getBreedRegistrationNumber() {
        return breedRegistrationNumber;
    }

    public final String getDamID() {
        return damID;
    }

    public final String getDob() {
        return dob;
    }

    public final String getEarTag() {
        return earTag;
    }

    public final String getOfficialID() {
        return officialID;
    }

    public final String getOnFarmID() {
        return onFarmID;
    }

    public final String getSex() {
        return sex;
    }

    public final String getSireID() {
        return sireID;
    }

    public final String getSpeciesId() {
        return speciesId;
    }

    public final void setEarTag(String earTag) {
        this.earTag = earTag;
    }

    public final void setOfficialID(String officialID) {
        this.officialID = officialID;
    }

    public final void setOnFarmID(String onFarmID) {
        this.onFarmID = onFarmID;
    }

    public final void setSireID(String sireID) {
        this.sireID = sireID;
    }
}
