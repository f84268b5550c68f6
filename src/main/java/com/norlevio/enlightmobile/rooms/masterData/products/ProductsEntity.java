/*
 * Represents one row of the productsTbl Room table: an int productKey, eight required strings for
 * the product id, provider, name, market, breed, species, order terms and description, and an int
 * isCdcbProduct. The nine-argument constructor sets the key to 0 and forwards to the ten-argument
 * one, which rejects nulls and assigns every field. equals compares all ten fields and hashCode
 * mixes the same ten, so two products differing only in description are unequal. toString lists
 * every field in declaration order.
 */
package com.norlevio.enlightmobile.rooms.masterData.products;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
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
    /**
     * Kept as an int rather than a boolean, so equals and hashCode compare and add its raw value;
     * 0 and 2, for example, count as different.
     */
    public final int isCdcbProduct;

    /**
     * The second argument, info, is stored as providerId, and productKey is fixed at 0.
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

    public ProductsEntity(int productKey,
                          String productId,
                          String providerId,
                          String productName,
                          String marketId,
                          String breedId,
                          String speciesId,
                          String orderAcceptTerms,
                          String productDescription, int isCdcbProduct) {
        // Every string is checked before any field is assigned, so a null in any position throws
        // and the constructor never returns; the names in the messages are capitalised, for
        // example ProductId.
        Intrinsics.checkNotNullParameter(productId, "ProductId");
        Intrinsics.checkNotNullParameter(providerId, "ProviderId");
        Intrinsics.checkNotNullParameter(productName, "ProductName");
        Intrinsics.checkNotNullParameter(marketId, "MarketId");
        Intrinsics.checkNotNullParameter(breedId, "BreedId");
        Intrinsics.checkNotNullParameter(speciesId, "SpeciesId");
        Intrinsics.checkNotNullParameter(orderAcceptTerms, "orderAcceptTerms");
        Intrinsics.checkNotNullParameter(productDescription, "productDescription");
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
        // Starts from productKey times 31, folds the eight strings in declaration order through
        // CommonHelpers.hashTimes with factor 31, then adds isCdcbProduct unscaled; for key 1 the
        // seed is 31.
        int result = this.productKey * 31;
        result = CommonHelpers.hashTimes(this.productId, result, 31);
        result = CommonHelpers.hashTimes(this.providerId, result, 31);
        result = CommonHelpers.hashTimes(this.productName, result, 31);
        result = CommonHelpers.hashTimes(this.marketId, result, 31);
        result = CommonHelpers.hashTimes(this.breedId, result, 31);
        result = CommonHelpers.hashTimes(this.speciesId, result, 31);
        result = CommonHelpers.hashTimes(this.orderAcceptTerms, result, 31);
        result = CommonHelpers.hashTimes(this.productDescription, result, 31);
        return result + this.isCdcbProduct;
    }

    @Override
    public final String toString() {
        // isCdcbProduct and the closing ')' are passed to CommonHelpers.appendIntChar along with
        // the builder holding all preceding text.
        return CommonHelpers.appendIntChar((new StringBuilder()) .append("ProductsEntity(ProductKey=").append(this.productKey).append(", ProductId=") .append(this.productId).append(", ProviderId=").append(this.providerId).append(", ProductName=").append(this.productName).append(", MarketId=").append(this.marketId).append(", BreedId=") .append(this.breedId).append(", SpeciesId=").append(this.speciesId).append(", orderAcceptTerms=").append(this.orderAcceptTerms).append(", productDescription=") .append(this.productDescription).append(", isCdcbProduct="), this.isCdcbProduct, ')');

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductsEntity)) {
                return false;
            } else {
                ProductsEntity entity = (ProductsEntity)other;
                // Checks the key first, then the strings in declaration order with
                // Intrinsics.areEqual, which also accepts nulls, returning false at the first
                // mismatch and comparing isCdcbProduct last.
                if (this.productKey != entity.productKey) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productId, entity.productId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productName, entity.productName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.marketId, entity.marketId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.breedId, entity.breedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speciesId, entity.speciesId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.orderAcceptTerms, entity.orderAcceptTerms)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productDescription, entity.productDescription)) {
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
