/*
 * Gson-mapped result of a settings call, reporting a setting name, its type, its old and new
 * values, and the responseCode, message and errorDetail.
 */
package com.norlevio.enlightmobile.networking.models.users.responses;

import com.google.gson.annotations.SerializedName;

public final class SettingsResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;

    @SerializedName("message")
    private final String message;

    @SerializedName("newValue")
    private final String newValue;

    @SerializedName("oldValue")
    private final String oldValue;

    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("setting")
    private final String setting;

    @SerializedName("type")
    private final String type;

    /**
     * Every string field is final and starts empty here; Gson replaces a value only when its key
     * is in the JSON, and a JSON null still yields null.
     */
    public SettingsResponseModel() {
        this.setting = "";
        this.type = "";
        this.oldValue = "";
        this.newValue = "";
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNewValue() {
        return this.newValue;
    }

    public final String getOldValue() {
        return this.oldValue;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final String getSetting() {
        return this.setting;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * responseCode is the one non-final field and the only one with a setter; it reads 0 when the
     * JSON omits it.
     */
    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
