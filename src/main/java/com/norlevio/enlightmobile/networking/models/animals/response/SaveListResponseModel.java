/*
 * Gson response object returning one CustomerListsResponseModel under "customerList" along with
 * responseCode, message and errorDetail. An absent customerList key leaves the field null, so
 * callers must check it before reading the nested list, whatever responseCode says.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class SaveListResponseModel {
    @SerializedName("customerList")
    private CustomerListsResponseModel customerList;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * The non-constant assignment keeps the finals writable by Gson and stops the getters from
     * inlining "".
     */
    public SaveListResponseModel(){
        errorDetail = "";
        message = "";
    }

    public final CustomerListsResponseModel getCustomerList() {
        return customerList;
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getMessage() {
        return message;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final void setCustomerList(CustomerListsResponseModel customerList) {
        this.customerList = customerList;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
