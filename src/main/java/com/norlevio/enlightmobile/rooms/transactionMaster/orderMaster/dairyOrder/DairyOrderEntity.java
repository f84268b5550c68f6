/*
 * Immutable row for the Room table orderTbl. It holds the local and online order ids, ProviderId,
 * status texts, progress, sync, completion and RFID flags, a sample count, the last breed and
 * sample ids, and the customer, bill-to and nominator ids. The single constructor rejects null for
 * each of its thirteen String parameters and stores all nineteen values unchanged. Seven fields
 * also have get methods. equals and hashCode cover the same nineteen fields, so equal rows hash
 * alike, and toString lists every field.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "orderTbl")
public final class DairyOrderEntity {
    /**
     * Room takes column names from these field names. Renaming a field, including PackageRecieved,
     * changes the table's columns.
     */
    public final int OrderId;
    public final String OnlineOrderId;
    public final String ProviderId;
    public final boolean IsOrderInProgress;
    public final boolean syncFlag;
    public final String OrderDate;
    public final String AddedBy;
    public final String DeviceOrderId;
    public final String OrderStatus;
    public final String PackageRecieved;
    /**
     * SampleCount is stored as given, with no range check.
     */
    public final int SampleCount;
    public final String ActionRequired;
    public final boolean isCompleteOrder;
    public final String LastBreedId;
    public final String LastSampleId;
    /**
     * Unlike the beef order row, this row has isRfidRequired and ProviderId, and it has no
     * ProductGroupingId or breed columns.
     */
    public final boolean isRfidRequired;
    public final String customerId;
    public final String billToCustomerId;
    public final String nominatorId;

    /**
     * The nineteen arguments are positional. Here isCompleteOrder comes right after
     * actionRequired, while in the beef order constructor it comes near the end, so code copied
     * between the two classes must be reordered. Every String is checked for null before any field
     * is assigned, so a null argument throws and no field is set.
     */
    public DairyOrderEntity(int orderId, String onlineOrderId, String providerId, boolean isOrderInProgress, boolean syncFlag, String orderDate, String addedBy, String deviceOrderId, String orderStatus, String packageRecieved, int sampleCount, String actionRequired, boolean isCompleteOrder, String lastBreedId, String lastSampleId, boolean isRfidRequired, String customerId, String billToCustomerId, String nominatorId) {
        Intrinsics.checkNotNullParameter(onlineOrderId, "OnlineOrderId");
        Intrinsics.checkNotNullParameter(providerId, "ProviderId");
        Intrinsics.checkNotNullParameter(orderDate, "OrderDate");
        Intrinsics.checkNotNullParameter(addedBy, "AddedBy");
        Intrinsics.checkNotNullParameter(deviceOrderId, "DeviceOrderId");
        Intrinsics.checkNotNullParameter(orderStatus, "OrderStatus");
        Intrinsics.checkNotNullParameter(packageRecieved, "PackageRecieved");
        Intrinsics.checkNotNullParameter(actionRequired, "ActionRequired");
        Intrinsics.checkNotNullParameter(lastBreedId, "LastBreedId");
        Intrinsics.checkNotNullParameter(lastSampleId, "LastSampleId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(billToCustomerId, "billToCustomerId");
        Intrinsics.checkNotNullParameter(nominatorId, "nominatorId");
        this.OrderId = orderId;
        this.OnlineOrderId = onlineOrderId;
        this.ProviderId = providerId;
        this.IsOrderInProgress = isOrderInProgress;
        this.syncFlag = syncFlag;
        this.OrderDate = orderDate;
        this.AddedBy = addedBy;
        this.DeviceOrderId = deviceOrderId;
        this.OrderStatus = orderStatus;
        this.PackageRecieved = packageRecieved;
        this.SampleCount = sampleCount;
        this.ActionRequired = actionRequired;
        this.isCompleteOrder = isCompleteOrder;
        this.LastBreedId = lastBreedId;
        this.LastSampleId = lastSampleId;
        this.isRfidRequired = isRfidRequired;
        this.customerId = customerId;
        this.billToCustomerId = billToCustomerId;
        this.nominatorId = nominatorId;
    }

    /**
     * These read-only getters return the same values as the public fields they wrap.
     */
    public final int getOrderId() { return OrderId; }
    public final String getProviderId() { return ProviderId; }
    public final String getOrderDate() { return OrderDate; }
    public final String getDeviceOrderId() { return DeviceOrderId; }
    public final String getOrderStatus() { return OrderStatus; }
    public final String getLastBreedId() { return LastBreedId; }
    public final String getLastSampleId() { return LastSampleId; }

    @Override
    public final int hashCode() {
        // Folds all nineteen fields in declaration order as result*31 + part, with booleans
        // counted as 1 or 0 and strings by hashCode. If OrderId is 2 and OnlineOrderId hashes to
        // h, the value after the second step is 62 + h. Overflow wraps.
        int result = this.OrderId;
        result = result * 31 + this.OnlineOrderId.hashCode();
        result = result * 31 + this.ProviderId.hashCode();
        result = result * 31 + (IsOrderInProgress ? 1 : 0);
        result = result * 31 + (syncFlag ? 1 : 0);
        result = result * 31 + this.OrderDate.hashCode();
        result = result * 31 + this.AddedBy.hashCode();
        result = result * 31 + this.DeviceOrderId.hashCode();
        result = result * 31 + this.OrderStatus.hashCode();
        result = result * 31 + this.PackageRecieved.hashCode();
        result = result * 31 + this.SampleCount;
        result = result * 31 + this.ActionRequired.hashCode();
        // isCompleteOrder is mixed in at its declared position, between ActionRequired and
        // LastBreedId, so its place in the hash differs from the beef order's.
        result = result * 31 + (isCompleteOrder ? 1 : 0);
        result = result * 31 + this.LastBreedId.hashCode();
        result = result * 31 + this.LastSampleId.hashCode();
        // isRfidRequired adds 1 when true and 0 when false.
        result = result * 31 + (isRfidRequired ? 1 : 0);
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.billToCustomerId.hashCode();
        result = result * 31 + this.nominatorId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // syncFlag is printed with the label SyncFlag, which differs in case from the field name.
        return "DairyOrderEntity(OrderId=" + this.OrderId + ", OnlineOrderId=" + this.OnlineOrderId + ", ProviderId=" + this.ProviderId + ", IsOrderInProgress=" + this.IsOrderInProgress + ", SyncFlag=" + this.syncFlag + ", OrderDate=" + this.OrderDate + ", AddedBy=" + this.AddedBy + ", DeviceOrderId=" + this.DeviceOrderId + ", OrderStatus=" + this.OrderStatus + ", PackageRecieved=" + this.PackageRecieved + ", SampleCount=" + this.SampleCount + ", ActionRequired=" + this.ActionRequired + ", isCompleteOrder=" + this.isCompleteOrder + ", LastBreedId=" + this.LastBreedId + ", LastSampleId=" + this.LastSampleId + ", isRfidRequired=" + this.isRfidRequired + ", customerId=" + this.customerId + ", billToCustomerId=" + this.billToCustomerId + ", nominatorId=" + this.nominatorId + ')';
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false here.
        if (!(another instanceof DairyOrderEntity)) {
            return false;
        }
        DairyOrderEntity dairyOrderEntity = (DairyOrderEntity) another;
        // Compares fields in declaration order and returns false at the first mismatch: primitives
        // with !=, strings with areEqual.
        if (this.OrderId != dairyOrderEntity.OrderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OnlineOrderId, dairyOrderEntity.OnlineOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ProviderId, dairyOrderEntity.ProviderId)) {
            return false;
        }
        if (this.IsOrderInProgress != dairyOrderEntity.IsOrderInProgress) {
            return false;
        }
        if (this.syncFlag != dairyOrderEntity.syncFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OrderDate, dairyOrderEntity.OrderDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.AddedBy, dairyOrderEntity.AddedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DeviceOrderId, dairyOrderEntity.DeviceOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OrderStatus, dairyOrderEntity.OrderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PackageRecieved, dairyOrderEntity.PackageRecieved)) {
            return false;
        }
        if (this.SampleCount != dairyOrderEntity.SampleCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ActionRequired, dairyOrderEntity.ActionRequired)) {
            return false;
        }
        if (this.isCompleteOrder != dairyOrderEntity.isCompleteOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LastBreedId, dairyOrderEntity.LastBreedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LastSampleId, dairyOrderEntity.LastSampleId)) {
            return false;
        }
        // isRfidRequired is part of equality, so rows that differ only in this flag are not equal.
        if (this.isRfidRequired != dairyOrderEntity.isRfidRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, dairyOrderEntity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billToCustomerId, dairyOrderEntity.billToCustomerId)) {
            return false;
        }
        // Once every earlier field matched, nominatorId alone decides the result.
        return Intrinsics.areEqual(this.nominatorId, dairyOrderEntity.nominatorId);
    }
}
