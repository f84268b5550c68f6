/*
 * Room entity for the marketTbl table. Each row holds one market as an int key plus three non-null
 * strings: an id, a pricing URL and a name. The constructor rejects null strings, and toString,
 * hashCode and equals all work over the same four fields, so instances behave as values.
 */
package com.norlevio.enlightmobile.rooms.usersData.market;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "marketTbl")
public final class MarketEntity {
    public final String MarketId;
    public final int MarketKey;
    public final String MarketName;
    public final String PricingUrl;

    /**
     * Parameters come in the order key, id, pricing URL, name, which differs from the field
     * declaration order. A null string argument throws before any field is set.
     */
    public MarketEntity(int MarketKey, String MarketId, String PricingUrl, String MarketName) {
        Intrinsics.checkNotNullParameter(MarketId, "MarketId");
        Intrinsics.checkNotNullParameter(PricingUrl, "PricingUrl");
        Intrinsics.checkNotNullParameter(MarketName, "MarketName");
        this.MarketKey = MarketKey;
        this.MarketId = MarketId;
        this.PricingUrl = PricingUrl;
        this.MarketName = MarketName;
    }

    @Override
    public final String toString() {
        return "MarketEntity(MarketKey=" + this.MarketKey + ", MarketId=" + this.MarketId + ", PricingUrl=" + this.PricingUrl + ", MarketName=" + this.MarketName + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31 in constructor order, and int overflow
        // simply wraps. Because equals compares exactly these fields, equal entities get equal
        // hashes.
        return (((((Integer.hashCode(this.MarketKey) * 31) + this.MarketId.hashCode()) * 31) + this.PricingUrl.hashCode()) * 31) + this.MarketName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketEntity)) {
            return false;
        }
        MarketEntity marketEntity = (MarketEntity) obj;
        if (this.MarketKey != marketEntity.MarketKey || !Intrinsics.areEqual(this.MarketId, marketEntity.MarketId) || !Intrinsics.areEqual(this.PricingUrl, marketEntity.PricingUrl) || !Intrinsics.areEqual(this.MarketName, marketEntity.MarketName)) {
            return false;
        }
        return true;
    }
}
