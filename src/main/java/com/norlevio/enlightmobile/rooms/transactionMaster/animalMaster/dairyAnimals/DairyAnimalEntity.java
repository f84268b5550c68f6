/*
 * Defines an immutable Room row for the addAnimalTbl table, one per animal, whose 30 final fields
 * each map to a column, several under column names spelled differently from the field names. The
 * full constructor rejects null for every String field, and hashCode, equals and toString all read
 * every field in declaration order, so hash and equality agree and depend on the generated id as
 * well as the data. A shorter constructor fills the fields it omits with empty strings or false.
 * It also uses a bit mask to reset the id, list barcode, online id and holestein flag to defaults
 * and to set the sample-collector flag.
 */
package com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room builds and reads the addAnimalTbl table from this class, so changing the table name, a
 * column name or a field type changes the stored schema.
 */
@Entity(tableName = "addAnimalTbl")
public final class DairyAnimalEntity {

    /**
     * Room assigns the key on insert when 0 is stored, and the short constructor stores 0 when
     * mask bit 1 is set; because equals and hashCode include the id, an unsaved instance does not
     * equal the row read back with its new id.
     */
    @PrimaryKey(autoGenerate = true)
    public final int animalId;
    @ColumnInfo(name = "FarmId")
    public final String farmId;
    /**
     * The column is named OffcialId, spelled like the constructor parameter, and SQL that names
     * this column must use that spelling.
     */
    @ColumnInfo(name = "OffcialId")
    public final String officialId;
    @ColumnInfo(name = "BarCodeId")
    public final String barCodeId;
    /**
     * The short constructor always stores an empty string here, as it does for embryo and
     * nationalHerdId.
     */
    @ColumnInfo(name = "permanentId")
    public final String permanentId;
    @ColumnInfo(name = "sampleTypeId")
    public final String sampleTypeId;
    @ColumnInfo(name = "embryo")
    public final String embryo;
    @ColumnInfo(name = "EvreVioId")
    public final int evreVioId;
    @ColumnInfo(name = "breedId")
    public final String breedId;
    @ColumnInfo(name = "SireId")
    public final String sireId;
    @ColumnInfo(name = "DamId")
    public final String damId;
    @ColumnInfo(name = "Gender")
    public final String gender;
    /**
     * Stored as false by the short constructor, like usedInOrder; only the full constructor can
     * set either one to true.
     */
    @ColumnInfo(name = "SelectedAnimal")
    public final boolean selectedAnimal;
    @ColumnInfo(name = "Dob")
    public final String dob;
    @ColumnInfo(name = "OfficialSireId")
    public final String officialSireId;
    @ColumnInfo(name = "NationalHerdId")
    public final String nationalHerdId;
    @ColumnInfo(name = "AddedBy")
    public final String addedBy;
    @ColumnInfo(name = "UsedInOrder")
    public final boolean usedInOrder;
    @ColumnInfo(name = "EarTag")
    public final String earTag;
    @ColumnInfo(name = "breedRegNumber")
    public final String breedRegNumber;
    @ColumnInfo(name = "breedAssociationId")
    public final String breedAssociationId;
    @ColumnInfo(name = "animalName")
    public final String animalName;
    @ColumnInfo(name = "sireRegNumber")
    public final String sireRegNumber;
    @ColumnInfo(name = "damRegNumber")
    public final String damRegNumber;
    /**
     * Held as an int here, while the list and log entities keep customerId as a String, so
     * matching across them needs a conversion.
     */
    @ColumnInfo(name = "customerId")
    public final int customerId;
    @ColumnInfo(name = "isFromMaster")
    public final boolean isFromMaster;
    /**
     * Blanked to an empty string by the short constructor when mask bit 0x4000000 is set; onlineId
     * below is blanked the same way by bit 0x8000000.
     */
    @ColumnInfo(name = "listBarcode")
    public final String listBarcode;
    @ColumnInfo(name = "onlineId")
    public final String onlineId;
    /**
     * The column keeps the isHolestein spelling; the short constructor forces this flag to false
     * when mask bit 0x10000000 is set.
     */
    @ColumnInfo(name = "isHolestein")
    public final boolean isHolestein;
    /**
     * The short constructor takes no argument for this flag; it is true exactly when mask bit
     * 0x20000000 is set.
     */
    @ColumnInfo(name = "hasSampleCollector")
    public final boolean hasSampleCollector;

