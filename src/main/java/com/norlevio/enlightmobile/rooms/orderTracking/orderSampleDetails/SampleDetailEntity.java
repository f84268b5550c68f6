package com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails;

import app.common.Checks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sampleDetailsTbl")
public final class SampleDetailEntity {

    @PrimaryKey(autoGenerate = true)
    public final int rowId;
    public final String sampleId;
    public final String orderId;
    public final String productName;
    public final String actionRequired;
    public final String status;
    public final String userId;

    /**
     * rowId sits third, between orderId and productName, so positional calls must place it there.
     */
    public SampleDetailEntity(String sampleId, String orderId, int rowId, String productName, String actionRequired, String status, String userId) {
        Checks.checkParameterNotNull(sampleId, "sampleId");
        Checks.checkParameterNotNull(orderId, "orderId");
        Checks.checkParameterNotNull(productName, "productName");
        Checks.checkParameterNotNull(actionRequired, "actionRequired");
        Checks.checkParameterNotNull(status, "status");
        Checks.checkParameterNotNull(userId, "userId");

        this.rowId = rowId;
        this.sampleId = sampleId;
        this.orderId = orderId;
        this.productName = productName;
        this.actionRequired = actionRequired;
        this.status = status;
        this.userId = userId;
    }

    public SampleDetailEntity(String sampleId, String orderId, String productName, String actionRequired, String status, String userId) {
        // rowId 0 asks Room to assign the key on insert.
        this(sampleId, orderId, 0, productName, actionRequired, status, userId);
    }
}
