/*
 * Carries one line of detail inside a sample: a product name, its status and an action-required
 * note, each a nullable string taken straight from JSON.
 */
package com.norlevio.enlightmobile.networking.models.orders.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class SampleDetailResponseModel {

    @Nullable
    @SerializedName("actionRequired")
    private String actionRequired;

    @Nullable
    @SerializedName("productName")
    private String productName;

    @Nullable
    @SerializedName("status")
    private String status;

    @Nullable
    public final String getActionRequired() {
        return this.actionRequired;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    /**
     * These setters let a caller build or adjust a detail line without going through Gson.
     */
    public final void setActionRequired(@Nullable String actionRequired) {
        this.actionRequired = actionRequired;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }
}
