package com.norlevio.enlightmobile.networking.models.groups.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of a get customer groups API response.
 */
@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public final class GroupsResponseModel {
	//region Properties

	@SerializedName("customerGroups")
	private List<CustomerGroupsModel> customerGroups;

	// Final with no setter; the constructor makes it empty, and only the JSON body replaces that.
	@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
	@SerializedName("errorDetail")
	private final String errorDetail;

	@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
	@SerializedName("message")
	private final String message;

	// Primitive, so an absent responseCode reads as 0.
	@SerializedName("responseCode")
	private int responseCode;

	//endregion Properties

	public GroupsResponseModel() {
		// Gson runs this constructor, so a missing errorDetail or message reads as empty rather
		// than null.
		errorDetail = "";
		message = "";
	}

	//region Accessors and Mutators

	public List<CustomerGroupsModel> getCustomerGroups() {
		// Null when the body has no customerGroups key, so callers must check before iterating.
		return customerGroups;
	}

	public String getErrorDetail() {
		return errorDetail;
	}

	public String getMessage() {
		return message;
	}

	public int getResponseCode() {
		return responseCode;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setCustomerGroups(List<CustomerGroupsModel> customerGroups) {
		this.customerGroups = customerGroups;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	//endregion Property Methods
}
