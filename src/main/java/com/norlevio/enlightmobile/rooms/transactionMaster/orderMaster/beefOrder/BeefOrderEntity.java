/*
 * Immutable row for the Room table beefOrderTbl. It holds the local and online order ids, product
 * grouping, status texts, progress, sync and completion flags, a sample count, the last breed and
 * sample ids, three breed values and the customer, bill-to and nominator ids. The single
 * constructor rejects null for each of its sixteen String parameters and stores all twenty-one
 * values unchanged; ints and booleans are taken as given. Since every String is then non-null,
 * hashCode can hash each one, and equals and hashCode cover the same twenty-one fields. toString
 * lists every field.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "beefOrderTbl")
public final class BeefOrderEntity {
    /**
     * Room takes column names from these field names. Renaming a field, including the spelling
     * PackageRecieved, therefore changes the table's columns.
     */
    public final int OrderId;
    public final String OnlineOrderId;
    public final String ProductGroupingId;
    public final boolean IsOrderInProgress;
    public final boolean syncFlag;
    public final String OrderDate;
    public final String AddedBy;
    public final String DeviceOrderId;
    public final String OrderStatus;
    public final String PackageRecieved;
    /**
     * Stored as given, with no check that the count is non-negative.
     */
    public final int SampleCount;
    public final String ActionRequired;
    public final String LastBreedId;
    public final String LastSampleId;
    /**
     * breed1, breed2 and breed3 are three separate columns, and each must be non-null.
     */
    public final String breed1;
    public final String breed2;
    public final String breed3;
    public final String customerId;
    public final String billToCustomerId;
    public final boolean isCompleteOrder;
    public final String nominatorId;

    /**
     * All twenty-one arguments are positional and sixteen share the String type, so swapping two
     * of them still compiles. Keep call sites in this parameter order, which is also the field
     * order. Every null check runs before the first assignment, so a null argument throws before
     * any field is set.
     */
    public BeefOrderEntity(int orderId, String onlineOrderId, String productGroupingId, boolean isOrderInProgress, boolean syncFlag, String orderDate, String addedBy, String deviceOrderId, String orderStatus, String packageRecieved, int sampleCount, String actionRequired, String lastBreedId, String lastSampleId, String breed1, String breed2, String breed3, String customerId, String billToCustomerId, boolean isCompleteOrder, String nominatorId) {
        Intrinsics.checkNotNullParameter(onlineOrderId, "OnlineOrderId");
        Intrinsics.checkNotNullParameter(productGroupingId, "ProductGroupingId");
        Intrinsics.checkNotNullParameter(orderDate, "OrderDate");
        Intrinsics.checkNotNullParameter(addedBy, "AddedBy");
        Intrinsics.checkNotNullParameter(deviceOrderId, "DeviceOrderId");
        Intrinsics.checkNotNullParameter(orderStatus, "OrderStatus");
        Intrinsics.checkNotNullParameter(packageRecieved, "PackageRecieved");
        Intrinsics.checkNotNullParameter(actionRequired, "ActionRequired");
        Intrinsics.checkNotNullParameter(lastBreedId, "LastBreedId");
        Intrinsics.checkNotNullParameter(lastSampleId, "LastSampleId");
        Intrinsics.checkNotNullParameter(breed1, "breed1");
        Intrinsics.checkNotNullParameter(breed2, "breed2");
        Intrinsics.checkNotNullParameter(breed3, "breed3");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(billToCustomerId, "billToCustomerId");
        Intrinsics.checkNotNullParameter(nominatorId, "nominatorId");
        this.OrderId = orderId;
        this.OnlineOrderId = onlineOrderId;
        this.ProductGroupingId = productGroupingId;
        this.IsOrderInProgress = isOrderInProgress;
        this.syncFlag = syncFlag;
        this.OrderDate = orderDate;
        this.AddedBy = addedBy;
        this.DeviceOrderId = deviceOrderId;
        this.OrderStatus = orderStatus;
        this.PackageRecieved = packageRecieved;
        this.SampleCount = sampleCount;
        this.ActionRequired = actionRequired;
        this.LastBreedId = lastBreedId;
        this.LastSampleId = lastSampleId;
        this.breed1 = breed1;
        this.breed2 = breed2;
        this.breed3 = breed3;
        this.customerId = customerId;
        this.billToCustomerId = billToCustomerId;
        this.isCompleteOrder = isCompleteOrder;
        this.nominatorId = nominatorId;
    }

    @Override
    public final int hashCode() {
        // Folds all twenty-one fields in declaration order as result*31 + part. If OrderId is 4
        // and OnlineOrderId hashes to h, the value after the second step is 124 + h. Overflow
        // wraps rather than throwing.
        int result = this.OrderId;
        result = result * 31 + this.OnlineOrderId.hashCode();
        result = result * 31 + this.ProductGroupingId.hashCode();
        // Each boolean adds 1 for true and 0 for false. Changing only one flag moves the running
        // value by 1 at that step, before the later multiplications spread it.
        result = result * 31 + (IsOrderInProgress ? 1 : 0);
        result = result * 31 + (syncFlag ? 1 : 0);
        result = result * 31 + this.OrderDate.hashCode();
        result = result * 31 + this.AddedBy.hashCode();
        result = result * 31 + this.DeviceOrderId.hashCode();
        result = result * 31 + this.OrderStatus.hashCode();
        result = result * 31 + this.PackageRecieved.hashCode();
        // SampleCount is added as its raw int value.
        result = result * 31 + this.SampleCount;
        result = result * 31 + this.ActionRequired.hashCode();
        result = result * 31 + this.LastBreedId.hashCode();
        result = result * 31 + this.LastSampleId.hashCode();
        result = result * 31 + this.breed1.hashCode();
        result = result * 31 + this.breed2.hashCode();
        result = result * 31 + this.breed3.hashCode();
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.billToCustomerId.hashCode();
        result = result * 31 + (isCompleteOrder ? 1 : 0);
        result = result * 31 + this.nominatorId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // syncFlag is printed with the label SyncFlag, which differs in case from the field name.
        return "BeefOrderEntity(OrderId=" + this.OrderId + ", OnlineOrderId=" + this.OnlineOrderId + ", ProductGroupingId=" + this.ProductGroupingId + ", IsOrderInProgress=" + this.IsOrderInProgress + ", SyncFlag=" + this.syncFlag + ", OrderDate=" + this.OrderDate + ", AddedBy=" + this.AddedBy + ", DeviceOrderId=" + this.DeviceOrderId + ", OrderStatus=" + this.OrderStatus + ", PackageRecieved=" + this.PackageRecieved + ", SampleCount=" + this.SampleCount + ", ActionRequired=" + this.ActionRequired + ", LastBreedId=" + this.LastBreedId + ", LastSampleId=" + this.LastSampleId + ", breed1=" + this.breed1 + ", breed2=" + this.breed2 + ", breed3=" + this.breed3 + ", customerId=" + this.customerId + ", billToCustomerId=" + this.billToCustomerId + ", isCompleteOrder=" + this.isCompleteOrder + ", nominatorId=" + this.nominatorId + ')';
    }

    @Override
    public final boolean equals(Object another) {
        // Identity shortcut: an object always equals itself without any field comparison.
        if (this == another) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(another instanceof BeefOrderEntity)) {
            return false;
        }
        BeefOrderEntity beefOrderEntity = (BeefOrderEntity) another;
        // Compares fields in declaration order and returns false at the first mismatch: ints and
        // booleans with !=, strings with areEqual.
        if (this.OrderId != beefOrderEntity.OrderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OnlineOrderId, beefOrderEntity.OnlineOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ProductGroupingId, beefOrderEntity.ProductGroupingId)) {
            return false;
        }
        if (this.IsOrderInProgress != beefOrderEntity.IsOrderInProgress) {
            return false;
        }
        if (this.syncFlag != beefOrderEntity.syncFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OrderDate, beefOrderEntity.OrderDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.AddedBy, beefOrderEntity.AddedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.DeviceOrderId, beefOrderEntity.DeviceOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.OrderStatus, beefOrderEntity.OrderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.PackageRecieved, beefOrderEntity.PackageRecieved)) {
            return false;
        }
        if (this.SampleCount != beefOrderEntity.SampleCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ActionRequired, beefOrderEntity.ActionRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LastBreedId, beefOrderEntity.LastBreedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LastSampleId, beefOrderEntity.LastSampleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breed1, beefOrderEntity.breed1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breed2, beefOrderEntity.breed2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breed3, beefOrderEntity.breed3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, beefOrderEntity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billToCustomerId, beefOrderEntity.billToCustomerId)) {
            return false;
        }
        // isCompleteOrder is checked here, near the end, matching its place in the field list.
        if (this.isCompleteOrder != beefOrderEntity.isCompleteOrder) {
            return false;
        }
        // Once every earlier field matched, nominatorId alone decides the result.
        return Intrinsics.areEqual(this.nominatorId, beefOrderEntity.nominatorId);
    }
}
