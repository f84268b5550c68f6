/*
 * Carries the same query fields as the single-breed results request, except that breeds are given
 * as a list. That list is serialized as a JSON array under breedList. Callers build it through the
 * constructor and may adjust it through the setters before it is written out. The list and the
 * other reference fields go through NullChecks on construction and on every set. The ints and the
 * boolean are stored without checks.
 */
package com.norlevio.enlightmobile.networking.models.results.request;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ResultByIndexRequestModel2 {
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("providerId")
    private int providerId;
    /**
     * Gson writes this list as a JSON array. An empty list gives an empty array rather than
     * leaving the key out.
     */
    @SerializedName("breedList")
    private ArrayList<String> breedList;
    @SerializedName("gender")
    private String gender;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("pageNumber")
    private int pageNumber;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("indexName")
    private String indexName;
    @SerializedName("orderByAscending")
    private boolean orderByAscending;

    /**
     * breedList, gender, fromDate, toDate and indexName are each checked with NullChecks before
     * any field is assigned.
     */
    public ResultByIndexRequestModel2(int customerId, int providerId, ArrayList<String> breedList, String gender, String fromDate, String toDate, int pageNumber, int pageSize, String indexName, boolean orderByAscending) {
        super();
        NullChecks.checkParameterNotNull(breedList, "breedList");
        NullChecks.checkParameterNotNull(gender, "gender");
        NullChecks.checkParameterNotNull(fromDate, "fromDate");
        NullChecks.checkParameterNotNull(toDate, "toDate");
        NullChecks.checkParameterNotNull(indexName, "indexName");
        this.customerId = customerId;
        this.providerId = providerId;
        // The caller's list reference is stored without a copy. Elements that the caller adds or
        // removes later show up in this model's JSON, and getBreedList returns that same list.
        this.breedList = breedList;
        this.gender = gender;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.indexName = indexName;
        this.orderByAscending = orderByAscending;
    }

    public final ArrayList<String> getBreedList() {
        return breedList;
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
     * Replaces the stored reference with the given list, so later edits to the old list no longer
     * affect this model.
     */
    public final void setBreedList(ArrayList<String> breedList) {
        NullChecks.checkParameterNotNull(breedList, "<set-?>");
        this.breedList = breedList;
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

    /**
     * pageSize and pageNumber accept any int, including zero or negative values, because no bound
     * is checked here.
     */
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
