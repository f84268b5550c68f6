/*
 * Room entity for resultNotificationsTbl storing a customer id and an insertTime string under an
 * integer key. Equality and hashing use all three fields.
 */
package com.norlevio.enlightmobile.rooms.results.notifications;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "resultNotificationsTbl")
public final class ResultNotificationsEntity {
    public final int primaryId;
    public final String customerId;
    public final String insertTime;

    /**
     * Both strings are null-checked. insertTime is kept verbatim, with no parsing or format check.
     */
    public ResultNotificationsEntity(int primaryId, String customerId, String insertTime) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(insertTime, "insertTime");

        this.primaryId = primaryId;
        this.customerId = customerId;
        this.insertTime = insertTime;
    }

    @Override
    public final String toString() {
        return "ResultNotificationsEntity(primaryId=" + this.primaryId + ", customerId=" + this.customerId + ", insertTime=" + this.insertTime + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is the key times 31 squared plus the customerId hash times 31 plus the
        // insertTime hash, wrapping on overflow.
        int result = this.primaryId;
        result = result * 31 + this.customerId.hashCode();
        result = result * 31 + this.insertTime.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultNotificationsEntity)) {
            return false;
        } else {
            ResultNotificationsEntity entity = (ResultNotificationsEntity)other;
            // Two notifications for the same customer and time are still unequal if their keys
            // differ.
            if (this.primaryId != entity.primaryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.insertTime, entity.insertTime);
            }
        }
    }
}
