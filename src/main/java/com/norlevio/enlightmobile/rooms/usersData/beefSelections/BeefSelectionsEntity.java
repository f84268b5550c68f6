/*
 * Holds one row of table beefSelectionsTbl: a key, a product id, three herd-breed texts, an int
 * user id and a customer id that may be null. The constructor fills every field but sets the three
 * breeds to empty text instead of taking them as arguments. equals, hashCode and toString each
 * walk the seven fields in declaration order, so a new field must be added to all three to keep
 * equal objects hashing alike.
 */
package com.norlevio.enlightmobile.rooms.usersData.beefSelections;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "beefSelectionsTbl")
public final class BeefSelectionsEntity {
    public final String key;
    public final String productId;
    public final String primaryHerdBreed;
    public final String secondaryHerdBreed;
    public final String tertiaryHerdBreed;
    public final int userId;
    public final String customerId;


    /**
     * Only key and productId are checked for null, and a null one throws before any field is
     * assigned. customerId may be null. Since no breed values are taken, instances built here can
     * differ only in key, productId, userId and customerId.
     */
    public BeefSelectionsEntity(String key, String productId, int userId, String customerId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.key = key;
        this.productId = productId;
        this.primaryHerdBreed = "";
        this.secondaryHerdBreed = "";
        this.tertiaryHerdBreed = "";
        this.userId = userId;
        this.customerId = customerId;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, which lets a null customerId match another
     * null one.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BeefSelectionsEntity)) {
            return false;
        } else {
            BeefSelectionsEntity other = (BeefSelectionsEntity) object;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryHerdBreed, other.primaryHerdBreed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryHerdBreed, other.secondaryHerdBreed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tertiaryHerdBreed, other.tertiaryHerdBreed)) {
                return false;
            } else if (this.userId != other.userId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customerId, other.customerId);
            }
        }
    }

    public int hashCode() {
        int result = this.key.hashCode();
        // Uses a 31-multiplier fold. With key hashing to 1 and productId to 2, this step gives
        // (1*31 + 2)*31 = 1023. Each later step adds the next field and multiplies by 31, wrapping
        // silently on int overflow.
        result = (result * 31 + this.productId.hashCode()) * 31;
        result = (result + this.primaryHerdBreed.hashCode()) * 31;
        result = (result + this.secondaryHerdBreed.hashCode()) * 31;
        result = (result + this.tertiaryHerdBreed.hashCode()) * 31;
        result = (result + this.userId) * 31;
        // A null customerId hashes to 0, since the constructor accepts null and equals handles it.
        return result + (this.customerId == null ? 0 : this.customerId.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BeefSelectionsEntity(key=").append(this.key);
        StringBuilder builder = sb.append(", productId=").append(this.productId);
        builder = builder.append(", primaryHerdBreed=").append(this.primaryHerdBreed);
        builder = builder.append(", secondaryHerdBreed=").append(this.secondaryHerdBreed);
        builder = builder.append(", tertiaryHerdBreed=").append(this.tertiaryHerdBreed);
        // userId is appended as a decimal number. A null customerId is appended as the text null,
        // so toString never throws on it.
        builder = builder.append(", userId=").append(this.userId).append(", customerId=");
        return builder.append(this.customerId).append(')').toString();
    }
}
