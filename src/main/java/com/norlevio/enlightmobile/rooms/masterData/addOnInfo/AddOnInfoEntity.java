/*
 * Stores one add-on information text for a product in a given language as a row of addOnInfoTbl.
 * The four-string constructor supplies 0 for primaryId and delegates to the full one, which
 * rejects any null string. equals, hashCode and toString are written out over all five fields in
 * declaration order.
 */
package com.norlevio.enlightmobile.rooms.masterData.addOnInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "addOnInfoTbl")
public final class AddOnInfoEntity {

    public AddOnInfoEntity(String productId, String addOnId, String infoText, String language) {
        this(0, productId, addOnId, infoText, language);
    }

    /**
     * Set to 0 by the short constructor; equals compares it, so two rows that differ only in
     * primaryId are unequal.
     */
    public final int primaryId;
    public final String productId;
    public final String addOnId;
    public final String infoText;
    public final String language;

    public AddOnInfoEntity(int primaryId, String productId, String addOnId, String infoText, String language) {
        // The null checks come before any assignment, so a null language fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(addOnId, "addOnId");
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(language, "language");
        this.primaryId = primaryId;
        this.productId = productId;
        this.addOnId = addOnId;
        this.infoText = infoText;
        this.language = language;
    }

    // Field-by-field hash with multiplier 31
    @Override
    public final int hashCode() {
        int result = primaryId * 31;
        int withProduct = CommonHelpers.hashTimes(productId, result, 31);
        int withAddOn = CommonHelpers.hashTimes(addOnId, withProduct, 31);
        int withText = CommonHelpers.hashTimes(infoText, withAddOn, 31);
        // The hash of language is added last with no multiply after it, so it contributes directly
        // while the earlier strings are folded in field order.
        return language.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringChar(new StringBuilder("AddOnInfoEntity(primaryId=").append(primaryId).append(", productId=").append(productId)
                .append(", addOnId=").append(addOnId).append(", infoText=").append(infoText).append(", language="), language, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // A mismatch in primaryId, productId, addOnId, infoText or language, checked in that
        // order, returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOnInfoEntity)) {
            return false;
        }
        AddOnInfoEntity that = (AddOnInfoEntity) other;
        if (primaryId != that.primaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, that.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(addOnId, that.addOnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(infoText, that.infoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(language, that.language)) {
            return false;
        }
        return true;
    }
}
