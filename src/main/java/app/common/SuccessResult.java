/*
 * The successful ApiResponse. It carries a payload and an optional SaveListModel, while the animal
 * id, filter selection, page number, count and list fields are always null or zero from the only
 * constructor. equals, hashCode and toString cover all seven fields, so two results are equal
 * exactly when their payloads and models are equal.
 */
package app.common;

import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;

import java.util.List;

public final class SuccessResult extends ApiResponse {
    public final Object data;
    public final SaveListModel saveListModel;
    public final String animalId;
    public final ResultFilterSelectionEntity filterSelection;
    public final int pageNumber;
    public final int animalCount;
    public final List animalList;

    // Bit 2 of defaultsMask makes saveListModel fall back to null.
    public SuccessResult(Object obj, SaveListModel saveListModel, int defaultsMask) {
        // For example, a mask of 2 or 3 stores null whatever model is passed, while a mask of 0 or
        // 1 keeps it. The payload has no mask bit and is always kept.
        SaveListModel model = (defaultsMask & 2) != 0 ? null : saveListModel;
        this.data = obj;
        this.saveListModel = model;
        this.animalId = null;
        this.filterSelection = null;
        this.pageNumber = 0;
        this.animalCount = 0;
        this.animalList = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // Objects compare null-safely field by field, and the ints compare with ==.
        return Checks.areEqual(this.data, successResult.data) && Checks.areEqual(this.saveListModel, successResult.saveListModel) && Checks.areEqual(this.animalId, successResult.animalId) && Checks.areEqual(this.filterSelection, successResult.filterSelection) && this.pageNumber == successResult.pageNumber && this.animalCount == successResult.animalCount && Checks.areEqual(this.animalList, successResult.animalList);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Folds the fields in declaration order with the 31-multiplier scheme, counting null as 0,
        // so equal results hash alike. For example, with only data set and its hash h, the result
        // is h times 31 to the sixth power, wrapping on int overflow.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        SaveListModel saveListModel = this.saveListModel;
        int iHashCode2 = (iHashCode + (saveListModel == null ? 0 : saveListModel.hashCode())) * 31;
        String str = this.animalId;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        ResultFilterSelectionEntity resultFilterSelectionEntity = this.filterSelection;
        int iHashCode4 = (((((iHashCode3 + (resultFilterSelectionEntity == null ? 0 : resultFilterSelectionEntity.hashCode())) * 31) + this.pageNumber) * 31) + this.animalCount) * 31;
        List list = this.animalList;
        return iHashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields, including the ones the constructor leaves null or zero.
        return "Success(data=" + this.data + ", saveListModel=" + this.saveListModel + ", animalId=" + this.animalId + ", filterSelection=" + this.filterSelection
                + ", pageNumber=" + this.pageNumber + ", animalCount=" + this.animalCount + ", animalList=" + this.animalList + ")";
    }
}
