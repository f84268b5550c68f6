/*
 * Holds one row of resultAnimalsTbl as a mostly immutable value. Twenty-one String columns, five
 * int flags and primaryId are set through the constructors, and only isSelection and
 * lastCalvingDate can change later. The long constructor null-checks every String and assigns
 * everything. The shorter one fixes primaryId and four flags at 0, and uses defaultsMask to choose
 * whether isSearched and searchedDate keep the caller's values. equals, hashCode and toString
 * cover every constructor-set field in one order, and none of them reads lastCalvingDate.
 */
package com.norlevio.enlightmobile.rooms.results.animals;

import kotlin.jvm.internal.Intrinsics;

import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

/**
 *
 * This class holds data rows of table resultAnimalsTbl
 * Below are the columns of the table.
 */


@Entity(tableName = "resultAnimalsTbl")
public final class ResultsAnimalsEntity {
    /**
     * primaryId takes part in equals and hashCode, so two instances with identical columns but
     * different primaryId values are unequal. The shorter constructor always gives 0.
     */
    public final int primaryId;

    public final String customerId;

    public final String animalId;

    public final String onFarmId;

    public final String officialId;

    public final String dob;

    public final String sex;

    public final String name;

    public final String resultType;

    public final String breedId;

    public final String breed;

    public final String sireId;

    public final String damId;

    public final String mgsId;

    public final String orderDate;

    public final String orderNumber;

    public final String products;

    public final String sampleBarCode;

    public final String sampleStatus;

    public final String notes;

    public final String reportedDate;

    /**
     * These four flags are final ints rather than booleans, and equals and hashCode use their raw
     * values. The shorter constructor forces isNotesAvail, isPhotosAvail and isDeleted to 0 and
     * lets defaultsMask decide isSearched.
     */
    public final int isNotesAvail;
    public final int isPhotosAvail;
    public final int isSearched;
    public final int isDeleted;
    /**
     * isSelection is the one non-final field that equals and hashCode read, so assigning it
     * changes both results for an instance that already exists. The shorter constructor starts it
     * at 0.
     */
    public int isSelection;

    /**
     * searchedDate is the last column in hashCode, equals and toString. The shorter constructor
     * replaces it with "" when defaultsMask has bit 0x4000000 set.
     */
    public final String searchedDate;

    /**
     * The last calving date that the animal's results screen shows. No column of resultAnimalsTbl
     * and no results response carries it, so it stays empty and the screen shows its unknown label.
     */
    public String lastCalvingDate = "";


    /**
     * Takes every column, including primaryId and all five flags. Use it whenever a known
     * primaryId, or a nonzero isNotesAvail, isPhotosAvail, isDeleted or isSelection, must be kept,
     * since the shorter constructor cannot express those values.
     */
    public ResultsAnimalsEntity(int primaryId, String customerId, String animalId,
                                String onFarmId, String officialId, String dob,
                                String sex, String name,
                                String resultType, String breedId, String breed,
                                String sireId, String damId,
                                String mgsId, String orderDate, String orderNumber,
                                String products, String sampleBarCode,
                                String sampleStatus, String notes, String reportedDate,
                                int isNotesAvail, int isPhotosAvail, int isSearched, int isDeleted, int isSelection,
                                String searchedDate) {
        // The twenty-one String arguments are checked before any assignment, so a null anywhere
        // throws with that parameter's name and leaves no partly filled instance. The five int
        // flags and primaryId are not checked and accept any value.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(onFarmId, "onFarmId");
        Intrinsics.checkNotNullParameter(officialId, "officialId");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(breed, "breed");
        Intrinsics.checkNotNullParameter(sireId, "sireId");
        Intrinsics.checkNotNullParameter(damId, "damId");
        Intrinsics.checkNotNullParameter(mgsId, "mgsId");
        Intrinsics.checkNotNullParameter(orderDate, "orderDate");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(sampleBarCode, "sampleBarCode");
        Intrinsics.checkNotNullParameter(sampleStatus, "sampleStatus");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(reportedDate, "reportedDate");
        Intrinsics.checkNotNullParameter(searchedDate, "searchedDate");
        this.primaryId = primaryId;
        this.customerId = customerId;
        this.animalId = animalId;
        this.onFarmId = onFarmId;
        this.officialId = officialId;
        this.dob = dob;
        this.sex = sex;
        this.name = name;
        this.resultType = resultType;
        this.breedId = breedId;
        this.breed = breed;
        this.sireId = sireId;
        this.damId = damId;
        this.mgsId = mgsId;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.products = products;
        this.sampleBarCode = sampleBarCode;
        this.sampleStatus = sampleStatus;
        this.notes = notes;
        this.reportedDate = reportedDate;
        this.isNotesAvail = isNotesAvail;
        this.isPhotosAvail = isPhotosAvail;
        this.isSearched = isSearched;
        this.isDeleted = isDeleted;
        // isSelection is stored like the other flags, but it is not final, so it is the only flag
        // that can change after construction.
        this.isSelection = isSelection;
        this.searchedDate = searchedDate;
    }

