/*
 * Room entity for resultsFiltersTbl describing one provider and breed pairing for a customer. It
 * carries the provider and breed ids and names, maxDOB and minDOB, youngest and oldest as strings,
 * and a totalAnimals count. The constructor null-checks every string, and equals and hashCode
 * cover all eleven fields, including primaryId.
 */
package com.norlevio.enlightmobile.rooms.results.filters;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "resultsFiltersTbl")
public final class IxtaBexEntity {
    public final int primaryId;
    public final String customerId;
    public final String providerId;
    public final String providerName;
    public final String breedId;
    public final String breed;
    /**
     * The date-of-birth bounds are plain strings, so equality is textual. "2020-01-01" and
     * "2020-1-1" count as different values here.
     */
    public final String maxDOB;
    public final String minDOB;
    public final String youngest;
    public final String oldest;
    public final int totalAnimals;

    /**
     * Argument order differs from field order: totalAnimals comes second, right after primaryId,
     * not last. Both are ints, so swapping them still compiles and silently stores each value in
     * the other field.
     */
    public IxtaBexEntity(int primaryId, int totalAnimals, String customerId, String providerId, String providerName, String breedId, String breed, String maxDOB, String minDOB, String youngest, String oldest) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(breed, "breed");
        Intrinsics.checkNotNullParameter(maxDOB, "maxDOB");
        Intrinsics.checkNotNullParameter(minDOB, "minDOB");
        Intrinsics.checkNotNullParameter(youngest, "youngest");
        Intrinsics.checkNotNullParameter(oldest, "oldest");
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.providerId = providerId;
        this.providerName = providerName;
        this.breedId = breedId;
        this.breed = breed;
        this.maxDOB = maxDOB;
        this.minDOB = minDOB;
        this.youngest = youngest;
        this.oldest = oldest;
        this.totalAnimals = totalAnimals;
    }

    @Override
    public final String toString() {
        // The key is printed under the label "id=", not "primaryId=", so log lines show a
        // different name than the field.
        return "IxtaBexEntity(id=" + this.primaryId + ", customerId=" + this.customerId + ", providerId=" + this.providerId + ", providerName=" + this.providerName + ", breedId=" + this.breedId + ", breed=" + this.breed + ", maxDOB=" + this.maxDOB + ", minDOB=" + this.minDOB + ", youngest=" + this.youngest + ", oldest=" + this.oldest + ", totalAnimals=" + this.totalAnimals + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with primaryId, folds in the nine strings in field order with the
        // factor 31, and adds totalAnimals last.
        int result = this.primaryId;
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.providerId.hashCode();
        result = result * 31 + this.providerName.hashCode();
        result = result * 31 + this.breedId.hashCode();
        result = result * 31 + this.breed.hashCode();
        result = result * 31 + this.maxDOB.hashCode();
        result = result * 31 + this.minDOB.hashCode();
        result = result * 31 + this.youngest.hashCode();
        result = result * 31 + this.oldest.hashCode();
        result = result * 31 + this.totalAnimals;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IxtaBexEntity)) {
            return false;
        } else {
            IxtaBexEntity entity = (IxtaBexEntity)other;
            // The key is checked first, then each string, then totalAnimals. The first difference
            // ends the comparison with false.
            if (this.primaryId != entity.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providerName, entity.providerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedId, entity.breedId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breed, entity.breed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxDOB, entity.maxDOB)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minDOB, entity.minDOB)) {
                return false;
            } else if (!Intrinsics.areEqual(this.youngest, entity.youngest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oldest, entity.oldest)) {
                return false;
            } else {
                return this.totalAnimals == entity.totalAnimals;
            }
        }
    }
}
