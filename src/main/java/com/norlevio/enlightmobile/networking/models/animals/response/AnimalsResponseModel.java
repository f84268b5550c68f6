/*
 * One animal record as Gson reads it from the "animals" array of AnimalsApiResponseModel, with
 * name, breed, tag, id, date and species values kept mostly as raw strings. No constructor is
 * declared, so Gson uses the implicit no-arg one. Absent keys therefore leave the Strings null,
 * evreVioId null and the boolean false. Only earTag, officialID, onFarmID and sireID have setters;
 * every other field changes only through deserialization.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class AnimalsResponseModel {
    @SerializedName("animalName")
    private String animalName;
    /**
     * An Integer rather than an int, so a missing evreVioId stays null instead of becoming 0.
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
     * The value stays a raw string. Nothing here parses it as a date, so its format is whatever
     * the server sends.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("earTag")
    private String earTag;
    /**
     * The JSON key "isHausaHerdBook" fills this field, and isHolestein() returns it. Because the
     * field is a primitive, a missing key or a JSON null leaves it false.
     */
    @SerializedName("isHausaHerdBook")
    private boolean isHolestein;
    @SerializedName("onFarmID")
    private String onFarmID;
    @SerializedName("officialID")
    private String officialID;
    @SerializedName("sex")
    private String sex;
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

    public final boolean isHolestein() {
        return isHolestein;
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
