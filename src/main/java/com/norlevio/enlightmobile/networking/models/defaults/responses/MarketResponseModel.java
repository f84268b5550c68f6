/*
 * Holds one market parsed from JSON: its id and name as strings, plus a pricing link URL, each
 * with a getter and a setter.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MarketResponseModel {
    /**
     * There is no explicit constructor, so the implicit one runs these initializers and every
     * field starts as "". marketId is a String here, not an int.
     */
    @SerializedName("marketId")
    private String marketId = "";
    @SerializedName("marketName")
    private String marketName = "";
    @SerializedName("pricingLinkUrl")
    private String pricingLinkUrl = "";

    public final String getMarketId() {
        return this.marketId;
    }

    public final String getMarketName() {
        return this.marketName;
    }

    public final String getPricingLinkUrl() {
        return this.pricingLinkUrl;
    }

    /**
     * Each setter hands its argument to Intrinsics.requireNonNullParameter before assigning it.
     */
    public final void setMarketId(String marketId) {
        Intrinsics.requireNonNullParameter(marketId, "<set-?>");
        this.marketId = marketId;
    }

    public final void setMarketName(String marketName) {
        Intrinsics.requireNonNullParameter(marketName, "<set-?>");
        this.marketName = marketName;
    }

    public final void setPricingLinkUrl(String pricingLinkUrl) {
        Intrinsics.requireNonNullParameter(pricingLinkUrl, "<set-?>");
        this.pricingLinkUrl = pricingLinkUrl;
    }

}
