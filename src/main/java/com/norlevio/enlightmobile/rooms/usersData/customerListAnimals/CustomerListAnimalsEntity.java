/*
 * Holds one animal row of table customerListAnimalsTbl: 36 columns in all, 30 of them strings that
 * must not be null and six of them ints. The single constructor checks every string before
 * assigning any field. equals, hashCode and toString then treat the columns in the same declared
 * order, so a column added to the class needs adding to all four places. Because primaryId takes
 * part in equals and hashCode, two objects with different primaryId values are never equal, even
 * when all animal data match.
 */
package com.norlevio.enlightmobile.rooms.usersData.customerListAnimals;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room maps this class to the table customerListAnimalsTbl. Every String column is checked for
 * null. The six int columns (primaryId, sampleTypeId, evreVioId, sireYob, damYob, deviceAnimalId)
 * can hold any value, including 0.
 */
@Entity(tableName = "customerListAnimalsTbl")
public final class CustomerListAnimalsEntity {

    /**
     * With autoGenerate set, Room treats a primaryId of 0 on insert as unset and assigns an id
     * itself. Any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public final int primaryId;
    /**
     * Links the animal to a list by its name text rather than by a numeric id. equals compares it
     * second, right after primaryId.
     */
    public final String listName;
    public final String animalId;
    public final String onFarmId;
    public final String officialTag;
    public final String sampleBarCode;
    public final String breedId;
    public final String speciesId;
    /**
     * Kept as an int while speciesId and breedId are strings, so equals compares it with != and
     * hashCode adds it directly instead of calling hashCode.
     */
    public final int sampleTypeId;
    public final String sex;
    public final int evreVioId;
    public final String nationalHerdId;
    public final String dob;
    public final String officialSireId;
    public final String officialDamId;
    public final String earTag;
    public final String animalTag;
    public final String breedRegNumber;
    public final String breedAssociationId;
    public final String animalName;
    public final String sireRegNumber;
    public final String sireAssociationId;
    public final String damRegNumber;
    public final String damAssociationId;
    public final String sireId;
    public final String sireNaab;
    public final String damId;
    public final String breedRegistrationNumber;
    public final int sireYob;
    public final int damYob;
    public final String series;
    public final String rgd;
    public final String rgn;
    public final String primaryPriorityProgramId;
    public final String secondaryPriorityProgramId;
    /**
     * Unlike primaryId, this int carries no key annotation, so nothing in this class generates or
     * checks its value. It is the last column in equals, hashCode and toString.
     */
    public final int deviceAnimalId;

