/*
 * Stores one record linking an animal and an order to a product, its add-on ids and a status, as a
 * Room row in calviLioTbl. The constructor rejects a null for any String field. equals, hashCode
 * and toString read the six fields in declaration order, which differs from the constructor's
 * parameter order.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio;

import kotlin.jvm.internal.Intrinsics;
import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "calviLioTbl")
public final class DairyCalviLioEntity {

    public final String key;
    public final int animalId;

    public final String productId;

    public final String addOnProductIds;
    public final int OrderId;

    public final String productStatus;

    /**
     * Both ints come first, then key, productId, addOnProductIds and productStatus, so positional
     * callers must follow this order and not the field order.
     */
    public DairyCalviLioEntity(int animalId, int OrderId, String key, String productId, String addOnProductIds, String productStatus) {
        // A null String throws before any field is set, so hashCode can call key.hashCode() and
        // productStatus.hashCode() directly.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(addOnProductIds, "addOnProductIds");
        Intrinsics.checkNotNullParameter(productStatus, "productStatus");
        this.key = key;
        this.animalId = animalId;
        this.productId = productId;
        this.addOnProductIds = addOnProductIds;
        this.OrderId = OrderId;
        this.productStatus = productStatus;
    }

    // The product and add-on ids under the names the filter screens read them by.
    public final String getFilterKey() {
        return productId;
    }

    /**
     * Returns the same reference held in addOnProductIds, without parsing its contents.
     */
    public final String getFilterValues() {
        return addOnProductIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DairyCalviLioEntity)) return false;

        DairyCalviLioEntity dairyCalviLioEntity = (DairyCalviLioEntity) obj;

        // key is compared first, then the other fields in declaration order, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.key, dairyCalviLioEntity.key)) return false;
        if (this.animalId != dairyCalviLioEntity.animalId) return false;
        if (!Intrinsics.areEqual(this.productId, dairyCalviLioEntity.productId)) return false;
        if (!Intrinsics.areEqual(this.addOnProductIds, dairyCalviLioEntity.addOnProductIds)) return false;
        if (this.OrderId != dairyCalviLioEntity.OrderId) return false;
        return Intrinsics.areEqual(this.productStatus, dairyCalviLioEntity.productStatus);
    }

    @Override
    public final int hashCode() {
        // Starts with (key hash*31 + animalId)*31, folds productId and then addOnProductIds
        // through CommonHelpers.hashTimes, adds OrderId, multiplies by 31 and adds the
        // productStatus hash. A key hash of 1 and an animalId of 5 start the chain at (31+5)*31 =
        // 1116.
        return this.productStatus.hashCode() + ((CommonHelpers.hashTimes(this.addOnProductIds, CommonHelpers.hashTimes(this.productId, ((this.key.hashCode() * 31) + this.animalId) * 31, 31), 31) + this.OrderId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DairyCalviLioEntity(key=");
        sb.append(this.key);
        sb.append(", animalId=");
        sb.append(this.animalId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", addOnProductIds=");
        sb.append(this.addOnProductIds);
        sb.append(", OrderId=");
        sb.append(this.OrderId);
        sb.append(", productStatus=");
        // Ends with productStatus and ')' passed through CommonHelpers.appendStringChar, whose
        // result is returned.
        return CommonHelpers.appendStringChar(sb, this.productStatus, ')');
    }
}
