/*
 * Room entity for resultFilterSelectionTbl holding one complete set of result-filter choices for a
 * customer: provider, a single breed id and a breedIds string, the isHerdity flag, header and
 * trait, a from/to date pair, sex, paging values and the selected field and order. It has no key
 * field, so its identity is made only of these values. The constructor null-checks the nine
 * strings, and equals and hashCode use all fourteen fields.
 */
package com.norlevio.enlightmobile.rooms.results.filter;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "resultFilterSelectionTbl")
public final class ResultFilterSelectionEntity {
    public final String customerId;
    public final String providerId;
    public final String breedId;
    public final String breedIds;
    public final int isHerdity;
    public final String header;
    public final String trait;
    public final String fromDate;
    public final String toDate;
    public final String sex;
    public final int pageNumber;
    public final int pageSize;
    public final int selectedField;
    public final int selectedOrder;

    /**
     * Parameter order matches field order. Only the nine String parameters are checked. The five
     * ints are taken as given, so negative or zero page numbers and sizes pass through unchanged.
     */
    public ResultFilterSelectionEntity(String customerId, String providerId, String breedId, String breedIds, int isHerdity, String header, String trait, String fromDate, String toDate, String sex, int pageNumber, int pageSize, int selectedField, int selectedOrder) {
        // A null argument makes checkNotNullParameter throw before any field is assigned, so no
        // partly built instance can exist.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(breedIds, "breedIds");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(trait, "trait");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(sex, "sex");
        this.customerId = customerId;
        this.providerId = providerId;
        this.breedId = breedId;
        this.breedIds = breedIds;
        this.isHerdity = isHerdity;
        this.header = header;
        this.trait = trait;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.sex = sex;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.selectedField = selectedField;
        this.selectedOrder = selectedOrder;
    }

    @Override
    public final String toString() {
        return "ResultFilterSelectionEntity(customerId=" + this.customerId + ", providerId=" + this.providerId + ", breedId=" + this.breedId + ", breedIds=" + this.breedIds + ", isHerdity=" + this.isHerdity + ", header=" + this.header + ", trait=" + this.trait + ", fromDate=" + this.fromDate + ", toDate=" + this.toDate + ", sex=" + this.sex + ", pageNumber=" + this.pageNumber + ", pageSize=" + this.pageSize + ", selectedField=" + this.selectedField + ", selectedOrder=" + this.selectedOrder + ')';
    }

    @Override
    public final int hashCode() {
        // With a zero seed the first step yields just customerId.hashCode(). For example, a
        // customerId of "a" gives 97, and the next step gives 97*31 plus the providerId hash.
        byte seed = 0;
        int result = seed * 31 + this.customerId.hashCode();
        result = result * 31 + this.providerId.hashCode();
        result = result * 31 + this.breedId.hashCode();
        result = result * 31 + this.breedIds.hashCode();
        // The int fields are added directly rather than hashed, so isHerdity 0 versus 1 changes
        // the result by exactly 1 at that step before later multiplications.
        result = result * 31 + this.isHerdity;
        result = result * 31 + this.header.hashCode();
        result = result * 31 + this.trait.hashCode();
        result = result * 31 + this.fromDate.hashCode();
        result = result * 31 + this.toDate.hashCode();
        result = result * 31 + this.sex.hashCode();
        result = result * 31 + this.pageNumber;
        result = result * 31 + this.pageSize;
        result = result * 31 + this.selectedField;
        result = result * 31 + this.selectedOrder;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultFilterSelectionEntity)) {
            return false;
        } else {
            ResultFilterSelectionEntity entity = (ResultFilterSelectionEntity)other;
            // The fields are compared in declaration order, and the first mismatch returns false.
            // With no key, two selections built from identical values are equal.
            if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedId, entity.breedId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.breedIds, entity.breedIds)) {
                return false;
            } else if (this.isHerdity != entity.isHerdity) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, entity.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trait, entity.trait)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromDate, entity.fromDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toDate, entity.toDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sex, entity.sex)) {
                return false;
            } else if (this.pageNumber != entity.pageNumber) {
                return false;
            } else if (this.pageSize != entity.pageSize) {
                return false;
            } else if (this.selectedField != entity.selectedField) {
                return false;
            } else {
                return this.selectedOrder == entity.selectedOrder;
            }
        }
    }
}
