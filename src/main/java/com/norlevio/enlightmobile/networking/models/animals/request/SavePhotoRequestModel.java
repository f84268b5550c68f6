/*
 * Gson request body made of three strings, each sent under the JSON key in its annotation: the
 * animal id, the file name and the photoBase64Encoded text. The constructor sets all three, and
 * the setters can change any of them before serialization.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

public final class SavePhotoRequestModel {
    @SerializedName("animalId")
    private String animalId;
    @SerializedName("fileName")
    private String fileName;
    /**
     * The whole payload sits in a single String, so the JSON body grows with it. Nothing in this
     * class checks its size or format.
     */
    @SerializedName("photoBase64Encoded")
    private String photoBase64Encoded;

    /**
     * All three values are stored without validation. Nulls are accepted, and Gson's default
     * serializer omits them from the output.
     */
    public SavePhotoRequestModel(final String animalId, final String fileName, final String photoBase64Encoded) {
        this.animalId = animalId;
        this.fileName = fileName;
        this.photoBase64Encoded = photoBase64Encoded;
    }

    public final String getAnimalId() {
        return animalId;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getPhotoBase64Encoded() {
        return photoBase64Encoded;
    }

    public final void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setPhotoBase64Encoded(String photoBase64Encoded) {
        this.photoBase64Encoded = photoBase64Encoded;
    }
}
