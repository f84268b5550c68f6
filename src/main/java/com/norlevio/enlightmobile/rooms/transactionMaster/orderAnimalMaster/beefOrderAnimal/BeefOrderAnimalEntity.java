/*
 * Immutable row for the Room table beefOrderAnimalTbl that links an OrderId, an AnimalId and a
 * Barcode. New rows come from the short constructor and get their key from Room on insert. Rows
 * read back use the six-argument constructor. equals and hashCode both cover all six fields, so
 * they agree.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "beefOrderAnimalTbl")
public final class BeefOrderAnimalEntity {
    /**
     * With autoGenerate, an OrderKey of 0 counts as unset, so Room assigns the next key when the
     * row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public final int OrderKey;
    public final int OrderId;
    public final int AnimalId;
    public final String Barcode;
    public final boolean DiscardStatus;
    public final int isSubmitOrder;

    /**
     * Starts a row that has not been inserted yet: OrderKey 0, DiscardStatus false and
     * isSubmitOrder 1. It throws before any assignment if barcode is null.
     */
    @Ignore
    public BeefOrderAnimalEntity(int orderId, int animalId, String barcode) {
        Intrinsics.checkNotNullParameter(barcode, "Barcode");
        this.OrderKey = 0;
        this.OrderId = orderId;
        this.AnimalId = animalId;
        this.Barcode = barcode;
        this.DiscardStatus = false;
        this.isSubmitOrder = 1;
    }

    /**
     * Room fills this constructor from a row by matching each parameter name to a field. Unlike
     * the short constructor, it does not check Barcode for null.
     */
    public BeefOrderAnimalEntity(int OrderKey, int OrderId, int AnimalId, String Barcode, boolean DiscardStatus, int isSubmitOrder) {
        this.OrderKey = OrderKey;
        this.OrderId = OrderId;
        this.AnimalId = AnimalId;
        this.Barcode = Barcode;
        this.DiscardStatus = DiscardStatus;
        this.isSubmitOrder = isSubmitOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result*31 + part, and int overflow wraps. For
        // example, OrderKey 0, OrderId 5 and AnimalId 7 give 5, then 5*31+7 = 162. This step calls
        // Barcode.hashCode(), so it needs a non-null Barcode.
        int result = this.OrderKey;
        result = result * 31 + this.OrderId;
        result = result * 31 + this.AnimalId;
        result = result * 31 + this.Barcode.hashCode();
        result = result * 31 + (DiscardStatus ? 1 : 0);
        result = result * 31 + this.isSubmitOrder;
        return result;
    }

    @Override
    public final String toString() {
        return "BeefOrderAnimalEntity(OrderKey=" + this.OrderKey + ", OrderId=" + this.OrderId + ", AnimalId=" + this.AnimalId + ", Barcode=" + this.Barcode + ", DiscardStatus=" + this.DiscardStatus + ", isSubmitOrder=" + this.isSubmitOrder + ')';
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof BeefOrderAnimalEntity)) {
            return false;
        }
        BeefOrderAnimalEntity beefOrderAnimalEntity = (BeefOrderAnimalEntity) another;
        // Returns false at the first field that differs. areEqual also treats two null Barcodes as
        // equal.
        if (this.OrderKey != beefOrderAnimalEntity.OrderKey) {
            return false;
        }
        if (this.OrderId != beefOrderAnimalEntity.OrderId) {
            return false;
        }
        if (this.AnimalId != beefOrderAnimalEntity.AnimalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Barcode, beefOrderAnimalEntity.Barcode)) {
            return false;
        }
        if (this.DiscardStatus != beefOrderAnimalEntity.DiscardStatus) {
            return false;
        }
        return this.isSubmitOrder == beefOrderAnimalEntity.isSubmitOrder;
    }
}
