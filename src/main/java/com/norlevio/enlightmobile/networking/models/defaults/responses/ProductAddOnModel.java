/*
 * Describes one product add-on parsed from JSON: an int id, a name, a lastUpdated string, a list
 * of AddOnInfoModel details, and two flags, isIncludedInProduct and isCdcbProduct. Every field has
 * both a getter and a setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductAddOnModel {
    @SerializedName("addOnId")
    private int addOnId;
    /**
     * There is no explicit constructor, so these initializers run and both strings start as "".
     */
    @SerializedName("lastUpdated")
    private String lastUpdated = "";
    /**
     * info has no initializer and is null until it is supplied.
     */
    @SerializedName("info")
    private List<AddOnInfoModel> info;
    @SerializedName("addOn")
    private String addOn = "";
    /**
     * Both booleans are false when their keys are missing.
     */
    @SerializedName("isIncludedInProduct")
    private boolean isIncludedInProduct;
    @SerializedName("isCdcbProduct")
    private boolean isCdcbProduct;

    public final String getAddOn() {
        return this.addOn;
    }

    public final int getAddOnId() {
        return this.addOnId;
    }

    public final List<AddOnInfoModel> getInfo() {
        return this.info;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final boolean isCdcbProduct() {
        return this.isCdcbProduct;
    }

    public final boolean isIncludedInProduct() {
        return this.isIncludedInProduct;
    }

    public final void setAddOn(String addOn) {
        Intrinsics.requireNonNullParameter(addOn, "<set-?>");
        this.addOn = addOn;
    }

    public final void setAddOnId(int addOnId) {
        this.addOnId = addOnId;
    }

    /**
     * The boolean setters drop the "is" prefix: setCdcbProduct writes isCdcbProduct, and
     * setIncludedInProduct writes isIncludedInProduct.
     */
    public final void setCdcbProduct(boolean isCdcbProduct) {
        this.isCdcbProduct = isCdcbProduct;
    }

    public final void setIncludedInProduct(boolean isIncludedInProduct) {
        this.isIncludedInProduct = isIncludedInProduct;
    }

    public final void setInfo(List<AddOnInfoModel> info) {
        this.info = info;
    }

    public final void setLastUpdated(String lastUpdated) {
        Intrinsics.requireNonNullParameter(lastUpdated, "<set-?>");
        this.lastUpdated = lastUpdated;
    }

}
