/*
 * Gathers the body of an email-order request for Gson. It holds a single recipient address, the
 * bill-to customer id, up to three breed strings, species, order date, nominator and provider ids,
 * an offline flag, and the animals being ordered with their product details.
 */
package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of the request object for the email order API.
 */
public class EmailOrderModel {
	//region Properties

	@SerializedName("animals")
	private List<AnimalModel> animals;

	@SerializedName("billToCustomerId")
	private String billToCustomerId;

	@SerializedName("breed1")
	private String breed1;

	@SerializedName("breed2")
	private String breed2;

	@SerializedName("breed3")
	private String breed3;

	/**
	 * Holds one address as a single string, whereas the submit-order model takes a list of
	 * addresses plus a flag.
	 */
	@SerializedName("email")
	private String email;

	@SerializedName("nominatorId")
	private Integer nominatorId;

	/**
	 * The field is named isOffline to match the JSON key, while its accessors are getOffline and
	 * setOffline; as a Boolean it has three states, with null meaning not set.
	 */
	@SerializedName("isOffline")
	private Boolean isOffline;

	@SerializedName("orderDate")
	private String orderDate;

	@SerializedName("providerId")
	private Integer providerId;

	@SerializedName("species")
	private String species;

	//endregion Properties

	//region Accessors and Mutators

	public List<AnimalModel> getAnimals() {
		return animals;
	}

	public String getBillToCustomerId() {
		return billToCustomerId;
	}

	public String getBreed1() {
		return breed1;
	}

	public String getBreed2() {
		return breed2;
	}

	public String getBreed3() {
		return breed3;
	}

	public String getEmail() {
		return email;
	}

	public Integer getNominatorId() {
		return nominatorId;
	}

	/**
	 * Returns the wrapped Boolean, so a caller that unboxes it into a boolean gets a
	 * NullPointerException when it was never set.
	 */
	public Boolean getOffline() {
		return isOffline;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public Integer getProviderId() {
		return providerId;
	}

	public String getSpecies() {
		return species;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAnimals(List<AnimalModel> animals) {
		this.animals = animals;
	}

	public void setBillToCustomerId(String billToCustomerId) {
		this.billToCustomerId = billToCustomerId;
	}

	public void setBreed1(String breed1) {
		this.breed1 = breed1;
	}

	public void setBreed2(String breed2) {
		this.breed2 = breed2;
	}

	public void setBreed3(String breed3) {
		this.breed3 = breed3;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNominatorId(Integer nominatorId) {
		this.nominatorId = nominatorId;
	}

	public void setOffline(Boolean offline) {
		isOffline = offline;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setProviderId(Integer providerId) {
		this.providerId = providerId;
	}

	public void setSpecies(String species) {
		this.species = species;
	}

	//endregion Property Methods
}
