/*
 * Describes one breed from JSON: an id, a name, two code strings named alpha2 and alpha3, an
 * abbreviation, a species id and name, a last-updated string, a default flag and the product
 * entries it belongs to. Eight string fields are final and start as "", so they read as empty when
 * missing, and this class has no setter for them. Only the productIds list has a setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BreedResponseModel {

    @SerializedName("abbrev")
    private final String abbrev;

    @SerializedName("alpha2")
    private final String alpha2;

    @SerializedName("alpha3")
    private final String alpha3;

    @SerializedName("breedId")
    private final String breedId;

    /**
     * Read from "isDefault"; a missing key leaves it false. The getter is named isDefault() rather
     * than getIsDefault().
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("lastUpdated")
    private final String lastUpdated;

    @SerializedName("name")
    private final String name;

    /**
     * Despite its name, this holds whole BreedProductInfoModel objects, not bare ids; it is null
     * when absent.
     */
    @SerializedName("productIds")
    private List<BreedProductInfoModel> productIds;

    @SerializedName("species")
    private final String species;

    @SerializedName("speciesId")
    private final String speciesId;

    public BreedResponseModel() {
        breedId = "";
        name = "";
        alpha2 = "";
        alpha3 = "";
        abbrev = "";
        speciesId = "";
        species = "";
        lastUpdated = "";
    }

    public final String getAbbrev() {
        return abbrev;
    }

    public final String getAlpha2() {
        return alpha2;
    }

    public final String getAlpha3() {
        return alpha3;
    }

    public final String getBreedId() {
        return breedId;
    }

    public final String getLastUpdated() {
        return lastUpdated;
    }

    public final String getName() {
        return name;
    }

    public final List<BreedProductInfoModel> getProductIds() {
        return productIds;
    }

    public final String getSpecies() {
        return species;
    }

    public final String getSpeciesId() {
        return speciesId;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final void setProductIds(List<BreedProductInfoModel> productIds) {
        this.productIds = productIds;
    }

}
