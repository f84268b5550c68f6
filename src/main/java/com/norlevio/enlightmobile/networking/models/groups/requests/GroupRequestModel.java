/*
 * Request body that holds just a customer id and a group name, bound to their JSON keys for Gson.
 */
package com.norlevio.enlightmobile.networking.models.groups.requests;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GroupRequestModel {
    /**
     * Declared above the fields, but source order has no effect because the fields carry no
     * initializers. groupName goes through Intrinsics.checkNotNullParameter before either field is
     * set.
     */
    public GroupRequestModel(int customerId, String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.customerId = customerId;
        this.groupName = groupName;
    }

    @SerializedName("customerId")
    private int customerId;
    @SerializedName("groupName")
    private String groupName;

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setGroupName(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "<set-?>");
        this.groupName = groupName;
    }
}
