/*
 * Immutable row for the Room table orderListAssociationTbl that ties an orderId to a listId along
 * with species, customer and user ids. The constructor rejects null for the three string ids.
 * equals and hashCode both cover all six fields, so equal rows hash alike.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "orderListAssociationTbl")
public final class OrderListLogEntity {
    public final int primaryId;
    public final int listId;
    public final int orderId;
    public final String speciesId;
    public final String customerId;
    public final String userId;

    /**
     * Throws for a null speciesId, customerId or userId before any field is set, which lets
     * hashCode call hashCode() on them directly. The three int ids are stored as given, with no
     * range check.
     */
    public OrderListLogEntity(int primaryId, int listId, int orderId, String speciesId, String customerId, String userId) {
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.primaryId = primaryId;
        this.listId = listId;
        this.orderId = orderId;
        this.speciesId = speciesId;
        this.customerId = customerId;
        this.userId = userId;
    }

    @Override
    public final int hashCode() {
        // Example: primaryId 1, listId 2 and orderId 3 give 1*31+2 = 33, then 33*31+3 = 1026. The
        // three string hashes are then folded in the same way, and overflow wraps without error.
        int result = this.primaryId;
        result = result * 31 + this.listId;
        result = result * 31 + this.orderId;
        result = result * 31 + this.speciesId.hashCode();
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.userId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OrderListLogEntity(primaryId=" + this.primaryId + ", listId=" + this.listId + ", orderId=" + this.orderId + ", speciesId=" + this.speciesId + ", customerId=" + this.customerId + ", userId=" + this.userId + ')';
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof OrderListLogEntity)) {
            return false;
        }
        OrderListLogEntity orderListLogEntity = (OrderListLogEntity) another;
        // Returns false at the first differing field, comparing the ints first and then the three
        // strings with areEqual.
        if (this.primaryId != orderListLogEntity.primaryId) {
            return false;
        }
        if (this.listId != orderListLogEntity.listId) {
            return false;
        }
        if (this.orderId != orderListLogEntity.orderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speciesId, orderListLogEntity.speciesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, orderListLogEntity.customerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, orderListLogEntity.userId);
    }
}
