/*
 * Holds one market linked to a product, read from JSON as a string id and a name.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductMarketModel {
    /**
     * This field is bound to the key "marketsId", with an s, not "marketId" as in
     * MarketResponseModel. marketName is final and has no setter.
     */
    @SerializedName("marketsId")
    private String marketsId = "";
    @SerializedName("marketName")
    private final String marketName;

    public ProductMarketModel() {
        this.marketName = "";
    }

    public final String getMarketName() {
        return this.marketName;
    }

    public final String getMarketsId() {
        return this.marketsId;
    }

    public final void setMarketsId(String marketsId) {
        Intrinsics.requireNonNullParameter(marketsId, "<set-?>");
        this.marketsId = marketsId;
    }

}
