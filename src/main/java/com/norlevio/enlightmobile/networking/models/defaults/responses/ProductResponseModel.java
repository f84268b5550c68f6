/*
 * Describes one product parsed from JSON. It carries its provider, species and market by id and
 * name, the product's own id, name, description and order terms, two flags, and three nested lists
 * of markets, add-ons and breeds. The ids and the product name have setters. provider, species,
 * market, productDescription, lastUpdated and orderAcceptTerms are final and only read. The nested
 * ProductMarketModel, ProductAddOnModel and ProductBreedModel entries are reached through the list
 * getters.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses;

import app.common.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductResponseModel {
    /**
     * Final fields here have no setter, and the constructor's empty strings stand unless parsing
     * overwrites them.
     */
    @SerializedName("provider")
    private final String provider;
    @SerializedName("providerId")
    private int providerId;
    /**
     * speciesId and marketId hold string ids, while providerId and productId are ints that default
     * to 0.
     */
    @SerializedName("speciesId")
    private String speciesId;
    @SerializedName("species")
    private final String species;
    /**
     * marketId is a single value held alongside the markets list. The two are separate fields, and
     * no code here keeps them consistent.
     */
    @SerializedName("marketId")
    private String marketId;
    @SerializedName("market")
    private final String market;
    @SerializedName("productId")
    private int productId;
    @SerializedName("product")
    private String product;
    @SerializedName("lastUpdated")
    private final String lastUpdated;
    @SerializedName("productDescription")
    private final String productDescription;
    @SerializedName("isCdcbProduct")
    private boolean isCdcbProduct;
    @SerializedName("isDefault")
    private boolean isDefault;
    /**
     * markets, addOns and breeds have no initializer, so each getter returns null until its key is
     * parsed or its setter runs.
     */
    @SerializedName("markets")
    private List<ProductMarketModel> markets;
    @SerializedName("addOns")
    private List<ProductAddOnModel> addOns;

    @SerializedName("breeds")
    private List<ProductBreedModel> breeds;

    @SerializedName("orderAcceptTerms")
    private final String orderAcceptTerms;

    /**
     * Sets all nine String fields to "", including the non-final speciesId, marketId and product,
     * so no String getter returns null on a fresh instance.
     */
    public ProductResponseModel() {
        this.provider = "";
        this.speciesId = "";
        this.species = "";
        this.marketId = "";
        this.market = "";
        this.product = "";
        this.lastUpdated = "";
        this.productDescription = "";
        this.orderAcceptTerms = "";
    }

    public final List<ProductAddOnModel> getAddOns() {
        return this.addOns;
    }

    public final List<ProductBreedModel> getBreeds() {
        return this.breeds;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getMarket() {
        return this.market;
    }

    public final String getMarketId() {
        return this.marketId;
    }

    public final List<ProductMarketModel> getMarkets() {
        return this.markets;
    }

    public final String getOrderAcceptTerms() {
        return this.orderAcceptTerms;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final String getSpecies() {
        return this.species;
    }

    public final String getSpeciesId() {
        return this.speciesId;
    }

    public final boolean isCdcbProduct() {
        return this.isCdcbProduct;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setAddOns(List<ProductAddOnModel> addOns) {
        this.addOns = addOns;
    }

    public final void setBreeds(List<ProductBreedModel> breeds) {
        this.breeds = breeds;
    }

    /**
     * setCdcbProduct and setDefault write the isCdcbProduct and isDefault fields.
     */
    public final void setCdcbProduct(boolean isCdcbProduct) {
        this.isCdcbProduct = isCdcbProduct;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The String setters run Intrinsics.requireNonNullParameter on their value before storing it.
     * The list setters store whatever they receive, null included.
     */
    public final void setMarketId(String marketId) {
        Intrinsics.requireNonNullParameter(marketId, "<set-?>");
        this.marketId = marketId;
    }

    public final void setMarkets(List<ProductMarketModel> markets) {
        this.markets = markets;
    }

    public final void setProduct(String product) {
        Intrinsics.requireNonNullParameter(product, "<set-?>");
        this.product = product;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public final void setSpeciesId(String speciesId) {
        Intrinsics.requireNonNullParameter(speciesId, "<set-?>");
        this.speciesId = speciesId;
    }

}
