/*
 * A request model that Gson maps to and from the JSON key "productId".
 */
package com.norlevio.enlightmobile.networking.models.orders.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of an ordered product in the submit order and submit offline order requests.
 */
@SuppressWarnings("WeakerAccess")
public class ProductModel {
	/**
	 * Boxed Integer, so the id stays null until setProductId is called or a parsed value fills it.
	 */
	@SerializedName("productId")
	private Integer productId;

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}
}
