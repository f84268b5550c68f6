/*
 * Room entity for customersTbl that holds one immutable customer row: a key, a numeric customer id
 * and name, the bill-to customer's id and name, an authorization flag and the owning user id.
 * equals, hashCode and toString all use these seven fields, so instances compare and hash by their
 * contents.
 */
package com.norlevio.enlightmobile.rooms.usersData.customers;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "customersTbl")
public final class CustomersEntity {
    public final String key;
    public final int customerId;
    public final String customerName;
    public final int billToCustomerId;
    public final String billToCustomerName;
    public final boolean isHausaAuthorized;
    public final String userId;

    /**
     * The last parameter is spelled UserId but is stored in the field userId; its check label and
     * the toString label both keep the capitalized spelling.
     */
    public CustomersEntity(String key, int customerId, String customerName, int billToCustomerId, String billToCustomerName, boolean isHausaAuthorized, String UserId) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(customerName, "customerName");
        Checks.checkNotNullParameter(billToCustomerName, "billToCustomerName");
        Checks.checkNotNullParameter(UserId, "UserId");
        this.key = key;
        this.customerId = customerId;
        this.customerName = customerName;
        this.billToCustomerId = billToCustomerId;
        this.billToCustomerName = billToCustomerName;
        this.isHausaAuthorized = isHausaAuthorized;
        this.userId = UserId;
    }

    @Override
    public int hashCode() {
        // The hash is one chain split over three statements, adding each field and multiplying by
        // 31; with key "a", customerId 1 and customerName "b", this line yields
        // ((97*31+1)*31+98)*31 = 2893726 before the bill-to fields are added.
        int result = ((((this.key.hashCode() * 31) + this.customerId) * 31) + this.customerName.hashCode()) * 31;
        result = (((result + this.billToCustomerId) * 31) + this.billToCustomerName.hashCode()) * 31;
        return ((result + (this.isHausaAuthorized ? 1 : 0)) * 31) + this.userId.hashCode();
    }

    @Override
    public String toString() {
        return "CustomersEntity(key=" + this.key + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", billToCustomerId=" + this.billToCustomerId + ", billToCustomerName=" + this.billToCustomerName + ", isHausaAuthorized=" + this.isHausaAuthorized + ", UserId=" + this.userId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomersEntity)) {
            return false;
        }
        CustomersEntity customersEntity = (CustomersEntity) other;
        return Checks.areEqual(this.key, customersEntity.key) && this.customerId == customersEntity.customerId && Checks.areEqual(this.customerName, customersEntity.customerName) && this.billToCustomerId == customersEntity.billToCustomerId && Checks.areEqual(this.billToCustomerName, customersEntity.billToCustomerName) && this.isHausaAuthorized == customersEntity.isHausaAuthorized && Checks.areEqual(this.userId, customersEntity.userId);
    }
}
