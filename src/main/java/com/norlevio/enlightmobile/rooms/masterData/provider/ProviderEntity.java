/*
 * Defines one row of the providerTbl Room table, keyed by a non-null string providerId and
 * carrying a name, a speciesId and an isDefault flag. The constructor rejects null strings, so
 * hashCode can call providerId.hashCode() directly. equals compares all four fields, not just the
 * key, so two objects for the same provider row differ if, say, only isDefault changed.
 */
package com.norlevio.enlightmobile.rooms.masterData.provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "providerTbl"
)
public final class ProviderEntity {
    @PrimaryKey
    @NonNull
    public final String providerId;
    public final String providerName;
    public final String speciesId;
    public final boolean isDefault;

    public ProviderEntity(String ProviderId, String ProviderName, String SpeciesId, boolean isDefault) {
        Intrinsics.checkNotNullParameter(ProviderId, "ProviderId");
        Intrinsics.checkNotNullParameter(ProviderName, "ProviderName");
        Intrinsics.checkNotNullParameter(SpeciesId, "SpeciesId");
        this.providerId = ProviderId;
        this.providerName = ProviderName;
        this.speciesId = SpeciesId;
        this.isDefault = isDefault;
    }

    @Override
    public final int hashCode() {
        // The seed is the key string's hash times 31; name and species are then folded in by
        // CommonHelpers.hashTimes with factor 31, and the flag adds 1 when true or 0 when false.
        int result = this.providerId.hashCode() * 31;
        result = CommonHelpers.hashTimes(this.providerName, result, 31);
        result = CommonHelpers.hashTimes(this.speciesId, result, 31);
        int defaultHash = this.isDefault ? 1 : 0;
        if (defaultHash != 0) {
            defaultHash = 1;
        }

        return result + defaultHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProviderEntity)) {
                return false;
            } else {
                ProviderEntity entity = (ProviderEntity)other;
                if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.providerName, entity.providerName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speciesId, entity.speciesId)) {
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
        // %s prints the boolean as true or false and the strings as they are.
        return String.format("ProviderEntity(ProviderId=%s, ProviderName=%s, SpeciesId=%s, isDefault=%s)", this.providerId, this.providerName, this.speciesId, this.isDefault);

    }
}
