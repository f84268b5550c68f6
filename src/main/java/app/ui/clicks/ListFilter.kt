/*
 * Filters many different list adapters with one Android Filter, picking the branch for the adapter
 * type by the integer kind passed to the constructor. performFiltering casts filterable to that
 * adapter and matches the query against its rows. Each match is a case-insensitive substring test
 * on a few fields, and some kinds also look at related database rows or product lists. The
 * resulting list is stored on the adapter and also returned in FilterResults. publishResults then
 * casts the adapter again, assigns the list once more, switches the screen's empty-state views,
 * and calls notifyDataSetChanged. An empty query restores the adapter's full list.
 */
package app.ui.clicks

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import adapters.AnimalAdapter
import app.adapters.DairyAnimalAdapter
import app.database.helper.ServiceLocator
import app.dairy.tasks.ProductListAdapter
import app.sync.DairyOrderTask
import app.ui.listeners.GroupListingAdapter
import app.ui.listeners.ListFilterAdapter
import app.ui.listeners.AnimalResultsAdapter
import app.ui.listeners.ResultsByAnimalAdapter
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.ui.dairy.AnimalListAdapter
import app.dairy.adapters.ProductListHolder

/**
 * The kind value must match the runtime type of filterable, because every branch does a hard cast
 * and a mismatch throws ClassCastException. One instance always serves one adapter and never
 * switches kind.
 */
class ListFilter (val filterable : Filterable, val kind : Int): Filter(){

