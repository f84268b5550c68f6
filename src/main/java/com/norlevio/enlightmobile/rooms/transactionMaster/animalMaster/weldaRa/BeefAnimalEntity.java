/*
 * Stores one beef animal's identifying, pedigree, product and barcode data as a Room row in
 * beefAnimalTbl. The full constructor takes every column, rejects a null for any String field and
 * assigns each field once. The shorter constructor delegates to it with defaults for an animal
 * that has no stored id yet. equals, hashCode and toString walk the fields in constructor order
 * rather than declaration order, so adding or moving a column means updating both constructors and
 * all three methods together.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa;

import kotlin.jvm.internal.Intrinsics;
import androidx.browser.trusted.CommonHelpers;
import androidx.room.Entity;

@Entity(tableName = "beefAnimalTbl")
public final class BeefAnimalEntity {
    /**
     * Zero when built through the shorter constructor; the full constructor passes any value
     * through unchecked.
     */
    public final int animalId;

    public final String animalName;

    public final String animalTag;

    public final String breedAssociationId;

    public final String breedId;

    public final String breedRegNumber;

    public final String damAssociationId;

    public final String damId;

    public final String damRegNumber;

    public final String damYOB;

    public final String dob;

    /**
     * Filled from the constructor's EID parameter; toString labels it EID, not eid.
     */
    public final String eid;

    public final String earTag;
    /**
     * Like the other ints and booleans it gets no null check; only the String fields are checked
     * in the constructor.
     */
    public final int customerId;
    /**
     * False when built through the shorter constructor.
     */
    public final boolean isFromMaster;

    public final String listBarcode;

    public final String onlineId;

    public final String primaryGeno;

    public final String productGroupingId;

    public final String productId;

    public final String rgd;

    public final String rgn;

    public final String secondaryGeno;

    /**
     * Filled from the constructor's SecondaryId parameter and shown as SecondaryId by toString.
     */
    public final String secondaryId;

    public final String series;

    public final String sex;

    public final String sireAssociationId;

    public final String sireRegNumber;

    public final String sireYOB;

    public final String tempBarcode;

    public final String userId;
    /**
     * False when built through the shorter constructor, which has no parameter for it.
     */
    public final boolean usedInOrder;

    /**
     * Declared last but taken as the sixth constructor argument, right after animalTag, so
     * positional callers must follow the constructor order.
     */
    public final String sampleTypeId;

    /**
     * Most parameters are Strings, so swapping two of them still compiles but stores each value
     * under the wrong field.
     */
    public BeefAnimalEntity(int animalId, String earTag, String EID, String SecondaryId, String animalTag, String sampleTypeId, String dob, String sex, String breedId, String breedRegNumber, String breedAssociationId, String animalName, String sireRegNumber, String sireAssociationId, String damRegNumber, String damAssociationId, String sireYOB, String damId, String damYOB, String series, String rgd, String rgn, String primaryGeno, String secondaryGeno, String productGroupingId, String productId, String userId, boolean usedInOrder, String tempBarcode, int customerId, boolean isFromMaster, String listBarcode, String onlineId) {
        // Each of the 29 String parameters is checked before any field is set, so a null anywhere
        // throws and no object is returned; hashCode calls onlineId.hashCode() directly and relies
        // on this check.
        Intrinsics.checkNotNullParameter(earTag, "earTag");
        Intrinsics.checkNotNullParameter(EID, "EID");
        Intrinsics.checkNotNullParameter(SecondaryId, "SecondaryId");
        Intrinsics.checkNotNullParameter(animalTag, "animalTag");
        Intrinsics.checkNotNullParameter(sampleTypeId, "sampleTypeId");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(breedId, "breedId");
        Intrinsics.checkNotNullParameter(breedRegNumber, "breedRegNumber");
        Intrinsics.checkNotNullParameter(breedAssociationId, "breedAssociationId");
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        Intrinsics.checkNotNullParameter(sireRegNumber, "sireRegNumber");
        Intrinsics.checkNotNullParameter(sireAssociationId, "sireAssociationId");
        Intrinsics.checkNotNullParameter(damRegNumber, "damRegNumber");
        Intrinsics.checkNotNullParameter(damAssociationId, "damAssociationId");
        Intrinsics.checkNotNullParameter(sireYOB, "sireYOB");
        Intrinsics.checkNotNullParameter(damId, "damId");
        Intrinsics.checkNotNullParameter(damYOB, "damYOB");
        Intrinsics.checkNotNullParameter(series, "series");
        Intrinsics.checkNotNullParameter(rgd, "rgd");
        Intrinsics.checkNotNullParameter(rgn, "rgn");
        Intrinsics.checkNotNullParameter(primaryGeno, "primaryGeno");
        Intrinsics.checkNotNullParameter(secondaryGeno, "secondaryGeno");
        Intrinsics.checkNotNullParameter(productGroupingId, "productGroupingId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(tempBarcode, "tempBarcode");
        Intrinsics.checkNotNullParameter(listBarcode, "listBarcode");
        Intrinsics.checkNotNullParameter(onlineId, "onlineId");
        this.animalId = animalId;
        this.earTag = earTag;
        this.eid = EID;
        this.secondaryId = SecondaryId;
        this.animalTag = animalTag;
        this.sampleTypeId = sampleTypeId;
        this.dob = dob;
        this.sex = sex;
        this.breedId = breedId;
        this.breedRegNumber = breedRegNumber;
        this.breedAssociationId = breedAssociationId;
        this.animalName = animalName;
        this.sireRegNumber = sireRegNumber;
        this.sireAssociationId = sireAssociationId;
        this.damRegNumber = damRegNumber;
        this.damAssociationId = damAssociationId;
        this.sireYOB = sireYOB;
        this.damId = damId;
        this.damYOB = damYOB;
        this.series = series;
        this.rgd = rgd;
        this.rgn = rgn;
        this.primaryGeno = primaryGeno;
        this.secondaryGeno = secondaryGeno;
        this.productGroupingId = productGroupingId;
        this.productId = productId;
        this.userId = userId;
        this.usedInOrder = usedInOrder;
        this.tempBarcode = tempBarcode;
        this.customerId = customerId;
        this.isFromMaster = isFromMaster;
        this.listBarcode = listBarcode;
        this.onlineId = onlineId;
    }

    // New, not yet stored animal: id 0, not used in an order and not from the master list.
    public BeefAnimalEntity(String earTag, String EID, String SecondaryId, String animalTag, String sampleTypeId, String dob, String sex, String breedId, String breedRegNumber, String breedAssociationId, String animalName, String sireRegNumber, String sireAssociationId, String damRegNumber, String damAssociationId, String sireYOB, String damId, String damYOB, String series, String rgd, String rgn, String primaryGeno, String secondaryGeno, String productGroupingId, String productId, String userId, String tempBarcode, int customerId, String listBarcode, String onlineId) {
        // Passes 0 for animalId and false for usedInOrder and isFromMaster; every other argument
        // goes through in place, so the same null checks apply.
        this(0, earTag, EID, SecondaryId, animalTag, sampleTypeId, dob, sex, breedId, breedRegNumber, breedAssociationId, animalName, sireRegNumber, sireAssociationId, damRegNumber, damAssociationId, sireYOB, damId, damYOB, series, rgd, rgn, primaryGeno, secondaryGeno, productGroupingId, productId, userId, false, tempBarcode, customerId, false, listBarcode, onlineId);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; a null or any other type fails the instanceof
        // test and returns false.
        if (this == obj) return true;
        if (!(obj instanceof BeefAnimalEntity)) return false;

        BeefAnimalEntity beefAnimalEntity = (BeefAnimalEntity) obj;

        // animalId is compared first as a cheap int check; the rest follow constructor order, and
        // the first mismatch returns false.
        if (this.animalId != beefAnimalEntity.animalId) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, though the
        // constructor already keeps these fields non-null.
        if (!Intrinsics.areEqual(this.earTag, beefAnimalEntity.earTag)) return false;
        if (!Intrinsics.areEqual(this.eid, beefAnimalEntity.eid)) return false;
        if (!Intrinsics.areEqual(this.secondaryId, beefAnimalEntity.secondaryId)) return false;
        if (!Intrinsics.areEqual(this.animalTag, beefAnimalEntity.animalTag)) return false;
        if (!Intrinsics.areEqual(this.sampleTypeId, beefAnimalEntity.sampleTypeId)) return false;
        if (!Intrinsics.areEqual(this.dob, beefAnimalEntity.dob)) return false;
        if (!Intrinsics.areEqual(this.sex, beefAnimalEntity.sex)) return false;
        if (!Intrinsics.areEqual(this.breedId, beefAnimalEntity.breedId)) return false;
        if (!Intrinsics.areEqual(this.breedRegNumber, beefAnimalEntity.breedRegNumber)) return false;
        if (!Intrinsics.areEqual(this.breedAssociationId, beefAnimalEntity.breedAssociationId)) return false;
        if (!Intrinsics.areEqual(this.animalName, beefAnimalEntity.animalName)) return false;
        if (!Intrinsics.areEqual(this.sireRegNumber, beefAnimalEntity.sireRegNumber)) return false;
        if (!Intrinsics.areEqual(this.sireAssociationId, beefAnimalEntity.sireAssociationId)) return false;
        if (!Intrinsics.areEqual(this.damRegNumber, beefAnimalEntity.damRegNumber)) return false;
        if (!Intrinsics.areEqual(this.damAssociationId, beefAnimalEntity.damAssociationId)) return false;
        if (!Intrinsics.areEqual(this.sireYOB, beefAnimalEntity.sireYOB)) return false;
        if (!Intrinsics.areEqual(this.damId, beefAnimalEntity.damId)) return false;
        if (!Intrinsics.areEqual(this.damYOB, beefAnimalEntity.damYOB)) return false;
        if (!Intrinsics.areEqual(this.series, beefAnimalEntity.series)) return false;
        if (!Intrinsics.areEqual(this.rgd, beefAnimalEntity.rgd)) return false;
        if (!Intrinsics.areEqual(this.rgn, beefAnimalEntity.rgn)) return false;
        if (!Intrinsics.areEqual(this.primaryGeno, beefAnimalEntity.primaryGeno)) return false;
        if (!Intrinsics.areEqual(this.secondaryGeno, beefAnimalEntity.secondaryGeno)) return false;
        if (!Intrinsics.areEqual(this.productGroupingId, beefAnimalEntity.productGroupingId)) return false;
        if (!Intrinsics.areEqual(this.productId, beefAnimalEntity.productId)) return false;
        if (!Intrinsics.areEqual(this.userId, beefAnimalEntity.userId)) return false;
        // The two booleans and customerId are primitives, so they are compared with != rather than
        // areEqual.
        if (this.usedInOrder != beefAnimalEntity.usedInOrder) return false;
        if (!Intrinsics.areEqual(this.tempBarcode, beefAnimalEntity.tempBarcode)) return false;
        if (this.customerId != beefAnimalEntity.customerId) return false;
        if (this.isFromMaster != beefAnimalEntity.isFromMaster) return false;
        if (!Intrinsics.areEqual(this.listBarcode, beefAnimalEntity.listBarcode)) return false;
        // onlineId decides the result once every earlier field has matched.
        return Intrinsics.areEqual(this.onlineId, beefAnimalEntity.onlineId);
    }

    @Override
    public final int hashCode() {
        // Starts from animalId times 31; each String step then passes the running value and 31 to
        // CommonHelpers.hashTimes along with the next field, in the same order that equals
        // compares them.
        int hash = this.animalId * 31;
        hash = CommonHelpers.hashTimes(this.earTag, hash, 31);
        hash = CommonHelpers.hashTimes(this.eid, hash, 31);
        hash = CommonHelpers.hashTimes(this.secondaryId, hash, 31);
        hash = CommonHelpers.hashTimes(this.animalTag, hash, 31);
        hash = CommonHelpers.hashTimes(this.sampleTypeId, hash, 31);
        hash = CommonHelpers.hashTimes(this.dob, hash, 31);
        hash = CommonHelpers.hashTimes(this.sex, hash, 31);
        hash = CommonHelpers.hashTimes(this.breedId, hash, 31);
        hash = CommonHelpers.hashTimes(this.breedRegNumber, hash, 31);
        hash = CommonHelpers.hashTimes(this.breedAssociationId, hash, 31);
        hash = CommonHelpers.hashTimes(this.animalName, hash, 31);
        hash = CommonHelpers.hashTimes(this.sireRegNumber, hash, 31);
        hash = CommonHelpers.hashTimes(this.sireAssociationId, hash, 31);
        hash = CommonHelpers.hashTimes(this.damRegNumber, hash, 31);
        hash = CommonHelpers.hashTimes(this.damAssociationId, hash, 31);
        hash = CommonHelpers.hashTimes(this.sireYOB, hash, 31);
        hash = CommonHelpers.hashTimes(this.damId, hash, 31);
        hash = CommonHelpers.hashTimes(this.damYOB, hash, 31);
        hash = CommonHelpers.hashTimes(this.series, hash, 31);
        hash = CommonHelpers.hashTimes(this.rgd, hash, 31);
        hash = CommonHelpers.hashTimes(this.rgn, hash, 31);
        hash = CommonHelpers.hashTimes(this.primaryGeno, hash, 31);
        hash = CommonHelpers.hashTimes(this.secondaryGeno, hash, 31);
        hash = CommonHelpers.hashTimes(this.productGroupingId, hash, 31);
        hash = CommonHelpers.hashTimes(this.productId, hash, 31);
        hash = CommonHelpers.hashTimes(this.userId, hash, 31);
        // A boolean counts as 1 or 0 before the multiply: with a running value H, true gives
        // (H+1)*31 and false gives H*31.
        hash = (hash + (this.usedInOrder ? 1 : 0)) * 31;
        // customerId is added after the tempBarcode step and the sum is then multiplied by 31,
        // which keeps the int in the same position as in equals.
        hash = (CommonHelpers.hashTimes(this.tempBarcode, hash, 31) + this.customerId) * 31;
        hash = (hash + (this.isFromMaster ? 1 : 0)) * 31;
        hash = CommonHelpers.hashTimes(this.listBarcode, hash, 31);
        // onlineId is added last with no multiplier after it, and int arithmetic wraps silently on
        // overflow throughout.
        return this.onlineId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Labels follow the constructor parameter names, so EID and SecondaryId appear capitalised
        // even though the fields are eid and secondaryId.
        StringBuilder sb = new StringBuilder("BeefAnimalEntity(animalId=");
        sb.append(this.animalId);
        sb.append(", earTag=");
        sb.append(this.earTag);
        sb.append(", EID=");
        sb.append(this.eid);
        sb.append(", SecondaryId=");
        sb.append(this.secondaryId);
        sb.append(", animalTag=");
        sb.append(this.animalTag);
        sb.append(", sampleTypeId=");
        sb.append(this.sampleTypeId);
        sb.append(", dob=");
        sb.append(this.dob);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", breedId=");
        sb.append(this.breedId);
        sb.append(", breedRegNumber=");
        sb.append(this.breedRegNumber);
        sb.append(", breedAssociationId=");
        sb.append(this.breedAssociationId);
        sb.append(", animalName=");
        sb.append(this.animalName);
        sb.append(", sireRegNumber=");
        sb.append(this.sireRegNumber);
        sb.append(", sireAssociationId=");
        sb.append(this.sireAssociationId);
        sb.append(", damRegNumber=");
        sb.append(this.damRegNumber);
        sb.append(", damAssociationId=");
        sb.append(this.damAssociationId);
        sb.append(", sireYOB=");
        sb.append(this.sireYOB);
        sb.append(", damId=");
        sb.append(this.damId);
        sb.append(", damYOB=");
        sb.append(this.damYOB);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", rgd=");
        sb.append(this.rgd);
        sb.append(", rgn=");
        sb.append(this.rgn);
        sb.append(", primaryGeno=");
        sb.append(this.primaryGeno);
        sb.append(", secondaryGeno=");
        sb.append(this.secondaryGeno);
        sb.append(", productGroupingId=");
        sb.append(this.productGroupingId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", usedInOrder=");
        // Booleans append as true or false and ints as decimal digits.
        sb.append(this.usedInOrder);
        sb.append(", tempBarcode=");
        sb.append(this.tempBarcode);
        sb.append(", customerId=");
        sb.append(this.customerId);
        sb.append(", isFromMaster=");
        sb.append(this.isFromMaster);
        sb.append(", listBarcode=");
        sb.append(this.listBarcode);
        sb.append(", onlineId=");
        // The last field and the closing ')' go through CommonHelpers.appendStringChar, whose
        // result is the returned text.
        return CommonHelpers.appendStringChar(sb, this.onlineId, ')');
    }
}
