/*
 * Gson-mapped holder for one market entry, read through two getters; the constructor seeds both
 * fields with empty strings, which remain when the JSON omits a key.
 */
package com.norlevio.enlightmobile.networking.models.users.responses;

import com.google.gson.annotations.SerializedName;

public final class CustomerMarketResponseModel {
    @SerializedName("marketId")
    private final String marketId;

    @SerializedName("marketCode")
    private final String marketCode;

    public CustomerMarketResponseModel() {
        this.marketId = "";
        this.marketCode = "";
    }

    public final String getMarketCode() {
        return this.marketCode;
    }

    public final String getMarketId() {
        return this.marketId;
    }
}
