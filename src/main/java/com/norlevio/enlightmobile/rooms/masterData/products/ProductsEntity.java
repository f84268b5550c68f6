package com.norlevio.enlightmobile.rooms.masterData.products;

import common.ParamChecks;

import androidx.browser.trusted.d_2;
import androidx.room.Entity;

@Entity(tableName = "productsTbl")
public final class ProductsEntity {
    public final int productKey;
    public final String productId;
    public final String providerId;
    public final String productName;
    public final String marketId;
    public final String breedId;
    public final String speciesId;
    public final String orderAcceptTerms;
    public final String productDescription;
    public final int isCdcbProduct;

    /**
     * The second argument is forwarded as providerId despite its name; productKey is fixed at 0.
     */
    public ProductsEntity(String productId,
                          String info,
                          String productName,
                          String marketId,
                          String breedId,
                          String speciesId,
                          String orderAcceptTerms,
                          String productDescription, int isCdcbProduct) {
        this(0, productId, info, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct);
    }

    /**
     * Every string field is non-null after construction, so equals and hashCode never see null;
     * isCdcbProduct is an int flag with no range check.
     */
    public ProductsEntity(int productKey,
                          String productId,
                          String providerId,
                          String productName,
                          String marketId,
                          String breedId,
                          String speciesId,
                          String orderAcceptTerms,
                          String productDescription, int isCdcbProduct) {
        ParamChecks.checkNotNullParam(productId, "ProductId");
        ParamChecks.checkNotNullParam(providerId, "ProviderId");
        ParamChecks.checkNotNullParam(productName, "ProductName");
        ParamChecks.checkNotNullParam(marketId, "MarketId");
        ParamChecks.checkNotNullParam(breedId, "BreedId");
        ParamChecks.checkNotNullParam(speciesId, "SpeciesId");
        ParamChecks.checkNotNullParam(orderAcceptTerms, "orderAcceptTerms");
        ParamChecks.checkNotNullParam(productDescription, "productDescription");
        this.productKey = productKey;
        this.productId = productId;
        this.providerId = providerId;
        this.productName = productName;
        this.marketId = marketId;
        this.breedId = breedId;
        this.speciesId = speciesId;
        this.orderAcceptTerms = orderAcceptTerms;
        this.productDescription = productDescription;
        this.isCdcbProduct = isCdcbProduct;
    }

    @Override
    public final int hashCode() {
        // Nine fields fold with multiplier 31 in declaration order and isCdcbProduct is added
        // last; any new field must be added here and in equals in matching form, or equal entities
        // may hash differently.
        int result = this.productKey * 31;
        result = d_2.d(this.productId, result, 31);
        result = d_2.d(this.providerId, result, 31);
        result = d_2.d(this.productName, result, 31);
        result = d_2.d(this.marketId, result, 31);
        result = d_2.d(this.breedId, result, 31);
        result = d_2.d(this.speciesId, result, 31);
        result = d_2.d(this.orderAcceptTerms, result, 31);
        result = d_2.d(this.productDescription, result, 31);
        return result + this.isCdcbProduct;
    }

    @Override
    public final String toString() {
        return d_2.q((new StringBuilder()) .append("ProductsEntity(ProductKey=").append(this.productKey).append(", ProductId=") .append(this.productId).append(", ProviderId=").append(this.providerId).append(", ProductName=").append(this.productName).append(", MarketId=").append(this.marketId).append(", BreedId=") .append(this.breedId).append(", SpeciesId=").append(this.speciesId).append(", orderAcceptTerms=").append(this.orderAcceptTerms).append(", productDescription=") .append(this.productDescription).append(", isCdcbProduct="), this.isCdcbProduct, ')');

    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, returning false at the first mismatch;
        // productKey is part of equality, so the same product stored under two keys is unequal.
        if (this != other) {
            if (!(other instanceof ProductsEntity)) {
                return false;
            } else {
                ProductsEntity entity = (ProductsEntity)other;
                if (this.productKey != entity.productKey) {
                    return false;
                } else if (!ParamChecks.areEqual(this.productId, entity.productId)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.providerId, entity.providerId)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.productName, entity.productName)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.marketId, entity.marketId)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.breedId, entity.breedId)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.speciesId, entity.speciesId)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.orderAcceptTerms, entity.orderAcceptTerms)) {
                    return false;
                } else if (!ParamChecks.areEqual(this.productDescription, entity.productDescription)) {
                    return false;
                } else {
                    return this.isCdcbProduct == entity.isCdcbProduct;
                }
            }
        } else {
            return true;
        }
    }

}
