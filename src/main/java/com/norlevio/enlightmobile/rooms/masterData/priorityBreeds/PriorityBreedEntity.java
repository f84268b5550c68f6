/*
 * Models one row of the priorityBreedTbl Room table: an int key, an int type and two required
 * strings for the breed's id and name. The constructor takes the two ints first and the strings
 * last, unlike the field order. equals, hashCode and toString each use all four fields, with
 * equals comparing the key first and type last.
 */
package com.norlevio.enlightmobile.rooms.masterData.priorityBreeds;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(
        tableName = "priorityBreedTbl"
)
public final class PriorityBreedEntity {
    public final int priorityBreedKey;
    public final String priorityBreedId;
    public final String priorityBreedName;
    public final int type;

    /**
     * A null PriorityBreedId or PriorityBreedName raises an exception before any field is set.
     */
    public PriorityBreedEntity(int priorityBreedKey, int type, String PriorityBreedId, String PriorityBreedName) {
        Intrinsics.checkNotNullParameter(PriorityBreedId, "PriorityBreedId");
        Intrinsics.checkNotNullParameter(PriorityBreedName, "PriorityBreedName");
        this.priorityBreedKey = priorityBreedKey;
        this.priorityBreedId = PriorityBreedId;
        this.priorityBreedName = PriorityBreedName;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // For key 2 the seed is 62; id and name are then folded in by CommonHelpers.hashTimes with
        // factor 31, and type is added unscaled at the end.
        int result = this.priorityBreedKey * 31;
        result = CommonHelpers.hashTimes(this.priorityBreedId, result, 31);
        result = CommonHelpers.hashTimes(this.priorityBreedName, result, 31);
        return result + this.type;
    }

    @Override
    public final String toString() {
        // type and the closing ')' are handed to CommonHelpers.appendIntChar together with the
        // builder holding the earlier text.
        return CommonHelpers.appendIntChar((new StringBuilder()).append("PriorityBreedEntity(PriorityBreedKey=") .append(this.priorityBreedKey).append(", PriorityBreedId=").append(this.priorityBreedId).append(", PriorityBreedName=").append(this.priorityBreedName).append(", Type="), this.type, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PriorityBreedEntity)) {
                return false;
            } else {
                PriorityBreedEntity entity = (PriorityBreedEntity)other;
                if (this.priorityBreedKey != entity.priorityBreedKey) {
                    return false;
                } else if (!Intrinsics.areEqual(this.priorityBreedId, entity.priorityBreedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.priorityBreedName, entity.priorityBreedName)) {
                    return false;
                } else {
                    return this.type == entity.type;
                }
            }
        } else {
            return true;
        }
    }
}
