/*
 * Room entity for dalveTroTbl holding one immutable row that links a numeric customer id to a
 * market id and market code for a user, identified by a key string. Equality, hashing and the
 * string form are all built from the five fields.
 */
package com.norlevio.enlightmobile.rooms.usersData.dalveTro;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "dalveTroTbl")
public final class CustomerMarketEntity {
    public final String key;
    public final int customerId;
    public final String marketId;
    public final String marketCode;
    public final String userId;

    /**
     * The constructor takes customerId before key, unlike the field order, so callers must pass
     * the int first; the four strings are passed to Checks before assignment.
     */
    public CustomerMarketEntity(int customerId, String key, String marketId, String marketCode, String UserId) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(marketId, "marketId");
        Checks.checkNotNullParameter(marketCode, "marketCode");
        Checks.checkNotNullParameter(UserId, "UserId");
        this.key = key;
        this.customerId = customerId;
        this.marketId = marketId;
        this.marketCode = marketCode;
        this.userId = UserId;
    }

    @Override
    public int hashCode() {
        // Hashes in field order, key first and customerId second, regardless of the constructor's
        // argument order, matching the order equals compares in.
        return (((((((this.key.hashCode() * 31) + this.customerId) * 31) + this.marketId.hashCode()) * 31) + this.marketCode.hashCode()) * 31) + this.userId.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerMarketEntity(key=" + this.key + ", customerId=" + this.customerId + ", marketId=" + this.marketId + ", marketCode=" + this.marketCode + ", UserId=" + this.userId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerMarketEntity)) {
            return false;
        }
        CustomerMarketEntity customerMarketEntity = (CustomerMarketEntity) other;
        return Checks.areEqual(this.key, customerMarketEntity.key) && this.customerId == customerMarketEntity.customerId && Checks.areEqual(this.marketId, customerMarketEntity.marketId) && Checks.areEqual(this.marketCode, customerMarketEntity.marketCode) && Checks.areEqual(this.userId, customerMarketEntity.userId);
    }
}
