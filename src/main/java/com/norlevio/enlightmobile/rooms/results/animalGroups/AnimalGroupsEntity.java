/*
 * Holds one row of animalGroupsTbl as a value carrying a customerId, an animalId and a groupId.
 * equals, hashCode and toString all cover primaryId and the three String columns in the same
 * order, so equal instances always hash alike. The single constructor fixes primaryId at 0 and
 * null-checks every String before assignment.
 */
package com.norlevio.enlightmobile.rooms.results.animalGroups;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "animalGroupsTbl")
public final class AnimalGroupsEntity {
    /** Table - Animal Groups */

    public AnimalGroupsEntity(String customerId, String animalId, String groupId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // primaryId is always 0 for instances of this class, because no constructor accepts
        // another value.
        this.primaryId = 0;
        this.customerId = customerId;
        this.animalId = animalId;
        this.groupId = groupId;
    }

    public final int primaryId;

    public final String customerId;

    public final String animalId;

    public final String groupId;

    @Override
    public final int hashCode() {
        // CommonHelpers.hashTimes(value, acc, 31) folds value.hashCode() into acc and multiplies by 31
        int hash0 = primaryId * 31;
        int hash1 = CommonHelpers.hashTimes(customerId, hash0, 31);
        int hash2 = CommonHelpers.hashTimes(animalId, hash1, 31);
        // Worked example with primaryId 1 and customerId "a", animalId "b", groupId "c" (hash
        // codes 97, 98, 99): hash0 is 31, hash1 is 3968, hash2 is 126046, and the result is
        // 126145. With longer strings the int arithmetic wraps silently.
        return groupId.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringChar(new StringBuilder("AnimalGroupsEntity(primaryId=").append(primaryId).append(", customerId=")
                .append(customerId).append(", animalId=").append(animalId).append(", groupId="), groupId, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimalGroupsEntity)) {
            return false;
        }
        AnimalGroupsEntity entity = (AnimalGroupsEntity) o;
        int otherPrimaryId = entity.primaryId;
        if (primaryId != otherPrimaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, entity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(animalId, entity.animalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupId, entity.groupId)) {
            return false;
        }
        return true;
    }

}
