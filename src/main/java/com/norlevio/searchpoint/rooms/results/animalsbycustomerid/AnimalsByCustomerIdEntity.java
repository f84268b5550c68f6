package com.norlevio.searchpoint.rooms.results.animalsbycustomerid;

import kotlin.jvm.internal.Intrinsics;
import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "resultanimalsbycustid")
public final class AnimalsByCustomerIdEntity {
    public String earTag;
    public String officialId;

    @PrimaryKey(autoGenerate = true)
    public int primaryId;
    public String customerId;

    public AnimalsByCustomerIdEntity() {
        // Mask 15 sets bits 2, 4 and 8, so all three strings default to "".
        this(null, null, null, 15);
    }

    public final int hashCode() {
        // Dereferences officialId directly, so an officialId set to null through the public field
        // throws NullPointerException here.
        return officialId.hashCode() + CommonHelpers.hashTimes(earTag, CommonHelpers.hashTimes(customerId, this.primaryId * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimalsByCustomerIdEntity(primaryId=");
        sb.append(primaryId);
        sb.append(", customerId=");
        sb.append(customerId);
        sb.append(", earTag=");
        sb.append(earTag);
        sb.append(", officialId=");
        sb.append(officialId);
        sb.append(')');
        return sb.toString();
    }

    public AnimalsByCustomerIdEntity(String str, String str2, String str3, int i) {
        // Each mask bit replaces one argument with "". For example, mask 4 keeps str and str3 and
        // empties the ear tag; mask 0 uses all three arguments as passed.
        String str4 = (i & 2) != 0 ? "" : str;
        String str5 = (i & 4) != 0 ? "" : str2;
        String str6 = (i & 8) != 0 ? "" : str3;
        // A null argument whose default bit is clear is rejected here with an exception.
        Intrinsics.checkNotNullParameter(str4, "customerId");
        Intrinsics.checkNotNullParameter(str5, "earTag");
        Intrinsics.checkNotNullParameter(str6, "officialId");
        this.primaryId = 0;
        this.customerId = str4;
        this.earTag = str5;
        this.officialId = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimalsByCustomerIdEntity)) {
            return false;
        }
        AnimalsByCustomerIdEntity animalsByCustomerIdEntity = (AnimalsByCustomerIdEntity) obj;
        // The key takes part, so an unsaved row (key 0) never equals its saved copy even with
        // identical strings.
        if (primaryId != animalsByCustomerIdEntity.primaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, animalsByCustomerIdEntity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earTag, animalsByCustomerIdEntity.earTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officialId, animalsByCustomerIdEntity.officialId)) {
            return false;
        }
        return true;
    }
}
