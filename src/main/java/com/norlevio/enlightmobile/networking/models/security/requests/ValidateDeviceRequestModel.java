/*
 * Pairs a validation code with a device id for serialization to JSON under validationCode and
 * deviceId. Both values go through NullChecks in the constructor and in the setters.
 */
package com.norlevio.enlightmobile.networking.models.security.requests;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class ValidateDeviceRequestModel {
    @SerializedName("validationCode")
    private String validationCode;
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Both arguments are checked before either field is assigned.
     */
    public ValidateDeviceRequestModel(String validationCode, String deviceId) {
        super();
        NullChecks.checkParameterNotNull(validationCode, "validationCode");
        NullChecks.checkParameterNotNull(deviceId, "deviceId");
        this.validationCode = validationCode;
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getValidationCode() {
        return validationCode;
    }

    public final void setDeviceId(String deviceId) {
        NullChecks.checkParameterNotNull(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    /**
     * Like setDeviceId, this setter passes the label "<set-?>" to NullChecks instead of the field
     * name.
     */
    public final void setValidationCode(String validationCode) {
        NullChecks.checkParameterNotNull(validationCode, "<set-?>");
        this.validationCode = validationCode;
    }
}
