/*
 * The successful ResultState. It carries a payload plus an optional filter selection, page number,
 * animal count and animal list, while the data list entity and animal id are always null from the
 * only constructor. Value equality, hashing and toString cover all seven fields.
 */
package app.common;

import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.List;

public final class SuccessState extends ResultState {
    public final Object data;
    public final DataListEntity dataListEntity;
    public final String animalId;
    public final ResultFilterSelectionEntity filterSelection;
    public final int pageNumber;
    public final int animalCount;
    public final List animalList;

    // Bits of defaultsMask mark the arguments that fall back to their defaults.
    public SuccessState(Object obj, ResultFilterSelectionEntity resultFilterSelectionEntity, int i2, int i3, List list, int defaultsMask) {
        // Mask bit 8 drops the filter selection, 0x10 zeroes pageNumber, 0x20 zeroes animalCount
        // and 0x40 drops the list. For example, a mask of 0x30 keeps the filter and list but
        // stores 0 for both counts whatever i2 and i3 were. The payload has no bit and is always
        // kept.
        ResultFilterSelectionEntity filterSelection = (defaultsMask & 8) != 0 ? null : resultFilterSelectionEntity;
        int pageNumber = (defaultsMask & 0x10) != 0 ? 0 : i2;
        int animalCount = (defaultsMask & 0x20) != 0 ? 0 : i3;
        List animalList = (defaultsMask & 0x40) != 0 ? null : list;
        this.data = obj;
        this.dataListEntity = null;
        this.animalId = null;
        this.filterSelection = filterSelection;
        this.pageNumber = pageNumber;
        this.animalCount = animalCount;
        this.animalList = animalList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        // Objects compare null-safely field by field, and pageNumber and animalCount compare with
        // ==.
        return Checks.areEqual(this.data, successState.data) && Checks.areEqual(this.dataListEntity, successState.dataListEntity) && Checks.areEqual(this.animalId, successState.animalId) && Checks.areEqual(this.filterSelection, successState.filterSelection) && this.pageNumber == successState.pageNumber && this.animalCount == successState.animalCount && Checks.areEqual(this.animalList, successState.animalList);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the 31-multiplier scheme, counting null as 0.
        // For example, with only data (hash h) and pageNumber 2 set, the result is h·31^6 +
        // 2·31^2, wrapping on int overflow.
        Object obj = this.data;
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        DataListEntity dataListEntity = this.dataListEntity;
        int iHashCode2 = (iHashCode + (dataListEntity == null ? 0 : dataListEntity.hashCode())) * 31;
        String str = this.animalId;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        ResultFilterSelectionEntity resultFilterSelectionEntity = this.filterSelection;
        int iHashCode4 = (((((iHashCode3 + (resultFilterSelectionEntity == null ? 0 : resultFilterSelectionEntity.hashCode())) * 31) + this.pageNumber) * 31) + this.animalCount) * 31;
        List list = this.animalList;
        return iHashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields, so two states that print alike also compare equal.
        return "Success(data=" + this.data + ", dataListEntity=" + this.dataListEntity + ", animalId=" + this.animalId + ", filterSelection=" + this.filterSelection
                + ", pageNumber=" + this.pageNumber + ", animalCount=" + this.animalCount + ", animalList=" + this.animalList + ")";
    }
}
