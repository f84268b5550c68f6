/*
 * Collects the details of one animal for an order body, and lists of it sit inside both the
 * email-order and submit-order request models. Each field goes out under the JSON key in its
 * @SerializedName. Besides identifying text such as tags, ids and registration numbers for the
 * animal and its sire and dam, it carries a list of product details, each grouping the product and
 * add-on entries ordered for this animal. Callers fill it through the setters before the enclosing
 * request is serialized, and nothing here checks the values or links them to one another.
 */
package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of an animal object in the submit order and submit offline order requests.
 */
public class AnimalModel {
	//region Properties

	@SerializedName("animalName")
	private String animalName;

	/**
	 * animalTag is separate from earTag, officialTag and the other identifiers; each is sent under
	 * its own key, and none is derived from another.
	 */
	@SerializedName("animalTag")
	private String animalTag;

	/**
	 * Kept as an Integer, so it can stay null when unset instead of defaulting to 0 as an int
	 * would.
	 */
	@SerializedName("evreVioId")
	private Integer evreVioId;

	@SerializedName("breedAssociationId")
	private String breedAssociationId;

	@SerializedName("breedId")
	private String breedId;

	@SerializedName("breedRegNumber")
	private String breedRegNumber;

	@SerializedName("damAssociationId")
	private String damAssociationId;

	@SerializedName("damId")
	private String damId;

	@SerializedName("damRegNumber")
	private String damRegNumber;

	/**
	 * Unlike the dam's id fields, this value is numeric; being an Integer it may be null.
	 */
	@SerializedName("damYOB")
	private Integer damYOB;

	/**
	 * Held as a plain String, so whatever format the caller sets is sent unchanged; nothing here
	 * parses or checks it.
	 */
	@SerializedName("dob")
	private String dob;

	@SerializedName("earTag")
	private String earTag;

	@SerializedName("eid")
	private String eid;

	@SerializedName("nationalHerdId")
	private String nationalHerdId;

	@SerializedName("officialDamId")
	private String officialDamId;

	@SerializedName("officialPermanentId")
	private String officialPermanentId;

	@SerializedName("officialSireId")
	private String officialSireId;

	@SerializedName("officialTag")
	private String officialTag;

	@SerializedName("onFarmId")
	private String onFarmId;

	@SerializedName("primaryPriorityBreeding")
	private String primaryPriorityBreeding;

	/**
	 * Each ProductDetailModel in this list pairs a list of products with a list of add-ons, so one
	 * animal can carry several such groupings; the list stays null if never set.
	 */
	@SerializedName("productDetails")
	private List<ProductDetailModel> productDetails;

	/**
	 * The animal carries its own providerId, separate from the one on the enclosing order request;
	 * the two are not tied together here.
	 */
	@SerializedName("providerId")
	private Integer providerId;

	@SerializedName("rgd")
	private String rgd;

	@SerializedName("rgn")
	private String rgn;

	@SerializedName("sampleBarCode")
	private String sampleBarCode;

	/**
	 * An Integer id rather than text, left null when no sample type is set.
	 */
	@SerializedName("sampleTypeId")
	private Integer sampleTypeId;

	@SerializedName("secondaryId")
	private String secondaryId;

	@SerializedName("secondaryPriorityBreeding")
	private String secondaryPriorityBreeding;

	@SerializedName("series")
	private String series;

	@SerializedName("sex")
	private String sex;

	@SerializedName("sireAssociationId")
	private String sireAssociationId;

	@SerializedName("sireId")
	private String sireId;

	@SerializedName("sireRegNumber")
	private String sireRegNumber;

	/**
	 * Mirrors damYOB on the sire side: numeric and nullable, while the other sire fields are text.
	 */
	@SerializedName("sireYOB")
	private Integer sireYOB;

	//endregion Properties

	//region Accessors and Mutators

	public String getAnimalName() {
		return animalName;
	}

	public String getAnimalTag() {
		return animalTag;
	}

	public Integer getEvreVioId() {
		return evreVioId;
	}

	public String getBreedAssociationId() {
		return breedAssociationId;
	}

	public String getBreedId() {
		return breedId;
	}

	public String getBreedRegNumber() {
		return breedRegNumber;
	}

	public String getDamAssociationId() {
		return damAssociationId;
	}

	public String getDamId() {
		return damId;
	}

	public String getDamRegNumber() {
		return damRegNumber;
	}

	public Integer getDamYOB() {
		return damYOB;
	}

	public String getDob() {
		return dob;
	}

	public String getEarTag() {
		return earTag;
	}

	public String getEid() {
		return eid;
	}

	public String getNationalHerdId() {
		return nationalHerdId;
	}

	public String getOfficialDamId() {
		return officialDamId;
	}

