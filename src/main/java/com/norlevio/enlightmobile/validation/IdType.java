/*
 * Enumerates the identifier kinds an Id17Response can carry, ending with UNKNOWN. It exposes them
 * as an EnumEntries list built once when the class initialises.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public enum IdType {
    NAAB_CODE,
    RFID,
    ID14,
    ID15,
    ID17,
    ID18,
    ID19,
    AUS_NAT_ID,
    VAC_TAG,
    REG_NUM_USA,
    CHILEAN_TYPICAL_ID,
    CHILEAN_LEGACY_ID,
    ARGENTINA_ID,
    SReg,
    DReg,
    UNKNOWN;

    private static final EnumEntries $ENTRIES;

    static {
        Intrinsics.checkNotNullParameter(values(), "entries");
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
