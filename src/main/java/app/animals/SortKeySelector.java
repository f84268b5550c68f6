/*
 * One comparator class serves many sort orders, chosen by the kind passed at construction. Each
 * kind casts both arguments to a single type, so a kind used on a list of any other element type
 * throws ClassCastException. Kinds 0 to 5 order AnimalEntity; kinds 6 to 13, and again 15 to 22,
 * order DairyAnimalEntity; kind 14 orders ResultsAnimalsEntity; kind 23 orders Constructor
 * objects; every other kind orders Strings. Descending orders swap the arguments instead of
 * negating the result.
 */
package app.animals;

import app.common.RuntimeSupport;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class SortKeySelector implements Comparator {
    public final int kind;
    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Within each entity block, the first half sorts ascending and the second half descending,
        // over the same fields in the same order. For AnimalEntity the fields are onFarmId,
        // officialId and earTag; for DairyAnimalEntity they are farmId, officialId, barCodeId and
        // earTag. Kind 14 has no descending twin.
        switch (this.kind) {
            case 0:
                // RuntimeSupport.compare receives the raw field values, so how nulls are ordered
                // is decided by that helper.
                return RuntimeSupport.compare(((AnimalEntity) left).onFarmId, ((AnimalEntity) right).onFarmId);
            case 1:
                return RuntimeSupport.compare(((AnimalEntity) left).officialId, ((AnimalEntity) right).officialId);
            case 2:
                return RuntimeSupport.compare(((AnimalEntity) left).earTag, ((AnimalEntity) right).earTag);
            case 3:
                return RuntimeSupport.compare(((AnimalEntity) right).onFarmId, ((AnimalEntity) left).onFarmId);
            case 4:
                return RuntimeSupport.compare(((AnimalEntity) right).officialId, ((AnimalEntity) left).officialId);
            case 5:
                return RuntimeSupport.compare(((AnimalEntity) right).earTag, ((AnimalEntity) left).earTag);
            case 6:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).farmId, ((DairyAnimalEntity) right).farmId);
            case 7:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).officialId, ((DairyAnimalEntity) right).officialId);
            case 8:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).barCodeId, ((DairyAnimalEntity) right).barCodeId);
            case 9:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).earTag, ((DairyAnimalEntity) right).earTag);
            case 10:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).farmId, ((DairyAnimalEntity) left).farmId);
            case 11:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).officialId, ((DairyAnimalEntity) left).officialId);
            case 12:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).barCodeId, ((DairyAnimalEntity) left).barCodeId);
            case 13:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).earTag, ((DairyAnimalEntity) left).earTag);
            case 14:
                return RuntimeSupport.compare(((ResultsAnimalsEntity) left).primaryId, ((ResultsAnimalsEntity) right).primaryId);
            case 15:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).farmId, ((DairyAnimalEntity) right).farmId);
            case 16:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).officialId, ((DairyAnimalEntity) right).officialId);
            case 17:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).barCodeId, ((DairyAnimalEntity) right).barCodeId);
            case 18:
                return RuntimeSupport.compare(((DairyAnimalEntity) left).earTag, ((DairyAnimalEntity) right).earTag);
            case 19:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).farmId, ((DairyAnimalEntity) left).farmId);
            case 20:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).officialId, ((DairyAnimalEntity) left).officialId);
            case 21:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).barCodeId, ((DairyAnimalEntity) left).barCodeId);
            case 22:
                return RuntimeSupport.compare(((DairyAnimalEntity) right).earTag, ((DairyAnimalEntity) left).earTag);
            case 23:
                // Constructors with more parameters come first: one taking 3 parameters sorts
                // before one taking 1.
                return RuntimeSupport.compare(((Constructor) right).getParameterTypes().length, ((Constructor) left).getParameterTypes().length);
            default:
                // Compares the strings from index 4 on, then by length.
                String first = (String) left;
                String second = (String) right;
                RuntimeSupport.checkParameterIsNotNull(first, "a");
                RuntimeSupport.checkParameterIsNotNull(second, "b");
                int min = Math.min(first.length(), second.length());
                // Indices 0 to 3 never count. For example, "AB-01x" against "CD-01y" ties at index
                // 4 on '1', then 'x' < 'y' at index 5 gives -1. If all shared indices tie, the
                // shorter string comes first: "AB-01" against "CD-01x" gives -1. "AB-01" against
                // "CD-01" gives 0, and strings of 4 or fewer characters are ordered by length
                // alone.
                for (int index = 4; index < min; index++) {
                    char firstChar = first.charAt(index);
                    char secondChar = second.charAt(index);
                    if (firstChar != secondChar) {
                        return firstChar < secondChar ? -1 : 1;
                    }
                }
                int firstLength = first.length();
                int secondLength = second.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                return firstLength >= secondLength ? 1 : -1;
        }
    }
}
