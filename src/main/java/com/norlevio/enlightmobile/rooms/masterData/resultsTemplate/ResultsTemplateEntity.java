package com.norlevio.enlightmobile.rooms.masterData.resultsTemplate;

import app.common.Checks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "resultsTemplateTbl")
public final class ResultsTemplateEntity {
    /**
     * With autoGenerate, an id of 0 at insert time is replaced by a Room-assigned value, and rows
     * read back carry that value.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;

    public final String displayName;

    public final String attribute;

    public final String traitId;

    public final int sortBy;

    public final int defaultSortOrder;

    public final int results;

    public final String profile;

    public final String indexes;

    public final String production;

    public final String fertility;

    public final String wellness;

    public final String calving;

    public final String type;

    public final String geneticConditions;

    public final String milkProteins;

    public final String parentage;

    public final String breedFilter;

    /**
     * Argument order matches field declaration order with id first, which keeps this long
     * positional list aligned with the assignments below.
     */
    public ResultsTemplateEntity(int id, String displayName, String attribute, String traitId, int sortBy, int defaultSortOrder, int results, String profile, String indexes, String production, String fertility, String wellness, String calving, String type, String geneticConditions, String milkProteins, String parentage, String breedFilter) {
        // All fourteen string checks run before the first assignment, so if one of them throws, no
        // field has been set yet.
        Checks.checkParameterNotNull(displayName, "displayName");
        Checks.checkParameterNotNull(attribute, "attribute");
        Checks.checkParameterNotNull(traitId, "traitId");
        Checks.checkParameterNotNull(profile, "profile");
        Checks.checkParameterNotNull(indexes, "indexes");
        Checks.checkParameterNotNull(production, "production");
        Checks.checkParameterNotNull(fertility, "fertility");
        Checks.checkParameterNotNull(wellness, "wellness");
        Checks.checkParameterNotNull(calving, "calving");
        Checks.checkParameterNotNull(type, "type");
        Checks.checkParameterNotNull(geneticConditions, "geneticConditions");
        Checks.checkParameterNotNull(milkProteins, "milkProteins");
        Checks.checkParameterNotNull(parentage, "parentage");
        Checks.checkParameterNotNull(breedFilter, "breedFilter");

        this.id = id;
        this.displayName = displayName;
        this.attribute = attribute;
        this.traitId = traitId;
        this.sortBy = sortBy;
        this.defaultSortOrder = defaultSortOrder;
        this.results = results;
        this.profile = profile;
        this.indexes = indexes;
        this.production = production;
        this.fertility = fertility;
        this.wellness = wellness;
        this.calving = calving;
        this.type = type;
        this.geneticConditions = geneticConditions;
        this.milkProteins = milkProteins;
        this.parentage = parentage;
        this.breedFilter = breedFilter;
    }

    // Bit 0x20000 of mask selects an empty breedFilter instead of the given one.
    public ResultsTemplateEntity(String displayName, String attribute, String traitId, int sortBy, int defaultSortOrder, int results, String profile, String indexes, String production, String fertility, String wellness, String calving, String type, String geneticConditions, String milkProteins, String parentage, String breedFilter,  int mask) {
        // Only bit 17 is tested and any other mask bits are ignored: mask 0 keeps breedFilter,
        // while 0x20000 and 0x20001 both pass "" instead. Because the substitution happens before
        // the delegate's checks, the breedFilter argument itself is not checked when the bit is
        // set. id is fixed at 0 so that Room assigns the key on insert.
        this(0, displayName, attribute, traitId, sortBy, defaultSortOrder, results, profile, indexes, production, fertility, wellness, calving, type, geneticConditions, milkProteins, parentage, (mask & 131072) != 0 ? "" : breedFilter);
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each field as result * 31 + value, with strings contributing
        // their hashCode and ints added directly, and int overflow wrapping. Every string field is
        // dereferenced here, so a null one would throw NullPointerException.
        int result = this.id;
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.attribute.hashCode();
        result = result * 31 + this.traitId.hashCode();
        // The int settings enter unchanged. For example, raising sortBy by 1 with everything else
        // equal raises the final hash by 31 to the 13th power (mod 2^32), since thirteen more fold
        // steps follow.
        result = result * 31 + this.sortBy;
        result = result * 31 + this.defaultSortOrder;
        result = result * 31 + this.results;
        result = result * 31 + this.profile.hashCode();
        result = result * 31 + this.indexes.hashCode();
        result = result * 31 + this.production.hashCode();
        result = result * 31 + this.fertility.hashCode();
        result = result * 31 + this.wellness.hashCode();
        result = result * 31 + this.calving.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.geneticConditions.hashCode();
        result = result * 31 + this.milkProteins.hashCode();
        result = result * 31 + this.parentage.hashCode();
        result = result * 31 + this.breedFilter.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order, matching the order used by equals and
        // hashCode.
        return "ResultsTemplateEntity(id=" + this.id + ", displayName=" + this.displayName + ", attribute=" + this.attribute + ", traitId=" + this.traitId + ", sortBy=" + this.sortBy + ", defaultSortOrder=" + this.defaultSortOrder + ", results=" + this.results + ", profile=" + this.profile + ", indexes=" + this.indexes + ", production=" + this.production + ", fertility=" + this.fertility + ", wellness=" + this.wellness + ", calving=" + this.calving + ", type=" + this.type + ", geneticConditions=" + this.geneticConditions + ", milkProteins=" + this.milkProteins + ", parentage=" + this.parentage + ", breedFilter=" + this.breedFilter + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultsTemplateEntity)) {
            return false;
        } else {
            ResultsTemplateEntity that = (ResultsTemplateEntity) other;
            // id is compared first as a cheap int check, then each field in declaration order,
            // returning false at the first mismatch. Two templates differing only in id, such as
            // an unsaved copy with id 0 and its stored row, are therefore unequal.
            if (this.id != that.id) {
                return false;
            } else if (!Checks.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if (!Checks.areEqual(this.attribute, that.attribute)) {
                return false;
            } else if (!Checks.areEqual(this.traitId, that.traitId)) {
                return false;
            } else if (this.sortBy != that.sortBy) {
                return false;
            } else if (this.defaultSortOrder != that.defaultSortOrder) {
                return false;
            } else if (this.results != that.results) {
                return false;
            } else if (!Checks.areEqual(this.profile, that.profile)) {
                return false;
            } else if (!Checks.areEqual(this.indexes, that.indexes)) {
                return false;
            } else if (!Checks.areEqual(this.production, that.production)) {
                return false;
            } else if (!Checks.areEqual(this.fertility, that.fertility)) {
                return false;
            } else if (!Checks.areEqual(this.wellness, that.wellness)) {
                return false;
            } else if (!Checks.areEqual(this.calving, that.calving)) {
                return false;
            } else if (!Checks.areEqual(this.type, that.type)) {
                return false;
            } else if (!Checks.areEqual(this.geneticConditions, that.geneticConditions)) {
                return false;
            } else if (!Checks.areEqual(this.milkProteins, that.milkProteins)) {
                return false;
            } else if (!Checks.areEqual(this.parentage, that.parentage)) {
                return false;
            } else {
                return Checks.areEqual(this.breedFilter, that.breedFilter);
            }
        }
    }
}
