/*
 * Request body for creating a group, carrying a customer id, group name, group type id, group
 * status id and description, each bound to its JSON key for Gson. The constructor demands every
 * value up front, and there is no no-argument form. The two String fields are checked through
 * Intrinsics.checkNotNullParameter in both the constructor and their setters, while the int ids
 * accept any value, including 0 or negatives.
 */
package com.norlevio.enlightmobile.networking.models.groups.requests;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CreateGroupRequestModel {
    @SerializedName("customerId")
    private int customerId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("groupTypeId")
    private int groupTypeId;
    @SerializedName("groupStatusId")
    private int groupStatusId;
    @SerializedName("description")
    private String description;

    /**
     * Checks groupName and description before any field is assigned, so if a check fails, no
     * half-filled object is left behind.
     */
    public CreateGroupRequestModel(int customerId, String groupName, int groupTypeId, int groupStatusId, String description) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.customerId = customerId;
        this.groupName = groupName;
        this.groupTypeId = groupTypeId;
        this.groupStatusId = groupStatusId;
        this.description = description;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getDescription() {
        return this.description;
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

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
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