	public String getOfficialPermanentId() {
		return officialPermanentId;
	}

	public String getOfficialSireId() {
		return officialSireId;
	}

	public String getOfficialTag() {
		return officialTag;
	}

	public String getOnFarmId() {
		return onFarmId;
	}

	public String getPrimaryPriorityBreeding() {
		return primaryPriorityBreeding;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to it or removing from it
	 * changes what this animal will serialize.
	 */
	public List<ProductDetailModel> getProductDetails() {
		return productDetails;
	}

	public Integer getProviderId() {
		return providerId;
	}

	public String getRgd() {
		return rgd;
	}

	public String getRgn() {
		return rgn;
	}

	public String getSampleBarCode() {
		return sampleBarCode;
	}

	public Integer getSampleTypeId() {
		return sampleTypeId;
	}

	public String getSecondaryId() {
		return secondaryId;
	}

	public String getSecondaryPriorityBreeding() {
		return secondaryPriorityBreeding;
	}

	public String getSeries() {
		return series;
	}

	public String getSex() {
		return sex;
	}

	public String getSireAssociationId() {
		return sireAssociationId;
	}

	public String getSireId() {
		return sireId;
	}

	public String getSireRegNumber() {
		return sireRegNumber;
	}

	public Integer getSireYOB() {
		return sireYOB;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAnimalName(String animalName) {
		this.animalName = animalName;
	}

	public void setAnimalTag(String animalTag) {
		this.animalTag = animalTag;
	}

	public void setEvreVioId(Integer evreVioId) {
		this.evreVioId = evreVioId;
	}

	public void setBreedAssociationId(String breedAssociationId) {
		this.breedAssociationId = breedAssociationId;
	}

	public void setBreedId(String breedId) {
		this.breedId = breedId;
	}

	public void setBreedRegNumber(String breedRegNumber) {
		this.breedRegNumber = breedRegNumber;
	}

	public void setDamAssociationId(String damAssociationId) {
		this.damAssociationId = damAssociationId;
	}

	public void setDamId(String damId) {
		this.damId = damId;
	}

	public void setDamRegNumber(String damRegNumber) {
		this.damRegNumber = damRegNumber;
	}

	/**
	 * Stores the Integer as given; null is allowed and no range is checked.
	 */
	public void setDamYOB(Integer damYOB) {
		this.damYOB = damYOB;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setEarTag(String earTag) {
		this.earTag = earTag;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public void setNationalHerdId(String nationalHerdId) {
		this.nationalHerdId = nationalHerdId;
	}

	public void setOfficialDamId(String officialDamId) {
		this.officialDamId = officialDamId;
	}

	public void setOfficialPermanentId(String officialPermanentId) {
		this.officialPermanentId = officialPermanentId;
	}

	public void setOfficialSireId(String officialSireId) {
		this.officialSireId = officialSireId;
	}

	public void setOfficialTag(String officialTag) {
		this.officialTag = officialTag;
	}

	public void setOnFarmId(String onFarmId) {
		this.onFarmId = onFarmId;
	}

	public void setPrimaryPriorityBreeding(String primaryPriorityBreeding) {
		this.primaryPriorityBreeding = primaryPriorityBreeding;
	}

	/**
	 * Stores the caller's list reference as given, with no copy and no null check, so later edits
	 * to that list show up in this model.
	 */
	public void setProductDetails(List<ProductDetailModel> productDetails) {
		this.productDetails = productDetails;
	}

	public void setProviderId(Integer providerId) {
		this.providerId = providerId;
	}

	public void setRgd(String rgd) {
		this.rgd = rgd;
	}

	public void setRgn(String rgn) {
		this.rgn = rgn;
	}

	public void setSampleBarCode(String sampleBarCode) {
		this.sampleBarCode = sampleBarCode;
	}

	public void setSampleTypeId(Integer sampleTypeId) {
		this.sampleTypeId = sampleTypeId;
	}

	public void setSecondaryId(String secondaryId) {
		this.secondaryId = secondaryId;
	}

	public void setSecondaryPriorityBreeding(String secondaryPriorityBreeding) {
		this.secondaryPriorityBreeding = secondaryPriorityBreeding;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSireAssociationId(String sireAssociationId) {
		this.sireAssociationId = sireAssociationId;
	}

	public void setSireId(String sireId) {
		this.sireId = sireId;
	}

	public void setSireRegNumber(String sireRegNumber) {
		this.sireRegNumber = sireRegNumber;
	}

	public void setSireYOB(Integer sireYOB) {
		// Like every setter here, it assigns the value as given with no validation, so null or
		// empty input passes straight into the request.
		this.sireYOB = sireYOB;
	}

	//endregion Property Methods
}
