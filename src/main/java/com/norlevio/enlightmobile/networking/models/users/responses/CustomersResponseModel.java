/*
 * Gson-mapped envelope for a customer list: the customers plus the server's responseCode, message
 * and errorDetail. Only the list and the code have setters; the two strings are final, start empty
 * from the constructor and change only when Gson writes them by reflection.
 */
package com.norlevio.enlightmobile.networking.models.users.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CustomersResponseModel {
    /**
     * Null until parsed or set, so an absent key leaves no list rather than an empty one.
     */
    @SerializedName("customers")
    private List<CustomerResponseModel> customers;

    @SerializedName("errorDetail")
    private final String errorDetail;

    @SerializedName("message")
    private final String message;

    @SerializedName("responseCode")
    private int responseCode;

    public CustomersResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final List<CustomerResponseModel> getCustomers() {
        return this.customers;
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setCustomers(List<CustomerResponseModel> customers) {
        this.customers = customers;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
