/*
 * Runs one of six settings jobs for a SettingsFragment, chosen by mode. Modes 0 to 3 load
 * products, nominators, providers or species from DAOs reached through i_2.i(). Modes 0, 2 and 3
 * hand their results to another Callback1 through uiThread on the argument, which must be a
 * WeakRefHolder, while mode 1 fills its list in an inline uiThread block. Mode 4 and every other
 * mode only save the chosen nominator or date format to the database and the "settings"
 * preferences, and ignore the argument.
 */
package app.seltero

import androidx.recyclerview.widget.GridLayoutManager
import app.functions.Callback1
import app.sync.SyncAction
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread
import app.ui.clicks.ListPresenter
import kotlinx.coroutines.scheduling.i_2

class AsyncLoadLambda(val fragment: SettingsFragment, val mode: Int) : Callback1 {

    override fun invoke(o1: Any) {
        when(mode) {
            0 -> {
                val ctx = o1 as WeakRefHolder
                // Products are filtered by the fragment's deviceType. Passing items first to the
                // constructor makes ProductSpeciesLambda take its mode 0 path.
                val items = i_2.i().productDao().getProductsByProvider(fragment.deviceType)
                ctx.uiThread(
                    ProductSpeciesLambda(items, fragment));
            }
            1 -> {
                val ctx = o1 as WeakRefHolder
                val nominatorDB = i_2.i().nominatorDao()
                val items = nominatorDB.all("1")
                if( items.isNotEmpty() ) {

                    // With exactly one nominator it is chosen outright. With several, the one
                    // whose id equals the saved "nominatorId" (default "1") is chosen, and the
                    // last match wins; if none match, filter and nominator keep their earlier
                    // values.
                    if( items!!.size == 1 ) {
                        fragment.filter = items[0].nominatorId
                        fragment.nominator = items[0].nominatorName
                    } else {
                        val nominatorId = fragment!!.requireActivity().getSharedPreferences("settings", 0)!!.getString("nominatorId", "1")
                        for( nominator in items ) {
                            if(nominator.nominatorId == nominatorId) {
                                fragment.filter = nominator.nominatorId
                                fragment.nominator = nominator.nominatorName
                            }
                        }
                    }

                    // This block sits inside the isNotEmpty check, so no adapter or layout manager
                    // is set when the query returns no rows.
                    ctx.uiThread {
                        fragment.binding!!.listView.layoutManager = GridLayoutManager(fragment.requireActivity(), 2);
                        fragment.presenter = ListPresenter(items, fragment.requireActivity(), fragment)
                        fragment.binding!!.listView.adapter = fragment.presenter
                    }
                }
            }
            2 -> {
                val ctx = o1 as WeakRefHolder
                // A missing "speciesId" preference becomes "", and that value is passed unchanged
                // to the provider query and to SyncAction.
                val speciesId = fragment.requireActivity().getSharedPreferences("settings", 0)!!.getString("speciesId","")!!
                val providersDB = i_2.i().providerDao()
                val items = providersDB.all(speciesId)
                ctx.uiThread(
                    SyncAction(speciesId, fragment, items, 4))
            }
            3 -> {
                val items = i_2.i().speciesTypeDao().getAllSpecies()
                (o1 as WeakRefHolder).uiThread(ProductSpeciesLambda(fragment, items))
             }
            4 -> {
                val editor = fragment.requireActivity().getSharedPreferences("settings", 0)!!.edit()
                editor.putString("nominatorId", fragment!!.filter)
                editor.apply()
                i_2.i().customerSettingsDao().updateSelectedNominator(fragment!!.filter, fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!, fragment.userIdNumber)
            }
            else -> {
                val settingsDB = i_2.i().customerSettingsDao()
                // The !! throws a NullPointerException when no date format has been chosen, and it
                // does so before anything is written.
                val df_pos = fragment.dateFormatMode!!
                val userId = fragment.requireActivity().getSharedPreferences("userId", 0)!!.getString("userId", "")!!
                val id = fragment.userIdNumber
                settingsDB.updateDateFormatId(df_pos, id, userId)
                val formatId = fragment.dateFormatMode
                val editor3 = fragment.requireActivity().getSharedPreferences("settings", 0)!!.edit()
                editor3.putString("dateFormat", formatId.toString())
                editor3.apply()
                editor3.commit()
            }
        }
    }
}
