/*
 * Request body that pairs a group id with the animal ids to assign to it, both keyed for Gson.
 * Both fields start null, and the setters store whatever they receive.
 */
package com.norlevio.enlightmobile.networking.models.groups.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnimalGroupAssignRequestModel {

    @SerializedName("animalIds")
    private List<String> animalIds;
    @SerializedName("groupId")
    private String groupId;


    public List<String> getAnimalIds() {
        return animalIds;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAnimalIds(List<String> animalIds) {
        this.animalIds = animalIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
