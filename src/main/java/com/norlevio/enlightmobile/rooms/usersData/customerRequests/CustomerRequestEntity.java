/*
 * Room entity for the table customerRequestTbl that holds one immutable row of a numeric id, a
 * customer id string and a request time string, with equality, hashing and a readable string form
 * all built from those three fields.
 */
package com.norlevio.enlightmobile.rooms.usersData.customerRequests;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "customerRequestTbl")
public final class CustomerRequestEntity {
    public final int primaryId;
    public final String customerId;
    public final String listRequestTime;

    /**
     * Combines the three fields with the usual multiply-by-31 chain, so objects that equals treats
     * as equal hash alike; for primaryId 2, customerId "a" and listRequestTime "b" it gives
     * (2*31+97)*31+98 = 5027.
     */
    @Override
    public int hashCode() {
        return (((this.primaryId * 31) + this.customerId.hashCode()) * 31) + this.listRequestTime.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerRequestEntity(primaryId=" + this.primaryId + ", customerId=" + this.customerId + ", listRequestTime=" + this.listRequestTime + ')';
    }

    public CustomerRequestEntity(int primaryId, String customerId, String listRequestTime) {
        Checks.checkNotNullParameter(customerId, "customerId");
        Checks.checkNotNullParameter(listRequestTime, "listRequestTime");
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.listRequestTime = listRequestTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerRequestEntity)) {
            return false;
        }
        CustomerRequestEntity customerRequestEntity = (CustomerRequestEntity) other;
        return this.primaryId == customerRequestEntity.primaryId && Checks.areEqual(this.customerId, customerRequestEntity.customerId) && Checks.areEqual(this.listRequestTime, customerRequestEntity.listRequestTime);
    }
}
