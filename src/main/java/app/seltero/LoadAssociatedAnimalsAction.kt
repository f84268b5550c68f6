/*
 * Loads the animals named by a list's associations from a local DAO on the calling thread, then
 * passes a SaveListAction to the imported uiThread helper with the filled list. Mode 0 reads beef
 * animals by id; any other mode reads dairy animals and gives SaveListAction mode 1.
 */
package app.seltero

import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread as runOnUiThread

// mode 0 loads beef animals, any other mode dairy animals
class LoadAssociatedAnimalsAction(
	private val associations: List<AnimalListAssociationEntity>,
	private val animals: ArrayList<Any?>,
	private val fragment: SampleListFragment,
	private val dataList: DataListEntity,
	private val mode: Int
) : (WeakRefHolder) -> Unit {

	override fun invoke(p1: WeakRefHolder) {
		loadAnimals2(p1)
	}

	private fun loadAnimals2(holder: WeakRefHolder) {
		when (mode) {
			0 -> {
				for (animalListAssociationEntity in associations) {
					// Appends to the caller's list, so any entries already in it stay; this branch
					// looks up every association without filtering ids.
					animals.add(i_2.i().beefAnimalDao().findByAnimalId(animalListAssociationEntity.animalId))
				}

				runOnUiThread(holder, SaveListAction(0, fragment, dataList, animals))
			}

			else -> {
				try {
					for (animalListAssociationEntity in associations) {

						val animalId: Int = animalListAssociationEntity.animalId
						if (animalId.toString() != "" && animalId != -1) {

							animals.add(i_2.i().dairyAnimalDao().getAnimalById(animalId))

						}

					}
					runOnUiThread(holder, SaveListAction(1, fragment, dataList, animals))
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

		}
	}
}
