/*
 * Holds one row of the telneLixTbl Room table with an int id and two required strings, telneLix
 * and animalId, set once in the constructor. equals, hashCode and toString read those same three
 * fields, so matching values give equal objects with equal hashes.
 */
package com.norlevio.enlightmobile.rooms.masterData.telneLix;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "telneLixTbl")
public final class TelneLixEntity {

    /**
     * Null strings throw before assignment, which lets hashCode call animalId.hashCode() without a
     * check.
     */
    public TelneLixEntity(final int id, final String TelneLix, final String AnimalId) {
        Intrinsics.checkNotNullParameter(TelneLix, "TelneLix");
        Intrinsics.checkNotNullParameter(AnimalId, "AnimalId");
        this.id = id;
        this.telneLix = TelneLix;
        this.animalId = AnimalId;
    }

    @Override
    public final int hashCode() {
        int result = this.id * 31;
        result = CommonHelpers.hashTimes(this.telneLix, result, 31);
        return result + this.animalId.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringChar((new StringBuilder()).append("TelneLixEntity(Id=") .append(this.id).append(", TelneLix=").append(this.telneLix).append(", AnimalId="), this.animalId, ')');

    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise id, telneLix and animalId are compared in turn,
        // the first difference returns false, and falling through the chain means all matched.
        if (this != other) {
            if (!(other instanceof TelneLixEntity)) {
                return false;
            } else {
                TelneLixEntity entity = (TelneLixEntity)other;
                if (this.id != entity.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.telneLix, entity.telneLix)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.animalId,
                        entity.animalId)) {
                    return false;
                }
            }
        }

        return true;
    }

    public final int id;
    public final String telneLix;
    public final String animalId;

}
