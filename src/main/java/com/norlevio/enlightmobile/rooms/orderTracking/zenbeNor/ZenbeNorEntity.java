/*
 * Holds one row of zenbeNorTbl as an immutable value carrying an orderId, sample identifiers and
 * dates, several tag ids, species fields and a userId. The shorter constructor supplies primaryId
 * 0 and hands everything else to the full one. The full constructor null-checks all thirteen
 * String arguments before assigning any field. No equals or hashCode override exists, so instances
 * compare by identity, unlike the results entities further down.
 */
package com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Entity;

@Entity(tableName = "zenbeNorTbl")
public final class ZenbeNorEntity {

    public final int primaryId;

    public final String orderId;

    public final String sampleId;

    public final String receivedDate;

    public final String reportedDate;

    public final String sampleBarCode;

    /**
     * Besides primaryId, sampleNumber is the only column held as an int. It therefore escapes the
     * null checks, and any int, including 0 or a negative value, is stored as given.
     */
    public final int sampleNumber;

    public final String sampleStatus;

    public final String onFarmId;

    public final String officialTag;

    public final String earTag;

    public final String officialId;

    public final String speciesId;

    public final String species;

    public final String userId;

    /**
     * sampleNumber comes first here and second in the full constructor, ahead of orderId, which
     * does not match the field order. Positional callers must follow the parameter list, because
     * swapping two adjacent String arguments still compiles.
     */
    public ZenbeNorEntity(int sampleNumber, String orderId, String sampleId, String receivedDate,
                              String reportedDate, String sampleBarCode, String sampleStatus,
                              String onFarmId, String officialTag, String earTag, String officialId,
                              String speciesId, String species, String userId) {
        this(0, sampleNumber, orderId, sampleId, receivedDate, reportedDate, sampleBarCode, sampleStatus,
                onFarmId, officialTag, earTag, officialId, speciesId, species, userId);
    }

    public ZenbeNorEntity(int primaryId, int sampleNumber, String orderId, String sampleId, String receivedDate,
                              String reportedDate, String sampleBarCode, String sampleStatus,
                              String onFarmId, String officialTag, String earTag, String officialId,
                              String speciesId, String species, String userId) {
        // The checks run in parameter order before any assignment, so the first null String
        // argument aborts construction with that parameter's name.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(sampleId, "sampleId");
        Intrinsics.checkNotNullParameter(receivedDate, "receivedDate");
        Intrinsics.checkNotNullParameter(reportedDate, "reportedDate");
        Intrinsics.checkNotNullParameter(sampleBarCode, "sampleBarCode");
        Intrinsics.checkNotNullParameter(sampleStatus, "sampleStatus");
        Intrinsics.checkNotNullParameter(onFarmId, "onFarmId");
        Intrinsics.checkNotNullParameter(officialTag, "officialTag");
        Intrinsics.checkNotNullParameter(earTag, "earTag");
        Intrinsics.checkNotNullParameter(officialId, "officialId");
        Intrinsics.checkNotNullParameter(speciesId, "speciesId");
        Intrinsics.checkNotNullParameter(species, "species");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.primaryId = primaryId;
        this.orderId = orderId;
        this.sampleId = sampleId;
        this.receivedDate = receivedDate;
        this.reportedDate = reportedDate;
        this.sampleBarCode = sampleBarCode;
        this.sampleNumber = sampleNumber;
        this.sampleStatus = sampleStatus;
        this.onFarmId = onFarmId;
        this.officialTag = officialTag;
        this.earTag = earTag;
        this.officialId = officialId;
        this.speciesId = speciesId;
        this.species = species;
        this.userId = userId;
    }

}
