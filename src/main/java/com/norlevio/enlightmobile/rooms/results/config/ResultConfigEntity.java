/*
 * Room entity for rows of resultConfigTbl, each pairing a customer id with a header and a trait
 * string under an integer key that Room generates. The constructor rejects null strings before
 * assigning anything. Equality and hashing cover all four fields, so the key takes part in both.
 */
package com.norlevio.enlightmobile.rooms.results.config;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "resultConfigTbl")
public final class ResultConfigEntity {
    /**
     * Because of autoGenerate, an instance built with primaryId 0 lets Room assign the next key on
     * insert, while a nonzero value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public final int primaryId;
    public final String customerId;
    public final String header;
    public final String trait;

    public ResultConfigEntity(int primaryId, String customerId, String header, String trait) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(trait, "trait");

        this.primaryId = primaryId;
        this.customerId = customerId;
        this.header = header;
        this.trait = trait;
    }

    @Override
    public final String toString() {
        return "ResultConfigEntity(primaryId=" + this.primaryId + ", customerId=" + this.customerId + ", header=" + this.header + ", trait=" + this.trait + ')';
    }

    @Override
    public final int hashCode() {
        // The hash starts from primaryId and folds in each string with the usual multiply-by-31
        // step; int overflow simply wraps.
        int result = this.primaryId;
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.header.hashCode();
        result = result * 31 + this.trait.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultConfigEntity)) {
            return false;
        } else {
            ResultConfigEntity entity = (ResultConfigEntity)other;
            // The key is compared first, so an unsaved copy with key 0 is unequal to its stored
            // row even when header and trait match.
            if (this.primaryId != entity.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, entity.header)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trait, entity.trait);
            }
        }
    }
}