    /*
    0 = ActionsAdapter
    1 = ResultByAnimalSearchAdapter
    2 = ZenbeNorAdapter
    3 = OrderAdapter
    4 = AnimalAdapter
    5 = ProductListAdapter
    6 = ListFilterAdapter
    7 = GroupListingAdapter
    8 = AnimalResultsAdapter
    9 = ResultsByAnimalAdapter
    10 = AnimalListAdapter
    11 = DairyAnimalAdapter
    else = ProductListHolder
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Every branch returns its own FilterResults, so the when is the whole body. The Android
        // Filter base class runs this method on a worker thread, so the database lookups made by
        // kinds 2 and 3 happen off the UI thread.
        when(kind){
            0 -> {
                // The !! makes a null constraint throw NullPointerException here. Kind 1 is the
                // only branch that accepts null.
                val charString = constraint!!.toString()
                val adapter = filterable as ActionsAdapter
                // The list is written to adapter.filteredItems during filtering, before
                // publishResults runs. publishResults later assigns the same list again from
                // filterResults.values.
                adapter.filteredItems = if (charString.isNotEmpty()) {
                    val filteredList = ArrayList<ConflictsEntity>()
                    for (row in adapter.items as List<ConflictsEntity>) {
                        // A row matches when any of these eight fields contains the query,
                        // ignoring case. For example, the query "de1" matches an earTag of
                        // "DE123".
                        if (row.onFarmId.contains(constraint, true)||
                            row.sampleBarCode.contains(constraint, true) ||
                            row.officialTag.contains(constraint, true) ||
                            row.orderId.contains(constraint, true) ||
                            row.product.contains(constraint, true) ||
                            row.sampleStatus.contains(constraint, true) ||
                            row.action.contains(constraint, true) ||
                            row.earTag.contains(constraint, true)) {

                            // contains uses equals, so rows in items that are equal to each other
                            // appear only once in the result.
                            if (!filteredList.contains(row)) {
                                filteredList.add(row)
                            }
                        }
                    }
                    filteredList
                } else {
                    // An empty query hands back the items list itself, not a copy. filteredItems
                    // and items then refer to the same list object.
                    adapter.items
                }

                val filterResults = FilterResults()
                // Only values is filled here; count is left at its default. publishResults reads
                // values only.
                filterResults.values = adapter.filteredItems

                return filterResults
            }
            1->{
                val filterResults = FilterResults()
                // An empty or null query yields a copy of all searchIds, so the result is a
                // separate list from the adapter's own.
                val filteredList: ArrayList<String?> = if (constraint.isNullOrEmpty()) {
                    ArrayList((filterable as ResultByAnimalSearchAdapter).searchIds)
                } else {
                    val query = constraint.toString()
                    // Example: with searchIds ["AB1", "cd2"] and the query "b", the result is
                    // ["AB1"].
                    val list = (filterable as ResultByAnimalSearchAdapter).searchIds.filter { it.contains(query, true) }
                    ArrayList(list)
                }
                filterResults.values = filteredList
                // This is the only branch that sets count as well as values.
                filterResults.count = filteredList.size

                return filterResults
            }
            2->{
                val charString = constraint!!.toString()
                val adapter = filterable as ZenbeNorAdapter
                // The list is created before the if, but it is only returned when the query is
                // non-empty.
                val filteredList = ArrayList<ZenbeNorEntity>()
                adapter.filteredItems = if (charString.isNotEmpty()) {
                    for (row in adapter.items as List<ZenbeNorEntity>) {
                        // These fields are tested first. Only rows that miss on all of them fall
                        // through to the slower lookup of stored sample details.
                        if (row.onFarmId.contains(constraint, true) ||
                            row.officialTag.contains(constraint, true) ||
                            row.officialId.contains(constraint, true) ||
                            row.earTag.contains(constraint, true) ||
                            row.sampleStatus.contains(constraint, true) ||
                            row.sampleBarCode.contains(constraint, true)   ) {
                            if(!filteredList.contains(row)){
                                filteredList.add(row)
                            }
                        }else {
                            // no direct match: search the details stored for this sample
                            val sampleDetails = ServiceLocator.instance
                                .diskExecutor
                                .getSampleDetails(row.orderId, adapter.context
                                    .getSharedPreferences("userId", Context.MODE_PRIVATE)
                                    .getString("userId", ""))
                            // A row is added at most once. Once any detail matches, the contains
                            // check stops later matching details from adding it again.
                            sampleDetails.forEach {
                                if ((it.productName.contains(constraint, true) ||
                                    it.actionRequired.contains(constraint, true) ||
                                    it.status.contains(constraint, true)) && !filteredList.contains(
                                        row
                                    )) {
                                    filteredList.add(row)
                                }
                            }
                        }
                    }
                    filteredList
                } else {
                    adapter.items
                }

                val filterResults = FilterResults()
                filterResults.values = adapter.filteredItems

                return filterResults
            }
            3->{
                val charString = constraint!!.toString()
                val adapter = (filterable as OrderAdapter)
                // For kind 3, each row is an order. It is kept if its own fields match, or if any
                // sample or sample detail loaded for it matches.
                adapter.filteredItems = if (charString.isNotEmpty()) {
                    val filteredList = ArrayList<OrdersEntity>()
                    for (row in adapter.items as List<OrdersEntity>) {
                        // The order's orderId, held in sampleStatus, is matched as text and is
                        // also used as the key for both lookups below.
                        val sampleStatus = row.orderId
                        // sampleCount is turned into its decimal text before matching. For
                        // example, the query "3" matches counts of 3, 13 and 30.
                        if (row.sampleCount.toString().contains(constraint, true)||
                            row.customerName.contains(constraint, true) ||
                            row.status.contains(constraint, true) ||
                            sampleStatus.contains(constraint, true)
                            ) {
                            if (!filteredList.contains(row)) {
                                filteredList.add(row)
                            }
                        }else{
                            // no direct match: search the order's samples and their details
                            val orderSampleList = ServiceLocator.instance.backgroundExecutor
                                .getZenbeNor(sampleStatus, adapter.context
                                    .getSharedPreferences("userId", Context.MODE_PRIVATE)
                                    .getString("userId", ""))
                            val sampleDetailList = ServiceLocator.instance.diskExecutor
                                .getSampleDetails(sampleStatus, adapter.context
                                    .getSharedPreferences("userId", Context.MODE_PRIVATE)
                                    .getString("userId", ""))
                            // The order is added when any of its samples matches on one of six
                            // identifier or status fields.
                            orderSampleList.forEach {
                                if ((it.onFarmId.contains(constraint, true) ||
                                    it.officialId.contains(constraint, true) ||
                                    it.officialTag.contains(constraint, true) ||
                                    it.earTag.contains(constraint, true) ||
                                    it.sampleStatus.contains(constraint, true) ||
                                    it.sampleBarCode.contains(constraint, true)) &&
                                    !filteredList.contains(row)) {
                                    filteredList.add(row)
                                }
                            }
                            // The details are checked even after a sample has matched. The
                            // contains guard keeps the order from being added a second time.
                            sampleDetailList.forEach { sampleDetail->
                                if ((sampleDetail.productName.contains(constraint, true) ||
                                    sampleDetail.actionRequired.contains(constraint, true) ||
                                    sampleDetail.status.contains(constraint, true)) &&
                                    !filteredList.contains(row)) {
                                    filteredList.add(row)
                                }
                            }

                        }
                    }
                    filteredList
                } else {
                    adapter.items
                }

                val filterResults = FilterResults()
                filterResults.values = adapter.filteredItems

                return filterResults
            }
            4->{
                val charString = constraint!!.toString()
                val adapter = filterable as AnimalAdapter
                // For kind 4, the result goes into the adapter's filtered field rather than
                // filteredItems.
                adapter.filtered = if (charString.isNotEmpty()) {
                    val filteredList = ArrayList<AnimalEntity>()
                    for (row in adapter.items) {
                        // Only onFarmId, officialId and earTag are searched for this kind.
                        if (row.onFarmId.contains(constraint, true)||
                            row.officialId.contains(constraint, true) ||
                            row.earTag.contains(constraint, true)
                        ) {

                            if (!filteredList.contains(row)) {
                                filteredList.add(row)
                            }
                        }
                    }
                    filteredList
                } else {
                    adapter.items
                }

                val filterResults = FilterResults()
                filterResults.values = adapter.filtered

                return filterResults
            }
            5->{
                val adapter = filterable as ProductListAdapter
                val charString = constraint!!.toString()
                // An empty query points filteredAnimals back at the same animals list.
                if (charString.isEmpty()) {
                    adapter.filteredAnimals = adapter.animals
                } else {
                    val prodListFiltered = arrayListOf<DairyAnimalEntity>()

                    // role is true only when the stored "providerid" in the "settings" preferences
                    // equals "4". A missing key falls back to "0", which gives false.
                    val role = adapter.context
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0")!! == "4"


                    // The map is looked up with the animal entity itself as the key, so the
                    // entity's equals and hashCode decide the lookup. An animal with no entry
                    // throws at the !! below.
                    val prodListMap = adapter.animalProductMap as Map<DairyAnimalEntity, List<String>>
                    if (role) {
                        // When role is true, the match uses earTag, barCodeId, or any product
                        // string linked to the animal.
                        adapter.animals.filter {
                            it.earTag.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true) ||
                                    prodListMap[it]!!.any { p ->
                                        p.contains(charString, true)
                                    }
                        }.forEach {
                            prodListFiltered.add(it)
                        }
                    } else {
                        // When role is false, the match uses officialId, barCodeId, farmId, or any
                        // linked product; earTag is not searched. A row is kept if any one of
                        // these contains the query.
                        adapter.animals.filter {
                            it.officialId.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true) ||
                                    it.farmId.contains(constraint, true) ||
                                    prodListMap[it]!!.any { p ->
                                        p.contains(charString, true)
                                    }
                        }.forEach {
                            prodListFiltered.add(it)
                        }
                    }

                    adapter.filteredAnimals = prodListFiltered
                }

                val filterResults = FilterResults()
                // The adapter is cast again, and the same list just stored on filteredAnimals is
                // returned.
                filterResults.values = (filterable as ProductListAdapter).filteredAnimals

                return filterResults
            }
            6->{
                val adapter = filterable as ListFilterAdapter
                val charString = constraint!!.toString()
                if (charString.isEmpty()) {
                    // An empty query restores originalItems without copying it.
                    adapter.filteredItems = adapter.originalItems
                } else {
                    val itemListFiltered = arrayListOf<ResultsAnimalsEntity>()

                    // displayField selects the identifier being searched: 1 searches officialId
                    // and 2 searches onFarmId, and dob is matched in both cases. Any other value
                    // leaves itemListFiltered empty, so a non-empty query then shows no rows.
                    when (adapter.displayField) {
                        1 -> {
                            (adapter.originalItems as List<ResultsAnimalsEntity>).filter {
                                it.officialId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }

                        2 -> {
                            (adapter.originalItems as List<ResultsAnimalsEntity>).filter {
                                it.onFarmId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }
                    }
                    // This is assigned on the worker thread, and publishResults assigns the same
                    // list again.
                    adapter.filteredItems = itemListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as ListFilterAdapter).filteredItems

                return filterResults
            }
            7->{
                val charString = constraint!!.toString()
                if (charString.isEmpty()) {
                    val adapter = filterable as GroupListingAdapter
                    // An empty query resets filteredGroups to the full groups list.
                    adapter.filteredGroups = adapter.groups
                } else {
                    val groupListFiltered = arrayListOf<GroupsEntity>()
                    val adapter = filterable as GroupListingAdapter
                    (adapter.groups as List<GroupsEntity>).filter {
                        // A group matches when its name or its description contains the query,
                        // ignoring case.
                        it.groupName.contains(charString, true) ||
                                it.groupDesc.contains(charString, true)
                    }.forEach {
                        groupListFiltered.add(it)
                    }
                    adapter.filteredGroups = groupListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as GroupListingAdapter).filteredGroups

                return filterResults
            }
            8->{
                val charString = constraint!!.toString()
                if (charString.isEmpty()) {
                    val adapter = filterable as AnimalResultsAdapter
                    // An empty query resets filteredItems to the full items list.
                    adapter.filteredItems = adapter.items
                } else {
                    val itemListFiltered = arrayListOf<ResultsAnimalsEntity>()

                    val adapter = filterable as AnimalResultsAdapter
                    // valueMode works like displayField in kind 6: 1 searches officialId plus dob,
                    // and 2 searches onFarmId plus dob. Any other value returns an empty list for
                    // a non-empty query.
                    when (adapter.valueMode) {
                        1 -> {
                            (adapter.items as List<ResultsAnimalsEntity>).filter {
                                it.officialId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }

                        2 -> {
                            (adapter.items as List<ResultsAnimalsEntity>).filter {
                                it.onFarmId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }
                    }
                    adapter.filteredItems = itemListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as AnimalResultsAdapter).filteredItems

                return filterResults
            }
            9->{
                val charString = constraint!!.toString()
                if (charString.isEmpty()) {
                    val adapter = filterable as ResultsByAnimalAdapter
                    adapter.filteredItems = adapter.items
                } else {
                    val itemListFiltered = arrayListOf<ResultsAnimalsEntity>()

                    val adapter = filterable as ResultsByAnimalAdapter
                    // selectedField is compared as a string. The "EAR_TAG" branch matches onFarmId
                    // or dob, and the "OFFICIAL_ID" branch matches officialId or dob. Any other
                    // value gives an empty result.
                    when (adapter.selectedField) {
                        "EAR_TAG" -> {
                            // items is nullable here, and the !! throws when it is null.
                            adapter.items!!.filter {
                                it.onFarmId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }

                        "OFFICIAL_ID" -> {
                            adapter.items!!.filter {
                                it.officialId.contains(charString, true) ||
                                        it.dob.contains(constraint, true)
                            }.forEach {
                                itemListFiltered.add(it)
                            }
                        }
                    }
                    adapter.filteredItems = itemListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as ResultsByAnimalAdapter).filteredItems

                return filterResults
            }
            10->{
                val adapter = filterable as AnimalListAdapter
                val charString = constraint!!.toString()
                if (charString.isEmpty()) {
                    // An empty query resets filteredAnimals to the full animalList.
                    adapter.filteredAnimals = adapter.animalList
                } else {
                    val animalListFiltered = arrayListOf<DairyAnimalEntity>()

                    // This is the same providerid test as kind 5, but no product map is consulted
                    // here. Only the animal's own fields are searched.
                    val role = adapter.context
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0")!! == "4"

                    // When role is true, earTag or barCodeId is searched. Otherwise officialId,
                    // barCodeId or farmId is searched.
                    if (role) {
                        (adapter.animalList as List<DairyAnimalEntity>).filter {
                            it.earTag.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true)
                        }.forEach {
                            animalListFiltered.add(it)
                        }
                    } else {
                        (adapter.animalList as List<DairyAnimalEntity>).filter {
                            it.officialId.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true) ||
                                    it.farmId.contains(constraint, true)
                        }.forEach {
                            animalListFiltered.add(it)
                        }
                    }
                    adapter.filteredAnimals = animalListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as AnimalListAdapter).filteredAnimals

                return filterResults
            }
            // The map is keyed by the animal's id; its products are searched as in kind 5. An animal
            // missing from the map throws at the !!.
            11->{
                val charString = constraint!!.toString()
                val adapter = (filterable as DairyAnimalAdapter)
                if (charString.isEmpty()) {
                    // An empty query resets filteredAnimals to the full animals list.
                    adapter.filteredAnimals = adapter.animals
                } else {
                    val animalListFiltered = arrayListOf<DairyAnimalEntity>()
                    val role = adapter.context
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0")!! == "4"

                    // Unlike kind 5, this map is keyed by the text of animalId, so two animal
                    // objects with the same id share one product list.
                    val prodList = adapter.animalProductMap
                    if (role) {
                        adapter.animals.filter {
                            it.earTag.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true) ||
                                    prodList[it.animalId.toString()]!!.any { p -> p.contains(charString, true) }
                        }.forEach {
                            animalListFiltered.add(it)
                        }
                    } else {
                        adapter.animals.filter {
                            it.officialId.contains(charString, true) ||
                                    it.barCodeId.contains(charString, true) ||
                                    it.farmId.contains(constraint, true) ||
                                    prodList[it.animalId.toString()]!!.any { p -> p.contains(charString, true) }
                        }.forEach {
                            animalListFiltered.add(it)
                        }
                    }
                    adapter.filteredAnimals= animalListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as DairyAnimalAdapter).filteredAnimals

                return filterResults
            }
            else->{
                val charString = constraint!!.toString()
                val adapter = (filterable as ProductListHolder)
                if (charString.isEmpty()) {
                    adapter.filteredItems = adapter.items
                } else {
                    val prodListFiltered = arrayListOf<ProductsEntity>()
                    // A new, empty map is made on every filtering call. It and prodListFiltered
                    // are shared by all the tasks created in the loop below.
                    val animalProductsMap = hashMapOf<DairyAnimalEntity, List<String?>>()

                    val adp = (filterable as ProductListHolder)
                    (adp.items as List<ProductsEntity>).forEach{product->
                        val dairyOrderTask = DairyOrderTask(
                            adp, product, constraint, animalProductsMap, prodListFiltered,2)
                        // One DairyOrderTask is built for each product, with the query, the shared
                        // map and list, and the value 2, and is run with this filter.
                        // filteredItems then becomes whatever the tasks have put into
                        // prodListFiltered by the time the loop ends.
                        dairyOrderTask.runTask(this)
                    }
                    adapter.filteredItems = prodListFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = (filterable as ProductListHolder).filteredItems

                return filterResults
            }
        }


    }


    /*
    0 -> ActionsAdapter
    1 -> ResultByAnimalSearchAdapter
    2 -> ZenbeNorAdapter
    3 -> OrderAdapter
    4 -> AnimalAdapter
    5 -> ProductListAdapter
    6 -> ListFilterAdapter
    7 -> GroupListingAdapter
    8 -> AnimalResultsAdapter
    9 -> ResultsByAnimalAdapter
    10 -> AnimalListAdapter
    11 -> DairyAnimalAdapter
    else -> ProductListHolder
    */
    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        // This is called with the FilterResults returned above. It assigns the adapter's list
        // again, then updates the empty-state views for that kind before notifying the adapter.
        when (kind) {
            0 -> {
                // Any exception from the cast or from the fragment call is printed and ignored.
                // notifyDataSetChanged still runs after the try block.
                try {
                    val adapter = filterable as ActionsAdapter
                    adapter.filteredItems = filterResults.values as List<ConflictsEntity>
                    if (adapter.filteredItems.isEmpty())
                        // selteRoFragment receives true for an empty result and false otherwise.
                        adapter.selteRoFragment.showEmptyState(true)
                    else
                        adapter.selteRoFragment.showEmptyState(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                (filterable as ActionsAdapter).notifyDataSetChanged()
            }

            1 -> {
                val adapter = filterable as ResultByAnimalSearchAdapter
                // The is check means an unexpected values object gives an empty list instead of a
                // ClassCastException.
                val searchItems: ArrayList<String?> = if (filterResults.values is ArrayList<*>) {
                    filterResults.values as ArrayList<String?>
                } else {
                    arrayListOf()
                }

                // Null ids are dropped before display, so visibleIds never holds null entries.
                adapter.visibleIds = searchItems.filterNotNull()
                adapter.notifyDataSetChanged()
            }

            2 -> {
                // For kind 2, any exception in this block is swallowed without being logged.
                // notifyDataSetChanged is still called afterwards.
                try {

                    val adapter = filterable as ZenbeNorAdapter

                    adapter.filteredItems = filterResults.values as ArrayList<ZenbeNorEntity>

                    val empty = adapter.filteredItems.isEmpty()
                    // The empty message and the sample list are always set to opposite
                    // visibilities.
                    adapter.detailFragment.binding.emptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
                    adapter.detailFragment.binding.sampleList.visibility = if (empty) View.GONE else View.VISIBLE

                } catch (ex: Exception) {
                }
                (filterable as ZenbeNorAdapter).notifyDataSetChanged()
            }

            3 -> {
                try {
                    val adapter = filterable as OrderAdapter
                    adapter.filteredItems = filterResults.values as ArrayList<OrdersEntity>
                    // The empty state is passed to btnListener as true for an empty list and false
                    // otherwise. Any exception is printed, and the adapter is still notified.
                    if ((filterable as OrderAdapter).filteredItems.isEmpty())
                        (filterable as OrderAdapter).btnListener.setEmptyState(true)
                    else
                        (filterable as OrderAdapter).btnListener.setEmptyState(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                (filterable as OrderAdapter).notifyDataSetChanged()
            }

            4 -> {
                try {
                    val adapter = filterable as AnimalAdapter
                    adapter.filtered = filterResults.values as List<AnimalEntity>
                    // emptyStateListener is told whether the filtered list is empty.
                    if ((filterable as AnimalAdapter).filtered.isEmpty())
                        (filterable as AnimalAdapter).emptyStateListener.setEmptyState(true)
                    else
                        (filterable as AnimalAdapter).emptyStateListener.setEmptyState(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                (filterable as AnimalAdapter).notifyDataSetChanged()
            }

            5 -> {
                val adapter = filterable as ProductListAdapter
                adapter.filteredAnimals = filterResults.values as List<DairyAnimalEntity>

                // There is no try block here. A null filteredAnimals, binding or recyclerView
                // throws out of publishResults before notifyDataSetChanged is reached.
                if (adapter.filteredAnimals!!.isEmpty()) {
                    (filterable as ProductListAdapter).selectionFragment.binding!!.emptyLayout.visibility =
                        View.VISIBLE
                    (filterable as ProductListAdapter).selectionFragment.recyclerView!!.visibility =
                        View.GONE
                } else {
                    (filterable as ProductListAdapter).selectionFragment.binding!!.emptyLayout.visibility =
                        View.GONE
                    (filterable as ProductListAdapter).selectionFragment.recyclerView!!.visibility =
                        View.VISIBLE
                }

                (filterable as ProductListAdapter).notifyDataSetChanged()
            }

            // Kinds 6 to 9 have no try block, so a wrong values type throws. Each one passes the
            // emptiness of the list straight to its fragment's empty-state method.
            6 -> {
                (filterable as ListFilterAdapter).filteredItems =
                    filterResults.values as List<ResultsAnimalsEntity>
                (filterable as ListFilterAdapter).groupDetailsFragment.setEmptyState(
                    (filterable as ListFilterAdapter).filteredItems.isEmpty()
                )
                (filterable as ListFilterAdapter).notifyDataSetChanged()
            }

            // groupListingFragment shows its empty state when no group matched.
            7 -> {
                (filterable as GroupListingAdapter).filteredGroups =
                    filterResults.values as List<GroupsEntity>
                (filterable as GroupListingAdapter).groupListingFragment.showEmptyState(
                    (filterable as GroupListingAdapter).filteredGroups.isEmpty()
                )
                (filterable as GroupListingAdapter).notifyDataSetChanged()
            }

            // herdResultsFragment receives true when the filtered results are empty.
            8 -> {
                (filterable as AnimalResultsAdapter).filteredItems =
                    filterResults.values as List<ResultsAnimalsEntity>
                (filterable as AnimalResultsAdapter).herdResultsFragment.setEmptyState(
                    (filterable as AnimalResultsAdapter).filteredItems.isEmpty()
                )
                (filterable as AnimalResultsAdapter).notifyDataSetChanged()
            }

            // filteredItems is nullable here, and the !! throws when it is null.
            9 -> {
                (filterable as ResultsByAnimalAdapter).filteredItems =
                    filterResults.values as List<ResultsAnimalsEntity>
                (filterable as ResultsByAnimalAdapter).fragment.setEmptyState(
                    (filterable as ResultsByAnimalAdapter).filteredItems!!.isEmpty()
                )
                (filterable as ResultsByAnimalAdapter).notifyDataSetChanged()
            }

            // An empty result shows emptyCatLayout and hides itemList. The ?. calls skip the
            // change silently when binding is null.
            10 -> {
                val adapter = filterable as AnimalListAdapter
                // The cast to List accepts the ArrayList built in performFiltering, and it also
                // accepts the adapter's own animalList when the query was empty.
                adapter.filteredAnimals = filterResults.values as List<DairyAnimalEntity>
                if (adapter.filteredAnimals.isEmpty()) {
                    (filterable as AnimalListAdapter).reviewFragment.binding?.emptyCatLayout?.visibility =
                        View.VISIBLE
                    (filterable as AnimalListAdapter).reviewFragment.binding?.itemList?.visibility =
                        View.GONE
                } else {
                    (filterable as AnimalListAdapter).reviewFragment.binding?.emptyCatLayout?.visibility =
                        View.GONE
                    (filterable as AnimalListAdapter).reviewFragment.binding?.itemList?.visibility =
                        View.VISIBLE
                }
                (filterable as AnimalListAdapter).notifyDataSetChanged()
            }

            // An empty result shows emptyText and hides secondaryListView; a non-empty result
            // hides emptyText and shows secondaryListView.
            11 -> {
                val adapter = (filterable as DairyAnimalAdapter)
                adapter.filteredAnimals = filterResults.values as List<DairyAnimalEntity>
                // filteredAnimals is nullable on this adapter, so the !! throws when values was
                // null.
                if (adapter.filteredAnimals!!.isEmpty()) {
                    adapter.reviewDairyOrderFragment.binding?.emptyText?.visibility =
                        View.VISIBLE
                    adapter.reviewDairyOrderFragment.binding.secondaryListView!!.visibility =
                        View.GONE
                } else {
                    adapter.reviewDairyOrderFragment.binding?.emptyText?.visibility =
                        View.GONE
                    adapter.reviewDairyOrderFragment.binding.secondaryListView!!.visibility =
                        View.VISIBLE
                }
                // The adapter is notified after the visibilities are set, so the list and the
                // empty text change together.
                adapter.notifyDataSetChanged()
            }

            else -> {
                // For the else kind, exceptions are printed and ignored, and notifyDataSetChanged
                // below always runs.
                try {
                    val adapter = (filterable as ProductListHolder)
                    // This cast expects an ArrayList, and it also fits the adapter's own items
                    // list when the query was empty and that list is an ArrayList.
                    adapter.filteredItems = filterResults.values as ArrayList<ProductsEntity>
                    // reviewDairyOrderFragment receives true when no product matched and false
                    // otherwise.
                    if ((filterable as ProductListHolder).filteredItems.isEmpty())
                        (filterable as ProductListHolder).reviewDairyOrderFragment.setEmptyState(true)
                    else
                        (filterable as ProductListHolder).reviewDairyOrderFragment.setEmptyState(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                (filterable as ProductListHolder).notifyDataSetChanged()
            }

        }

    }
}
