/*
 * Gson-mapped holder for a single market id, which the constructor defaults to an empty string.
 */
package com.norlevio.enlightmobile.networking.models.users.responses;

import com.google.gson.annotations.SerializedName;

public final class MarketModel {
    @SerializedName("marketId")
    private final String marketId;

    public MarketModel() {
        this.marketId = "";
    }

    public final String getMarketId() {
        return this.marketId;
    }
}
