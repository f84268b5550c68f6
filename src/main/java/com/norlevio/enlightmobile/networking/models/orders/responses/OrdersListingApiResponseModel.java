/*
 * Wraps a listing of orders read from JSON by Gson, pairing a nullable list of order records with
 * an integer response code and error-detail and message texts.
 */
package com.norlevio.enlightmobile.networking.models.orders.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrdersListingApiResponseModel {

    /**
     * Null when the reply has no orders key, so callers must check before iterating.
     */
    @SerializedName("orders")
    @Nullable
    private List<OrdersResponseModel> orders;

    @SerializedName("responseCode")
    private int responseCode;

    @Nullable
    @SerializedName("errorDetail")
    private final String errorDetail;

    @Nullable
    @SerializedName("message")
    private final String message;

    /**
     * The empty-string starting values for the two texts survive only when the JSON omits those
     * keys.
     */
    public OrdersListingApiResponseModel() {
        errorDetail = "";
        message = "";
    }

    @Nullable
    public final String getErrorDetail() {
        return this.errorDetail;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final List<OrdersResponseModel> getOrders() {
        return this.orders;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setOrders(@Nullable List<OrdersResponseModel> orders) {
        this.orders = orders;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
