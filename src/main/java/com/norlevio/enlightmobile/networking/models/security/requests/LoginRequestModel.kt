/*
 * Body of a login request; Gson writes each property under the key in its SerializedName
 * annotation, so renaming a property leaves the JSON keys unchanged.
 */
package com.norlevio.enlightmobile.networking.models.security.requests

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null and decryptionRequired to false, so callers must supply only
 * appId, email, deviceId and language.
 */
class LoginRequestModel(
    @SerializedName("appId")
    var appId: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("pushToken")
    var pushToken: String? = null,
    @SerializedName("language")
    var language: String,
    @SerializedName("decryptionRequired")
    var decryptionRequired: Boolean = false,
    @SerializedName("passwordEncrypted")
    var passwordEncrypted: List<Int>? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("uidSignature")
    var uidSignature: String? = null,
    @SerializedName("signatureTimestamp")
    var signatureTimestamp: String? = null,
) {

}