    // Bits in defaultsMask select the default value (0 or "") for isSearched and searchedDate
    public ResultsAnimalsEntity(String customerId, String animalId, String onFarmId,
                                String officialId, String dob, String sex, String name,
                                String resultType, String breedId, String breed,
                                String sireId, String damId, String mgsId,
                                String orderDate, String orderNumber, String products,
                                String sampleBarCode, String sampleStatus,
                                String notes, String reportedDate, int isSearched, String searchedDate,
                                int defaultsMask) {
        // The literal 0s fill primaryId, isNotesAvail, isPhotosAvail, isDeleted and isSelection,
        // in the order of the full parameter list. Each mask bit is tested on its own:
        // defaultsMask 0 keeps both arguments, 0x800000 alone turns an isSearched of 5 into 0 but
        // keeps searchedDate, and 0x4000000 alone keeps isSearched and turns searchedDate into "".
        // Other bits have no effect. searchedDate is still null-checked by the full constructor,
        // so a null passes only when bit 0x4000000 replaces it.
        this(0, customerId, animalId, onFarmId, officialId, dob, sex, name, resultType, breedId, breed, sireId,
                damId, mgsId, orderDate, orderNumber, products, sampleBarCode, sampleStatus, notes, reportedDate, 0, 0,
                (defaultsMask & 0x800000) != 0 ? 0 : isSearched, 0, 0,
                (defaultsMask & 0x4000000) != 0 ? "" : searchedDate);
    }

    @Override
    public final int hashCode() {
        // CommonHelpers.hashTimes(value, acc, 31) folds value.hashCode() into acc and multiplies by 31
        int hash0 = primaryId * 31;
        int hash1 = CommonHelpers.hashTimes(customerId, hash0, 31);
        int hash2 = CommonHelpers.hashTimes(animalId, hash1, 31);
        int hash3 = CommonHelpers.hashTimes(onFarmId, hash2, 31);
        int hash4 = CommonHelpers.hashTimes(officialId, hash3, 31);
        int hash5 = CommonHelpers.hashTimes(dob, hash4, 31);
        int hash6 = CommonHelpers.hashTimes(sex, hash5, 31);
        int hash7 = CommonHelpers.hashTimes(name, hash6, 31);
        int hash8 = CommonHelpers.hashTimes(resultType, hash7, 31);
        int hash9 = CommonHelpers.hashTimes(breedId, hash8, 31);
        int hash10 = CommonHelpers.hashTimes(breed, hash9, 31);
        int hash11 = CommonHelpers.hashTimes(sireId, hash10, 31);
        int hash12 = CommonHelpers.hashTimes(damId, hash11, 31);
        int hash13 = CommonHelpers.hashTimes(mgsId, hash12, 31);
        int hash14 = CommonHelpers.hashTimes(orderDate, hash13, 31);
        int hash15 = CommonHelpers.hashTimes(orderNumber, hash14, 31);
        int hash16 = CommonHelpers.hashTimes(products, hash15, 31);
        int hash17 = CommonHelpers.hashTimes(sampleBarCode, hash16, 31);
        int hash18 = CommonHelpers.hashTimes(sampleStatus, hash17, 31);
        int hash19 = CommonHelpers.hashTimes(notes, hash18, 31);
        // Unlike the String columns, the five int flags add their own values before each multiply
        // by 31, so each flag contributes its value times a power of 31. With every other input
        // fixed, raising isSearched from 0 to 1 adds 31^3 = 29791 to the result, subject to int
        // wrap-around. With all flags 0, the chain reduces to hashTimes(reportedDate, hash19, 31)
        // times 31^5.
        int hash20 = (((((CommonHelpers.hashTimes(reportedDate, hash19, 31) + isNotesAvail) * 31 + isPhotosAvail) * 31 + isSearched) * 31
                + isDeleted) * 31 + isSelection) * 31;
        return searchedDate.hashCode() + hash20;
    }

