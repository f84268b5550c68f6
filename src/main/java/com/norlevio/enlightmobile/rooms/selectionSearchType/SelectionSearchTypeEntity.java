/*
 * Holds one customer's chosen search type as a Room row in the selectionSearchType table, with
 * value equality over both fields so two instances with the same customer and type compare and
 * hash alike.
 */
package com.norlevio.enlightmobile.rooms.selectionSearchType;

import kotlin.jvm.internal.Intrinsics;
import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "selectionSearchType")
public final class SelectionSearchTypeEntity {
    public final int customerId;

    public final String selectedSearchType;

    public SelectionSearchTypeEntity(int customerId, String selectedSearchType) {
        // A null search type throws here, at construction, so equals, hashCode and toString can
        // read it without their own null checks.
        Intrinsics.checkNotNullParameter(selectedSearchType, "selectedSearchType");
        this.customerId = customerId;
        this.selectedSearchType = selectedSearchType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionSearchTypeEntity)) {
            return false;
        }
        SelectionSearchTypeEntity selectionSearchTypeEntity = (SelectionSearchTypeEntity) obj;
        if (this.customerId != selectionSearchTypeEntity.customerId) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedSearchType, selectionSearchTypeEntity.selectedSearchType);
    }

    @Override
    public final int hashCode() {
        // The customer id is weighted by 31 before the text hash is added; for customerId 2 that
        // adds 62.
        return this.selectedSearchType.hashCode() + (this.customerId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionSearchTypeEntity(customerId=");
        sb.append(this.customerId);
        sb.append(", selectedSearchType=");
        return CommonHelpers.appendStringChar(sb, this.selectedSearchType, ')');
    }
}
