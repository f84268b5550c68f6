/*
 * Response envelope for a list of ProductResponseModel entries, with responseCode, message and
 * errorDetail mapped from the same JSON object.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductsResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * This list is null when the JSON lacks "products" and on any instance not yet filled, so
     * callers must check it before use.
     */
    @SerializedName("products")
    private List<ProductResponseModel> products;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * errorDetail and message are final without setters, so these "" values are what callers see
     * unless parsing sets them.
     */
    public ProductsResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<ProductResponseModel> getProducts() {
        return this.products;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setProducts(List<ProductResponseModel> products) {
        this.products = products;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
