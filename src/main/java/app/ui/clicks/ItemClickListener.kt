/*
 * Routes a tap on a RecyclerView row to an action chosen by a numeric type code. Each code casts
 * the stored adapter to one concrete adapter class, reads the entity at the stored position and
 * hands it to that adapter's listener or fragment. Those actions include selection callbacks,
 * screen navigation, confirmation dialogs, shared-preference writes and background database tasks.
 * Many branches read and write the "settings", "order", "loaded" and "IsSettingsSaved" preference
 * files, so the outcome of a tap depends on state that other screens left there. The code, adapter
 * and position are fixed when the listener is built, so one instance belongs to one row.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import app.seltero.SelteRoFragment
import app.seltero.ContactSupportFragment
import app.seltero.MultiWindowChromeClient
import app.seltero.OrderDetailsFragment
import app.seltero.ConfirmClickListener
import app.seltero.SettingsFragment
import app.seltero.AsyncLoadLambda
import app.seltero.TrackSamplesFragment
import app.addanimal.AddAnimalFragment
import app.animals.AnimalListFragment
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers
import app.common.AppChecks
import app.customers.sync.DairyOrderSyncTask
import app.customers.sync.DashboardFragment
import app.customers.sync.DeferredTask
import app.customersettings.CustomerSettingsTwoStringTask
import app.dairy.form.DairyAnimalFormFragment
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.dialog2.DialogButtonListener
import app.ui.listeners.AnimalGroupAdapter
import billing.adapters.DairyProductSelectionAdapter
import billing.adapters.ReviewDairyOrderAdapter
import adapters.BreedAdapter as BreedListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.data.DashboardItemsModel
import com.norlevio.enlightmobile.data.TraitValueItem
import com.norlevio.enlightmobile.postLogin.activity.MainActivity as PostLoginActivity
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity
import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity
import ui.dairyanimals.DairyAnimalAdapter
import app.sync.DialogClickListener
import orderlog.OrderListLogAdapter
import ui.products2.ProductsAdapter
import resultconfig.db.ResultConfigWriteTask
import app.session.SessionUtils

/**
 * Holds the adapter, row position and type code. The type code decides which adapter class the
 * adapter is cast to, so a mismatched pair throws ClassCastException on the first tap. The
 * position must still index the adapter's item list when the tap arrives, or the list lookup
 * throws.
 */
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the adapter, position and type fields alone decide the
     * result. Codes 0 to 13 have their own branches, and any other value falls into the final
     * branch, which treats the adapter as an AnimalGroupAdapter.
     */
    override fun onClick(v: View) {
        when (type) {
            // takeIf turns the listener into null while the adapter is disabled, so the safe call
            // skips the callback. The callback receives both the entity at the row and the row
            // index.
            0 -> { // BORN TYPE
                (adapter as EvreVioAdapter).listener?.takeIf { adapter.isEnabled }?.onEvreVioSelected(adapter.items[position] as EvreVioEntity, position)
            }
            1 -> { // DASHBOARD
                // The tile's position, not its content, picks the destination: tiles 0 to 5 each
                // have a branch, and any higher position does nothing.
                val dashboard = adapter as DashboardAdapter
                // Taps on tiles marked isDisabled, or on an adapter with no btnListener, are
                // ignored. The listener is assumed to be the DashboardFragment that owns the
                // tiles.
                if (dashboard.btnListener != null && !(dashboard.items[position] as DashboardItemsModel).isDisabled) {
                    val listener = dashboard.btnListener
                    if (listener != null) {
                        val dashboardFragment = listener as DashboardFragment
                        when (position) {
                            0 -> {
                                // The "orderProgress" flag in the "order" preferences defaults to
                                // false when it was never written. While it is true, this tile
                                // stays inert.
                                if (AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    )
                                ) {
                                    return // an order is in progress, navigation is blocked
                                }
                                // isLoaded comes from AppHelpers, whereas tiles 2 to 5 read the
                                // "loaded" preference flag directly.
                                if (!AppHelpers.isLoaded(dashboardFragment.requireActivity())) {
                                    return
                                }
                                val title: String
                                val orderFragment: Fragment
                                // For every data entry mode other than "2", the "settings" file
                                // gets hasSaampleCollectors = true before any routing, even when a
                                // later check returns without navigating.
                                if (SessionUtils.getDataEntryMode(dashboardFragment.requireActivity()) != "2") {
                                    val settingsEditor = dashboardFragment
                                        .requireActivity()
                                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                                        .edit()
                                    settingsEditor.putBoolean("hasSaampleCollectors", true)
                                    settingsEditor.apply()
                                    settingsEditor.commit()
                                }

                                // IsSettingsSaved lives in a preferences file of the same name and
                                // defaults to false. When it is false, the user goes to settings
                                // with origin code 1. When it is true, only the first species id
                                // continues; any other species returns silently.
                                if (dashboardFragment.activity?.getSharedPreferences("IsSettingsSaved", Context.MODE_PRIVATE)?.getBoolean("IsSettingsSaved", false)!!) {
                                    if (SessionUtils.getSpeciesId(dashboardFragment.requireActivity()) != "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                                        return
                                    }
                                    AppDispatchers.localDataList =
                                        SessionUtils.getCustomerId(dashboardFragment.requireActivity()) + "_" +
                                                AppHelpers.getUserEmail(dashboardFragment.requireActivity()) + "_CartList_dairyEnlight"

                                    // Entry type "1" opens AddAnimalFragment with the
                                    // dairy_add_animal title. Every other entry type opens
                                    // SettingsFragment instead.
                                    if (SessionUtils.getEntryType(dashboardFragment.requireActivity()) == "1") {
                                        orderFragment = AddAnimalFragment()
                                        title =
                                            dashboardFragment.requireActivity().resources.getString(
                                                R.string.dairy_add_animal
                                            )
                                    } else {
                                        orderFragment = SettingsFragment()
                                        title =
                                            dashboardFragment.requireActivity().resources.getString(
                                                R.string.settings
                                            )
                                    }
                                } else {
                                    // Origin code 1 marks that settings were opened from tile 0.
                                    // Tile 1 records 2 on its matching path.
                                    AppHelpers.saveFromWhere(1, dashboardFragment.requireActivity())
                                    orderFragment = SettingsFragment()
                                    title =
                                        dashboardFragment.requireActivity().resources.getString(R.string.settings)
                                }

                                // Each path that reaches this call has assigned both orderFragment
                                // and title; every other outcome has already returned.
                                dashboardFragment.navigateToFragment(orderFragment, title)
                            }
                            1 -> {
                                // Data entry mode "2" blocks tile 1 entirely. The user gets a
                                // cancellable message with a single OK button, and nothing else
                                // happens.
                                if (SessionUtils.getDataEntryMode(dashboardFragment.requireActivity()).equals("2")) {
                                    val context: Context = dashboardFragment.requireActivity()
                                    val builder = AlertDialog.Builder(context)
                                    builder.setMessage("In case of Holstein data entry mode is not allowed")
                                        .setCancelable(true)
                                        .setPositiveButton(
                                            context.resources.getString(R.string.ok),
                                            DialogButtonListener(0)
                                        )
                                    builder.create().show()
                                    return
                                }
                                // The two guards are nested rather than returning early. A tap
                                // during an order in progress, or before isLoaded is true, falls
                                // through without any action.
                                if (!AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    )
                                ) {
                                    if (AppHelpers.isLoaded(dashboardFragment.requireActivity())) {
                                        // With settings saved, the two known species ids decide
                                        // the route. Any other species does nothing, and the first
                                        // species id opens the lists with no further checks.
                                        if (AppHelper.getBooleanPreference(
                                                dashboardFragment,
                                                "requireActivity(...)",
                                                "IsSettingsSaved",
                                                Context.MODE_PRIVATE,
                                                "getSharedPreferences(...)",
                                                "IsSettingsSaved",
                                                false
                                            )
                                        ) {
                                            val speciesId = SessionUtils.getSpeciesId(dashboardFragment.requireActivity())
                                            if (speciesId != "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                                                if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                                                    return
                                                }
                                                // For the second species, provider "7" and an empty
                                                // customer number each hand off to a sync task with
                                                // its own code, 9 or 10, in place of opening the
                                                // lists.
                                                if (SessionUtils.getProviderId(dashboardFragment.requireActivity()) == "7") {
                                                    // runInFragment receives the fragment and a
                                                    // DairyOrderSyncTask built with code 9 (provider
                                                    // "7"). The empty-customer-number case below uses
                                                    // code 10.
                                                    AppChecks.runInFragment(
                                                        dashboardFragment,
                                                        DairyOrderSyncTask(dashboardFragment, 9)
                                                    )
                                                    return
                                                }
                                                if (SessionUtils.getCustomerNumber(dashboardFragment.requireActivity()) == "") {
                                                    AppChecks.runInFragment(
                                                        dashboardFragment,
                                                        DairyOrderSyncTask(dashboardFragment, 10)
                                                    )
                                                    return
                                                }
                                            }
                                            // Reached for the first species id, or for the second
                                            // species when its provider is not "7" and a customer
                                            // number is stored.
                                            dashboardFragment.openListsScreen()
                                            return
                                        }
                                        // Settings not yet saved: origin code 2 is recorded and
                                        // the settings screen opens with its localized title.
                                        AppHelpers.saveFromWhere(2, dashboardFragment.requireActivity())
                                        val settingsFragment = SettingsFragment()
                                        val title =
                                            dashboardFragment.requireActivity().resources.getString(R.string.settings)
                                        dashboardFragment.navigateToFragment(settingsFragment, title)
                                    }
                                }
                            }
                            // Tile 2 acts only when no order is in progress and the "loaded" flag
                            // is true. In every other case the tap is ignored silently.
                            2 -> {
                                if (!AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    ) && AppHelper.getBooleanPreference(
                                        dashboardFragment, "requireActivity(...)",
                                        "loaded",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "loaded",
                                        false
                                    )
                                ) {
                                    // show the loading overlay before the delayed task runs
                                    (dashboardFragment.activity as PostLoginActivity).showLoadingOverlay()
                                    // The Handler is bound to the main looper, so DeferredTask
                                    // with code 7 runs on the main thread 3000 ms later. The
                                    // overlay shown just before stays up across that wait.
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed(
                                        DeferredTask(
                                            dashboardFragment,
                                            7
                                        ), 3000L
                                    ) // 3 seconds delay
                                }
                            }
                            // Tiles 3, 4 and 5 share one guard: an order in progress or a false
                            // "loaded" flag returns. Otherwise they open SelteRoFragment,
                            // TrackSamplesFragment and ContactSupportFragment respectively, each
                            // titled from its own string resource.
                            3 -> {
                                if (AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    ) || !AppHelper.getBooleanPreference(
                                        dashboardFragment, "requireActivity(...)",
                                        "loaded",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "loaded",
                                        false
                                    )
                                ) {
                                    return // an order is in progress or data is not loaded
                                }
                                val actionsFragment = SelteRoFragment()
                                val title =
                                    dashboardFragment.requireActivity().resources.getString(
                                        R.string.actions_required
                                    )
                                dashboardFragment.navigateToFragment(
                                    actionsFragment,
                                    title
                                )
                            }
                            4 -> {
                                if (AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    ) || !AppHelper.getBooleanPreference(
                                        dashboardFragment, "requireActivity(...)",
                                        "loaded",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "loaded",
                                        false
                                    )
                                ) {
                                    return // an order is in progress or data is not loaded
                                }
                                val trackFragment = TrackSamplesFragment()
                                val title =
                                    dashboardFragment.requireActivity().resources.getString(
                                        R.string.track_samples
                                    )
                                dashboardFragment.navigateToFragment(
                                    trackFragment,
                                    title
                                )
                            }
                            5 -> {
                                if (AppHelper.getBooleanPreference(
                                        dashboardFragment,
                                        "requireActivity(...)",
                                        "order",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "orderProgress",
                                        false
                                    ) || !AppHelper.getBooleanPreference(
                                        dashboardFragment, "requireActivity(...)",
                                        "loaded",
                                        Context.MODE_PRIVATE,
                                        "getSharedPreferences(...)",
                                        "loaded",
                                        false
                                    )
                                ) {
                                    return // an order is in progress or data is not loaded
                                }
                                val contactFragment = ContactSupportFragment()
                                val title =
                                    dashboardFragment.requireActivity().resources.getString(R.string.contact_us)
                                dashboardFragment.navigateToFragment(
                                    contactFragment,
                                    title
                                )
                            }
                        }
                    }
                }
            }
            // Provider rows in ListAdapter2 report to a SettingsFragment. With no listener set,
            // the tap is ignored.
            2 -> { // PROVIDER
                val providers = adapter as ListAdapter2
                val listener = providers.listener
                if (listener != null) {
                    val providerId = (providers.items[position] as ProviderEntity).providerId
                    val settings = listener as SettingsFragment
                    // "providerid" in the "settings" file defaults to "0". The value "0" means no
                    // provider was saved, so the tapped one is applied without asking.
                    val savedProviderId = settings.requireActivity()
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0")!!
                    // The confirmation appears only when a provider is saved and differs from the
                    // tapped one. Tapping the saved provider again takes the direct branch and
                    // reapplies it.
                    if (savedProviderId != "0" && AppHelper.getStringPrefFromFragment(
                            settings,
                            "requireActivity(...)",
                            "settings",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "providerid",
                            "0"
                        ) != providerId
                    ) {
                        // ask before switching away from the saved provider
                        val dialog = AlertDialog.Builder(settings.activity).create()
                        // Cancelling is disabled, so the dialog closes only through one of its
                        // buttons. The positive button hands the tapped providerId to
                        // ConfirmClickListener with code 0.
                        dialog.setMessage(settings.requireActivity().resources.getString(2131886816))
                        dialog.setCancelable(false)
                        dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            settings.requireActivity().resources.getString(R.string.ok),
                            ConfirmClickListener(settings, providerId, 0)
                        )
                        // showDialogButton returns the positive button, which is only available once
                        // the dialog is shown; both buttons then share one params object with
                        // weight 10 so they take equal widths.
                        val positiveButton = AppHelper.showDialogButton(
                            26,
                            dialog,
                            AlertDialog.BUTTON_NEGATIVE,
                            settings.requireActivity().resources.getString(2131886230),
                            AlertDialog.BUTTON_POSITIVE
                        )
                        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val params = positiveButton.layoutParams as LinearLayout.LayoutParams
                        params.weight = 10.0f
                        positiveButton.layoutParams = params
                        negativeButton.layoutParams = params
                    } else {
                        // The id is set on the fragment before applyProvider is called, so that
                        // call runs with the newly tapped provider.
                        settings.providerId = providerId
                        settings.applyProvider()
                    }
                }
            }
            // Unlike the PROVIDER branch, the saved provider comes from SessionUtils. Tapping the
            // provider that is already saved does nothing at all, since the inner check has no
            // else.
            3 -> { // SELECTED PROVIDER
                val options = adapter as OptionsCallback
                val speciesCallback = options.callback
                if (speciesCallback != null) {
                    val provider = options.providers[position] as ProviderEntity
                    val settings = speciesCallback as SettingsFragment
                    val noProviderSaved = SessionUtils.getProviderId(settings.requireActivity()) == "0"
                    val providerId = provider.providerId
                    if (!noProviderSaved) {
                        if (SessionUtils.getProviderId(settings.requireActivity()) != providerId) {
                            val activity = settings.requireActivity()
                            val dialog = AlertDialog.Builder(activity).create()
                            // The message depends on whether "OrderIdBeef" in the "orderBeef"
                            // preferences still holds its "0" default. Each case shows a different
                            // string resource.
                            val message = if (AppHelper.getStringPrefFromActivity(
                                    activity,
                                    "orderBeef",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "OrderIdBeef",
                                    "0"
                                ) == "0"
                            ) {
                                activity.resources.getString(2131886956)
                            } else {
                                activity.resources.getString(2131886957)
                            }
                            dialog.setMessage(message)
                            dialog.setCancelable(false)
                            // DialogClickListener gets the activity, the fragment, the tapped
                            // provider id and code 1. It is the only handler wired to the positive
                            // button here.
                            dialog.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                activity.resources.getString(R.string.ok),
                                DialogClickListener(activity, settings, providerId, 1)
                            )
                            // Code 28 is passed where the PROVIDER branch uses 26, and the button
                            // weight sharing is then done the same way as in that branch.
                            val positiveButton = AppHelper.showDialogButton(
                                28,
                                dialog,
                                AlertDialog.BUTTON_NEGATIVE,
                                activity.resources.getString(2131886230),
                                AlertDialog.BUTTON_POSITIVE
                            )
                            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            val params = positiveButton.layoutParams as LinearLayout.LayoutParams
                            params.weight = 10.0f
                            positiveButton.layoutParams = params
                            negativeButton.layoutParams = params
                        }
                    } else {
                        // With no provider saved, the id is set on the fragment and persisted
                        // through SessionUtils before the callback adapter is refreshed, so rows
                        // rebound afterwards can read the stored value.
                        settings.providerId = providerId
                        SessionUtils.setProviderId(settings.requireActivity(), settings.providerId)
                        settings.callback!!.notifyDataSetChanged()
                        val locator = ServiceLocator.getInstance()
                        val selectedProviderId = settings.providerId
                        // The user id is read from the "userId" preference file with an empty
                        // default, so a missing id reaches the task as an empty string.
                        val userId = AppHelper.getStringPrefFromFragment(
                            settings,
                            "requireActivity(...)",
                            "userId",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "userId",
                            ""
                        )
                        val customerId = settings.userIdNumber
                        val repository = locator.customerSettingsRepository
                        // The settings write runs on the database executor, off the click thread.
                        // It uses code 1 for a provider change, while the species branch passes 0
                        // for the same task class.
                        repository.database.executor.execute(
                            CustomerSettingsTwoStringTask(repository, selectedProviderId, userId, customerId, 1)
                        )
                    }
                }
            }
            // Each tap toggles the list id in the holder's selectedAnimalIds: a first tap adds it
            // and a second removes it. If the id was added twice elsewhere, remove drops only one
            // copy.
            4 -> { // DATA LIST
                val dataList = adapter as DataListSearchAdapter
                val id = (dataList.dataLists[position] as DataListEntity).listId
                val holder = dataList.selectFragment
                val selectedIds = holder.selectedAnimalIds
                if (selectedIds.contains(id)) {
                    selectedIds.remove(id)
                } else {
                    selectedIds.add(id)
                }
                // The holder fragment's adapter is refreshed rather than the clicked one, and it
                // must not be null at this point or the !! throws.
                holder.adapter!!.notifyDataSetChanged()
            }
            // Single selection: the tapped row becomes selectedPosition, and the full refresh
            // redraws the previously selected row as well.
            5 -> { // ANIMAL
                val animals = adapter as AnimalListAdapter
                animals.selectedPosition = position
                animals.notifyDataSetChanged()
            }
            6 -> { // SPECIES OPTIONS
                val species = adapter as ItemHelper
                val items = species.items
                // this species id cannot be selected here
                if ((items[position] as SpeciesEntity).speciesId != "8c5e0fcd-1bd4-461b-bacf-67a14a266a67") {
                    val listener = species.clickListener
                    if (listener != null) {
                        val speciesId = (items[position] as SpeciesEntity).speciesId
                        val settings = listener as SettingsFragment
                        // check species changed or not
                        val savedSpeciesId = settings.requireActivity()
                            .getSharedPreferences("settings", Context.MODE_PRIVATE)
                            .getString("speciesId", "")!!
                        // Tapping the species already stored under "speciesId" does nothing,
                        // because only a change triggers the market lookup.
                        if (savedSpeciesId != speciesId) {
                            val locator = ServiceLocator.getInstance()
                            val userId = AppHelper.getStringPrefFromFragment(
                                settings,
                                "requireActivity(...)",
                                "userId",
                                Context.MODE_PRIVATE,
                                "getSharedPreferences(...)",
                                "userId",
                                ""
                            )
                            val customerId = settings.userIdNumber.toString()
                            // Both DAO lookups run directly on the click thread and only the first
                            // market is consulted. An empty market list ends the tap with no
                            // message.
                            val markets = locator.customerMarketDao.getMarkets(customerId, userId)!!
                            if (markets.isNotEmpty()) {
                                val marketId = (markets[0] as CustomerMarketEntity).marketId
                                val marketSpecies = locator.speciesDao.getSpeciesIds(marketId)!!
                                // the species must be offered in the customer's market
                                if (marketSpecies.isNotEmpty() && marketSpecies.contains(speciesId)) {
                                    settings.speciesId = speciesId
                                    // saveSettings stores the species from customerId
                                    settings.customerId = speciesId
                                    val editor = settings.requireActivity()
                                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                                        .edit()
                                    // Storing "speciesId" here makes the next tap compare against
                                    // the new species, so tapping it again is ignored.
                                    editor.putString("speciesId", settings.speciesId!!)
                                    editor.apply()
                                    editor.commit()
                                    settings.helper!!.notifyDataSetChanged()
                                    val selectedSpeciesId = settings.speciesId!!
                                    val savedUserId = settings.requireActivity()
                                        .getSharedPreferences("userId", Context.MODE_PRIVATE)
                                        .getString("userId", "")!!
                                    val selectedCustomerId = settings.userIdNumber
                                    val repository = locator.customerSettingsRepository
                                    // The customer settings write with code 0 is queued on the
                                    // database executor. AsyncLoadLambda with code 2 and
                                    // onSpeciesChanged then run right after, without waiting for
                                    // that write.
                                    repository.database.executor.execute(
                                        CustomerSettingsTwoStringTask(repository, selectedSpeciesId, savedUserId, selectedCustomerId, 0)
                                    )
                                    AppChecks.runInFragment(settings, AsyncLoadLambda(settings, 2))
                                    settings.onSpeciesChanged()
                                } else {
                                    val dialog = AlertDialog.Builder(settings.requireActivity()).create()
                                    // Only the two known species ids have a message; any other
                                    // species id leaves the dialog without one.
                                    if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                                        dialog.setMessage(settings.requireActivity().resources.getString(2131886715))
                                    } else if (speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                                        dialog.setMessage(settings.requireActivity().resources.getString(2131886714))
                                    }
                                    dialog.setCancelable(false)
                                    // Code 27 is used for this dialog, and only the OK text is
                                    // supplied for it.
                                    val positiveButton = AppHelper.showDialogButton(
                                        27,
                                        dialog,
                                        AlertDialog.BUTTON_POSITIVE,
                                        settings.requireActivity().resources.getString(R.string.ok),
                                        AlertDialog.BUTTON_POSITIVE
                                    )
                                    val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                    val params = positiveButton.layoutParams as LinearLayout.LayoutParams
                                    params.weight = 10.0f
                                    positiveButton.layoutParams = params
                                    negativeButton.layoutParams = params
                                }
                            }
                        }
                    }
                }
            }
            // Rows come from filteredItems, so the position indexes the filtered list rather than
            // the full one.
            7 -> { // ORDER ADAPTER
                val orderAdapter = adapter as OrderAdapter
                orderAdapter.btnListener?.let { listener ->
                    val orderId = (orderAdapter.filteredItems[position] as OrdersEntity).orderId
                    val fragment: Fragment = listener as TrackSamplesFragment
                    val locator = ServiceLocator.getInstance()
                    val userId = fragment.requireActivity()
                        .getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!
                    // The order is looked up by orderId together with the stored user id. An empty
                    // result shows a toast instead of opening the details screen.
                    val orders = locator.ordersDao.getOrders(orderId, userId)!!
                    if (orders.isNotEmpty()) {
                        // The details screen receives orderId in its arguments and replaces the
                        // content of fragment_container. The back-stack entry lets Back return to
                        // the tracking list.
                        val args = Bundle()
                        args.putString("orderId", orderId)
                        val detailsFragment: Fragment = OrderDetailsFragment()
                        detailsFragment.arguments = args
                        val transaction: FragmentTransaction = fragment.parentFragmentManager.beginTransaction()
                        transaction.replace(R.id.fragment_container, detailsFragment)
                        transaction.addToBackStack(
                            fragment.requireActivity().resources.getString(2131886862)
                        )
                        transaction.commit()
                    } else {
                        AppHelpers.showToast(
                            fragment.requireActivity(),
                            fragment.requireActivity().resources.getString(2131886859)
                        )
                    }
                }
            }
            // The tapped row becomes selectedPosition and the list is redrawn. The same index is
            // then copied to the owning AnimalListFragment as selectedBreedIndex.
            8 -> { // BREED INFO ADAPTER
                val breedInfoAdapter = adapter as BreedListAdapter
                breedInfoAdapter.selectedPosition = position
                breedInfoAdapter.notifyDataSetChanged()
                (breedInfoAdapter.listener as AnimalListFragment).selectedBreedIndex = breedInfoAdapter.selectedPosition
            }
            9 -> { // BILLING CONTACT
                val contactAdapter = adapter as ReviewDairyOrderAdapter
                val billingContactEntityList = contactAdapter.items
                // Id, name and customer id all come from the same BillingContactEntity and are
                // passed together to onContactSelected.
                val contact: String? = (billingContactEntityList[position] as BillingContactEntity).id
                val contactName: String? = (billingContactEntityList[position] as BillingContactEntity).contactName
                val contactCustomerId: Int = (billingContactEntityList[position] as BillingContactEntity).customerId
                contactAdapter.fragment.onContactSelected(contactCustomerId, contact, contactName)
            }
            10 -> { // BILLING CONTACT of the saved customer
                val contactAdapter = adapter as DairyProductSelectionAdapter
                val billingContactEntityList = contactAdapter.items
                val contact: String? = (billingContactEntityList[position] as BillingContactEntity).id
                val contactName: String? = (billingContactEntityList[position] as BillingContactEntity).contactName
                // Unlike the previous branch, the customer id comes from the "settings" preference
                // "customerId", not from the entity. The default "0" parses to 0, and a
                // non-numeric value makes toInt throw NumberFormatException.
                val contactCustomerId: Int = contactAdapter.context.getSharedPreferences("settings", 0).getString("customerId", "0")!!.toInt()
                // A null contact id or name makes the !! throw before setBillingContact is called.
                contactAdapter.fragment.setBillingContact(contactCustomerId, contact!!, contactName!!)
            }
            11 -> { // ORDER LIST LOG
                val orderLogAdapter = adapter as OrderListLogAdapter
                val listId = (orderLogAdapter.items[position] as OrderListLogEntity).listId
                // Only the list id and the fixed kind "list" reach the listener.
                orderLogAdapter.listener.onListSelected(listId, "list")
            }
            12 -> { // DAIRY ANIMAL
                val dairyAnimalAdapter = adapter as DairyAnimalAdapter
                val animalID = (dairyAnimalAdapter.items[position] as DairyAnimalEntity).animalId
                val fragment = dairyAnimalAdapter.clickListener

                val args = Bundle()
                // The form receives the animal id, missing = true and isBreedDiffPopup = 1 as
                // arguments.
                args.putInt("animalId", animalID)
                args.putBoolean("missing", true)
                args.putInt("isBreedDiffPopup", 1)
                // The form opens only when "providerid" in "settings" is "1". For any other
                // provider, including the "0" default, the tap does nothing.
                if (AppHelper.getStringPrefFromActivity(fragment.requireActivity(), "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "providerid", "0") == "1") {
                    val orderFragment: Fragment = DairyAnimalFormFragment()
                    orderFragment.arguments = args

                    // The replace is added to the back stack under the dairydata_create_animal
                    // string, so Back returns to the animal list.
                    val transaction: FragmentTransaction = fragment.parentFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, orderFragment)
                    transaction.addToBackStack(
                        fragment.requireActivity().resources.getString(R.string.dairydata_create_animal)
                    )
                    transaction.commit()
                }
            }
            13 -> { // PRODUCT TERMS
                val productsAdapter = adapter as ProductsAdapter
                // orderAcceptTerms holds the HTML body that the WebView in the popup renders.
                val acceptTerm = (productsAdapter.items[position] as ProductsEntity).orderAcceptTerms
                val fragment = productsAdapter.listener

                // A plain Dialog without a title shows the popup_accept_terms layout. The WebView
                // and the imgacceptTerm image are looked up from that layout.
                val acceptTermsPopup = Dialog(fragment.requireActivity())
                acceptTermsPopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
                acceptTermsPopup.setContentView(R.layout.popup_accept_terms)
                val dialogButton = acceptTermsPopup
                    .findViewById<View>(R.id.imgacceptTerm) as ImageView
                val terms = BottomSheetDialog(fragment.requireActivity())
                terms.behavior
                val webView = acceptTermsPopup.findViewById<View>(R.id.webviewAcceptTerm) as WebView
                // The WebView runs scripts, loads images and supports multiple windows, with those
                // window requests going to MultiWindowChromeClient with code 1.
                webView.settings.setJavaScriptEnabled(true)
                webView.getSettings().setLoadsImagesAutomatically(true)
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
                webView.settings.setSupportMultipleWindows(true)
                webView.webChromeClient = MultiWindowChromeClient(1)
                // The terms are loaded as inline HTML decoded as UTF-8 with a null base URL, so
                // nothing is fetched for the page body.
                webView.loadDataWithBaseURL(
                    null, acceptTerm, "text/html", "utf-8", null
                )
                // The helper is given the dialog's window, the dialog itself and the imgacceptTerm
                // view, along with the values 0 and 10.
                AppHelper.showDialogWithBackground(
                    acceptTermsPopup.window,
                    0,
                    acceptTermsPopup,
                    10,
                    dialogButton
                )
            }
            else -> { // RESULT TRAIT
                // Reached for every type code outside 0 to 13, so any unknown code is treated as a
                // result trait tap.
                val selectionAdapter = adapter as AnimalGroupAdapter
                val fragment = selectionAdapter.animalResultFragment
                val group = fragment.selectedGroup
                val traitId = (selectionAdapter.items[position] as TraitValueItem).traitId
                val locator = ServiceLocator.getInstance()
                // Here customerId stays a string with a "0" default, whereas the saved-customer
                // contact branch parses the same preference to an Int.
                val customerId = fragment.requireActivity().getSharedPreferences("settings", 0)
                    .getString("customerId", "0")!!
                // The new entry combines the customer id, the fragment's current group and the
                // tapped trait, with 0 as its first argument.
                val resultConfigEntity = ResultConfigEntity(0, customerId, group, traitId)
                val repository = locator.resultConfigRepository
                // The write runs on the repository's executor, and selectHeader is called right
                // away without waiting for that write to finish.
                repository.singleton.executor.execute(ResultConfigWriteTask(repository, resultConfigEntity, 0))
                fragment.selectHeader(group)
            }
        }
    }
}
