/*
 * Declares the Room entity mapped to table groupTbl. The class holds no fields, so its equality,
 * hashing and text form read no instance state.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.results.groups;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;

@Entity(tableName = "groupTbl")
public final class GroupEntity {

    /**
     * A null or non-GroupEntity argument returns false. For two GroupEntity instances, every later
     * comparison is between nulls, so the method returns true for any such pair.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GroupEntity)) {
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
     * Returns the same fixed text for every instance: groupId and isActive show as 0 and the other
     * six names as null.
     */
    public String toString() {
        return "GroupEntity(groupId=0, serverGroupId=null, groupName=null, groupDesc=null, groupType=null, isActive=0, customerId=null, userId=null)";
    }
}
