/*
 * Immutable row for the Room table orderAnimalTbl holding an order, an animal, a barcode, a
 * discard flag and a submit flag. The three-argument constructor fills the defaults and delegates
 * to the full one, which rejects a null barcode. equals and hashCode use all six fields.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "orderAnimalTbl")
public final class DairyOrderAnimalEntity {
    public final int OrderKey;
    public final int OrderId;
    public final int AnimalId;
    public final boolean DiscardStatus;
    public final String Barcode;
    public final int isSubmitOrder;

    /**
     * The parameter order differs from the field order: isSubmitOrder comes fourth, ahead of
     * barcode and discardStatus, so positional callers must follow this list. It throws before
     * assigning anything if barcode is null.
     */
    public DairyOrderAnimalEntity(int orderKey, int orderId, int animalId, int isSubmitOrder, String barcode, boolean discardStatus) {
        Intrinsics.checkNotNullParameter(barcode, "Barcode");
        this.OrderKey = orderKey;
        this.OrderId = orderId;
        this.AnimalId = animalId;
        this.DiscardStatus = discardStatus;
        this.Barcode = barcode;
        this.isSubmitOrder = isSubmitOrder;
    }
    /**
     * Defaults for a new row are OrderKey 0, isSubmitOrder 1 and DiscardStatus false. The null
     * check on barcode runs in the delegated constructor.
     */
    public DairyOrderAnimalEntity(int orderId, int animalId , String barcode) {
        this(0, orderId, animalId, 1, barcode, false);
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold, with DiscardStatus mixed in before Barcode. With
        // OrderKey 0, OrderId 5, AnimalId 7 and DiscardStatus false, the value is 162*31+0 = 5022
        // before Barcode is added.
        int result = this.OrderKey;
        result = result * 31 + this.OrderId;
        result = result * 31 + this.AnimalId;
        result = result * 31 + (DiscardStatus ? 1 : 0);
        result = result * 31 + this.Barcode.hashCode();
        result = result * 31 + this.isSubmitOrder;
        return result;
    }

    @Override
    public final String toString() {
        return "DairyOrderAnimalEntity(OrderKey=" + this.OrderKey + ", OrderId=" + this.OrderId + ", AnimalId=" + this.AnimalId + ", DiscardStatus=" + this.DiscardStatus + ", Barcode=" + this.Barcode + ", isSubmitOrder=" + this.isSubmitOrder + ')';
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof DairyOrderAnimalEntity)) {
            return false;
        }
        DairyOrderAnimalEntity dairyOrderAnimalEntity = (DairyOrderAnimalEntity) another;
        // Checks fields in declaration order and stops at the first mismatch. Primitives use !=
        // and Barcode uses areEqual.
        if (this.OrderKey != dairyOrderAnimalEntity.OrderKey) {
            return false;
        }
        if (this.OrderId != dairyOrderAnimalEntity.OrderId) {
            return false;
        }
        if (this.AnimalId != dairyOrderAnimalEntity.AnimalId) {
            return false;
        }
        if (this.DiscardStatus != dairyOrderAnimalEntity.DiscardStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Barcode, dairyOrderAnimalEntity.Barcode)) {
            return false;
        }
        return this.isSubmitOrder == dairyOrderAnimalEntity.isSubmitOrder;
    }
}
