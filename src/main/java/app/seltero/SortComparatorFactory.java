/*
 * Compares two entities by the field and direction that sortType selects. The comparator is raw,
 * so the list being sorted must hold only the entity class for that sortType, or a cast throws
 * ClassCastException. Descending cases swap the arguments to compareValues rather than negating a
 * result. Codes 0 to 9 take ConflictsEntity, 10 to 17 ZenbeNorEntity, 18 to 21 OrdersEntity, and
 * 22 onward DairyAnimalEntity.
 */
package app.seltero;

import app.common.Intrinsics;

import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.Comparator;

// sortType picks entity and field; each ascending group is followed by its descending twin.
public final class SortComparatorFactory implements Comparator {
    /**
     * Any value above 28, or a negative one, falls to the default case, a descending earTag sort
     * of DairyAnimalEntity.
     */
    public final int sortType;

    public SortComparatorFactory(int i) {
        this.sortType = i;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.sortType) {
            case 0:
                // ConflictsEntity has five fields with a descending offset of 5; for example,
                // earTag is 2 ascending and 7 descending.
                return Intrinsics.compareValues(((ConflictsEntity) lhs).onFarmId, ((ConflictsEntity) rhs).onFarmId);
            case 1:
                return Intrinsics.compareValues(((ConflictsEntity) lhs).officialTag, ((ConflictsEntity) rhs).officialTag);
            case 2:
                return Intrinsics.compareValues(((ConflictsEntity) lhs).earTag, ((ConflictsEntity) rhs).earTag);
            case 3:
                return Intrinsics.compareValues(((ConflictsEntity) lhs).sampleBarCode, ((ConflictsEntity) rhs).sampleBarCode);
            case 4:
                return Intrinsics.compareValues(((ConflictsEntity) lhs).orderId, ((ConflictsEntity) rhs).orderId);
            case 5:
                // Passing rhs before lhs reverses the order, so a value that sorts first in case 0
                // sorts last here.
                return Intrinsics.compareValues(((ConflictsEntity) rhs).onFarmId, ((ConflictsEntity) lhs).onFarmId);
            case 6:
                return Intrinsics.compareValues(((ConflictsEntity) rhs).officialTag, ((ConflictsEntity) lhs).officialTag);
            case 7:
                return Intrinsics.compareValues(((ConflictsEntity) rhs).earTag, ((ConflictsEntity) lhs).earTag);
            case 8:
                return Intrinsics.compareValues(((ConflictsEntity) rhs).sampleBarCode, ((ConflictsEntity) lhs).sampleBarCode);
            case 9:
                return Intrinsics.compareValues(((ConflictsEntity) rhs).orderId, ((ConflictsEntity) lhs).orderId);
            // ZenbeNorEntity uses 10 to 13 ascending and 14 to 17 descending, an offset of 4.
            // For example, sampleBarCode is 13 ascending and 17 descending.
            case 10:
                return Intrinsics.compareValues(((ZenbeNorEntity) lhs).onFarmId, ((ZenbeNorEntity) rhs).onFarmId);
            case 11:
                return Intrinsics.compareValues(((ZenbeNorEntity) lhs).officialId, ((ZenbeNorEntity) rhs).officialId);
            case 12:
                return Intrinsics.compareValues(((ZenbeNorEntity) lhs).earTag, ((ZenbeNorEntity) rhs).earTag);
            case 13:
                return Intrinsics.compareValues(((ZenbeNorEntity) lhs).sampleBarCode, ((ZenbeNorEntity) rhs).sampleBarCode);
            case 14:
                return Intrinsics.compareValues(((ZenbeNorEntity) rhs).onFarmId, ((ZenbeNorEntity) lhs).onFarmId);
            case 15:
                return Intrinsics.compareValues(((ZenbeNorEntity) rhs).officialId, ((ZenbeNorEntity) lhs).officialId);
            case 16:
                return Intrinsics.compareValues(((ZenbeNorEntity) rhs).earTag, ((ZenbeNorEntity) lhs).earTag);
            case 17:
                return Intrinsics.compareValues(((ZenbeNorEntity) rhs).sampleBarCode, ((ZenbeNorEntity) lhs).sampleBarCode);
            case 18:
                // OrdersEntity uses an offset of 2: orderedDate is 18 ascending and 20 descending,
                // and orderId is 19 and 21.
                return Intrinsics.compareValues(((OrdersEntity) lhs).orderedDate, ((OrdersEntity) rhs).orderedDate);
            case 19:
                return Intrinsics.compareValues(((OrdersEntity) lhs).orderId, ((OrdersEntity) rhs).orderId);
            case 20:
                return Intrinsics.compareValues(((OrdersEntity) rhs).orderedDate, ((OrdersEntity) lhs).orderedDate);
            case 21:
                return Intrinsics.compareValues(((OrdersEntity) rhs).orderId, ((OrdersEntity) lhs).orderId);
            case 22:
                // DairyAnimalEntity uses an offset of 4: farmId is 22 ascending and 26 descending,
                // and listBarcode is 24 and 28.
                return Intrinsics.compareValues(((DairyAnimalEntity) lhs).farmId, ((DairyAnimalEntity) rhs).farmId);
            case 23:
                return Intrinsics.compareValues(((DairyAnimalEntity) lhs).officialId, ((DairyAnimalEntity) rhs).officialId);
            case 24:
                return Intrinsics.compareValues(((DairyAnimalEntity) lhs).listBarcode, ((DairyAnimalEntity) rhs).listBarcode);
            case 25:
                return Intrinsics.compareValues(((DairyAnimalEntity) lhs).earTag, ((DairyAnimalEntity) rhs).earTag);
            case 26:
                return Intrinsics.compareValues(((DairyAnimalEntity) rhs).farmId, ((DairyAnimalEntity) lhs).farmId);
            case 27:
                return Intrinsics.compareValues(((DairyAnimalEntity) rhs).officialId, ((DairyAnimalEntity) lhs).officialId);
            case 28:
                return Intrinsics.compareValues(((DairyAnimalEntity) rhs).listBarcode, ((DairyAnimalEntity) lhs).listBarcode);
            // The default covers 29 and every unlisted value, giving earTag descending as the twin
            // of case 25.
            default:
                return Intrinsics.compareValues(((DairyAnimalEntity) rhs).earTag, ((DairyAnimalEntity) lhs).earTag);
        }
    }
}
