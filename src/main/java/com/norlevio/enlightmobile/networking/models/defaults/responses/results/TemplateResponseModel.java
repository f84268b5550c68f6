/*
 * Describes one template row of a results view as Gson maps it from JSON, each field tied to its
 * key by @SerializedName. Most fields are plain Strings, while defaultSortOrder and results are
 * boxed Integers and sortBy is a boxed Boolean, so each of them can be null as well as hold a
 * value. Only breedFilter has a default; every other field stays null until the JSON or a setter
 * supplies it.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TemplateResponseModel {
    @SerializedName("attribute")
    private String attribute;
    @SerializedName("calving")
    private String calving;
    /**
     * Boxed rather than int, so code that unboxes it into an int throws a NullPointerException
     * when the key was absent.
     */
    @SerializedName("defaultSortOrder")
    private Integer defaultSortOrder;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("fertility")
    private String fertility;
    @SerializedName("geneticConditions")
    private String geneticConditions;
    @SerializedName("indexes")
    private String indexes;
    @SerializedName("milkProteins")
    private String milkProteins;
    @SerializedName("parentage")
    private String parentage;
    @SerializedName("production")
    private String production;
    @SerializedName("profile")
    private String profile;
    /**
     * Another boxed Integer: comparing two of these with == tests identity rather than numeric
     * equality outside the small cached range, so use equals, or unbox after a null check.
     */
    @SerializedName("results")
    private Integer results;
    /**
     * A boxed Boolean with three states: true, false, and null when unset. Using it directly in an
     * if throws when it is null.
     */
    @SerializedName("sortBy")
    private Boolean sortBy;
    @SerializedName("traitId")
    private String traitId;
    @SerializedName("type")
    private String type;
    @SerializedName("wellness")
    private String wellness;
    /**
     * Starts as an empty ArrayList, so getBreedFilter returns a list even when the JSON omits
     * breedFilter. The getter hands out this same list, so changes made through it alter the
     * model.
     */
    @SerializedName("breedFilter")
    private ArrayList<String> breedFilter = new ArrayList<>();

    public final String getAttribute() {
        return this.attribute;
    }

    public final ArrayList<String> getBreedFilter() {
        return this.breedFilter;
    }

    public final String getCalving() {
        return this.calving;
    }

    public final Integer getDefaultSortOrder() {
        return this.defaultSortOrder;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFertility() {
        return this.fertility;
    }

    public final String getGeneticConditions() {
        return this.geneticConditions;
    }

    public final String getIndexes() {
        return this.indexes;
    }

    public final String getMilkProteins() {
        return this.milkProteins;
    }

    public final String getParentage() {
        return this.parentage;
    }

    public final String getProduction() {
        return this.production;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final Integer getResults() {
        return this.results;
    }

    public final Boolean getSortBy() {
        return this.sortBy;
    }

    public final String getTraitId() {
        return this.traitId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWellness() {
        return this.wellness;
    }

    /**
     * Like every setter here except setBreedFilter, it stores the argument as given, null
     * included.
     */
    public final void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * The only setter with a check: it passes the list through Intrinsics.checkNotNullParameter
     * before replacing the field, which keeps it in line with the non-null empty default.
     */
    public final void setBreedFilter(ArrayList<String> breedFilter) {
        Intrinsics.checkNotNullParameter(breedFilter, "<set-?>");
        this.breedFilter = breedFilter;
    }

    public final void setCalving(String calving) {
        this.calving = calving;
    }

    public final void setDefaultSortOrder(Integer defaultSortOrder) {
        this.defaultSortOrder = defaultSortOrder;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setFertility(String fertility) {
        this.fertility = fertility;
    }

    public final void setGeneticConditions(String geneticConditions) {
        this.geneticConditions = geneticConditions;
    }

    public final void setIndexes(String indexes) {
        this.indexes = indexes;
    }

    public final void setMilkProteins(String milkProteins) {
        this.milkProteins = milkProteins;
    }

    public final void setParentage(String parentage) {
        this.parentage = parentage;
    }

    public final void setProduction(String production) {
        this.production = production;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    public final void setResults(Integer results) {
        this.results = results;
    }

    public final void setSortBy(Boolean sortBy) {
        this.sortBy = sortBy;
    }

    public final void setTraitId(String traitId) {
        this.traitId = traitId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWellness(String wellness) {
        this.wellness = wellness;
    }
}
