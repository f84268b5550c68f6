/*
 * Gson request body that writes an animal id and a notes string under the JSON keys "animalId" and
 * "notes". The constructor fills both fields, and the setters can replace either one before the
 * body is serialized.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

public final class SaveNotesRequestModel {
    @SerializedName("animalId")
    private String animalId;
    @SerializedName("notes")
    private String notes;

    /**
     * Null arguments are stored as given. By default Gson leaves null fields out of the JSON it
     * writes.
     */
    public SaveNotesRequestModel(final String animalId, final String notes) {
        this.animalId = animalId;
        this.notes = notes;
    }

    public final String getAnimalId() {
        return animalId;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }
}
