/*
 * Holds one add-on product row for addOnProductTbl, linking an add-on id to a product id along
 * with a name, an integer isCdcbProduct flag and a local key. The short constructor takes its
 * arguments in a different order from the full one and passes 0 as the key. equals, hashCode and
 * toString cover all five fields.
 */
package com.norlevio.enlightmobile.rooms.masterData.valreTix;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "addOnProductTbl")
public final class AddOnProductEntity {

    /**
     * Reorders its arguments: isCdcbProduct comes first here but fourth in the full constructor,
     * after the 0 key.
     */
    public AddOnProductEntity(int isCdcbProduct, String AddonId, String ProductId, String AddonName) {
        this(AddonId, ProductId, 0, isCdcbProduct, AddonName);
    }

    public final int AddonKey;
    public final String addonId;
    public final String ProductId;
    public final String addonName;
    public final int isCdcbProduct;

    public AddOnProductEntity(String addonId, String productId, int addonKey, int isCdcbProduct, String addonName) {
        // The exception messages use the short constructor's parameter names, such as AddonId,
        // rather than the lowercase names used here.
        Intrinsics.checkNotNullParameter(addonId, "AddonId");
        Intrinsics.checkNotNullParameter(productId, "ProductId");
        Intrinsics.checkNotNullParameter(addonName, "AddonName");
        AddonKey = addonKey;
        this.addonId = addonId;
        ProductId = productId;
        this.addonName = addonName;
        this.isCdcbProduct = isCdcbProduct;
    }

    // Field-by-field hash with multiplier 31
    @Override
    public final int hashCode() {
        int result = AddonKey * 31;
        int withAddonId = CommonHelpers.hashTimes(addonId, result, 31);
        int withProductId = CommonHelpers.hashTimes(ProductId, withAddonId, 31);
        // isCdcbProduct is added after the last multiply, so changing it from 0 to 1 raises the
        // hash by exactly 1.
        return CommonHelpers.hashTimes(addonName, withProductId, 31) + isCdcbProduct;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendIntChar(new StringBuilder("AddOnProductEntity(AddonKey=").append(AddonKey).append(", AddonId=").append(addonId)
                .append(", ProductId=").append(ProductId).append(", AddonName=").append(addonName).append(", isCdcbProduct="), isCdcbProduct, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOnProductEntity)) {
            return false;
        }
        AddOnProductEntity that = (AddOnProductEntity) other;
        if (AddonKey != that.AddonKey) {
            return false;
        }
        if (!Intrinsics.areEqual(addonId, that.addonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ProductId, that.ProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(addonName, that.addonName)) {
            return false;
        }
        // The int flag is compared last, after the key and the three strings.
        return isCdcbProduct == that.isCdcbProduct;
    }
}
