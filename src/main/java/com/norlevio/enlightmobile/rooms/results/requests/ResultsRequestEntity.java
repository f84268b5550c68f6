/*
 * Room entity for resultRequestTbl describing a results request for a customer, with a
 * totalAnimals count and the page number and page size to fetch. A two-argument constructor fills
 * in defaults. Equality and hashing cover all five fields.
 */
package com.norlevio.enlightmobile.rooms.results.requests;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(
        tableName = "resultRequestTbl"
)
public final class ResultsRequestEntity {
    public final int primaryId;
    public final String customerId;
    public final int totalAnimals;
    public final int pageNumber;
    public final int pageSize;

    /**
     * The defaults are key 0, page 0 and page size 50. For example, ("c1", 120) yields primaryId
     * 0, totalAnimals 120, pageNumber 0, pageSize 50.
     */
    public ResultsRequestEntity(String customerId, int totalAnimals) {
        this(customerId, 0, totalAnimals, 0, 50);
    }

    /**
     * customerId comes first here, unlike the other result entities. It is followed by four
     * adjacent ints (primaryId, totalAnimals, pageNumber, pageSize), so reordering them still
     * compiles. None of the ints is range-checked.
     */
    public ResultsRequestEntity(String customerId, int primaryId, int totalAnimals, int pageNumber, int pageSize) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.customerId = customerId;
        this.primaryId = primaryId;
        this.totalAnimals = totalAnimals;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public final String toString() {
        return "ResultsRequestEntity(primaryId=" + this.primaryId + ", customerId=" + this.customerId + ", totalAnimals=" + this.totalAnimals + ", pageNumber=" + this.pageNumber + ", pageSize=" + this.pageSize + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with primaryId and folds in customerId, then the three ints in field
        // order.
        int result = this.primaryId;
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.totalAnimals;
        result = result * 31 + this.pageNumber;
        result = result * 31 + this.pageSize;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultsRequestEntity)) {
            return false;
        } else {
            ResultsRequestEntity entity = (ResultsRequestEntity)other;
            // The same request advanced from page 0 to page 1 compares unequal at the pageNumber
            // check.
            if (this.primaryId != entity.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else if (this.totalAnimals != entity.totalAnimals) {
                return false;
            } else if (this.pageNumber != entity.pageNumber) {
                return false;
            } else {
                return this.pageSize == entity.pageSize;
            }
        }
    }
}
