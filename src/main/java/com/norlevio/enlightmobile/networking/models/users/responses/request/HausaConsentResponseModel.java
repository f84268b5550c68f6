/*
 * Gson-mapped consent reply carrying agreeToTerms, the customerId it applies to, and responseCode,
 * message and errorDetail; it has getters only, so its state comes from the constructor defaults
 * and from Gson.
 */
package com.norlevio.enlightmobile.networking.models.users.responses.request;

import com.google.gson.annotations.SerializedName;

public final class HausaConsentResponseModel {
    @SerializedName("agreeToTerms")
    private boolean agreeToTerms;

    @SerializedName("customerId")
    private int customerId;

    @SerializedName("errorDetail")
    private final String errorDetail;

    @SerializedName("message")
    private final String message;

    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Only the two strings get defaults here; agreeToTerms reads false and the two ints read 0
     * when their keys are absent.
     */
    public HausaConsentResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final boolean getAgreeToTerms() {
        return this.agreeToTerms;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }
}
