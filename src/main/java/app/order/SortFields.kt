/*
 * Read-only extension properties that expose DairyAnimalEntity fields under the sort-key names.
 * Each getter reads the entity when called, so a changed field at once changes its key.
 */
package app.order

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

// The order review's sort options (Animal ID, Official ID, Ear Tag, Barcode) under the names that
// OrderActionLambda sorts by; an empty option falls back to the on-farm id.
val DairyAnimalEntity.animalId1: String? get() = farmId
val DairyAnimalEntity.animalId2: String? get() = farmId
val DairyAnimalEntity.orderOfEntry: String? get() = officialId
val DairyAnimalEntity.tag2: String? get() = earTag
val DairyAnimalEntity.bvd: String? get() = barCodeId
