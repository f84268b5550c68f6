/*
 * Room entity for selectionsTbl that records, per user, a billing id and four int settings: sort,
 * view, order sort and track sort. Only billingId is a reference, and it must be non-null.
 * Equality and hashing compare all six fields, so rows that differ in any one setting are distinct
 * values.
 */
package com.norlevio.enlightmobile.rooms.usersData.selections;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "selectionsTbl")
public final class SelectionsEntity {
    public final String billingId;
    public final int orderSortId;
    public final int sortId;
    public final int trackSortId;
    public final int userId;
    public final int viewId;

    /**
     * Argument order is userId, billingId, sortId, viewId, orderSortId, trackSortId. The five ints
     * share one type, so swapping two of them at a call site still compiles.
     */
    public SelectionsEntity(int userId, String billingId, int sortId, int viewId, int orderSortId, int trackSortId) {
        Intrinsics.checkNotNullParameter(billingId, "billingId");
        this.userId = userId;
        this.billingId = billingId;
        this.sortId = sortId;
        this.viewId = viewId;
        this.orderSortId = orderSortId;
        this.trackSortId = trackSortId;
    }

    @Override
    public final String toString() {
        return "SelectionsEntity(userId=" + this.userId + ", billingId=" + this.billingId + ", sortId=" + this.sortId + ", viewId=" + this.viewId + ", orderSortId=" + this.orderSortId + ", trackSortId=" + this.trackSortId + ')';
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field, so field order
        // matters. With sortId 1 and viewId 2 the inner part is 1*31+2 = 33, but with sortId 2 and
        // viewId 1 it is 63.
        return (((((((((Integer.hashCode(this.userId) * 31) + this.billingId.hashCode()) * 31) + Integer.hashCode(this.sortId)) * 31) + Integer.hashCode(this.viewId)) * 31) + Integer.hashCode(this.orderSortId)) * 31) + Integer.hashCode(this.trackSortId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionsEntity)) {
            return false;
        }
        SelectionsEntity selectionsEntity = (SelectionsEntity) obj;
        if (this.userId != selectionsEntity.userId || !Intrinsics.areEqual(this.billingId, selectionsEntity.billingId) || this.sortId != selectionsEntity.sortId || this.viewId != selectionsEntity.viewId || this.orderSortId != selectionsEntity.orderSortId || this.trackSortId != selectionsEntity.trackSortId) {
            return false;
        }
        return true;
    }
}
