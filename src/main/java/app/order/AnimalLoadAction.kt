/*
 * Loads, filters and deletes the animals of one order in Room, choosing the work by an integer
 * kind fixed at construction. An instance is a function value: invoke sends kinds 7 and 9 to
 * onDone and every other kind to execute. Most execute branches scan the order's animal ids,
 * append animals with blank fields to the fragment's addressList and pass an OrderActionLambda of
 * the same kind to wr.uiThread. Kind 10 deletes the listed animals and then either removes the
 * whole order or queues this class again with kind 9, whose onDone closes the address dialog and
 * reloads the fragment.
 */
package app.order

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import android.content.Context
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

/**
 * groupId is the order id passed to every DAO call, and kind decides which branch each invoke
 * takes.
 */
class AnimalLoadAction(private val fragment: OrderDetailFragment, private val groupId: Int, private val kind: Int) :
    (Any?) -> Unit {

    /**
     * Takes the same three values as the primary constructor with fragment and groupId swapped,
     * and only forwards them.
     */
    constructor(groupId: Int, fragment: OrderDetailFragment, kind: Int) : this(fragment, groupId, kind)

    // Kinds 7 and 9 get the fragment on the UI thread, the others the background task context
    override fun invoke(it: Any?) {
        when (kind) {
            // The casts throw ClassCastException when the argument does not match the kind, for
            // example a WeakRefHolder passed with kind 9.
            9, 7 -> onDone(it as OrderDetailFragment)
            else -> execute(it as WeakRefHolder)
        }
    }

    /**
     * Runs the database work for the kind against Room, then for most kinds hands the follow-up to
     * wr.uiThread; kind 11 and unmatched kinds only update selections and queue nothing.
     */
    private fun execute(wr: WeakRefHolder) {
        when (kind) {
            3 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao().getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    // Flags an animal if any one of farmId, officialId, barCodeId or dob is blank,
                    // the same test kinds 2 and 5 use. Matches are appended to addressList, which
                    // is not cleared here, so earlier entries stay in it.
                    if (animalEntity.farmId == "" || animalEntity.officialId == "" || animalEntity.barCodeId == ""
                        || animalEntity.dob == ""
                    ) {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 3))
            }

            4 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao().getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    // Unlike kind 3, officialId is not checked: an animal whose only blank field
                    // is officialId is skipped here but flagged by kinds 2, 3 and 5.
                    if (animalEntity.farmId == "" || animalEntity.barCodeId == ""
                        || animalEntity.dob == ""
                    ) {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 4))
            }

            5 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao().getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    if (animalEntity.farmId == "" || animalEntity.officialId == "" || animalEntity.barCodeId == ""
                        || animalEntity.dob == ""
                    ) {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 5))
            }

            6 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao().getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    // Only the name and date of birth matter for this kind; blank ids do not flag
                    // an animal.
                    if (animalEntity.animalName == "" || animalEntity.dob == "") {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 6))
            }

            // Removes each listed animal's calviLio row and its link to the order, so addressList
            // must already hold the animals chosen for removal.
            10 -> {
                for (animal in fragment.addressList) {
                    ApplicationClass.roomSingleton!!.calviLioDao().deleteByAnimalAndOrder(animal.animalId, groupId)
                    ApplicationClass.roomSingleton!!.orderAnimalDao().deleteAnimal(groupId, animal.animalId)
                }
                // When no active animal is left, the order's remaining calviLio rows, the order
                // itself and its animal links are deleted and kind 11 is sent to the UI thread;
                // otherwise kind 9 of this class is queued, which ends in onDone.
                if (ApplicationClass.roomSingleton!!.orderAnimalDao().countActiveAnimals(groupId) == 0) {
                    ApplicationClass.roomSingleton!!.calviLioDao().deleteByOrder(groupId)
                    ApplicationClass.roomSingleton!!.dairyOrderDao().deleteOrder(groupId)
                    ApplicationClass.roomSingleton!!.orderAnimalDao().deleteByOrder(groupId)
                    wr.uiThread(OrderActionLambda(fragment, 11))
                } else {
                    wr.uiThread(AnimalLoadAction(fragment, groupId, 9))
                }
            }

            0 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao()
                    .getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    // Same test as kind 4: a blank farmId, barCodeId or dob flags the animal.
                    if (animalEntity.farmId == "" || animalEntity.barCodeId == "" || animalEntity.dob == ""
                    ) {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 0))
            }

            1 -> {
                with(fragment) {
                    val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao()
                        .getAnimalIds(groupId)
                    for (animalId in groupFilterList) {
                        val animalEntity: DairyAnimalEntity
                        // The settings flag defaults to true when absent, and only then does a
                        // blank barCodeId flag an animal. An animal with just barCodeId blank is
                        // added when the flag is true and skipped when it is false.
                        if (requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
                                .getBoolean("hasSaampleCollectors", true)
                        ) {
                            animalEntity = ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                            if (animalEntity.farmId == "" || animalEntity.officialId == "" ||
                                animalEntity.barCodeId == "" || animalEntity.dob == ""
                            ) {
                                addressList.add(animalEntity)
                            }
                        } else {
                            animalEntity = ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                            if (animalEntity.farmId == "" || animalEntity.officialId == "" || animalEntity.dob == ""
                            ) {
                                addressList.add(animalEntity)
                            }
                        }
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 1))
            }

            2 -> {
                val groupFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao()
                    .getAnimalIds(groupId)
                for (animalId in groupFilterList) {
                    val animalEntity =
                        ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                    if (animalEntity.farmId == "" || animalEntity.officialId == "" || animalEntity.barCodeId == ""
                        || animalEntity.dob == ""
                    ) {
                        fragment.addressList.add(animalEntity)
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 2))
            }

            8 -> {
                with(fragment) {
                    val groupDaoFilterList = ApplicationClass.roomSingleton!!.orderAnimalDao()
                        .getAnimalIds(groupId)
                    for (animalId in groupDaoFilterList) {
                        // Each animal of the order is expected to have a calviLio row; its
                        // productId is looked up together with the provider id from settings,
                        // which defaults to "0".
                        val groupCalviLioEntity =
                            ApplicationClass.roomSingleton!!.calviLioDao().findByAnimalAndOrder(animalId, groupId)
                        val animalData = ApplicationClass.roomSingleton!!.dairyAnimalDao().getAnimalById(animalId)
                        animalList.add(animalData)
                        val productList =
                            ApplicationClass.roomSingleton!!.productDao().getProductByIdAndProvider(
                                groupCalviLioEntity.productId, requireActivity().getSharedPreferences(
                                    "settings", Context.MODE_PRIVATE
                                ).getString("providerid", "0")!!
                            )
                        // Maps the animal to its product's name, so animalList and
                        // animalSelections each gain one entry per animal id.
                        animalSelections[animalData] = productList.productName
                    }
                }
                wr.uiThread(OrderActionLambda(fragment, 8))
            }

            // Reads userId from its own preferences file; a missing value gives an empty string,
            // and toInt then throws NumberFormatException.
            11 -> {
                ApplicationClass.roomSingleton!!.selectionsDao()
                    .updateSortId(groupId, fragment.requireActivity().getSharedPreferences(
                        "userId", Context.MODE_PRIVATE
                    ).getString("userId", "")!!.toInt())
            }

            else -> {
                // Any kind not matched above updates the view id instead of the sort id, with the
                // same userId parsing rule.
                ApplicationClass.roomSingleton!!.selectionsDao()
                    .updateViewId(groupId, fragment.requireActivity().getSharedPreferences(
                        "userId", Context.MODE_PRIVATE
                    ).getString("userId", "")!!.toInt())
            }
        }
    }

    /**
     * Runs on the UI thread for kinds 7 and 9. addressDialogShown is reset before the dismiss, and
     * the kind 10 OrderActionLambda is started on a background thread before the lists are
     * reloaded.
     */
    private fun onDone(it: OrderDetailFragment) {
        if (fragment.addressDialog != null && fragment.addressDialog!!.isShowing) {
            fragment.addressDialogShown = false
            fragment.addressDialog!!.dismiss()
        }
        fragment.doAsync(OrderActionLambda(fragment, 10))
        with(fragment) {
            loadOrderItems()
            (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.orderHeader), true, true, false)
            // Only kind 7 leaves a pending refresh set; kind 9 clears it.
            hasPendingRefresh = kind == 7
            loadProducts(groupId)
        }
    }
}
