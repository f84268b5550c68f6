/*
 * Describes a results search for one customer, made of a search text and a search type. It is
 * serialized to JSON through its @SerializedName keys. Both strings go through NullChecks in the
 * constructor and in their setters, and customerId is stored unchecked.
 */
package com.norlevio.enlightmobile.networking.models.results.request;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class ResultsByAnimalRequestModel {

    /**
     * These keys begin with a capital letter (CustomerId, SearchText, SearchType), unlike the
     * lower-case keys of the other request models. Changing the case changes the JSON that is
     * written.
     */
    @SerializedName("CustomerId")
    private int customerId;
    @SerializedName("SearchText")
    private String searchText;
    @SerializedName("SearchType")
    private String searchType;

    /**
     * searchText and searchType are checked before customerId or either string is assigned.
     */
    public ResultsByAnimalRequestModel(int customerId, String searchText, String searchType) {
        super();
        NullChecks.checkParameterNotNull(searchText, "searchText");
        NullChecks.checkParameterNotNull(searchType, "searchType");
        this.customerId = customerId;
        this.searchText = searchText;
        this.searchType = searchType;
    }

    public final int getCustomerId() {
        return customerId;
    }

    public final String getSearchText() {
        return searchText;
    }

    public final String getSearchType() {
        return searchType;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setSearchText(String searchText) {
        NullChecks.checkParameterNotNull(searchText, "<set-?>");
        this.searchText = searchText;
    }

    public final void setSearchType(String searchType) {
        NullChecks.checkParameterNotNull(searchType, "<set-?>");
        this.searchType = searchType;
    }
}
