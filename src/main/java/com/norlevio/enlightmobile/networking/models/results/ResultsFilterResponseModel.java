/*
 * Holds a reply with a customer id and name, a total animal count, minDOB and maxDOB strings,
 * youngest and oldest strings, and providers that each list their breeds. It also carries a
 * response code, message and error detail, all read by Gson from JSON.
 */
package com.norlevio.enlightmobile.networking.models.results;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultsFilterResponseModel {

    @Nullable
    @SerializedName("customerId")
    private Integer customerId;

    @Nullable
    @SerializedName("customerName")
    private String customerName;

    @Nullable
    @SerializedName("errorDetail")
    private final String errorDetail;

    /**
     * The four texts minDOB, maxDOB, youngest and oldest are final with no setter, so after
     * construction only Gson's reflective writes change them.
     */
    @Nullable
    @SerializedName("maxDOB")
    private final String maxDOB;

    @Nullable
    @SerializedName("message")
    private final String message;

    @Nullable
    @SerializedName("minDOB")
    private final String minDOB;

    @Nullable
    @SerializedName("oldest")
    private final String oldest;

    @Nullable
    @SerializedName("providers")
    private List<ProvidersResponseModel> providers;

    /**
     * responseCode and totalAnimals are primitive ints, so a missing key reads as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("totalAnimals")
    private int totalAnimals;

    @Nullable
    @SerializedName("youngest")
    private final String youngest;

    /**
     * Every final string starts empty, so a reply that leaves a key out reads as empty rather than
     * null, while an explicit JSON null still yields null.
     */
    public ResultsFilterResponseModel() {
        errorDetail = "";
        message = "";
        maxDOB = "";
        minDOB = "";
        youngest = "";
        oldest = "";
    }

    @Nullable
    public final Integer getCustomerId() { return this.customerId; }

    @Nullable
    public final String getCustomerName() { return this.customerName; }

    @Nullable
    public final String getErrorDetail() { return this.errorDetail; }

    @Nullable
    public final String getMaxDOB() { return this.maxDOB; }

    @Nullable
    public final String getMessage() { return this.message; }

    @Nullable
    public final String getMinDOB() { return this.minDOB; }

    @Nullable
    public final String getOldest() { return this.oldest; }

    @Nullable
    public final List<ProvidersResponseModel> getProviders() { return this.providers; }

    public final int getResponseCode() { return this.responseCode; }

    public final int getTotalAnimals() { return this.totalAnimals; }

    @Nullable
    public final String getYoungest() { return this.youngest; }

    public final void setCustomerId(@Nullable Integer customerId) { this.customerId = customerId; }

    public final void setProviders(@Nullable List<ProvidersResponseModel> providers) { this.providers = providers; }

    public final void setResponseCode(int responseCode) { this.responseCode = responseCode; }
}
