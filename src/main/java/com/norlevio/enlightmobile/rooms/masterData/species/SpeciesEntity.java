/*
 * Holds a species row for Room: a string id, a display name and an isDefault flag, with no
 * generated key. The constructor checks both strings through Checks.checkParameterNotNull. equals
 * and hashCode cover the same three fields in the same order, so equal objects always hash alike.
 */
package com.norlevio.enlightmobile.rooms.masterData.species;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "speciesTbl")
public final class SpeciesEntity {

    public final String speciesId;
    public final String speciesName;
    public final boolean isDefault;

    @Override
    public String toString() {
        return "SpeciesEntity(SpeciesId=" + this.speciesId + ", SpeciesName=" + this.speciesName + ", isDefault=" + this.isDefault + ")";
    }

    public SpeciesEntity(String speciesId, String speciesName, boolean isDefault) {
        Checks.checkParameterNotNull(speciesId, "SpeciesId");
        Checks.checkParameterNotNull(speciesName, "SpeciesName");

        this.speciesId = speciesId;
        this.speciesName = speciesName;
        this.isDefault = isDefault;
    }

    @Override
    public int hashCode() {
        // The hash starts from speciesId's hash rather than from an int key. isDefault adds 1 or 0
        // last, so rows differing only in that flag hash exactly 1 apart.
        int result = this.speciesId.hashCode();
        result = result * 31 + this.speciesName.hashCode();
        result = result * 31 + (this.isDefault ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpeciesEntity)) {
            return false;
        } else {
            SpeciesEntity that = (SpeciesEntity)other;
            if (!Checks.areEqual(this.speciesId, that.speciesId)) {
                return false;
            } else if (!Checks.areEqual(this.speciesName, that.speciesName)) {
                return false;
            } else {
                return this.isDefault == that.isDefault;
            }
        }
    }
}
