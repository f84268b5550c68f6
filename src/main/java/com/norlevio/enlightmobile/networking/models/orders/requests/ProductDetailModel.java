package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representation of an order product detail object in the submit order and submit offline
 * order requests.
 */
@SuppressWarnings("WeakerAccess")
public class ProductDetailModel {
	//region Properties

	@SerializedName("addOns")
	private List<AddOnModel> addOns;

	/**
	 * addOns and products are separate lists, with no link in this class between a given add on
	 * and a product.
	 */
	@SerializedName("products")
	private List<ProductModel> products;

	//endregion Properties

	//region Accessors and Mutators

	public List<AddOnModel> getAddOns() {
		// Null unless set; Gson leaves a null list out of the body by default.
		return addOns;
	}

	public List<ProductModel> getProducts() {
		return products;
	}

	//endregion Accessors and Mutators

	//region Property Methods

	public void setAddOns(List<AddOnModel> addOns) {
		this.addOns = addOns;
	}

	public void setProducts(List<ProductModel> products) {
		this.products = products;
	}

	//endregion Property Methods
}
