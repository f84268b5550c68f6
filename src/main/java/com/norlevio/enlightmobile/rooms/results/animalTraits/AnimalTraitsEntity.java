/*
 * Holds one row of animalTraitsTbl as an immutable value whose eight String columns and primaryId
 * all take part in equals, hashCode and toString. The eight-argument constructor delegates to the
 * full one with primaryId 0. The full constructor null-checks each String before assigning
 * anything. hashCode and equals visit the fields in the same order, primaryId first and display
 * last, which keeps equal instances hashing alike.
 */
package com.norlevio.enlightmobile.rooms.results.animalTraits;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "animalTraitsTbl")
public final class AnimalTraitsEntity {
    /**Table - Animal Traits */

    public AnimalTraitsEntity(String customerId, String animalId, String traitId,
                              String trait, String stringValue, String numericValue,
                              String date, String display) {
        // Supplies primaryId 0. A caller holding a row's existing primaryId must use the
        // nine-argument constructor to keep it, or equals will treat the copy as a different
        // value.
        this(0, customerId, animalId, traitId, trait, stringValue, numericValue, date, display);
    }

    public AnimalTraitsEntity(int primaryId, String customerId, String animalId, String traitId,
                              String trait, String stringValue, String numericValue,
                              String date, String display) {
        // Every String argument, including both value columns, must be non-null, so an absent
        // value has to arrive as some non-null string. A null throws here before any field is set.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(traitId, "traitId");
        Intrinsics.checkNotNullParameter(trait, "trait");
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        Intrinsics.checkNotNullParameter(numericValue, "numericValue");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(display, "display");
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.animalId = animalId;
        this.traitId = traitId;
        this.trait = trait;
        this.stringValue = stringValue;
        this.numericValue = numericValue;
        this.date = date;
        this.display = display;
    }

    public final int primaryId;

    public final String customerId;

    public final String animalId;

    public final String traitId;

    public final String trait;

    public final String stringValue;

    /**
     * numericValue is kept as text, so equals and hashCode compare its characters: "1" and "1.0"
     * count as different values even though they name the same number.
     */
    public final String numericValue;

    public final String date;

    public final String display;

    @Override
    public final int hashCode() {
        // CommonHelpers.hashTimes(value, acc, 31) folds value.hashCode() into acc and multiplies by 31
        int hash0 = primaryId * 31;
        int hash1 = CommonHelpers.hashTimes(customerId, hash0, 31);
        int hash2 = CommonHelpers.hashTimes(animalId, hash1, 31);
        int hash3 = CommonHelpers.hashTimes(traitId, hash2, 31);
        int hash4 = CommonHelpers.hashTimes(trait, hash3, 31);
        int hash5 = CommonHelpers.hashTimes(stringValue, hash4, 31);
        int hash6 = CommonHelpers.hashTimes(numericValue, hash5, 31);
        int hash7 = CommonHelpers.hashTimes(date, hash6, 31);
        // Each hashTimes step multiplies by 31 after adding, and display is added last without a
        // multiply, in the same order equals uses. Adding a column means extending hashCode,
        // equals and toString together.
        return display.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringChar(new StringBuilder("AnimalTraitsEntity(primaryId=").append(primaryId).append(", customerId=")
                .append(customerId).append(", animalId=").append(animalId).append(", traitId=").append(traitId)
                .append(", trait=").append(trait).append(", stringValue=").append(stringValue)
                .append(", numericValue=").append(numericValue).append(", date=").append(date)
                .append(", display="), display, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimalTraitsEntity)) {
            return false;
        }
        AnimalTraitsEntity entity = (AnimalTraitsEntity) o;
        int otherPrimaryId = entity.primaryId;
        // primaryId is compared first, so two rows that differ only in primaryId are unequal even
        // when every column matches. The String columns then go through Intrinsics.areEqual, which
        // also accepts nulls, although the constructor never stores one.
        if (primaryId != otherPrimaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, entity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(animalId, entity.animalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(traitId, entity.traitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(trait, entity.trait)) {
            return false;
        }
        if (!Intrinsics.areEqual(stringValue, entity.stringValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(numericValue, entity.numericValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, entity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(display, entity.display)) {
            return false;
        }
        return true;
    }

}
