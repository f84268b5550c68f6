/*
 * Room entity for resultLogTbl recording one actionPerformed string against a customer, a group
 * and an animal, with an integer key. A full constructor takes the key explicitly, and a shorter
 * one fixes it at 0 for records that have not been saved yet. Equality and hashing use all five
 * fields.
 */
package com.norlevio.enlightmobile.rooms.results.log;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "resultLogTbl")
public final class ResultLogEntity {
    public final int primaryId;
    public final String customerId;
    public final String groupId;
    public final String animalId;
    public final String actionPerformed;

    /**
     * All four strings must be non-null; a null throws before any assignment.
     */
    public ResultLogEntity(int primaryId, String customerId, String groupId, String animalId, String actionPerformed) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(actionPerformed, "actionPerformed");

        this.primaryId = primaryId;
        this.customerId = customerId;
        this.groupId = groupId;
        this.animalId = animalId;
        this.actionPerformed = actionPerformed;
    }

    @Override
    public final String toString() {
        return "ResultLogEntity(primaryId=" + this.primaryId + ", customerId=" + this.customerId + ", groupId=" + this.groupId + ", animalId=" + this.animalId + ", actionPerformed=" + this.actionPerformed + ')';
    }

    /**
     * Delegating with 0 gives a fresh record with key 0, the same value the full constructor would
     * get if a caller passed 0. Non-null checking still happens in the delegated constructor.
     */
    public ResultLogEntity(String customerId, String groupId, String animalId, String actionPerformed) {
        this(0, customerId, groupId, animalId, actionPerformed);
    }

    @Override
    public final int hashCode() {
        // Seeded with primaryId, so a record read back with an assigned key hashes differently
        // from the 0-keyed instance it was built from.
        int result = this.primaryId;
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.groupId.hashCode();
        result = result * 31 + this.animalId.hashCode();
        result = result * 31 + this.actionPerformed.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultLogEntity)) {
            return false;
        } else {
            ResultLogEntity entity = (ResultLogEntity)other;
            // A comparison between a saved record and an otherwise identical unsaved one returns
            // false at this first check.
            if (this.primaryId != entity.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupId, entity.groupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.animalId, entity.animalId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionPerformed, entity.actionPerformed);
            }
        }
    }
}
