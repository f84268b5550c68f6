/*
 * Represents one group listing row in groupsTbl, pairing a local groupId with a serverGroupId, a
 * name, a description, a type, an activity flag and the owning customer. The short constructor
 * supplies 0 for groupId, and the full one rejects null strings. equals, hashCode and toString
 * cover all seven fields.
 */
package com.norlevio.enlightmobile.rooms.groups.listing;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "groupsTbl")
public final class GroupsEntity {

    public GroupsEntity(String serverGroupId, String groupName, String groupDesc, int groupType, int isActive, String customerId) {
        this(0, serverGroupId, groupName, groupDesc, groupType, isActive, customerId);
    }

    public final int groupId;
    public final String serverGroupId;
    public final String groupName;
    public final String groupDesc;
    public final int groupType;
    /**
     * An int rather than a boolean, so any value is accepted, and equals treats 1 and 2 as
     * different.
     */
    public final int isActive;
    public final String customerId;

    public GroupsEntity(int groupId, String serverGroupId, String groupName, String groupDesc, int groupType, int isActive, String customerId) {
        // Only the four strings are checked; groupType and isActive are stored with no range
        // check.
        Intrinsics.checkNotNullParameter(serverGroupId, "serverGroupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(groupDesc, "groupDesc");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.groupId = groupId;
        this.serverGroupId = serverGroupId;
        this.groupName = groupName;
        this.groupDesc = groupDesc;
        this.groupType = groupType;
        this.isActive = isActive;
        this.customerId = customerId;
    }

    // Field-by-field hash with multiplier 31
    @Override
    public final int hashCode() {
        int result = groupId * 31;
        int withServerId = CommonHelpers.hashTimes(serverGroupId, result, 31);
        int withName = CommonHelpers.hashTimes(groupName, withServerId, 31);
        // groupType is multiplied by 31 twice and isActive once, so raising groupType by 1 shifts
        // the hash by 961 and raising isActive by 1 shifts it by 31, with int wraparound.
        int withFlags = ((CommonHelpers.hashTimes(groupDesc, withName, 31) + groupType) * 31 + isActive) * 31;
        return customerId.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        // The last field and ')' go to the helper that finishes the text.
        return CommonHelpers.appendStringChar(new StringBuilder("GroupsEntity(groupId=").append(groupId).append(", serverGroupId=").append(serverGroupId)
                .append(", groupName=").append(groupName).append(", groupDesc=").append(groupDesc).append(", groupType=").append(groupType)
                .append(", isActive=").append(isActive).append(", customerId="), customerId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Strings are compared with null-tolerant equality and ints directly, in field order; null
        // or any other type returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsEntity)) {
            return false;
        }
        GroupsEntity that = (GroupsEntity) other;
        if (groupId != that.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(serverGroupId, that.serverGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupDesc, that.groupDesc)) {
            return false;
        }
        if (groupType != that.groupType) {
            return false;
        }
        if (isActive != that.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, that.customerId)) {
            return false;
        }
        return true;
    }
}
