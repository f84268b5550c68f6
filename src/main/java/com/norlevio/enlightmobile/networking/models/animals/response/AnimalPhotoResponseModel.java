/*
 * Gson response object carrying a photoBase64Encoded string with responseCode, message and
 * errorDetail. When their keys are absent, the strings default to "" from the constructor, the
 * code reads 0 and the photo string stays null.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

public final class AnimalPhotoResponseModel {
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;
    @SerializedName("photoBase64Encoded")
    private String photoBase64Encoded;
    @SerializedName("responseCode")
    private int responseCode;

    /**
     * The finals are assigned here rather than through inline constant initializers. Constant
     * initializers would make them compile-time constants, and the getters would then keep
     * returning "" even after Gson writes the fields.
     */
    public AnimalPhotoResponseModel() {
        errorDetail = "";
        message = "";
    }

    public final String getErrorDetail() {
        return errorDetail;
    }

    public final String getMessage() {
        return message;
    }

    public final String getPhotoBase64Encoded() {
        return photoBase64Encoded;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final void setPhotoBase64Encoded(String photoBase64Encoded) {
        this.photoBase64Encoded = photoBase64Encoded;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
