package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of an add order product add on object in the submit order and submit offline
 * order requests.
 */
@SuppressWarnings("WeakerAccess")
public class AddOnModel {
	//region Properties

	@SerializedName("addOnId")
	private Integer addOnId;

	//endregion Properties

	//region Accessors and Mutators

	public Integer getAddOnId() {
		// Boxed so an unset id stays null; Gson leaves null fields out of the JSON by default.
		return addOnId;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAddOnId(Integer addOnId) {
		this.addOnId = addOnId;
	}

	//endregion Property Methods
}
