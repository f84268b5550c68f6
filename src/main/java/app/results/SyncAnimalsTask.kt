package app.results

import app.animals.SortKeySelector
import app.sync.DairyActionLambda
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SyncAnimalsTask(
    private val searchTerm: String,
    private val flagRef: Ref.BooleanRef,
    private val items: List<ResultsAnimalsEntity>,
    private val toInsert: ArrayList<ResultsAnimalsEntity>,
    private val toDelete: ArrayList<String>,
    private val toUpdate: ArrayList<String>,
    private val fragment: ResultsByAnimalFragment
) {
    fun execute(task: AnkoAsyncContext<ResultsByAnimalFragment>) {
        val resultAnimalsDao = ApplicationClass.getRoomSingleton().resultAnimalsDao()
        val searchedAnimals = resultAnimalsDao.findSearchedAnimals(searchTerm)

        // Once more than 19 animals are stored for this search, drop as many as are about to be added
        if (!flagRef.element && searchedAnimals.size > 19) {
            searchedAnimals.sortedWith(SortKeySelector(14)).take(items.size).forEach {
                ApplicationClass.getRoomSingleton().resultAnimalsDao().deleteByAnimal(searchTerm, it.animalId)
            }
        }

        // Inserts, deletes and updates run after the trimming and before the UI step, on the
        // calling background context.
        ApplicationClass.getRoomSingleton().resultAnimalsDao().insertAll(toInsert)
        ApplicationClass.getRoomSingleton().animalResultsDao().deleteAll(toDelete)
        ApplicationClass.getRoomSingleton().resultDetailsDao().updateAll(toUpdate)
        // The result is handed back on the UI thread together with the items and the constant 26.
        task.uiThread(DairyActionLambda(fragment, items, 26))
    }
}
