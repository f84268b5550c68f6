package com.norlevio.enlightmobile.networking.models.groups.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one animal id inside a customer group's animals list.
 */
@SuppressWarnings("WeakerAccess")
public final class GroupAnimalsModel {
	//region Properties

	@SerializedName("animalId")
	private String animalId;

	//endregion Properties

	//region Accessors and Mutators

	public String getAnimalId() {
		// Null when the entry has no animalId key.
		return animalId;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAnimalId(String animalId) {
		this.animalId = animalId;
	}

	//endregion Property Methods
}
