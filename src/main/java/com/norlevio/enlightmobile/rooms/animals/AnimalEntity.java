/*
 * Holds one animal record as a Room row in the animalsMasterTbl table, with identifiers,
 * parentage, breed and owner fields. The short constructor fills in defaults for the key, sequence
 * number, barcode and sync status, then delegates to the full constructor, which rejects any null
 * string before storing anything. All fields are final except barcode and syncStatus, which can
 * change after construction. There is no equals or hashCode override, so two instances holding the
 * same values compare by identity.
 */
package com.norlevio.enlightmobile.rooms.animals;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;

@Entity(tableName = "animalsMasterTbl")
public final class AnimalEntity {

    /**
     * Delegates with 0 for primaryKey, sequenceNumber and syncStatus and an empty barcode. The
     * caller supplies the other fifteen values, in the full constructor's order with those four
     * removed.
     */
    public AnimalEntity(String customerId, String onFarmID, String officialID, String earTag, String sex, String speciesId, String breedId, String animalName, String dob, String sireID, String damID, String evreVio, String userId, String breedRegistrationNumber, boolean isActive) {
        this(0, customerId, onFarmID, officialID, earTag, sex, 0, speciesId, breedId, animalName, dob, sireID, damID, evreVio, userId, breedRegistrationNumber, isActive, "", 0);
    }

    public final int primaryKey;
    public final String customerId;
    public final String onFarmId;
    public final String officialId;
    public final String earTag;
    public final String sex;
    public final int sequenceNumber;
    public final String speciesId;
    public final String breedId;
    public final String animalName;
    public final String dateOfBirth;
    public final String sireId;
    public final String damId;
    public final String evreVio;
    public final String userId;
    public final String breedRegistrationNumber;
    public final boolean isActive;
    /**
     * Not final, so code holding an instance can reassign barcode and syncStatus; the full
     * constructor still requires a non-null barcode.
     */
    public String barcode;
    public int syncStatus;

    public AnimalEntity(int primaryKey, String customerId, String onFarmID, String officialID, String earTag, String sex, int sequenceNumber, String speciesId, String breedId, String animalName, String dob, String sireID, String damID, String evreVio, String userId, String breedRegistrationNumber, boolean isActive, String barcode, int syncStatus) {
        // Every string parameter is checked before any field is assigned, so a null such as sireID
        // throws an exception naming that parameter and no instance is returned.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(onFarmID, "onFarmID");
        Intrinsics.checkNotNullParameter(officialID, "officialID");
        Intrinsics.checkNotNullParameter(earTag, "earTag");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(sireID, "sireID");
        Intrinsics.checkNotNullParameter(damID, "damID");
        Intrinsics.checkNotNullParameter(evreVio, "evreVio");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(breedRegistrationNumber, "breedRegistrationNumber");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        this.primaryKey = primaryKey;
        this.customerId = customerId;
        this.onFarmId = onFarmID;
        this.officialId = officialID;
        this.earTag = earTag;
        this.sex = sex;
        this.sequenceNumber = sequenceNumber;
        this.speciesId = speciesId;
        this.breedId = breedId;
        this.animalName = animalName;
        // The parameter dob is stored as dateOfBirth, and the parameters ending in ID go into
        // fields ending in Id.
        this.dateOfBirth = dob;
        this.sireId = sireID;
        this.damId = damID;
        this.evreVio = evreVio;
        this.userId = userId;
        this.breedRegistrationNumber = breedRegistrationNumber;
        this.isActive = isActive;
        this.barcode = barcode;
        this.syncStatus = syncStatus;
    }
}
