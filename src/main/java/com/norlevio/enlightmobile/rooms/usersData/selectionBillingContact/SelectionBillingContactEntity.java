/*
 * Room entity for the selectionBillingContact table, pairing an int customerId with a selected
 * customer id string and a contact name. Both strings must be non-null, and equality, hashing and
 * toString cover all three fields in constructor order.
 */
package com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "selectionBillingContact")
public final class SelectionBillingContactEntity {
    public final String ContactName;
    public final int customerId;
    public final String selectedCustomerId;

    /**
     * A null selectedCustomerId or ContactName throws before any field is assigned, so no instance
     * holds a null string.
     */
    public SelectionBillingContactEntity(int customerId, String selectedCustomerId, String ContactName) {
        Intrinsics.checkNotNullParameter(selectedCustomerId, "selectedCustomerId");
        Intrinsics.checkNotNullParameter(ContactName, "ContactName");
        this.customerId = customerId;
        this.selectedCustomerId = selectedCustomerId;
        this.ContactName = ContactName;
    }

    @Override
    public final String toString() {
        return "SelectionBillingContactEntity(customerId=" + this.customerId + ", selectedCustomerId=" + this.selectedCustomerId + ", ContactName=" + this.ContactName + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other entities. For example, customerId 1
        // contributes Integer.hashCode(1) = 1, which is multiplied by 31 twice before the name's
        // hash is added.
        return (((Integer.hashCode(this.customerId) * 31) + this.selectedCustomerId.hashCode()) * 31) + this.ContactName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionBillingContactEntity)) {
            return false;
        }
        SelectionBillingContactEntity selectionBillingContactEntity = (SelectionBillingContactEntity) obj;
        // Fields are compared in the same order that hashCode combines them, and the first
        // mismatch returns false.
        if (this.customerId != selectionBillingContactEntity.customerId || !Intrinsics.areEqual(this.selectedCustomerId, selectionBillingContactEntity.selectedCustomerId) || !Intrinsics.areEqual(this.ContactName, selectionBillingContactEntity.ContactName)) {
            return false;
        }
        return true;
    }
}
