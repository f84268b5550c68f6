/*
 * Response envelope for a list of MarketResponseModel entries, plus responseCode, message and
 * errorDetail, all bound to JSON keys through @SerializedName.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MarketsResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    /**
     * This list stays null when the JSON omits "markets", and setMarkets accepts null without any
     * check.
     */
    @SerializedName("markets")
    private List<MarketResponseModel> markets;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * This constructor is the only code that gives message and errorDetail a value, since both are
     * final and lack setters.
     */
    public MarketsResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final List<MarketResponseModel> getMarkets() {
        return this.markets;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setMarkets(List<MarketResponseModel> markets) {
        this.markets = markets;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