    /**
     * Takes all 36 columns positionally. Arguments of the same type, such as the many String ids
     * or the sireYob and damYob ints, can be swapped without any compile error, so keep the
     * argument order aligned with the field order when calling or editing.
     */
    public CustomerListAnimalsEntity(int primaryId, String listName, String animalId, String onFarmId, String officialTag, String sampleBarCode, String breedId, String speciesId, int sampleTypeId, String sex, int evreVioId, String nationalHerdId, String dob, String officialSireId, String officialDamId, String earTag, String animalTag, String breedRegNumber, String breedAssociationId, String animalName, String sireRegNumber, String sireAssociationId, String damRegNumber, String damAssociationId, String sireId, String sireNaab, String damId, String breedRegistrationNumber, int sireYob, int damYob, String series, String rgd, String rgn, String primaryPriorityProgramId, String secondaryPriorityProgramId, int deviceAnimalId) {
        // All 30 null checks run before the first assignment, in parameter order. A null anywhere
        // throws, naming that parameter, and the object is never returned.
        Intrinsics.checkNotNullParameter(listName, "listName");
        // The names given to these checks follow toString's labels (animalID, onFarmID, sireID,
        // sireNAAB, damID) rather than the field spelling, so an error message and a logged
        // toString use the same names.
        Intrinsics.checkNotNullParameter(animalId, "animalID");
        Intrinsics.checkNotNullParameter(onFarmId, "onFarmID");
        Intrinsics.checkNotNullParameter(officialTag, "officialTag");
        Intrinsics.checkNotNullParameter(sampleBarCode, "sampleBarCode");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(nationalHerdId, "nationalHerdId");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(officialSireId, "officialSireId");
        Intrinsics.checkNotNullParameter(officialDamId, "officialDamId");
        Intrinsics.checkNotNullParameter(earTag, "earTag");
        Intrinsics.checkNotNullParameter(animalTag, "animalTag");
        Intrinsics.checkNotNullParameter(breedRegNumber, "breedRegNumber");
        Intrinsics.checkNotNullParameter(breedAssociationId, "breedAssociationId");
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        Intrinsics.checkNotNullParameter(sireRegNumber, "sireRegNumber");
        Intrinsics.checkNotNullParameter(sireAssociationId, "sireAssociationId");
        Intrinsics.checkNotNullParameter(damRegNumber, "damRegNumber");
        Intrinsics.checkNotNullParameter(damAssociationId, "damAssociationId");
        Intrinsics.checkNotNullParameter(sireId, "sireID");
        Intrinsics.checkNotNullParameter(sireNaab, "sireNAAB");
        Intrinsics.checkNotNullParameter(damId, "damID");
        Intrinsics.checkNotNullParameter(breedRegistrationNumber, "breedRegistrationNumber");
        Intrinsics.checkNotNullParameter(series, "series");
        Intrinsics.checkNotNullParameter(rgd, "rgd");
        Intrinsics.checkNotNullParameter(rgn, "rgn");
        Intrinsics.checkNotNullParameter(primaryPriorityProgramId, "primaryPriorityProgramId");
        Intrinsics.checkNotNullParameter(secondaryPriorityProgramId, "secondaryPriorityProgramId");
        // Fields are assigned one per parameter in declaration order, with no conversion, trimming
        // or defaulting.
        this.primaryId = primaryId;
        this.listName = listName;
        this.animalId = animalId;
        this.onFarmId = onFarmId;
        this.officialTag = officialTag;
        this.sampleBarCode = sampleBarCode;
        this.breedId = breedId;
        this.speciesId = speciesId;
        this.sampleTypeId = sampleTypeId;
        this.sex = sex;
        this.evreVioId = evreVioId;
        this.nationalHerdId = nationalHerdId;
        this.dob = dob;
        this.officialSireId = officialSireId;
        this.officialDamId = officialDamId;
        this.earTag = earTag;
        this.animalTag = animalTag;
        this.breedRegNumber = breedRegNumber;
        this.breedAssociationId = breedAssociationId;
        this.animalName = animalName;
        this.sireRegNumber = sireRegNumber;
        this.sireAssociationId = sireAssociationId;
        this.damRegNumber = damRegNumber;
        this.damAssociationId = damAssociationId;
        this.sireId = sireId;
        this.sireNaab = sireNaab;
        this.damId = damId;
        this.breedRegistrationNumber = breedRegistrationNumber;
        this.sireYob = sireYob;
        this.damYob = damYob;
        this.series = series;
        this.rgd = rgd;
        this.rgn = rgn;
        this.primaryPriorityProgramId = primaryPriorityProgramId;
        this.secondaryPriorityProgramId = secondaryPriorityProgramId;
        this.deviceAnimalId = deviceAnimalId;
    }

