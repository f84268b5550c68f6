/*
 * Room entity for customerSettingsTbl that stores one immutable row of a customer's settings:
 * seven string ids including key, userId and customerId, five int selections or modes, and an
 * isSaved flag. The constructor passes every string argument to Checks before assigning all
 * thirteen fields. equals, hashCode and toString each cover the same thirteen fields in
 * declaration order, so two rows compare equal only when every column matches.
 */
package com.norlevio.enlightmobile.rooms.usersData.customerSettings;

import app.common.Checks;

import androidx.room.Entity;

@Entity(tableName = "customerSettingsTbl")
public final class CustomerSettingsEntity {
    public final String key;
    public final String userId;
    public final String customerId;
    public final String speciesId;
    public final String providerId;
    public final String productGroupingId;
    public final String nominatorId;
    /**
     * The int fields are stored exactly as given; the shown code neither limits their range nor
     * maps them to meanings.
     */
    public final int dateFormatId;
    public final int viewById;
    public final int scannerSelection;
    public final int keyboardSelection;
    public final int dobInputMode;
    public final boolean isSaved;

    /**
     * Each of the seven String parameters is passed to Checks.checkNotNullParameter, labelled with
     * its own name, before any field is set; the int and boolean parameters are primitives and get
     * no such check.
     */
    public CustomerSettingsEntity(String key, String userId, String customerId, String speciesId, String providerId, String productGroupingId, String nominatorId, int dateFormatId, int viewById, int scannerSelection, int keyboardSelection, int dobInputMode, boolean isSaved) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(userId, "userId");
        Checks.checkNotNullParameter(customerId, "customerId");
        Checks.checkNotNullParameter(speciesId, "speciesId");
        Checks.checkNotNullParameter(providerId, "providerId");
        Checks.checkNotNullParameter(productGroupingId, "productGroupingId");
        Checks.checkNotNullParameter(nominatorId, "nominatorId");
        this.key = key;
        this.userId = userId;
        this.customerId = customerId;
        this.speciesId = speciesId;
        this.providerId = providerId;
        this.productGroupingId = productGroupingId;
        this.nominatorId = nominatorId;
        this.dateFormatId = dateFormatId;
        this.viewById = viewById;
        this.scannerSelection = scannerSelection;
        this.keyboardSelection = keyboardSelection;
        this.dobInputMode = dobInputMode;
        this.isSaved = isSaved;
    }

    @Override
    public int hashCode() {
        // Folds the seven strings and then the five ints in declaration order, multiplying by 31
        // before adding each next field; the arithmetic wraps silently on overflow, as int
        // arithmetic does, so results can turn negative.
        int result = ((((((((((((((((((((((this.key.hashCode() * 31) + this.userId.hashCode()) * 31) + this.customerId.hashCode()) * 31) + this.speciesId.hashCode()) * 31) + this.providerId.hashCode()) * 31) + this.productGroupingId.hashCode()) * 31) + this.nominatorId.hashCode()) * 31) + this.dateFormatId) * 31) + this.viewById) * 31) + this.scannerSelection) * 31) + this.keyboardSelection) * 31) + this.dobInputMode) * 31;
        // The trailing multiply by 31 on the previous line leaves room for the boolean, which adds
        // 1 when isSaved is true and 0 otherwise, so two rows differing only in isSaved hash
        // exactly 1 apart.
        return result + (this.isSaved ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerSettingsEntity)) {
            return false;
        }
        CustomerSettingsEntity customerSettingsEntity = (CustomerSettingsEntity) other;
        // Compares fields in declaration order and stops at the first difference, with strings
        // going through Checks.areEqual and primitives through ==.
        return Checks.areEqual(this.key, customerSettingsEntity.key) && Checks.areEqual(this.userId, customerSettingsEntity.userId) && Checks.areEqual(this.customerId, customerSettingsEntity.customerId) && Checks.areEqual(this.speciesId, customerSettingsEntity.speciesId) && Checks.areEqual(this.providerId, customerSettingsEntity.providerId) && Checks.areEqual(this.productGroupingId, customerSettingsEntity.productGroupingId) && Checks.areEqual(this.nominatorId, customerSettingsEntity.nominatorId) && this.dateFormatId == customerSettingsEntity.dateFormatId && this.viewById == customerSettingsEntity.viewById && this.scannerSelection == customerSettingsEntity.scannerSelection && this.keyboardSelection == customerSettingsEntity.keyboardSelection && this.dobInputMode == customerSettingsEntity.dobInputMode && this.isSaved == customerSettingsEntity.isSaved;
    }

    @Override
    public String toString() {
        return "CustomerSettingsEntity(key=" + this.key + ", userId=" + this.userId + ", customerId=" + this.customerId + ", speciesId=" + this.speciesId + ", providerId=" + this.providerId + ", productGroupingId=" + this.productGroupingId + ", nominatorId=" + this.nominatorId + ", dateFormatId=" + this.dateFormatId + ", viewById=" + this.viewById + ", scannerSelection=" + this.scannerSelection + ", keyboardSelection=" + this.keyboardSelection + ", dobInputMode=" + this.dobInputMode + ", isSaved=" + this.isSaved + ')';
    }
}
