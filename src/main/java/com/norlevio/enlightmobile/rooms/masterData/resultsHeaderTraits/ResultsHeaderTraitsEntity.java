package com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits;

import app.common.Checks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "resultsHeaderTraitsTbl")
public final class ResultsHeaderTraitsEntity {

    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String header;
    public final String name;
    public final String trait;
    public final int isHidden;

    /**
     * Arguments run header, name, id, isHidden, trait, which is not the field order, so the two
     * ints and the trailing string are easy to swap at call sites.
     */
    public ResultsHeaderTraitsEntity(String header, String name, int id, int isHidden, String trait) {
        Checks.checkParameterNotNull(header, "header");
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(trait, "trait");

        this.id = id;
        this.header = header;
        this.name = name;
        this.trait = trait;
        this.isHidden = isHidden;
    }

    public ResultsHeaderTraitsEntity(String header, String name, String trait) {
        // Passing id 0 lets Room assign the key on insert; until then this object has id 0 and is
        // unequal to the row read back.
        this(header, name, 0, 0, trait);
    }

    @Override
    public int hashCode() {
        // Each step computes result * 31 + the next field, and int overflow simply wraps; a field
        // added to equals must be added here too.
        int result = this.id;
        result = result * 31 + this.header.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.trait.hashCode();
        result = result * 31 + this.isHidden;
        return result;
    }

    @Override
    public String toString() {
        return "ResultsHeaderTraitsEntity(id=" + this.id + ", header=" + this.header + ", name=" + this.name + ", trait=" + this.trait + ", isHidden=" + this.isHidden + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultsHeaderTraitsEntity)) {
            return false;
        } else {
            ResultsHeaderTraitsEntity that = (ResultsHeaderTraitsEntity)other;
            if (this.id != that.id) {
                return false;
            } else if (!Checks.areEqual(this.header, that.header)) {
                return false;
            } else if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else if (!Checks.areEqual(this.trait, that.trait)) {
                return false;
            } else {
                return this.isHidden == that.isHidden;
            }
        }
    }
}