    /**
     * Checks identity, then type, then each of the 36 columns in declaration order, returning
     * false at the first difference. Ints use != and strings use Intrinsics.areEqual, which
     * compares by equals and would also match two nulls.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CustomerListAnimalsEntity)) {
            return false;
        } else {
            CustomerListAnimalsEntity other = (CustomerListAnimalsEntity) object;
            // primaryId is compared first, so two objects describing the same animal but holding
            // different generated ids are never equal.
            if (this.primaryId != other.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.listName, other.listName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.animalId, other.animalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onFarmId, other.onFarmId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officialTag, other.officialTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sampleBarCode, other.sampleBarCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedId, other.breedId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speciesId, other.speciesId)) {
                return false;
            } else if (this.sampleTypeId != other.sampleTypeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.sex, other.sex)) {
                return false;
            } else if (this.evreVioId != other.evreVioId) {
                return false;
            } else if (!Intrinsics.areEqual(this.nationalHerdId, other.nationalHerdId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dob, other.dob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officialSireId, other.officialSireId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officialDamId, other.officialDamId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.earTag, other.earTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.animalTag, other.animalTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedRegNumber, other.breedRegNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedAssociationId, other.breedAssociationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.animalName, other.animalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sireRegNumber, other.sireRegNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sireAssociationId, other.sireAssociationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.damRegNumber, other.damRegNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.damAssociationId, other.damAssociationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sireId, other.sireId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sireNaab, other.sireNaab)) {
                return false;
            } else if (!Intrinsics.areEqual(this.damId, other.damId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedRegistrationNumber, other.breedRegistrationNumber)) {
                return false;
            } else if (this.sireYob != other.sireYob) {
                return false;
            } else if (this.damYob != other.damYob) {
                return false;
            } else if (!Intrinsics.areEqual(this.series, other.series)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rgd, other.rgd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rgn, other.rgn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryPriorityProgramId, other.primaryPriorityProgramId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryPriorityProgramId, other.secondaryPriorityProgramId)) {
                return false;
            } else {
                // deviceAnimalId is the last column, so when every earlier check passes, its
                // equality decides the result.
                return this.deviceAnimalId == other.deviceAnimalId;
            }
        }
    }

    /**
     * Folds all 36 columns with multiplier 31 in the same order as equals, so objects that are
     * equal get the same hash. Strings call hashCode directly and rely on the constructor's null
     * checks; int overflow wraps silently.
     */
    public int hashCode() {
        // primaryId starts the fold and ends up multiplied by 31 thirty-five times. For example,
        // primaryId 1 and listName hashing to 2 give (1*31 + 2)*31 = 1023 after the next step.
        int result = this.primaryId;
        result = (result * 31 + this.listName.hashCode()) * 31;
        result = (result + this.animalId.hashCode()) * 31;
        result = (result + this.onFarmId.hashCode()) * 31;
        result = (result + this.officialTag.hashCode()) * 31;
        result = (result + this.sampleBarCode.hashCode()) * 31;
        result = (result + this.breedId.hashCode()) * 31;
        result = (result + this.speciesId.hashCode()) * 31;
        // Int columns are added directly instead of through a hash call. A sampleTypeId of 4 adds
        // 4*31 = 124 on top of result*31 at this step.
        result = (result + this.sampleTypeId) * 31;
        result = (result + this.sex.hashCode()) * 31;
        result = (result + this.evreVioId) * 31;
        result = (result + this.nationalHerdId.hashCode()) * 31;
        result = (result + this.dob.hashCode()) * 31;
        result = (result + this.officialSireId.hashCode()) * 31;
        result = (result + this.officialDamId.hashCode()) * 31;
        result = (result + this.earTag.hashCode()) * 31;
        result = (result + this.animalTag.hashCode()) * 31;
        result = (result + this.breedRegNumber.hashCode()) * 31;
        result = (result + this.breedAssociationId.hashCode()) * 31;
        result = (result + this.animalName.hashCode()) * 31;
        result = (result + this.sireRegNumber.hashCode()) * 31;
        result = (result + this.sireAssociationId.hashCode()) * 31;
        result = (result + this.damRegNumber.hashCode()) * 31;
        result = (result + this.damAssociationId.hashCode()) * 31;
        result = (result + this.sireId.hashCode()) * 31;
        result = (result + this.sireNaab.hashCode()) * 31;
        result = (result + this.damId.hashCode()) * 31;
        result = (result + this.breedRegistrationNumber.hashCode()) * 31;
        // sireYob and damYob are folded in as raw ints, so their order matters. At this point
        // sireYob 1 and damYob 2 contribute 1*961 + 2*31 = 1023, while the swapped values
        // contribute 2*961 + 1*31 = 1953.
        result = (result + this.sireYob) * 31;
        result = (result + this.damYob) * 31;
        result = (result + this.series.hashCode()) * 31;
        result = (result + this.rgd.hashCode()) * 31;
        result = (result + this.rgn.hashCode()) * 31;
        result = (result + this.primaryPriorityProgramId.hashCode()) * 31;
        result = (result + this.secondaryPriorityProgramId.hashCode()) * 31;
        // deviceAnimalId is added without a final multiply, so when all else matches, ids that
        // differ by 1 give hashes that differ by 1.
        return result + this.deviceAnimalId;
    }

