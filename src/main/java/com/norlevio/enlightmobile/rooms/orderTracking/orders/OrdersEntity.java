/*
 * Holds one row of ordersListTbl as an immutable value. The shorter constructor differs from the
 * full one only in passing primaryId 0. Every String column is null-checked before any field is
 * set, while the two int columns, primaryId and sampleCount, accept any value. No equals or
 * hashCode override exists, so two instances with the same column values still compare unequal.
 */
package com.norlevio.enlightmobile.rooms.orderTracking.orders;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

/**
 * Each row is one order summary for a customer, scoped by userId. sampleCount is stored as given
 * and is not derived from zenbeNorTbl here.
 */
@Entity(tableName = "ordersListTbl")
public final class OrdersEntity {

    public final int primaryId;

    public final String customerId;

    public final String customerName;

    public final String orderId;

    public final String orderedDate;

    public final int sampleCount;

    public final String latestSampleReceivedDate;

    public final String status;

    public final String userId;

    public OrdersEntity(String customerId, String customerName, String orderId,
                        String orderedDate, int sampleCount, String latestSampleReceivedDate, String status, String userId) {
        // Passes primaryId 0, so code that must keep a known primaryId has to call the
        // nine-argument constructor instead.
        this(0, customerId, customerName, orderId, orderedDate, sampleCount, latestSampleReceivedDate, status, userId);
    }

    public OrdersEntity(int primaryId, String customerId, String customerName,
                        String orderId, String orderedDate, int sampleCount,
                        String latestSampleReceivedDate, String status, String userId) {
        // All seven String arguments are checked before any assignment, so a null argument throws
        // before any field is written and no half-built instance escapes.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderedDate, "orderedDate");
        Intrinsics.checkNotNullParameter(latestSampleReceivedDate, "latestSampleReceivedDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.orderId = orderId;
        this.orderedDate = orderedDate;
        this.sampleCount = sampleCount;
        this.latestSampleReceivedDate = latestSampleReceivedDate;
        this.status = status;
        this.userId = userId;
    }

}
