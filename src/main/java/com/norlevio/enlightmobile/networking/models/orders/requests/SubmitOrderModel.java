/*
 * Builds the body of a submit-order request, which Gson writes out using the key in each
 * @SerializedName. It names the ordering customer and, separately, the customer to bill, along
 * with the order date, species, up to three breed strings, nominator and provider ids and an
 * offline flag. It then lists the animals, each carrying its own product details. An emailOrder
 * flag and a list of emailAddresses travel alongside, and nothing here ties one to the other.
 */
package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of a submit order request.
 */
@SuppressWarnings("WeakerAccess")
public class SubmitOrderModel {
	//region Properties

	@SerializedName("customerId")
	private String customerId;

	/**
	 * Integer rather than int, so the id can be left null when no nominator applies instead of
	 * always carrying 0.
	 */
	@SerializedName("nominatorId")
	private Integer nominatorId;

	@SerializedName("orderDate")
	private String orderDate;

	@SerializedName("breed1")
	private String breed1;

	@SerializedName("breed2")
	private String breed2;

	@SerializedName("breed3")
	private String breed3;

	@SerializedName("isOffline")
	private Boolean isOffline;

	@SerializedName("providerId")
	private Integer providerId;

	@SerializedName("emailOrder")
	private Boolean emailOrder;

	/**
	 * Kept as a list of strings so one order can name several recipients; the list is stored and
	 * returned by reference and may be null or empty.
	 */
	@SerializedName("emailAddresses")
	private List<String> emailAddresses;

	@SerializedName("animals")
	private List<AnimalModel> animals;

	@SerializedName("species")
	private String species;

	/**
	 * Independent of customerId; setting one never fills in the other.
	 */
	@SerializedName("billToCustomerId")
	private String billToCustomerId;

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

	public String getCustomerId() {
		return customerId;
	}

	public List<String> getEmailAddresses() {
		return emailAddresses;
	}

	public Boolean getEmailOrder() {
		return emailOrder;
	}

	public Integer getNominatorId() {
		return nominatorId;
	}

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

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setEmailAddresses(List<String> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}

	public void setEmailOrder(Boolean emailOrder) {
		this.emailOrder = emailOrder;
	}

	public void setNominatorId(Integer nominatorId) {
		this.nominatorId = nominatorId;
	}

	/**
	 * Assigns the isOffline field; the parameter name drops the prefix, but the JSON key stays
	 * isOffline.
	 */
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