    /**
     * Builds one text of every column in declaration order, each written as label=value and
     * separated by a comma and a space. Most labels equal the field names. animalID, onFarmID,
     * sireID, sireNAAB, damID, sireYOB and damYOB use different capitalisation, and the first five
     * match the constructor's null-check names, so search logs by those spellings.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomerListAnimalsEntity(primaryId=").append(this.primaryId);
        StringBuilder builder = sb.append(", listName=").append(this.listName);
        builder = builder.append(", animalID=").append(this.animalId);
        builder = builder.append(", onFarmID=").append(this.onFarmId);
        builder = builder.append(", officialTag=").append(this.officialTag);
        builder = builder.append(", sampleBarCode=").append(this.sampleBarCode);
        builder = builder.append(", breedId=").append(this.breedId);
        builder = builder.append(", speciesId=").append(this.speciesId);
        builder = builder.append(", sampleTypeId=").append(this.sampleTypeId);
        builder = builder.append(", sex=").append(this.sex);
        builder = builder.append(", evreVioId=").append(this.evreVioId);
        builder = builder.append(", nationalHerdId=").append(this.nationalHerdId);
        builder = builder.append(", dob=").append(this.dob);
        builder = builder.append(", officialSireId=").append(this.officialSireId);
        builder = builder.append(", officialDamId=").append(this.officialDamId);
        builder = builder.append(", earTag=").append(this.earTag);
        builder = builder.append(", animalTag=").append(this.animalTag);
        builder = builder.append(", breedRegNumber=").append(this.breedRegNumber);
        builder = builder.append(", breedAssociationId=").append(this.breedAssociationId);
        builder = builder.append(", animalName=").append(this.animalName);
        builder = builder.append(", sireRegNumber=").append(this.sireRegNumber);
        builder = builder.append(", sireAssociationId=").append(this.sireAssociationId);
        builder = builder.append(", damRegNumber=").append(this.damRegNumber);
        builder = builder.append(", damAssociationId=").append(this.damAssociationId);
        builder = builder.append(", sireID=").append(this.sireId);
        builder = builder.append(", sireNAAB=").append(this.sireNaab);
        builder = builder.append(", damID=").append(this.damId);
        builder = builder.append(", breedRegistrationNumber=").append(this.breedRegistrationNumber);
        // sireYob and damYob are ints, so they print as plain decimal numbers with no padding or
        // formatting.
        builder = builder.append(", sireYOB=").append(this.sireYob);
        builder = builder.append(", damYOB=").append(this.damYob);
        builder = builder.append(", series=").append(this.series);
        builder = builder.append(", rgd=").append(this.rgd);
        builder = builder.append(", rgn=").append(this.rgn);
        builder = builder.append(", primaryPriorityProgramId=").append(this.primaryPriorityProgramId);
        builder = builder.append(", secondaryPriorityProgramId=").append(this.secondaryPriorityProgramId);
        builder = builder.append(", deviceAnimalId=").append(this.deviceAnimalId);
        builder = builder.append(')');
        return builder.toString();
    }

}
