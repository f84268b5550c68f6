/*
 * Request body for changing an existing group, identified by its String groupId, carrying the new
 * name, type id, status id and description, each keyed for Gson. Compared with the create request,
 * it has groupId in place of customerId. The constructor takes every value at once, and all three
 * String fields pass through Intrinsics.checkNotNullParameter there and again in their setters,
 * while the int ids are stored unchecked.
 */
package com.norlevio.enlightmobile.networking.models.groups.requests;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateGroupRequestModel {
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupTypeId")
    private int groupTypeId;
    @SerializedName("groupStatusId")
    private int groupStatusId;
    @SerializedName("description")
    private String description;

    /**
     * All three checks run before any field is assigned, in the order groupId, groupName,
     * description.
     */
    public UpdateGroupRequestModel(String groupId, String groupName, int groupTypeId, int groupStatusId, String description) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.groupId = groupId;
        this.groupName = groupName;
        // groupTypeId and groupStatusId are plain ints, so 0 is stored like any other value and
        // there is no null case.
        this.groupTypeId = groupTypeId;
        this.groupStatusId = groupStatusId;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final int getGroupStatusId() {
        return this.groupStatusId;
    }

    public final int getGroupTypeId() {
        return this.groupTypeId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setGroupId(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "<set-?>");
        this.groupId = groupId;
    }

    public final void setGroupName(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "<set-?>");
        this.groupName = groupName;
    }

    public final void setGroupStatusId(int groupStatusId) {
        this.groupStatusId = groupStatusId;
    }

    public final void setGroupTypeId(int groupTypeId) {
        this.groupTypeId = groupTypeId;
    }
}
