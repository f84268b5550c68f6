/*
 * Runs in two phases through one class. With mode 8 it executes in the background, receives a
 * WeakRefHolder as its argument and fills the shared animals list, then posts a copy of itself
 * with mode 9 to the UI thread. Any mode other than 8 performs the UI step.
 */
package app.sync

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.animallist.SpeciesListFragment
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.uiThread
import ui.dairyanimals.DairyAnimalAdapter

/**
 * The species list screen's animals: in the background (mode 8) each association of the list
 * gives its dairy animal, collected in [animals]; on the UI thread (mode 9) they are listed, or the
 * empty view is shown when none was found.
 */
class CreateVaccinations(
    private val associations: List<*>,
    private val animals: ArrayList<Any>,
    private val mode: Int,
    private val fragment: SpeciesListFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (mode == 8) {
            for (association in associations) {
                val animal: DairyAnimalEntity? =
                    i_2.i().dairyAnimalDao().getAnimalById((association as AnimalListAssociationEntity).animalId)
                // Associations whose animal is not stored are skipped, so animals can end up
                // shorter than associations.
                if (animal != null) animals.add(animal)
            }
            (p1 as WeakRefHolder).uiThread(CreateVaccinations(associations, animals, 9, fragment))
            return
        }
        val binding = fragment.binding
        val found = animals.isNotEmpty()
        binding.listContainer.visibility = if (found) View.GONE else View.VISIBLE
        binding.resultsList.visibility = if (found) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (found) View.VISIBLE else View.GONE
        if (found) {
            // A span count of 1 lays the animals out in a single column.
            binding.resultsList.layoutManager = GridLayoutManager(fragment.requireActivity(), 1)
            binding.resultsList.adapter = DairyAnimalAdapter(animals, fragment.requireActivity(), fragment)
        }
    }
}
