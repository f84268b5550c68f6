/*
 * Models one sample conflict row in conflictsTbl: customer and order details, the sample's barcode
 * and status, the animal's identifiers and species, an action string and the owning user. The
 * short constructor passes 0 as primaryId and forwards its eighteen arguments unchanged to the
 * full constructor, which assigns every field. All fields are final, and there is no equals,
 * hashCode or toString override, so instances compare by identity and cannot change after
 * construction.
 */
package com.norlevio.enlightmobile.rooms.conflicts;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;

/**
 * Room row for one sample conflict; all eighteen string columns are required non-null, while
 * primaryId and sampleStatusId are plain ints with no range check.
 */
@Entity(tableName = "conflictsTbl")
public final class ConflictsEntity {

    /**
     * Takes the full constructor's arguments minus the leading primaryId, so sampleStatusId is
     * ninth here and tenth in the full constructor.
     */
    public ConflictsEntity(String customerId, String customerName, String orderId, String orderedDate, String receivedDate, String reportedDate, String product, String sampleBarCode, int sampleStatusId, String sampleStatus, String onFarmId, String officialTag, String earTag, String officialPermanentId, String speciesId, String species, String action, String userId) {
        this(0, customerId, customerName, orderId, orderedDate, receivedDate, reportedDate, product, sampleBarCode, sampleStatusId, sampleStatus, onFarmId, officialTag, earTag, officialPermanentId, speciesId, species, action, userId);
    }

    public final int primaryId;
    public final String customerId;
    public final String customerName;
    public final String orderId;
    /**
     * The dates are kept as the strings given; nothing here parses or checks their format.
     */
    public final String orderedDate;
    public final String receivedDate;
    public final String reportedDate;
    public final String product;
    public final String sampleBarCode;
    /**
     * Stored alongside the sampleStatus text; the constructor does not check that the two agree.
     */
    public final int sampleStatusId;
    public final String sampleStatus;
    public final String onFarmId;
    public final String officialTag;
    public final String earTag;
    public final String officialPermanentId;
    public final String speciesId;
    public final String species;
    public final String action;
    public final String userId;

    public ConflictsEntity(int primaryId, String customerId, String customerName, String orderId, String orderedDate, String receivedDate, String reportedDate, String product, String sampleBarCode, int sampleStatusId, String sampleStatus, String onFarmId, String officialTag, String earTag, String officialPermanentId, String speciesId, String species, String action, String userId) {
        // All checks run before any assignment, so the first null argument in parameter order
        // throws an exception naming that parameter and no instance is returned.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderedDate, "orderedDate");
        Intrinsics.checkNotNullParameter(receivedDate, "receivedDate");
        Intrinsics.checkNotNullParameter(reportedDate, "reportedDate");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(sampleBarCode, "sampleBarCode");
        Intrinsics.checkNotNullParameter(sampleStatus, "sampleStatus");
        Intrinsics.checkNotNullParameter(onFarmId, "onFarmId");
        Intrinsics.checkNotNullParameter(officialTag, "officialTag");
        Intrinsics.checkNotNullParameter(earTag, "earTag");
        Intrinsics.checkNotNullParameter(officialPermanentId, "officialPermanentId");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(species, "species");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // primaryId is stored without a check; the 0 from the short constructor passes straight
        // through here.
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.orderId = orderId;
        this.orderedDate = orderedDate;
        this.receivedDate = receivedDate;
        this.reportedDate = reportedDate;
        this.product = product;
        this.sampleBarCode = sampleBarCode;
        // sampleStatusId is stored as given; zero or negative values are accepted.
        this.sampleStatusId = sampleStatusId;
        this.sampleStatus = sampleStatus;
        this.onFarmId = onFarmId;
        this.officialTag = officialTag;
        this.earTag = earTag;
        this.officialPermanentId = officialPermanentId;
        this.speciesId = speciesId;
        this.species = species;
        this.action = action;
        this.userId = userId;
    }
}
