/*
 * Copies one customer list animal into a new BeefAnimalEntity, inserts it through the app
 * database's beef animal DAO, and then posts an AnimalAssociationTask to the UI thread through
 * Intrinsics.uiThread. The insert is called before the follow-up is posted, so the follow-up's
 * lookup by animal id can find the new row. The customer name, list name and species code come
 * from the constructor rather than the list entry. The isNewData value only selects the flag
 * passed on: 0 forwards 0, and any other value forwards 1.
 */
package app.sync

import app.common.Intrinsics
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity

internal class BeefAnimalSaveTask(
    private val animalListEntity: CustomerListAnimalsEntity,
    private val animalTagId: String,
    private val customerName: String,
    private val listName: String,
    private val selectedSpecyCode: String,
    private val animalListId: Int,
    private val isNewData: Int
) : Function1<WeakRefHolder, Unit> {
    /**
     * The weakRef argument is the holder through which the follow-up is posted, and it is also
     * handed to that follow-up for its own scheduling.
     */
    override fun invoke(weakRef: WeakRefHolder) {
        // Both branches build and insert the same entity; they differ only in the flag given to
        // AnimalAssociationTask.
        when (isNewData) {
            // animalTagId.toInt() throws NumberFormatException for text that is not a decimal
            // integer, and then nothing is inserted and nothing is posted. sampleTypeId, sireYob
            // and damYob are passed as text, and sampleBarCode fills two constructor slots.
            0 -> {
                //here insert animal to room db
                val beefAnimalEntity = BeefAnimalEntity(
                    animalListEntity.earTag, animalListEntity.breedRegistrationNumber,
                    animalListEntity.nationalHerdId, animalListEntity.animalTag,
                    animalListEntity.sampleTypeId.toString(), animalListEntity.dob,
                    animalListEntity.sex, animalListEntity.breedId, animalListEntity.breedRegNumber,
                    animalListEntity.breedAssociationId, animalListEntity.animalName,
                    animalListEntity.sireRegNumber, animalListEntity.sireAssociationId,
                    animalListEntity.damRegNumber, animalListEntity.damAssociationId,
                    animalListEntity.sireYob.toString(),
                    animalListEntity.damId, animalListEntity.damYob.toString(),
                    animalListEntity.series,
                    animalListEntity.rgd, animalListEntity.rgn,
                    animalListEntity.primaryPriorityProgramId, animalListEntity.secondaryPriorityProgramId,
                    customerName, listName, selectedSpecyCode,
                    animalListEntity.sampleBarCode, animalTagId.toInt(),
                    animalListEntity.sampleBarCode, animalListEntity.animalId
                )
                // The row is written before the follow-up is scheduled. If the insert throws,
                // AnimalAssociationTask never runs.
                ApplicationClass.appDatabase.beefAnimalDao().insert(beefAnimalEntity)
                // animalListId is passed on unchanged so that BeefAssociationTask can pair this
                // list with the stored animal.
                Intrinsics.uiThread(
                    weakRef,
                    AnimalAssociationTask(
                        animalListEntity,
                        weakRef,
                        customerName,
                        listName,
                        animalListId,
                        0
                    )
                )
            }
            else -> {
                //here insert animal to room db
                val beefAnimalEntity = BeefAnimalEntity(
                    animalListEntity.earTag, animalListEntity.breedRegistrationNumber,
                    animalListEntity.nationalHerdId, animalListEntity.animalTag,
                    animalListEntity.sampleTypeId.toString(), animalListEntity.dob,
                    animalListEntity.sex, animalListEntity.breedId, animalListEntity.breedRegNumber,
                    animalListEntity.breedAssociationId, animalListEntity.animalName,
                    animalListEntity.sireRegNumber, animalListEntity.sireAssociationId,
                    animalListEntity.damRegNumber, animalListEntity.damAssociationId,
                    animalListEntity.sireYob.toString(),
                    animalListEntity.damId, animalListEntity.damYob.toString(),
                    animalListEntity.series,
                    animalListEntity.rgd, animalListEntity.rgn,
                    animalListEntity.primaryPriorityProgramId, animalListEntity.secondaryPriorityProgramId,
                    customerName, listName, selectedSpecyCode,
                    animalListEntity.sampleBarCode, animalTagId.toInt(),
                    animalListEntity.sampleBarCode, animalListEntity.animalId
                )
                // Same insert as the 0 branch, including the same toInt precondition on
                // animalTagId.
                ApplicationClass.appDatabase.beefAnimalDao().insert(beefAnimalEntity)
                // Flag 1 is forwarded for every isNewData other than 0, including negative values.
                Intrinsics.uiThread(
                    weakRef,
                    AnimalAssociationTask(
                        animalListEntity,
                        weakRef,
                        customerName,
                        listName,
                        animalListId,
                        1
                    )
                )
            }
        }
    }
}
