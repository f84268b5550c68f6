/*
 * Links an animal to a list as a Room row in animalListAssociationTbl, holding four ints and
 * comparing instances by value across all of them.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "animalListAssociationTbl")
public final class AnimalListAssociationEntity {
    public final int animalId;
    public final int includedInOrder;
    public final int listId;
    public final int primaryId;

    /**
     * Parameters run primaryId, listId, animalId, includedInOrder, which differs from the field
     * declaration order, so positional callers must follow this order.
     */
    public AnimalListAssociationEntity(int primaryId, int listId, int animalId, int includedInOrder) {
        this.primaryId = primaryId;
        this.listId = listId;
        this.animalId = animalId;
        this.includedInOrder = includedInOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimalListAssociationEntity)) {
            return false;
        }
        AnimalListAssociationEntity animalListAssociationEntity = (AnimalListAssociationEntity) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.primaryId != animalListAssociationEntity.primaryId) {
            return false;
        }
        if (this.listId != animalListAssociationEntity.listId) {
            return false;
        }
        if (this.animalId != animalListAssociationEntity.animalId) {
            return false;
        }
        return this.includedInOrder == animalListAssociationEntity.includedInOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints in constructor order, multiplying by 31 between steps: primaryId 1,
        // listId 2, animalId 3 and includedInOrder 0 give ((1*31+2)*31+3)*31+0 = 31806. Large
        // values wrap silently under int overflow.
        return (((((this.primaryId * 31) + this.listId) * 31) + this.animalId) * 31) + this.includedInOrder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimalListAssociationEntity(primaryId=");
        sb.append(this.primaryId);
        sb.append(", listId=");
        sb.append(this.listId);
        sb.append(", animalId=");
        sb.append(this.animalId);
        sb.append(", includedInOrder=");
        return CommonHelpers.appendIntChar(sb, this.includedInOrder, ')');
    }
}
