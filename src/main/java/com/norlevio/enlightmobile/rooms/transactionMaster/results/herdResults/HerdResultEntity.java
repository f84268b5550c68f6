/*
 * Declares the Room entity mapped to table herdResultTbl. It holds no fields, so equals, hashCode
 * and toString depend on no instance state.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.results.herdResults;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;

@Entity(tableName = "herdResultTbl")
public final class HerdResultEntity {

    /**
     * Returns false only for a null or non-HerdResultEntity argument. The eight comparisons that
     * follow all pass, so any two instances compare equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HerdResultEntity)) {
            return false;
        } else {
            // Each field comparison here is between two null values.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Always throws a NullPointerException.
        throw null;
    }

    /**
     * The text is the same for every instance: resultId and rank appear as 0 and the other eight
     * names as null.
     */
    public String toString() {
        return "HerdResultEntity(resultId=0, serverResultId=null, ID=null, officialId=null, rank=0, dob=null, groupId=null, groupType=null, customerId=null, userId=null)";
    }
}
