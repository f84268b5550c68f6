/*
 * Holds the filters and paging settings of one results query and is written out as JSON, with each
 * field stored under the key named in its @SerializedName annotation. A caller fills every field
 * through the constructor, may change any of them through the setters, and then passes the object
 * on for serialization. Nothing in this class sends it. The String fields go through NullChecks
 * both in the constructor and in their setters. The int and boolean fields are stored exactly as
 * given.
 */
package com.norlevio.enlightmobile.networking.models.results.request;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class ResultByIndexRequestModel {
    /**
     * The JSON key comes from the annotation, not from the Java field name. Renaming a field
     * leaves the output unchanged, but editing an annotation changes the key that is written.
     */
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("providerId")
    private int providerId;
    @SerializedName("breedId")
    private String breedId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    /**
     * No check is made on pageNumber or pageSize, so zero or negative values are stored and
     * serialized as they are. Any range rule has to be enforced outside this class.
     */
    @SerializedName("pageNumber")
    private int pageNumber;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("indexName")
    private String indexName;
    @SerializedName("orderByAscending")
    private boolean orderByAscending;

    /**
     * All five String arguments are checked with NullChecks before any field is assigned. Every
     * assignment therefore comes after the last check.
     */
    public ResultByIndexRequestModel(int customerId, int providerId, String breedId, String gender, String fromDate, String toDate, int pageNumber, int pageSize, String indexName, boolean orderByAscending) {
        super();
        NullChecks.checkParameterNotNull(breedId, "breedId");
        NullChecks.checkParameterNotNull(gender, "gender");
        NullChecks.checkParameterNotNull(fromDate, "fromDate");
        NullChecks.checkParameterNotNull(toDate, "toDate");
        NullChecks.checkParameterNotNull(indexName, "indexName");
        this.customerId = customerId;
        this.providerId = providerId;
        this.breedId = breedId;
        this.gender = gender;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.indexName = indexName;
        this.orderByAscending = orderByAscending;
    }

    public final String getBreedId() {
        return breedId;
    }

    public final int getCustomerId() {
        return customerId;
    }

    public final String getFromDate() {
        return fromDate;
    }

    public final String getGender() {
        return gender;
    }

    public final String getIndexName() {
        return indexName;
    }

    /**
     * Gson reads the field itself, so the get prefix on this boolean getter has no effect on the
     * JSON key orderByAscending.
     */
    public final boolean getOrderByAscending() {
        return orderByAscending;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getProviderId() {
        return providerId;
    }

    public final String getToDate() {
        return toDate;
    }

    /**
     * Each String setter passes the label "<set-?>" to NullChecks instead of the parameter name
     * that the constructor passes.
     */
    public final void setBreedId(String breedId) {
        NullChecks.checkParameterNotNull(breedId, "<set-?>");
        this.breedId = breedId;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setFromDate(String fromDate) {
        NullChecks.checkParameterNotNull(fromDate, "<set-?>");
        this.fromDate = fromDate;
    }

    public final void setGender(String gender) {
        NullChecks.checkParameterNotNull(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setIndexName(String indexName) {
        NullChecks.checkParameterNotNull(indexName, "<set-?>");
        this.indexName = indexName;
    }

    public final void setOrderByAscending(boolean orderByAscending) {
        this.orderByAscending = orderByAscending;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public final void setToDate(String toDate) {
        NullChecks.checkParameterNotNull(toDate, "<set-?>");
        this.toDate = toDate;
    }
}