    public DairyAnimalEntity(int AnimalId, String FarmId, String OffcialId,  String BarCodeId, String permanentId, String sampleTypeId, String embryo, int EvreVioId,
                             String BreedId, String SireId, String DamId, String Gender, boolean SelectedAnimal, String Dob, String OfficialSireId,
                             String NationalHerdId, String AddedBy, boolean UsedInOrder, String EarTag, String breedRegNumber,
            String breedAssociationId, String animalName, String sireRegNumber, String damRegNumber, int customerId, boolean isFromMaster, String listBarcode, String onlineId, boolean isHolestein, boolean hasSampleCollector) {
        // Every String parameter must be non-null: checkNotNullParameter throws, naming the
        // parameter, before any field is set, which lets hashCode call hashCode on each String
        // field without its own check; int and boolean parameters need none.
        Intrinsics.checkNotNullParameter(FarmId, "FarmId");
        Intrinsics.checkNotNullParameter(OffcialId, "OffcialId");
        Intrinsics.checkNotNullParameter(BarCodeId, "BarCodeId");
        Intrinsics.checkNotNullParameter(permanentId, "permanentId");
        Intrinsics.checkNotNullParameter(sampleTypeId, "sampleTypeId");
        Intrinsics.checkNotNullParameter(embryo, "embryo");
        // The name reported for BreedId is breedId, matching the column rather than the parameter.
        Intrinsics.checkNotNullParameter(BreedId, "breedId");
        Intrinsics.checkNotNullParameter(SireId, "SireId");
        Intrinsics.checkNotNullParameter(DamId, "DamId");
        Intrinsics.checkNotNullParameter(Gender, "Gender");
        Intrinsics.checkNotNullParameter(Dob, "Dob");
        Intrinsics.checkNotNullParameter(OfficialSireId, "OfficialSireId");
        Intrinsics.checkNotNullParameter(NationalHerdId, "NationalHerdId");
        Intrinsics.checkNotNullParameter(AddedBy, "AddedBy");
        Intrinsics.checkNotNullParameter(EarTag, "EarTag");
        Intrinsics.checkNotNullParameter(breedRegNumber, "breedRegNumber");
        Intrinsics.checkNotNullParameter(breedAssociationId, "breedAssociationId");
        Intrinsics.checkNotNullParameter(animalName, "animalName");
        Intrinsics.checkNotNullParameter(sireRegNumber, "sireRegNumber");
        Intrinsics.checkNotNullParameter(damRegNumber, "damRegNumber");
        Intrinsics.checkNotNullParameter(listBarcode, "listBarcode");
        Intrinsics.checkNotNullParameter(onlineId, "onlineId");
        // Fields take the parameters exactly as given, in declaration order, with no trimming or
        // conversion.
        this.animalId = AnimalId;
        this.farmId = FarmId;
        this.officialId = OffcialId;
        this.barCodeId = BarCodeId;
        this.permanentId = permanentId;
        this.sampleTypeId = sampleTypeId;
        this.embryo = embryo;
        this.evreVioId = EvreVioId;
        this.breedId = BreedId;
        this.sireId = SireId;
        this.damId = DamId;
        this.gender = Gender;
        this.selectedAnimal = SelectedAnimal;
        this.dob = Dob;
        this.officialSireId = OfficialSireId;
        this.nationalHerdId = NationalHerdId;
        this.addedBy = AddedBy;
        this.usedInOrder = UsedInOrder;
        this.earTag = EarTag;
        this.breedRegNumber = breedRegNumber;
        this.breedAssociationId = breedAssociationId;
        this.animalName = animalName;
        this.sireRegNumber = sireRegNumber;
        this.damRegNumber = damRegNumber;
        this.customerId = customerId;
        this.isFromMaster = isFromMaster;
        this.listBarcode = listBarcode;
        this.onlineId = onlineId;
        this.isHolestein = isHolestein;
        this.hasSampleCollector = hasSampleCollector;
    }


