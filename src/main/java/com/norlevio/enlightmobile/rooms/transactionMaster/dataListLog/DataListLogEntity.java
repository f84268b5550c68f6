package com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dataListLogTbl")
public final class DataListLogEntity {
    @PrimaryKey(autoGenerate = true)
    public final int primaryId; // Auto-generated primary key
    public final int listId;
    public final int animalId;
    public final String onlineId;
    public final int actionId;
    /**
     * A String here, unlike the int customerId of DairyAnimalEntity.
     */
    public final String customerId;

    public DataListLogEntity(int primaryId, int listId, int animalId, String onlineId, int actionId, String customerId) {
        Intrinsics.checkNotNullParameter(onlineId, "onlineId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.primaryId = primaryId;
        this.listId = listId;
        this.animalId = animalId;
        this.onlineId = onlineId;
        this.actionId = actionId;
        this.customerId = customerId;
    }

    public int hashCode() {
        // Folds the fields in the same order equals checks them, so equal logs hash alike;
        // primaryId takes part, so a log built with key 0 differs from its saved copy.
        int result = Integer.hashCode(this.primaryId);
        result = result * 31 + Integer.hashCode(this.listId);
        result = result * 31 + Integer.hashCode(this.animalId);
        result = result * 31 + this.onlineId.hashCode();
        result = result * 31 + Integer.hashCode(this.actionId);
        return result * 31 + this.customerId.hashCode();
    }

    @NonNull
    public String toString() {
        return "DataListLogEntity(primaryId=" + this.primaryId + ", listId=" + this.listId + ", animalId=" + this.animalId + ", onlineId=" + this.onlineId + ", actionId=" + this.actionId + ", customerId=" + this.customerId + ')';
    }

    public DataListLogEntity(int listId, int animalId, String onlineId, int actionId, String customerId) {
        this(0, listId, animalId, onlineId, actionId, customerId);
    }

    /**
     * Compares primaryId first and then each field in turn, using Intrinsics.areEqual for the
     * Strings; null or any other type gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity) {
                com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity entity = (com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity) obj;
                if (this.primaryId != entity.primaryId) {
                    return false;
                } else if (this.listId != entity.listId) {
                    return false;
                } else if (this.animalId != entity.animalId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onlineId, entity.onlineId)) {
                    return false;
                } else if (this.actionId != entity.actionId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customerId, entity.customerId)) {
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


}
