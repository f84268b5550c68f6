/*
 * Holds the reply to a create-group call as Gson fills it from the JSON keys named in each
 * @SerializedName. It exposes the group's id, name, status, type and description, together with a
 * response code, a message and an error detail.
 */
package com.norlevio.enlightmobile.networking.models.groups.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of a create group API response.
 */
@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public final class CreateGroupResponseModel {
	//region Properties

	@SerializedName("description")
	private String description;

	// Final and with no setter, so only the constructor's empty string or Gson's reflective write
	// from the JSON can give it a value.
	@SerializedName("errorDetail")
	private final String errorDetail;

	@SerializedName("groupId")
	private String groupId;

	@SerializedName("groupName")
	private String groupName;

	@SerializedName("groupStatusId")
	private String groupStatusId;

	@SerializedName("groupTypeId")
	private Integer groupTypeId;

	@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
	@SerializedName("message")
	private final String message;

	// A primitive, so a reply that lacks this key leaves it at 0 rather than null.
	@SerializedName("responseCode")
	private int responseCode;

	//endregion Properties

	public CreateGroupResponseModel() {
		// Gson runs this no-argument constructor before reading fields, so a reply without
		// errorDetail or message keeps these empty strings instead of null.
		errorDetail = "";
		message = "";
	}

	//region Accessors and Mutators

	public String getDescription() {
		return description;
	}

	public String getErrorDetail() {
		return errorDetail;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupStatusId() {
		return groupStatusId;
	}

	public Integer getGroupTypeId() {
		return groupTypeId;
	}

	public String getMessage() {
		return message;
	}

	public int getResponseCode() {
		return responseCode;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupStatusId(String groupStatusId) {
		this.groupStatusId = groupStatusId;
	}

	public void setGroupTypeId(Integer groupTypeId) {
		this.groupTypeId = groupTypeId;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	//endregion Property Methods
}
