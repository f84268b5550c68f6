/*
 * Describes one row of the nominatorTbl Room table: an int nominatorKey, three required strings
 * naming the nominator and its provider, and an isDefault flag. The shorter constructor fills
 * nominatorKey with 0 and forwards to the full one, which checks for null and assigns every field.
 * equals, hashCode and toString all cover the same five fields, so value equality includes the
 * key.
 */
package com.norlevio.enlightmobile.rooms.masterData.nominator;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(
        tableName = "nominatorTbl"
)
public final class NominatorEntity {
    public final int nominatorKey;
    public final String nominatorName;
    public final String nominatorId;
    public final String providerId;
    public final boolean isDefault;

    /**
     * Used when no key is known yet; the key becomes 0, so such an instance equals another only if
     * that one also has key 0.
     */
    public NominatorEntity(String nominatorName, String nominatorId, String providerId, boolean isDefault) {
        this(nominatorName, nominatorId, providerId, isDefault, 0);
    }

    /**
     * The names passed to checkNotNullParameter are the capitalised ones, so a null name is
     * reported as NominatorName rather than nominatorName.
     */
    public NominatorEntity(String NominatorName, String NominatorId, String ProviderId, boolean isDefault, int nominatorKey) {
        Intrinsics.checkNotNullParameter(NominatorName, "NominatorName");
        Intrinsics.checkNotNullParameter(NominatorId, "NominatorId");
        Intrinsics.checkNotNullParameter(ProviderId, "ProviderId");
        this.nominatorKey = nominatorKey;
        this.nominatorName = NominatorName;
        this.nominatorId = NominatorId;
        this.providerId = ProviderId;
        this.isDefault = isDefault;
    }

    @Override
    public final int hashCode() {
        int result = this.nominatorKey * 31;
        result = CommonHelpers.hashTimes(this.nominatorName, result, 31);
        result = CommonHelpers.hashTimes(this.nominatorId, result, 31);
        result = CommonHelpers.hashTimes(this.providerId, result, 31);
        // The flag contributes 1 when true and 0 when false; the check below leaves either value
        // as it is, so key and strings decide the rest of the hash.
        int defaultHash = this.isDefault ? 1 : 0;
        if (defaultHash != 0) {
            defaultHash = 1;
        }

        return result + defaultHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NominatorEntity)) {
                return false;
            } else {
                NominatorEntity entity = (NominatorEntity)other;
                if (this.nominatorKey != entity.nominatorKey) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nominatorName, entity.nominatorName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nominatorId, entity.nominatorId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                    return false;
                } else {
                    return this.isDefault == entity.isDefault;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // String.format boxes the int and boolean and prints both with %s, for example
        // NominatorKey=0 and isDefault=true.
        return String.format("NominatorEntity(NominatorKey=%s, NominatorName=%s, NominatorId=%s, ProviderId=%s, isDefault=%s)", this.nominatorKey, this.nominatorName, this.nominatorId, this.providerId, this.isDefault);
    }
}
