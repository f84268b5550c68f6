/*
 * Holds one row of table billingTypeTbl with five non-null strings and an int customerId. The
 * constructor rejects any null string before assigning a field. equals, hashCode and toString all
 * visit the fields in the same order: key, id, contactName, userId, customerId, addedBy.
 */
package com.norlevio.enlightmobile.rooms.usersData.billingContact;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "billingTypeTbl")
public final class BillingContactEntity {
    public final String key;
    public final String id;
    public final String contactName;
    public final String userId;
    public final int customerId;
    public final String addedBy;

    /**
     * Null checks run in parameter order, so the first null argument is the one reported. The
     * names passed (Key, Id, ContactName, UserId) are capitalised as in toString's labels, not as
     * the field names.
     */
    public BillingContactEntity(String key, String id, String contactName, String userId, int customerId, String addedBy) {
        Intrinsics.checkNotNullParameter(key, "Key");
        Intrinsics.checkNotNullParameter(id, "Id");
        Intrinsics.checkNotNullParameter(contactName, "ContactName");
        Intrinsics.checkNotNullParameter(userId, "UserId");
        Intrinsics.checkNotNullParameter(addedBy, "addedBy");
        this.key = key;
        this.id = id;
        this.contactName = contactName;
        this.userId = userId;
        this.customerId = customerId;
        this.addedBy = addedBy;
    }

    /**
     * Strings compare by value through Intrinsics.areEqual and customerId by ==. The first
     * differing field ends the check with false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BillingContactEntity)) {
            return false;
        } else {
            BillingContactEntity other = (BillingContactEntity) object;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactName, other.contactName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (this.customerId != other.customerId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addedBy, other.addedBy);
            }
        }
    }

    /**
     * No null guards are needed because the constructor rejects null strings. With key hashing to
     * 3 and id to 4, the next step gives (3*31 + 4)*31 = 3007. customerId is added as is before
     * one more multiply by 31, and addedBy's hash is added last without a multiply.
     */
    public int hashCode() {
        int result = this.key.hashCode();
        result = (result * 31 + this.id.hashCode()) * 31;
        result = (result + this.contactName.hashCode()) * 31;
        result = (result + this.userId.hashCode()) * 31;
        result = (result + this.customerId) * 31;
        return result + this.addedBy.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BillingContactEntity(Key=").append(this.key);
        StringBuilder builder = sb.append(", Id=").append(this.id);
        builder = builder.append(", ContactName=").append(this.contactName);
        builder = builder.append(", UserId=").append(this.userId).append(", customerId=");
        builder = builder.append(this.customerId).append(", addedBy=").append(this.addedBy);
        builder = builder.append(')');
        return builder.toString();
    }
}
