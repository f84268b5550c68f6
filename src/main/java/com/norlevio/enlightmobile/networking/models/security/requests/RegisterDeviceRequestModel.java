/*
 * Carries the identity of a device, made of its id, name and descriptive info. It is serialized to
 * JSON under the keys deviceId, deviceName and deviceInfo. All three fields are Strings, and each
 * goes through NullChecks in the constructor and again in its setter. Unlike the response models,
 * this class sets no default values, so every field comes only from what the caller supplies.
 */
package com.norlevio.enlightmobile.networking.models.security.requests;

import app.common.NullChecks;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceRequestModel {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceInfo")
    private String deviceInfo;

    /**
     * All three arguments are checked before any assignment, so the fields are set only after the
     * last check.
     */
    public RegisterDeviceRequestModel(String deviceId, String deviceName, String deviceInfo) {
        super();
        NullChecks.checkParameterNotNull(deviceId, "deviceId");
        NullChecks.checkParameterNotNull(deviceName, "deviceName");
        NullChecks.checkParameterNotNull(deviceInfo, "deviceInfo");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceInfo = deviceInfo;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceInfo() {
        return deviceInfo;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    /**
     * The setters check with the label "<set-?>", while the constructor passes the parameter name.
     */
    public final void setDeviceId(String deviceId) {
        NullChecks.checkParameterNotNull(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setDeviceInfo(String deviceInfo) {
        NullChecks.checkParameterNotNull(deviceInfo, "<set-?>");
        this.deviceInfo = deviceInfo;
    }

    public final void setDeviceName(String deviceName) {
        NullChecks.checkParameterNotNull(deviceName, "<set-?>");
        this.deviceName = deviceName;
    }
}
