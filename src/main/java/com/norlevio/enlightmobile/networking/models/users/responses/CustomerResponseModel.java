/*
 * Gson-mapped customer record with getters and setters, nested in CustomersResponseModel and
 * carrying its markets as CustomerMarketResponseModel entries. The two name strings start empty
 * and their setters pass values through NullChecks, while the dictionary and the market list start
 * null and their setters accept any value.
 */
package com.norlevio.enlightmobile.networking.models.users.responses;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class CustomerResponseModel {
    @SerializedName("customerId")
    private int customerId;

    @SerializedName("billToCustomerId")
    private int billToCustomerId;

    /**
     * Field initializers supply the empty default. Gson builds this class through its implicit
     * no-argument constructor, so the default holds when the key is missing, but an explicit JSON
     * null still overwrites it.
     */
    @SerializedName("customerName")
    private String customerName = "";

    @SerializedName("billToCustomerName")
    private String billToCustomerName = "";

    /**
     * JSON object keys are strings, and Gson converts each one to an Integer, so a key of "1042"
     * becomes 1042; a key that is not a number fails the parse.
     */
    @SerializedName("customerBillToDictionary")
    private Map<Integer, String> customerBillToDictionary;

    @SerializedName("isHausaAuthorized")
    private boolean isHausaAuthorized;

    /**
     * Stays null when the response lacks "markets", so callers of getMarkets must check for null
     * before iterating.
     */
    @SerializedName("markets")
    private List<CustomerMarketResponseModel> markets;

    public final int getBillToCustomerId() {
        return this.billToCustomerId;
    }

    public final String getBillToCustomerName() {
        return this.billToCustomerName;
    }

    public final Map<Integer, String> getCustomerBillToDictionary() {
        return this.customerBillToDictionary;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final List<CustomerMarketResponseModel> getMarkets() {
        return this.markets;
    }

    public final boolean isHausaAuthorized() {
        return this.isHausaAuthorized;
    }

    public final void setBillToCustomerId(int billToCustomerId) {
        this.billToCustomerId = billToCustomerId;
    }

    public final void setBillToCustomerName(String billToCustomerName) {
        NullChecks.checkNotNullParameter(billToCustomerName, "<set-?>");
        this.billToCustomerName = billToCustomerName;
    }

    public final void setCustomerBillToDictionary(Map<Integer, String> customerBillToDictionary) {
        this.customerBillToDictionary = customerBillToDictionary;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(String customerName) {
        NullChecks.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setHausaAuthorized(boolean isHausaAuthorized) {
        this.isHausaAuthorized = isHausaAuthorized;
    }

    public final void setMarkets(List<CustomerMarketResponseModel> markets) {
        this.markets = markets;
    }
}