    @Override
    public int hashCode() {
        // Starts from animalId and folds each later field in as result*31+hash, with int overflow
        // simply wrapping; for animalId 3 the second step gives 93 plus the hash of farmId. It
        // reads the same 30 fields as equals, so equal entities hash alike.
        int result = Integer.hashCode(animalId);
        result = result * 31 + farmId.hashCode();
        result = result * 31 + officialId.hashCode();
        result = result * 31 + barCodeId.hashCode();
        result = result * 31 + permanentId.hashCode();
        result = result * 31 + sampleTypeId.hashCode();
        result = result * 31 + embryo.hashCode();
        // Integer.hashCode returns the int itself, so evreVioId and customerId enter the fold
        // unchanged.
        result = result * 31 + Integer.hashCode(evreVioId);
        result = result * 31 + breedId.hashCode();
        result = result * 31 + sireId.hashCode();
        result = result * 31 + damId.hashCode();
        result = result * 31 + gender.hashCode();
        // Booleans contribute 1 for true and 0 for false.
        result = result * 31 + (selectedAnimal ? 1 : 0);
        result = result * 31 + dob.hashCode();
        result = result * 31 + officialSireId.hashCode();
        result = result * 31 + nationalHerdId.hashCode();
        result = result * 31 + addedBy.hashCode();
        result = result * 31 + (usedInOrder ? 1 : 0);
        result = result * 31 + earTag.hashCode();
        result = result * 31 + breedRegNumber.hashCode();
        result = result * 31 + breedAssociationId.hashCode();
        result = result * 31 + animalName.hashCode();
        result = result * 31 + sireRegNumber.hashCode();
        result = result * 31 + damRegNumber.hashCode();
        result = result * 31 + Integer.hashCode(customerId);
        result = result * 31 + (isFromMaster ? 1 : 0);
        result = result * 31 + listBarcode.hashCode();
        result = result * 31 + onlineId.hashCode();
        result = result * 31 + (isHolestein ? 1 : 0);
        result = result * 31 + (hasSampleCollector ? 1 : 0);
        return result;
    }

    // Bits of defaultMask select default values for the id, list barcode, online id and the two trailing flags.
    public DairyAnimalEntity(int AnimalId , String FarmId, String OffcialId, String BarCodeId, String SampleTypeId, int EvreVioId,
                             String BreedId , String SireId, String DamId, String Gender , String Dob, String OfficialSireId,
                             String AddedBy, String EarTag, String breedRegNumber , String breedAssociationId, String animalName,
                             String sireRegNumber, String damRegNumber, int customerId, boolean isFromMaster,
                             String listBarcode, String onlineId, boolean isHolestein, int defaultMask
    ) {
        // The mask is tested bit by bit: 1 zeroes the id so Room generates one, 0x4000000 and
        // 0x8000000 blank listBarcode and onlineId, 0x10000000 forces isHolestein false, and
        // 0x20000000 becomes hasSampleCollector itself; other bits have no effect. Omitted fields
        // get fixed values: empty permanentId, embryo and nationalHerdId, and false selectedAnimal
        // and usedInOrder. Example: mask 0x20000001 stores id 0, keeps the given listBarcode,
        // onlineId and isHolestein, and sets hasSampleCollector true.
        this((defaultMask & 1) != 0 ? 0 : AnimalId, FarmId, OffcialId, BarCodeId,"", SampleTypeId, "", EvreVioId,
                BreedId, SireId, DamId, Gender,  false,
                Dob, OfficialSireId, "",
                AddedBy, false, EarTag, breedRegNumber, breedAssociationId,
                animalName, sireRegNumber, damRegNumber, customerId,isFromMaster,
                (defaultMask & 0x4000000) != 0 ? "" : listBarcode,
                (defaultMask & 0x8000000) != 0 ? "" : onlineId,
                (defaultMask & 0x10000000) != 0 ? false : isHolestein,
                (defaultMask & 0x20000000) != 0);
    }


