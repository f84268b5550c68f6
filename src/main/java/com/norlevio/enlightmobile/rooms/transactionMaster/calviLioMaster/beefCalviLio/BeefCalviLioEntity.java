package com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.beefCalviLio;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;

/**
 * Room entity for the beef animal filter table. It declares no fields of its own.
 */
@Entity(tableName = "beefCalviLioTbl")
public final class BeefCalviLioEntity {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof BeefCalviLioEntity)) return false;

        // This entity holds no values, so every comparison is between nulls.
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Fixed text that mirrors the field layout of DairyCalviLioEntity. It does not read
        // any state.
        return "BeefCalviLioEntity(key=null, animalId=0, productId=null, addOnProductIds=null, OrderId=0, productStatus=null)";
    }
}
