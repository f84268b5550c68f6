package com.norlevio.enlightmobile.networking.models.groups.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of a customer group in response from the get customer groups API.
 */
@SuppressWarnings("WeakerAccess")
public final class CustomerGroupsModel {
	//region Properties

	@SerializedName("animals")
	private List<GroupAnimalsModel> animals;

	/**
	 * This field has no setter, so only the JSON body fills it.
	 */
	@SerializedName("description")
	private String description;

	@SerializedName("groupId")
	private String groupId;

	@SerializedName("groupName")
	private String groupName;

	/**
	 * Here the status is an Integer, while the create group response holds groupStatusId as a
	 * String.
	 */
	@SerializedName("groupStatusId")
	private Integer groupStatusId;

	@SerializedName("groupTypeId")
	private Integer groupTypeId;

	//endregion Properties

	//region Accessors and Mutators

	public List<GroupAnimalsModel> getAnimals() {
		// Null when the response has no animals array; an empty array gives an empty list.
		return animals;
	}

	public String getDescription() {
		return description;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public Integer getGroupStatusId() {
		return groupStatusId;
	}

	public Integer getGroupTypeId() {
		return groupTypeId;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAnimals(List<GroupAnimalsModel> animals) {
		this.animals = animals;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupStatusId(Integer groupStatusId) {
		this.groupStatusId = groupStatusId;
	}

	public void setGroupTypeId(Integer groupTypeId) {
		this.groupTypeId = groupTypeId;
	}

	//endregion Property Methods
}
