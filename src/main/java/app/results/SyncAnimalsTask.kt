package app.results

import app.animals.SortKeySelector
import app.sync.DairyActionLambda
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.networking.models.results.AnimalsResponseModel
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.uiThread

/**
 * Stores the animals found by one search (results by animal), with their groups and traits, then
 * shows the searched list again. searchTerm is the customer the searched rows are kept for.
 */
class SyncAnimalsTask(
    private val searchTerm: String,
    private val flagRef: Ref.BooleanRef,
    private val items: List<AnimalsResponseModel>,
    private val toInsert: ArrayList<ResultsAnimalsEntity>,
    private val groups: ArrayList<AnimalGroupsEntity>,
    private val traits: ArrayList<AnimalTraitsEntity>,
    private val fragment: ResultsByAnimalFragment
) : (WeakRefHolder) -> Any? {
    override fun invoke(task: WeakRefHolder): Any? {
        execute(task)
        return null
    }

    fun execute(task: WeakRefHolder) {
        val resultAnimalsDao = ApplicationClass.getRoomSingleton().resultAnimalsDao()
        @Suppress("UNCHECKED_CAST")
        val searchedAnimals = resultAnimalsDao.findSearchedAnimals(searchTerm) as List<ResultsAnimalsEntity>

        // Once more than 19 animals are stored for this search, drop as many as are about to be added
        if (!flagRef.element && searchedAnimals.size > 19) {
            searchedAnimals.sortedWith(SortKeySelector(14) as Comparator<ResultsAnimalsEntity>).take(items.size).forEach {
                ApplicationClass.getRoomSingleton().resultAnimalsDao().deleteByAnimal(searchTerm, it.animalId)
            }
        }

        // The animals, their groups and their traits are stored after the trimming and before the
        // UI step, on the calling background context.
        val database = ApplicationClass.getRoomSingleton()
        database.runInTransaction { resultAnimalsDao.insertion.insert(toInsert) }
        i_2.h().animalGroupsRepository.insertAll(groups)
        i_2.h().animalTraitsRepository.insertAll(traits)
        // The result is handed back on the UI thread together with the items and the constant 26.
        task.uiThread(DairyActionLambda(fragment, items, 26))
    }
}