    @Override
    public final String toString() {
        // The last column and the closing parenthesis are passed to CommonHelpers.appendStringChar
        // rather than appended here. lastCalvingDate is not printed. The text includes notes and
        // every identifier, so it can be long.
        return CommonHelpers.appendStringChar(new StringBuilder("ResultsAnimalsEntity(primaryId=").append(primaryId).append(", customerId=")
                .append(customerId).append(", animalId=").append(animalId).append(", onFarmId=").append(onFarmId)
                .append(", officialId=").append(officialId).append(", dob=").append(dob).append(", sex=").append(sex)
                .append(", name=").append(name).append(", resultType=").append(resultType).append(", breedId=")
                .append(breedId).append(", breed=").append(breed).append(", sireId=").append(sireId)
                .append(", damId=").append(damId).append(", mgsId=").append(mgsId).append(", orderDate=")
                .append(orderDate).append(", orderNumber=").append(orderNumber).append(", products=").append(products)
                .append(", sampleBarCode=").append(sampleBarCode).append(", sampleStatus=").append(sampleStatus)
                .append(", notes=").append(notes).append(", reportedDate=").append(reportedDate)
                .append(", isNotesAvail=").append(isNotesAvail).append(", isPhotosAvail=").append(isPhotosAvail)
                .append(", isSearched=").append(isSearched).append(", isDeleted=").append(isDeleted)
                .append(", isSelection=").append(isSelection).append(", searchedDate="), searchedDate, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultsAnimalsEntity)) {
            return false;
        }
        ResultsAnimalsEntity entity = (ResultsAnimalsEntity) o;
        // primaryId is compared first, then the String columns through Intrinsics.areEqual and the
        // flags with !=, in the same order hashCode folds them, so equal instances always produce
        // equal hash codes.
        int otherPrimaryId = entity.primaryId;
        if (primaryId != otherPrimaryId) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, entity.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(animalId, entity.animalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(onFarmId, entity.onFarmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(officialId, entity.officialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dob, entity.dob)) {
            return false;
        }
        if (!Intrinsics.areEqual(sex, entity.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultType, entity.resultType)) {
            return false;
        }
        if (!Intrinsics.areEqual(breedId, entity.breedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(breed, entity.breed)) {
            return false;
        }
        if (!Intrinsics.areEqual(sireId, entity.sireId)) {
            return false;
        }
        if (!Intrinsics.areEqual(damId, entity.damId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mgsId, entity.mgsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderDate, entity.orderDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderNumber, entity.orderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, entity.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(sampleBarCode, entity.sampleBarCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(sampleStatus, entity.sampleStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, entity.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(reportedDate, entity.reportedDate)) {
            return false;
        }
        if (isNotesAvail != entity.isNotesAvail) {
            return false;
        }
        if (isPhotosAvail != entity.isPhotosAvail) {
            return false;
        }
        if (isSearched != entity.isSearched) {
            return false;
        }
        if (isDeleted != entity.isDeleted) {
            return false;
        }
        // isSelection is compared like the final flags, so two instances that are equal now can
        // become unequal after either one's isSelection is assigned.
        if (isSelection != entity.isSelection) {
            return false;
        }
        // lastCalvingDate is never compared, so instances that differ only in that field are
        // equal.
        if (!Intrinsics.areEqual(searchedDate, entity.searchedDate)) {
            return false;
        }
        return true;
    }
}