    @Override
   public boolean equals(Object obj) {
        // The same reference returns true at once; null or any other type fails the instanceof
        // test and falls to the false branch.
        if (this != obj) {
            if (obj instanceof DairyAnimalEntity) {
                DairyAnimalEntity entity = (DairyAnimalEntity) obj;
                // Fields are compared in declaration order and the first difference returns false:
                // ints and booleans with !=, Strings with Intrinsics.areEqual, which compares by
                // equals and also tolerates nulls.
                if (this.animalId != entity.animalId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.farmId, entity.farmId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.officialId, entity.officialId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.barCodeId, entity.barCodeId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.permanentId, entity.permanentId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sampleTypeId, entity.sampleTypeId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.embryo, entity.embryo)) {
                    return false;
                }

                if (this.evreVioId != entity.evreVioId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.breedId, entity.breedId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sireId, entity.sireId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.damId, entity.damId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gender, entity.gender)) {
                    return false;
                }
                if (this.selectedAnimal != entity.selectedAnimal) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.dob, entity.dob)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.officialSireId, entity.officialSireId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nationalHerdId, entity.nationalHerdId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.addedBy, entity.addedBy)) {
                    return false;
                }
                if (this.usedInOrder != entity.usedInOrder) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.earTag, entity.earTag)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.breedRegNumber, entity.breedRegNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.breedAssociationId, entity.breedAssociationId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.animalName, entity.animalName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sireRegNumber, entity.sireRegNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.damRegNumber, entity.damRegNumber)) {
                    return false;
                }
                if (this.customerId != entity.customerId) {
                    return false;
                }
                if (this.isFromMaster != entity.isFromMaster) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.listBarcode, entity.listBarcode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.onlineId, entity.onlineId)) {
                    return false;
                }
                if (this.isHolestein != entity.isHolestein) {
                    return false;
                }
                // Once all 29 earlier fields match, this last flag decides the result.
                return this.hasSampleCollector == entity.hasSampleCollector;
            }
            return false;
        } else {
            // Reached only when obj is this very instance.
            return true;
        }
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; most labels use the constructor parameter
        // spelling, such as AnimalId and OffcialId, rather than the Java field names. Strings
        // print without quotes.
        return "DairyAnimalEntity(" +
                "AnimalId=" + this.animalId + ", " +
                "FarmId=" + this.farmId + ", " +
                "OffcialId=" + this.officialId + ", " +
                "BarCodeId=" + this.barCodeId + ", " +
                "permanentId=" + this.permanentId + ", " +
                "sampleTypeId=" + this.sampleTypeId + ", " +
                "embryo=" + embryo + ", " +
                "EvreVioId=" + this.evreVioId + ", " +
                "breedId=" + this.breedId + ", " +
                "SireId=" + this.sireId + ", " +
                "DamId=" + this.damId + ", " +
                "Gender=" + this.gender + ", " +
                "SelectedAnimal=" + this.selectedAnimal + ", " +
                "Dob=" + this.dob + ", " +
                "OfficialSireId=" + this.officialSireId + ", " +
                "NationalHerdId=" + this.nationalHerdId + ", " +
                "AddedBy=" + this.addedBy + ", " +
                "UsedInOrder=" + this.usedInOrder + ", " +
                "EarTag=" + this.earTag + ", " +
                "breedRegNumber=" + this.breedRegNumber + ", " +
                "breedAssociationId=" + this.breedAssociationId + ", " +
                "animalName=" + this.animalName + ", " +
                "sireRegNumber=" + this.sireRegNumber + ", " +
                "damRegNumber=" + this.damRegNumber + ", " +
                "customerId=" + this.customerId + ", " +
                "isFromMaster=" + this.isFromMaster + ", " +
                "listBarcode=" + this.listBarcode + ", " +
                "onlineId=" + this.onlineId + ", " +
                "isHolestein=" + this.isHolestein + ", " +
                "hasSampleCollector=" + this.hasSampleCollector + ")";
    }

}
