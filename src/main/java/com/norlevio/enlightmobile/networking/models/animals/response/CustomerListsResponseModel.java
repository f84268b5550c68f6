/*
 * One saved animal list as Gson reads it: its name, description and species, the customer,
 * product, provider and device ids, and the ListAnimalsResponseModel rows. It is nested in
 * GetCustomerListResponseModel.animalLists and SaveListResponseModel.customerList. The numeric ids
 * are boxed Integers, so an absent key leaves null rather than 0, and callers must null-check
 * before unboxing them.
 */
package com.norlevio.enlightmobile.networking.models.animals.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CustomerListsResponseModel {
    @SerializedName("animals")
    private List<ListAnimalsResponseModel> animals;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("description")
    private String description;
    @SerializedName("globalDeviceId")
    private String globalDeviceId;
    /**
     * The field starts false from this initializer. Gson keeps that value when the key is absent,
     * because it builds the object through the implicit no-arg constructor. Calling
     * setDeleted(null) or receiving a JSON null makes isDeleted() return null, and unboxing that
     * value throws NullPointerException.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted=false;
    @SerializedName("listName")
    private String listName;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("providerId")
    private Integer providerId;
    @SerializedName("speciesId")
    private String speciesId;

    public final List<ListAnimalsResponseModel> getAnimals() {
        return animals;
    }

    public final Integer getCustomerId() {
        return customerId;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getGlobalDeviceId() {
        return globalDeviceId;
    }

    public final String getListName() {
        return listName;
    }

    public final Integer getProductId() {
        return productId;
    }

    public final Integer getProviderId() {
        return providerId;
    }

    public final String getSpeciesId() {
        return speciesId;
    }

    public final Boolean isDeleted() {
        return isDeleted;
    }

    public final void setAnimals(List<ListAnimalsResponseModel> animals) {
        this.animals = animals;
    }

    public final void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    /**
     * The serialized key stays "isDeleted", because Gson reads the annotated field, not this
     * setter's name.
     */
    public final void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setGlobalDeviceId(String globalDeviceId) {
        this.globalDeviceId = globalDeviceId;
    }

    public final void setListName(String listName) {
        this.listName = listName;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public final void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }
}
