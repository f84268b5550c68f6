package com.norlevio.enlightmobile.rooms.masterData.sampleStatus;

import app.common.Checks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table row; sampleStatusName must be non-null. A rowId of 0 lets Room generate the key.
 */
@Entity(tableName = "sampleStatusTbl")
public final class SampleStatusEntity {

    @PrimaryKey(autoGenerate = true)
    public final int rowId;
    public final String sampleStatusName;

    public SampleStatusEntity(int rowId, String sampleStatusName) {
        Checks.checkParameterNotNull(sampleStatusName, "sampleStatusName");

        this.rowId = rowId;
        this.sampleStatusName = sampleStatusName;
    }
}
