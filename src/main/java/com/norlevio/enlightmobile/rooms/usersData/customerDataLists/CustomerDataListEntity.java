/*
 * Holds one row of table customerDataListTbl: an int listId, six non-null strings and an int
 * listType. Callers either pass all eight values or use the six-string constructor, which fills
 * listId and listType with 0. equals, hashCode and toString each handle the fields in declaration
 * order, so a field added to the class must be added to all three to keep equal objects hashing
 * the same.
 */
package com.norlevio.enlightmobile.rooms.usersData.customerDataLists;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "customerDataListTbl")
public final class CustomerDataListEntity {

    public final int listId;
    public final String listName;
    public final String listDesc;
    public final String speciesId;
    public final String providerId;
    public final String productId;
    public final String customerId;
    public final int listType;

    /**
     * Checks the six strings for null in parameter order, before any field is assigned, so the
     * first null argument is the one reported. The two ints accept any value, including 0 and
     * negatives.
     */
    public CustomerDataListEntity(int listId, String listName, String listDesc, String speciesId, String providerId, String productId, String customerId, int listType) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(listDesc, "listDesc");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.listId = listId;
        this.listName = listName;
        this.listDesc = listDesc;
        this.speciesId = speciesId;
        this.providerId = providerId;
        this.productId = productId;
        this.customerId = customerId;
        this.listType = listType;
    }

    /**
     * Delegates to the full constructor with listId and listType both 0. Two lists built this way
     * with the same six strings are therefore equal and hash alike.
     */
    public CustomerDataListEntity(String listName, String listDesc, String speciesId, String providerId, String productId, String customerId) {
        this(0, listName, listDesc, speciesId, providerId, productId, customerId, 0);
    }

    /**
     * listId is checked first, so lists with different ids are unequal even when every other value
     * matches. listType is compared last, and that comparison is itself the return value.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CustomerDataListEntity)) {
            return false;
        } else {
            CustomerDataListEntity other = (CustomerDataListEntity) object;
            if (this.listId != other.listId) {
                return false;
            } else if (!Intrinsics.areEqual(this.listName, other.listName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listDesc, other.listDesc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speciesId, other.speciesId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.providerId, other.providerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
                return false;
            } else {
                return this.listType == other.listType;
            }
        }
    }

    /**
     * Starts from listId rather than a string hash. Example: listId 2 and listName hashing to 5
     * give (2*31 + 5)*31 = 2077 after the first step. Each later string is added and then
     * multiplied by 31, and listType is added last with no multiply; overflow wraps silently in
     * int arithmetic.
     */
    public int hashCode() {
        int result = this.listId;
        result = (result * 31 + this.listName.hashCode()) * 31;
        result = (result + this.listDesc.hashCode()) * 31;
        result = (result + this.speciesId.hashCode()) * 31;
        result = (result + this.providerId.hashCode()) * 31;
        result = (result + this.productId.hashCode()) * 31;
        result = (result + this.customerId.hashCode()) * 31;
        return result + this.listType;
    }

    /**
     * Labels match the field names exactly, and every value is appended in declaration order
     * before the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomerDataListEntity(listId=").append(this.listId);
        StringBuilder builder = sb.append(", listName=").append(this.listName);
        builder = builder.append(", listDesc=").append(this.listDesc);
        builder = builder.append(", speciesId=").append(this.speciesId);
        builder = builder.append(", providerId=").append(this.providerId);
        builder = builder.append(", productId=").append(this.productId);
        builder = builder.append(", customerId=").append(this.customerId);
        builder = builder.append(", listType=").append(this.listType);
        builder = builder.append(')');
        return builder.toString();
    }

}
