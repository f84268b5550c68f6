package com.norlevio.enlightmobile.rooms.transactionMaster.dataLists;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dataListTbl")
public final class DataListEntity {
    /**
     * Room assigns the key on insert when 0 is stored, which is what the short constructor passes.
     */
    @PrimaryKey(autoGenerate = true)
    public final int listId;
    public final String listName;
    public final String listDesc;
    public final String speciesId;
    public final String providerId;
    public final String productGroupingId;
    public final String productId;
    public final String primaryBreedId;
    public final String secondaryBreedId;
    public final String tertiaryBreedId;
    public final String lastBreedId;
    public final String lastSampleTypeId;
    public final String customerId;
    public final String userId;
    /**
     * Declared last but passed second to both constructors; it is an int, and neither constructor
     * limits or defaults its value.
     */
    public final int isMergedList;

    /**
     * The parameters come in a different order from the fields: isMergedList follows listId, then
     * the Strings in declaration order.
     */
    public DataListEntity(int listId, int isMergedList, String listName, String listDesc, String speciesId, String providerId, String productGroupingId, String productId, String primaryBreedId, String secondaryBreedId, String tertiaryBreedId, String lastBreedId, String lastSampleTypeId, String customerId, String userId) {
        // Each String must be non-null; checkNotNullParameter throws, naming the parameter, before
        // any field is set, which lets hashCode call hashCode on each String without a check.
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(listDesc, "listDesc");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(productGroupingId, "productGroupingId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(primaryBreedId, "primaryBreedId");
        Intrinsics.checkNotNullParameter(secondaryBreedId, "secondaryBreedId");
        Intrinsics.checkNotNullParameter(tertiaryBreedId, "tertiaryBreedId");
        Intrinsics.checkNotNullParameter(lastBreedId, "lastBreedId");
        Intrinsics.checkNotNullParameter(lastSampleTypeId, "lastSampleTypeId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.listId = listId;
        this.listName = listName;
        this.listDesc = listDesc;
        this.speciesId = speciesId;
        this.providerId = providerId;
        this.productGroupingId = productGroupingId;
        this.productId = productId;
        this.primaryBreedId = primaryBreedId;
        this.secondaryBreedId = secondaryBreedId;
        this.tertiaryBreedId = tertiaryBreedId;
        this.lastBreedId = lastBreedId;
        this.lastSampleTypeId = lastSampleTypeId;
        this.customerId = customerId;
        this.userId = userId;
        this.isMergedList = isMergedList;
    }

    public int hashCode() {
        // Folds listId and then each field in as result*31+hash, wrapping on int overflow; for
        // listId 2 the first step gives 62 plus the hash of listName. It covers the same fields as
        // equals, so equal lists hash alike.
        int result = Integer.hashCode(this.listId);
        result = result * 31 + this.listName.hashCode();
        result = result * 31 + this.listDesc.hashCode();
        result = result * 31 + this.speciesId.hashCode();
        result = result * 31 + this.providerId.hashCode();
        result = result * 31 + this.productGroupingId.hashCode();
        result = result * 31 + this.productId.hashCode();
        result = result * 31 + this.primaryBreedId.hashCode();
        result = result * 31 + this.secondaryBreedId.hashCode();
        result = result * 31 + this.tertiaryBreedId.hashCode();
        result = result * 31 + this.lastBreedId.hashCode();
        result = result * 31 + this.lastSampleTypeId.hashCode();
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.userId.hashCode();
        return result * 31 + Integer.hashCode(this.isMergedList);
    }

    public DataListEntity(int isMergedList, String Name, String Description, String SpeciesId, String ProviderId, String ProductGroupingId,
                          String ProductId, String CustomerId, String UserId) {
        // Name goes to listName and Description to listDesc; ProductId is followed by five empty
        // strings, for primaryBreedId, secondaryBreedId, tertiaryBreedId, lastBreedId and
        // lastSampleTypeId.
        this(0, isMergedList, Name, Description, SpeciesId, ProviderId, ProductGroupingId,
                ProductId, "", "", "", "", "",
                CustomerId, UserId);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Null and other types fail instanceof and fall to the false branch below; the same
            // reference has already returned true.
            if (obj instanceof DataListEntity) {
                DataListEntity entity = (DataListEntity) obj;
                // Fields are checked in declaration order and the first mismatch returns false;
                // Strings use Intrinsics.areEqual, and an unsaved list and its saved copy differ
                // by listId alone.
                if (this.listId != entity.listId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.listName, entity.listName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.listDesc, entity.listDesc)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speciesId, entity.speciesId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.providerId, entity.providerId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productGroupingId, entity.productGroupingId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productId, entity.productId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.primaryBreedId, entity.primaryBreedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.secondaryBreedId, entity.secondaryBreedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tertiaryBreedId, entity.tertiaryBreedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lastBreedId, entity.lastBreedId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lastSampleTypeId, entity.lastSampleTypeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userId, entity.userId)) {
                    return false;
                } else if (this.isMergedList != entity.isMergedList) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        // isMergedList prints as its int value, and Strings print without quotes.
        return "DataListEntity(listId=" + this.listId + ", listName=" + this.listName + ", listDesc=" + this.listDesc + ", speciesId=" + this.speciesId + ", providerId=" + this.providerId + ", productGroupingId=" + this.productGroupingId + ", productId=" + this.productId + ", primaryBreedId=" + this.primaryBreedId + ", secondaryBreedId=" + this.secondaryBreedId + ", tertiaryBreedId=" + this.tertiaryBreedId + ", lastBreedId=" + this.lastBreedId + ", lastSampleTypeId=" + this.lastSampleTypeId + ", customerId=" + this.customerId + ", userId=" + this.userId + ", isMergedList=" + this.isMergedList + ')';
    }


}
