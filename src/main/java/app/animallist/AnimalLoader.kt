/*
 * Runs as the background block of Anko's doAsync. It looks up each associated animal by id, using
 * the dairy or beef DAO depending on flag, and appends the ones found to the caller's animals
 * list. It then switches to the UI thread to apply the result. Flag 0 shows the animals or an
 * empty state. Flag 1 and any other flag write one list log per animal that has a non-empty
 * onlineId. Database lookups run off the main thread, while view changes and log writes happen
 * inside uiThread.
 */
package app.animallist

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.dairy.dialog.AnimalListAdapter

import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity

import app.session.SessionUtils
import kotlinx.coroutines.scheduling.i_2

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// flag 0 shows the dairy animals of the list, 1 logs beef animals, any other value logs dairy animals
class AnimalLoader(
    private val associations: List<AnimalListAssociationEntity>,
    private val animals: ArrayList<Any?>,
    private val fragment: AnimalListFragment,
    private val flag: Int
) : (AnkoAsyncContext<AnimalListFragment>) -> Unit {
    /**
     * Appends to the list it was given, so a caller passing a non-empty list keeps its earlier
     * entries in the result.
     */
    override fun invoke(context: AnkoAsyncContext<AnimalListFragment>) {
        when (flag) {
            0 -> {
                for (item in associations) {
                    // A lookup that throws is printed and that association is skipped. A null
                    // result is also left out. With three associations, one missing and one
                    // throwing, only one animal is shown.
                    try {
                        val animal =
                            i_2.i().dairyAnimalDao()
                                .getAnimalById(item.animalId)
                        if (animal != null) animals.add(animal)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Views may only be changed on the main thread, so everything that touches the
                // binding runs inside uiThread.
                context.uiThread {
                    if (animals.isNotEmpty()) {
                        fragment.binding.container.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        fragment.binding.button.visibility = View.VISIBLE
                        if (fragment.binding.recyclerView != null) {
                            fragment.binding.recyclerView.layoutManager =
                                GridLayoutManager(fragment.requireActivity(), 1)
                            // The unchecked cast holds because this branch only adds dairy
                            // entities.
                            fragment.binding.recyclerView.adapter =
                                AnimalListAdapter(animals as ArrayList<DairyAnimalEntity>, fragment.requireActivity(), fragment)
                        }

                    } else {
                        // With no resolved animals the empty state is shown, isExpanded in
                        // "tapped" is reset to false, and updateBreedInList receives two empty
                        // strings with the stored list id (default 0).
                        fragment.binding.container.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.button.visibility = View.GONE


                        val sharedPreferences =
                            fragment.requireActivity().getSharedPreferences(
                                "tapped",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("isExpanded", false)
                        editor.apply()
                        editor.commit()

                        val repository = i_2.h()
                        val dataListSharedPreferences = fragment.requireActivity()
                            .getSharedPreferences("list", Context.MODE_PRIVATE)
                        val listId = dataListSharedPreferences.getInt("listId", 0)

                        repository.billingRepository
                            .updateBreedInList("", "", listId)
                    }
                }
            }
            1 -> {
                // Unlike flag 0 there is no try here, so one failing lookup aborts the whole
                // loop; missing animals are left out.
                for (item in associations) {
                    val animal = i_2.i().beefAnimalDao()
                        .findByAnimalId(item.animalId)
                    if (animal != null) animals.add(animal)
                }
                context.uiThread {
                    if (animals.isNotEmpty()) {
                        for (animal in animals) {
                            // Only stored beef animals are in the list, so the cast holds.
                            animal as BeefAnimalEntity
                            // Beef animals with an empty onlineId get no log entry.
                            if (animal.onlineId != "") {
                                // One log per list and animal: a new one is inserted with code
                                // 0, an existing one has its status reset to 0.
                                if (i_2.h().dateFormatter
                                        .getLogsByListAndAnimal(
                                            SessionUtils.getListId(fragment.requireActivity()),
                                            animal.animalId
                                        ).isEmpty()
                                ) {
                                    // A new log is created with code 0, matching the status 0
                                    // written by the update branch, so either path leaves the
                                    // entry at 0.
                                    val code = 0
                                    i_2.h().dateFormatter
                                        .insert(
                                            DataListLogEntity(
                                                SessionUtils.getListId(fragment.requireActivity()),
                                                animal.animalId,
                                                animal.onlineId,
                                                code,
                                                SessionUtils.getCustomerId(fragment.requireActivity())
                                            )
                                        )
                                } else {
                                    i_2.h().dateFormatter
                                        .updateStatus(
                                            0,
                                            SessionUtils.getListId(fragment.requireActivity()),
                                            animal.animalId
                                        )
                                }
                            }
                        }
                    }

                }
            }
            else -> {
                // No try wraps this loop either, so one throwing lookup ends the worker before the
                // UI step runs and no log is written.
                for (item in associations) {
                    val animal = i_2.i().dairyAnimalDao()
                        .getAnimalById(item.animalId)
                    if (animal != null) animals.add(animal)
                }

                context.uiThread {
                    if (animals.isNotEmpty()) {
                        for (animal in animals) {
                            // Applies the same insert-or-reset rule as the beef branch, through
                            // the fragment. The cast holds because only dairy entities were added.
                            fragment.saveAnimalToLog(animal as DairyAnimalEntity)
                        }
                    }

                }
            }
        }
    }
}
