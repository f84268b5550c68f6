package com.norlevio.enlightmobile.rooms.masterData.sampleType;

import app.common.Checks;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sampleTypeTbl")
public final class SampletypeEntity {
    @PrimaryKey(autoGenerate = true)
    public final int sampleTypeKey;

    public final String sampleTypeId;

    public final String sampleTypeName;

    public final String providerId;

    public final boolean isDefault;

    @Override
    public String toString() {
        // Labels use capitalised names such as SampleTypeKey that differ from the field names, so
        // searches in logs must use these labels.
        return "SampletypeEntity(SampleTypeKey=" + this.sampleTypeKey + ", SampleTypeId=" + this.sampleTypeId + ", SampleTypeName=" + this.sampleTypeName + ", ProviderId=" + this.providerId + ", isDefault=" + this.isDefault + ")";
    }

    public SampletypeEntity(String sampleTypeId, String sampleTypeName, String providerId, boolean isDefault) {
        // Key 0 leaves generation to Room on insert, so this object stays unequal to the stored
        // row it becomes.
        this(sampleTypeId, sampleTypeName, providerId, isDefault, 0);
    }

    /**
     * Here the key comes last rather than first, and the check labels also use capitalised names.
     */
    public SampletypeEntity(String sampleTypeId, String sampleTypeName, String providerId, boolean isDefault, int sampleTypeKey) {
        Checks.checkParameterNotNull(sampleTypeId, "SampleTypeId");
        Checks.checkParameterNotNull(sampleTypeName, "SampleTypeName");
        Checks.checkParameterNotNull(providerId, "ProviderId");

        this.sampleTypeKey = sampleTypeKey;
        this.sampleTypeId = sampleTypeId;
        this.sampleTypeName = sampleTypeName;
        this.providerId = providerId;
        this.isDefault = isDefault;
    }

    @Override
    public int hashCode() {
        int result = this.sampleTypeKey;
        result = result * 31 + this.sampleTypeId.hashCode();
        result = result * 31 + this.sampleTypeName.hashCode();
        result = result * 31 + this.providerId.hashCode();
        // The boolean is folded in as 1 or 0 on the final step, so two rows equal except for
        // isDefault hash exactly 1 apart.
        result = result * 31 + (this.isDefault ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SampletypeEntity)) {
            return false;
        } else {
            SampletypeEntity that = (SampletypeEntity)other;
            if (this.sampleTypeKey != that.sampleTypeKey) {
                return false;
            } else if (!Checks.areEqual(this.sampleTypeId, that.sampleTypeId)) {
                return false;
            } else if (!Checks.areEqual(this.sampleTypeName, that.sampleTypeName)) {
                return false;
            } else if (!Checks.areEqual(this.providerId, that.providerId)) {
                return false;
            } else {
                return this.isDefault == that.isDefault;
            }
        }
    }
}
