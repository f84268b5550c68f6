/*
 * Handles clicks for herd, animal-list and order screens in one listener. The type chosen at
 * construction decides the action and also what the untyped context and data must be. Types 0 and
 * 1 act on a ResultsAnimalsEntity, opening trait dialogs or that animal's results. Types 2 and 3
 * reset and then apply the breed, sex and date filter of an AnimalListFragment. Any other type
 * expects a map of collections and an OrderFragment, and asks for confirmation before passing on
 * their flattened contents. If the type and arguments do not match, the cast fails with a
 * ClassCastException.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.animals.AnimalListFragment
import app.animal.results.ScanResultsFragment
import app.datalist.viewmodel.HerdResultsFragment
import app.dairy.callbacks.OrderFragment
import app.dialog2.AppHelper
import app.sync.DialogClickHandler
import app.ui.AnimalResultsFragment
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity

// Reports whether an active network connection exists or is being established.
private fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

/**
 * context and data are Any? so that one class can serve unrelated screens; onClick casts them for
 * each type, and nothing checks that they fit together at construction.
 */
class HerdActionClickListener(private val context:Any?, private val data:Any?, private val type:Int)
    : View.OnClickListener {
    override fun onClick(p0: View) {
        when(type){

            // Type 0 needs a ScanResultsFragment and a ResultsAnimalsEntity; after the cast, data
            // is smart-cast, so breedId is read without a second cast.
            0-> {
                (context as ScanResultsFragment).checkTraitDialogs((data as ResultsAnimalsEntity).animalId, data.breedId)
            }
            1->{
                // The bare cast smart-casts context to HerdResultsFragment for the rest of this
                // branch.
                context as HerdResultsFragment
                val dt = data as ResultsAnimalsEntity
                val mBundle = Bundle()
                mBundle.putString("animalId",dt.animalId)
                val secondFrag= AnimalResultsFragment()
                secondFrag.arguments = mBundle
                val transaction = context.parentFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, secondFrag)
                // Back pops this transaction and returns to the herd results, recorded under the
                // title_herd_results string.
                transaction.addToBackStack(context.requireActivity().resources.getString(R.string.title_herd_results))
                transaction.commit()
            }
            2->{
                context as AnimalListFragment
                // Unchecked cast: the code below uses the keys as breed ids and the values as the
                // names stored in selectedBreedName.
                val spinnerBreedList = data as HashMap<String, String>

                // An empty initialBreedId skips the restore and leaves selectedBreedIndex as it
                // was.
                if (context.initialBreedId != ""){
                    Log.d("selectedBreedIdOnFilter",context.initialBreedId)
                    if(spinnerBreedList.keys.contains(context.initialBreedId)){
                        // The index is the key's position in the map's iteration order. For
                        // example, keys iterating as b1, b2, b3 with initialBreedId b2 give index
                        // 1. An id that is not in the map leaves the index unchanged.
                        context.selectedBreedIndex = spinnerBreedList.keys.indexOf(context.initialBreedId)
                        context.selectedBreedName = spinnerBreedList[context.initialBreedId]!!
                    }
                }
                // A null adapter means no highlight is refreshed; otherwise it is pointed at the
                // restored index and redrawn.
                context.breedAdapter?.let { adapter ->
                    adapter.selectedPosition = context.selectedBreedIndex
                    adapter.notifyDataSetChanged()
                }
                // A reset puts the sex filter back to Female and clears both dates before asking
                // updateDateLabel for fresh label text.
                context.updateSexFilterButtons("Female")
                context.fromDateText = ""
                context.toDateText = ""
                context.fromDate = null
                context.toDate = null
                context.fromDateText = context.updateDateLabel("from")
                context.toDateText = context.updateDateLabel("to")
                // Both views must exist, since !! throws on null; each label is formatted into its
                // from or to tag string.
                context.fromDateView!!.text =
                    context.requireActivity().resources.getString(R.string.from_date_tag, context.fromDateText)
                context.toDateView!!.text =
                    context.requireActivity().resources.getString(R.string.to_date_tag, context.toDateText)
            }
            3->{
                context as AnimalListFragment
                val dialog = data as Dialog
                // Checks run in order, and the first one that fails picks the message: no breed
                // (index -1), both dates missing, from missing, to missing, then date order.
                // Branches that accept the filter return from onClick, so only an error message
                // ever reaches the alert below.
                val errorMessage = when {
                    (context.selectedBreedIndex==-1) -> {
                        context.requireActivity().resources.getString(R.string.select_breed_alert)
                    }
                    (context.fromDate == null && context.toDate == null) -> {
                        context.requireActivity().resources.getString(R.string.filter_date_empty_alert)
                    }
                    context.fromDate == null -> {
                        context.requireActivity().resources.getString(R.string.filter_from_empty_alert)
                    }
                    context.toDate == null -> {
                        context.requireActivity().resources.getString(R.string.filter_to_empty_alert)
                    }
                    (context.toDate!!.before(context.fromDate)) -> {
                        if (context.fromDateText == context.toDateText) {
                            if (context.requireActivity().isNetworkAvailable()) {
                                dialog.dismiss()
                                // The adapter's current position becomes the selection, with the
                                // id taken as the key at that position and the name as its value.
                                // For example, with keys 12 and 30 in iteration order and position
                                // 1, the id is 30 and the name is breedMap[30]. The position must
                                // be within the map's size, or the list lookup throws.
                                context.selectedBreedIndex = context.breedAdapter!!.selectedPosition
                                val name = context.breedAdapter!!.breedMap.keys.toList()[context.breedAdapter!!.selectedPosition]
                                context.selectedBreedName = context.breedAdapter!!.breedMap[name]!!
                                val id = context.breedAdapter!!.breedMap.keys.toList()[context.breedAdapter!!.selectedPosition]
                                context.selectedBreedId = id
                                // The selection is saved under the herdbookFilterSelections keys,
                                // with herdbookFilterIsSelect set to true, endDate stored as
                                // ToDate and startDate as FromDate; both dates must be non-null
                                // here, or !! throws.
                                val savedFilitersPreferences  = context.requireActivity()
                                    .getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                val savedFilitersPreferencesEditor = savedFilitersPreferences.edit()
                                val timeSharedPrefsDetail = context.requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                                timeSharedPrefsDetail.getInt("time_format", 2)
                                savedFilitersPreferencesEditor.putBoolean(
                                    "herdbookFilterIsSelect",
                                    true
                                )
                                savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsBreedId", context.selectedBreedId)
                                savedFilitersPreferencesEditor.putInt("herdbookFilterSelectionsBreedPosition", context.selectedBreedIndex)
                                savedFilitersPreferencesEditor.putString(
                                    "herdbookFilterSelectionsBreedName", context.selectedBreedName)
                                savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsSex", context.sexFilter)
                                savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsToDate", context.endDate!!)
                                savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsFromDate", context.startDate!!)
                                savedFilitersPreferencesEditor.apply()
                                savedFilitersPreferencesEditor.commit()
                                // A new AnimalListFragment replaces the current one without a back
                                // stack entry, and the early return skips the error alert.
                                val transaction = context.parentFragmentManager.beginTransaction()
                                transaction.replace(R.id.fragment_container, AnimalListFragment())
                                transaction.commit()
                                return
                            } else {
                                // Offline, nothing is saved or dismissed, and the offline message
                                // is shown in the alert instead.
                                context.requireActivity().resources.getString(R.string.error_offline_message)
                            }
                        } else {
                            context.requireActivity().resources.getString(R.string.filter_from_to_incompatible)
                        }
                    }
                    else -> {
                        // When the to date is not before the from date, the filter follows the
                        // same path as the equal-label case above: if online, it picks the breed,
                        // saves the selection and reloads the list; if offline, it gives the
                        // offline message.
                        if (context.requireActivity().isNetworkAvailable()) {
                            dialog.dismiss()
                            context.selectedBreedIndex = context.breedAdapter!!.selectedPosition
                            val name = context.breedAdapter!!.breedMap.keys.toList()[context.breedAdapter!!.selectedPosition]
                            context.selectedBreedName = context.breedAdapter!!.breedMap[name]!!
                            val id = context.breedAdapter!!.breedMap.keys.toList()[context.breedAdapter!!.selectedPosition]
                            context.selectedBreedId = id
                            val savedFilitersPreferences  = context.requireActivity()
                                .getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                            val savedFilitersPreferencesEditor = savedFilitersPreferences.edit()
                            val timeSharedPrefsDetail = context.requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                            timeSharedPrefsDetail.getInt("time_format", 2)
                            savedFilitersPreferencesEditor.putBoolean(
                                "herdbookFilterIsSelect",
                                true
                            )
                            savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsBreedId", context.selectedBreedId)
                            savedFilitersPreferencesEditor.putInt("herdbookFilterSelectionsBreedPosition", context.selectedBreedIndex)
                            savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsBreedName", context.selectedBreedName)
                            savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsSex", context.sexFilter)
                            savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsToDate", context.endDate!!)
                            savedFilitersPreferencesEditor.putString("herdbookFilterSelectionsFromDate", context.startDate!!)
                            savedFilitersPreferencesEditor.apply()
                            savedFilitersPreferencesEditor.commit()
                            val transaction = context.parentFragmentManager.beginTransaction()
                            transaction.replace(R.id.fragment_container, AnimalListFragment())
                            transaction.commit()
                            return
                        } else {
                            context.requireActivity().resources.getString(R.string.error_offline_message)
                        }
                    }
                }

                // Reached only with an error message; the filter dialog is not dismissed, so its
                // selections stay open for correction.
                val alertDialog = AlertDialog.Builder(context.requireActivity()).create()
                alertDialog.setMessage(errorMessage)
                alertDialog.setCancelable(false)

                val btnDismiss = AppHelper.showDismissableButton(
                    4, alertDialog, DialogInterface.BUTTON_POSITIVE,
                    context.requireActivity().resources.getString(R.string.dismiss),
                    DialogInterface.BUTTON_POSITIVE
                )

                val mButtonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                // The same shared LayoutParams with weight 10 as the other alerts, applied to the
                // helper's button and the dialog's negative button.
                val layoutParams = btnDismiss.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 10f

                btnDismiss.layoutParams = layoutParams
                mButtonNegative.layoutParams = layoutParams


            }
            else ->{
                // In this branch the roles swap: context carries the map of collections and data
                // carries the OrderFragment.
                context as HashMap<String,MutableCollection<Any?>>
                data as OrderFragment

                val dataList = ArrayList<Any?>()
                // All collections are flattened into one list in key iteration order, so {a: [x,
                // y], b: [z]} gives [x, y, z]; the !! holds as long as no key maps to null.
                context.keys.forEach {
                    dataList.addAll(context[it]!!)
                }
                // When nothing is collected, no dialog appears and the click has no effect.
                if(dataList.isNotEmpty()) {
                    val alertDialog = AlertDialog.Builder(data.requireActivity()).create()
                    alertDialog.setMessage(data.requireActivity().resources.getString(R.string.alert_msg_detach_traits))
                    alertDialog.setCancelable(false)
                    // Proceed passes the OrderFragment and the flattened list to
                    // DialogClickHandler with code 12.
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE, data.requireActivity().resources.getString(R.string.proceed),
                        DialogClickHandler(
                            data,
                            dataList,
                            12
                        )
                    )
                    val btnDismiss = AppHelper.showDismissableButton(
                        10, alertDialog, DialogInterface.BUTTON_NEGATIVE,
                        data.requireActivity().resources.getString(R.string.cancel),
                        DialogInterface.BUTTON_POSITIVE
                    )

                    val mButtonNegative =
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val layoutParams: LinearLayout.LayoutParams =
                        btnDismiss.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10f

                    btnDismiss.layoutParams = layoutParams
                    mButtonNegative.layoutParams = layoutParams
                }
                return
            }
        }
    }
}
