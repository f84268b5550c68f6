/*
 * Downloads master data from the default API endpoint and stores it through the DAOs and helpers
 * held by ServiceLocator. A caller passes a section number to initiateDataRefreshServiceCalls,
 * which saves the context, shows a ProgressOverlay and enqueues one or two of four Retrofit
 * requests. Each callback turns its response models into entity lists, writes them either directly
 * with insertAll or by building a task object and calling execute(), then logs the stored row
 * counts. Every callback writes the shared isMasterDataLoaded flag, and the failure paths also
 * record a boolean in the "masterData" shared preferences through setMasterDataFailureFlag. One
 * shared instance is handed out by getInstance.
 */
package com.norlevio.enlightmobile.networking

import android.app.Activity
import android.content.Context
import android.util.Log
import com.norlevio.enlightmobile.networking.models.defaults.responses.CountryCodesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.EvaluationProvidersResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.ProductsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.ResultsTemplateResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.ResultsViewItemResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.TemplateResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.TraitHeaderItemResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.TraitItemResponseModel
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity
import com.norlevio.enlightmobile.rooms.masterData.includedProducts.IncludedProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity
import com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity
import app.common.ProgressOverlay
import app.database.helper.ServiceLocator
import masterdata.dao.ProviderNameQueryTask
import fennolio.LoadMarketIdsTask
import app.market.data2.LoadFiltersTask
import results.LoadResultHeadersTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context and overlay from the most recent initiateDataRefreshServiceCalls call, plus
 * the outcome flag that the request callbacks update.
 */
class RefreshDataController {
    /**
     * Replaced with a new overlay on every initiateDataRefreshServiceCalls call, so it always
     * refers to the overlay for the latest section request.
     */
    private lateinit var progressBar: ProgressOverlay
    /**
     * Set by initiateDataRefreshServiceCalls before any request is enqueued, so it is already
     * initialised when a callback reaches setMasterDataFailureFlag.
     */
    private lateinit var context: Context
    /**
     * Starts false and is overwritten by each callback as its response arrives, so it holds the
     * outcome of the last request to finish, not a combined result across requests.
     */
    var isMasterDataLoaded = false

    /**
     * Writes true under the key "flag" in the private "masterData" preferences file. No code here
     * ever writes false, so once any failure path sets the flag it stays set.
     */
    private fun setMasterDataFailureFlag() {
        val preferences = context.getSharedPreferences("masterData", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("flag", true)
        editor.apply()
        editor.commit()
    }

    // Fetches country code infomration from cloud
    private fun getCountryCodes() {
        // enqueue returns at once and delivers the result to this callback later; with Retrofit's
        // default Android setup that delivery happens on the main thread.
        endpoint.countryCodes.enqueue(object : Callback<CountryCodesResponseModel> {
            override fun onResponse(
                    call: Call<CountryCodesResponseModel>,
                    response: Response<CountryCodesResponseModel>
            ) {
                // The if-expression produces the new flag value. A non-successful HTTP status
                // gives false without calling setMasterDataFailureFlag, which differs from the
                // empty-list and onFailure paths.
                isMasterDataLoaded = if (response.isSuccessful) {
                    var cde: CountryCodeEntity
                    val countryCodeEntityList = ArrayList<CountryCodeEntity>()
                    // body() and countryCodes are both forced non-null, so a successful response
                    // missing either one makes the callback throw a NullPointerException, and
                    // neither branch's flag assignment runs.
                    val allCountries = response.body()!!
                    for (c in allCountries.countryCodes!!) {
                        // Each country model maps one-to-one to an entity carrying its id, name,
                        // alpha3 code and market id, so 200 countries in the response give 200
                        // entities.
                        cde = CountryCodeEntity(c.countryId, c.countryName, c.alpha3, c.marketId)
                        countryCodeEntityList.add(cde)
                    }
                    // store to room db
                    if (!countryCodeEntityList.isEmpty()) {
                        val serviceLocator = ServiceLocator.getInstance()
                        serviceLocator.countryCodeDao.insertAll(countryCodeEntityList)
                        // just log the stored size
                        val temp =
                                serviceLocator.countryCodeDao.getAll()
                        // Logged at error level under the shared "masterDataSize" tag, with a
                        // suffix naming which table the count belongs to.
                        Log.e("masterDataSize", temp.size.toString() + "--countryRef")
                        true
                    } else {
                        setMasterDataFailureFlag()
                        false
                    }
                } else {
                    false
                }
            }

            // Covers transport-level failures such as no connection or an unparseable body. These,
            // unlike non-2xx statuses, also set the preference flag.
            override fun onFailure(call: Call<CountryCodesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    // Fetches providers and providerMarkets info from cloud
    private fun getEvaluationProviders() {
        // Builds two related lists from a single response: one entry per provider and one entry
        // per provider-market pair.
        endpoint.evaluationProviders.enqueue(object : Callback<EvaluationProvidersResponseModel> {
            override fun onResponse(
                    call: Call<EvaluationProvidersResponseModel>,
                    response: Response<EvaluationProvidersResponseModel>
            ) {
                isMasterDataLoaded = if (response.isSuccessful) {
                    // Success
                    var providerEntity: ProviderEntity
                    var providerMarketEntity: ProviderMarketEntity
                    var isDefault: Int
                    val providerEntityList = ArrayList<ProviderEntity>()
                    val providerMarketEntityList: MutableList<ProviderMarketEntity> =
                            ArrayList<ProviderMarketEntity>()
                    // As in the country request, a missing body or providers list throws here
                    // instead of following the empty-list branch.
                    val evaluationProviders = response.body()!!
                    // The provider id is turned into a string by concatenating it with "", and the
                    // same string is reused as the foreign key for every market row built for this
                    // provider.
                    for (e in evaluationProviders.providers!!) {
                        // construct providerEntity and providerMarketEntities and list from EvaluationProvider
                        providerEntity = ProviderEntity(
                                "" + e.providerId,
                                e.provider,
                                e.speciesId,
                                e.isDefault
                        )
                        providerEntityList.add(providerEntity)
                        // markets is forced non-null, so a single provider without a markets list
                        // stops the whole callback with an exception.
                        val marketsList = e.markets!!
                        for (m in marketsList) {
                            // The market's boolean default is stored as 1 or 0, while
                            // ProviderEntity receives the provider's own isDefault value
                            // unchanged.
                            isDefault = if (m.isDefault) 1 else 0
                            // For example, provider 12 with three markets gives one ProviderEntity
                            // with id "12" and three ProviderMarketEntity rows, each carrying
                            // "12", the provider's species id and its own market id and name.
                            providerMarketEntity = ProviderMarketEntity(
                                    "" + e.providerId, e.speciesId, m.marketsId, m.name, isDefault
                            )
                            providerMarketEntityList.add(providerMarketEntity)
                        }
                    }
                    // Both lists must be non-empty. If every provider has an empty markets list,
                    // nothing is stored even though providers were parsed, and the failure flag is
                    // set.
                    if (!providerEntityList.isEmpty() && !providerMarketEntityList.isEmpty()) {
                        val serviceLocator = ServiceLocator.getInstance()

                        // Add to providerEntity
                        val providerNameQueryTask = ProviderNameQueryTask(serviceLocator.tokenStore, providerEntityList, 1)
                        providerNameQueryTask.execute()

                        // Adding providerMarkets to DB
                        val loadFiltersTask = LoadFiltersTask(serviceLocator.dbHelper, providerMarketEntityList, 2)
                        loadFiltersTask.execute()
                        // These counts are read straight after both execute() calls return and are
                        // only used for the two log lines below.
                        val temp01 = serviceLocator.tokenStore.all.size
                        val temp02 = serviceLocator.dbHelper.allFilters.size
                        Log.e("masterDataSize", temp01.toString() + "--providerRef")
                        Log.e("masterDataSize", temp02.toString() + "--providerMarketsRef")
                        true
                    } else {
                        setMasterDataFailureFlag()
                        // Empty list
                        false
                    }
                } else {
                    // Failure
                    false
                }
            }

            // Network or parsing failure clears the loaded flag and sets the preference flag, the
            // same as in the other requests.
            override fun onFailure(call: Call<EvaluationProvidersResponseModel>, t: Throwable) {
                // Failure
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    // Fetches products and addOns info from cloud
    private fun getProductsAndAddOns() {
        // One response feeds five lists: product rows, separately sold add-ons, add-ons included
        // in a product, add-on info texts and product-market links.
        endpoint.products.enqueue(object : Callback<ProductsResponseModel> {
            override fun onResponse(
                    call: Call<ProductsResponseModel>,
                    response: Response<ProductsResponseModel>
            ) {
                if (response.isSuccessful) {
                    // Success
                    var id = 1
                    val productsEntityList = ArrayList<ProductsEntity>()
                    val addOnProductEntityList = ArrayList<AddOnProductEntity>()
                    val fetchMarketIdsList = ArrayList<FennoLioEntity>()
                    val fetchInfoList = ArrayList<AddOnInfoEntity>()
                    val includedProductsList = ArrayList<IncludedProductsEntity>()
                    var productEntity: ProductsEntity
                    var addOnProductEntity: AddOnProductEntity
                    val serviceLocator = ServiceLocator.getInstance()
                    // A missing body or products list throws here before anything is stored.
                    val products = response.body()!!
                    // iterate all products
                    for (p in products.products!!) {
                        // productType is 1 for a CDCB product and 0 otherwise. It is recomputed
                        // for each product, so an add-on value left over from the previous product
                        // does not carry into the next one.
                        var productType = 0
                        if (p.isCdcbProduct) {
                            productType = 1
                        }

                        // Case to build products only for beef
                        if (p.species == "Beef") {
                            // Form a product object
                            productEntity = ProductsEntity(
                                    id,
                                    "" + p.productId,
                                    "" + p.providerId,
                                    p.product,
                                    p.marketId,
                                    "",
                                    p.speciesId,
                                    p.orderAcceptTerms,
                                    p.productDescription,
                                    productType
                            )
                            // Add product object to list
                            productsEntityList.add(productEntity)
                            // on to receive next Id value which is unique
                            id = id + 1
                            // A null add-on list and an empty one are both skipped. Only a
                            // non-empty list produces add-on or included-product rows.
                            if (p.addOns != null) {
                                if (!p.addOns!!.isEmpty()) {
                                    // Fetch addOn specific details for each product
                                    for (a in p.addOns!!) {
                                        // Add-ons that are not part of the product become sellable
                                        // AddOnProductEntity rows. Included ones are stored only
                                        // as a product-id and name pair in the included products
                                        // list.
                                        if (!a.isIncludedInProduct) {
                                            // Reuses productType for the add-on's own CDCB flag.
                                            // The product row for this product has already been
                                            // built, so it keeps the product's own value.
                                            productType = if (a.isCdcbProduct) 1 else 0
                                            addOnProductEntity = AddOnProductEntity(
                                                    productType,
                                                    "" + a.addOnId,
                                                    "" + p.productId,
                                                    a.addOn
                                            )
                                            // Add each addOn product to list
                                            addOnProductEntityList.add(addOnProductEntity)
                                        } else {
                                            val includeProductsEntity = IncludedProductsEntity("" + p.productId, a.addOn)
                                            includedProductsList.add(includeProductsEntity)
                                        }
                                        // Info texts are collected for every add-on, whether it is
                                        // included in the product or not, and each one is keyed by
                                        // product id and add-on id.
                                        if (a.info != null) {
                                            if (!a.info!!.isEmpty()) {
                                                for (info in a.info!!) {
                                                    val lang: String
                                                    val body: String
                                                    // A missing language falls back to "EN" and a
                                                    // missing value to an empty body, so an info entry
                                                    // with both null still produces a row with "EN" and
                                                    // "".
                                                    lang = if (info.language != null) {
                                                        info.language!!
                                                    } else {
                                                        "EN"
                                                    }
                                                    body = if (info.value != null) {
                                                        info.value!!
                                                    } else {
                                                        ""
                                                    }

                                                    // Add Addon info
                                                    val fetchInfoEntity = AddOnInfoEntity(
                                                            "" + p.productId,
                                                            "" + a.addOnId,
                                                            body,
                                                            lang
                                                    )
                                                    fetchInfoList.add(fetchInfoEntity)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Add-on product code ends here

                            // Product Markets starts from here
                            if (p.markets != null) {
                                if (!p.markets!!.isEmpty()) {
                                    // Fetch marketIds only if list is not empty
                                    for (m in p.markets!!) {
                                        // One link row per market id paired with the product id,
                                        // passed with a leading 0 as written. A product listed in
                                        // two markets gives two rows.
                                        val fetchMarketIdsEntity = FennoLioEntity(
                                                0,
                                                "" + p.productId,
                                                m.marketsId
                                        )
                                        // Add marketId to list
                                        fetchMarketIdsList.add(fetchMarketIdsEntity)
                                    }
                                }
                            }
                            // Product Markets ids fetching ends here
                        } else {
                            // Logic to build products for all other species
                            // iterate all breeds
                            for (b in p.breeds!!) {
                                productEntity = ProductsEntity(
                                        id,
                                        "" + p.productId,
                                        "" + p.providerId,
                                        p.product,
                                        p.marketId,
                                        b.breedId,
                                        p.speciesId,
                                        p.orderAcceptTerms,
                                        p.productDescription,
                                        productType
                                )
                                productsEntityList.add(productEntity)
                                // on to receive next Id value which is unique
                                id = id + 1
                            }
                            // Repeats the beef branch's add-on handling line for line, so any
                            // change to how add-ons or info rows are built has to be made in both
                            // branches.
                            if (p.addOns != null) {
                                if (!p.addOns!!.isEmpty()) {
                                    // Fetch addOn specific details for each product
                                    for (a in p.addOns!!) {
                                        if (!a.isIncludedInProduct) {
                                            productType = if (a.isCdcbProduct) 1 else 0
                                            addOnProductEntity = AddOnProductEntity(
                                                    productType,
                                                    "" + a.addOnId,
                                                    "" + p.productId,
                                                    a.addOn
                                            )
                                            // Add each addOn product to list
                                            addOnProductEntityList.add(addOnProductEntity)
                                        } else {
                                            val includeProductsEntity = IncludedProductsEntity("" + p.productId, a.addOn)
                                            includedProductsList.add(includeProductsEntity)
                                        }
                                        if (a.info != null) {
                                            if (!a.info!!.isEmpty()) {
                                                for (info in a.info!!) {
                                                    val lang: String
                                                    val body: String
                                                    lang = if (info.language != null) {
                                                        info.language!!
                                                    } else {
                                                        "EN"
                                                    }
                                                    body = if (info.value != null) {
                                                        info.value!!
                                                    } else {
                                                        ""
                                                    }
                                                    val fetchInfoEntity = AddOnInfoEntity(
                                                            "" + p.productId,
                                                            "" + a.addOnId,
                                                            body,
                                                            lang
                                                    )
                                                    fetchInfoList.add(fetchInfoEntity)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Add-onInfo ends here
                            if (p.markets != null) {
                                if (!p.markets!!.isEmpty()) {
                                    // Fetch marketIds only if list is not empty
                                    for (m in p.markets!!) {
                                        val fetchMarketIdsEntity = FennoLioEntity(
                                                0,
                                                "" + p.productId,
                                                m.marketsId
                                        )
                                        // Add marketId to list
                                        fetchMarketIdsList.add(fetchMarketIdsEntity)
                                    }
                                }
                            }
                            // Product Markets ids fetching ends here
                        }
                    }
                    // Storing products and addOns to db
                    isMasterDataLoaded =
                            if (!productsEntityList.isEmpty() && !addOnProductEntityList.isEmpty() && !fetchMarketIdsList.isEmpty()) {
                                // Clear old data, then add the products
                                serviceLocator.retryPolicy.deleteAll()
                                serviceLocator.retryPolicy.insertAll(productsEntityList)
                                // Adding addOns
                                serviceLocator.timeProvider.insertAll(addOnProductEntityList)
                                // Adding fennoLio
                                val loadLocationsTask = LoadMarketIdsTask(
                                        serviceLocator.formatter,
                                        fetchMarketIdsList, 1
                                )
                                loadLocationsTask.execute()
                                // Adding addOnInfo to db
                                serviceLocator.reportBuilder.insertAll(fetchInfoList)
                                // Adding included products to db
                                serviceLocator.searchIndex.insertAll(includedProductsList)
                                // The three counts are read right after the writes and are used
                                // only for logging.
                                val temp01 = serviceLocator.retryPolicy.all
                                val temp02 = serviceLocator.timeProvider.all
                                val temp03 = serviceLocator.formatter.findAll().size
                                Log.e("masterDataSize", temp01.size.toString() + "--productsRef")
                                Log.e("masterDataSize", temp02.size.toString() + "--addOnsRef")
                                Log.e("masterDataSize", temp03.toString() + "--fennoLioRef")
                                true
                            } else {
                                setMasterDataFailureFlag()
                                // Empty list so false
                                false
                            }
                } else {
                    // Failure
                    isMasterDataLoaded = false
                }
            }

            override fun onFailure(call: Call<ProductsResponseModel>, t: Throwable) {
                // Failure
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    // Fetches resultsTemplate and respective headers & traits info from cloud
    private fun getResultsMasterTemplate() {
        // The template is requested with a fixed identifier string. The callback flattens every
        // master template's views and builds header-trait rows and template rows from each view.
        endpoint.getResultsTemplate("B70CC4EB-DFD8-4ADF-80D7-EA0D8DAB6BF6").enqueue(object : Callback<ResultsTemplateResponseModel> {
            override fun onResponse(
                    call: Call<ResultsTemplateResponseModel>,
                    response: Response<ResultsTemplateResponseModel>
            ) {
                isMasterDataLoaded = if (response.isSuccessful) {
                    // Success
                    var headerTraits: List<TraitItemResponseModel>
                    val resultsViewArrList = ArrayList<ResultsViewItemResponseModel>()
                    var headers: List<TraitHeaderItemResponseModel>?
                    var resultsTemplate: List<TemplateResponseModel>?
                    var header: String
                    val resultsHeaderTraitsEntities = ArrayList<ResultsHeaderTraitsEntity>()
                    val resultTemplateEntityArrayList = ArrayList<ResultsTemplateEntity>()
                    // Missing body or missing resultsMasterTemplates throws before any row is
                    // built.
                    val resultsTemplateModel = response.body()!!
                    val resultsMasterTemplate = resultsTemplateModel.resultsMasterTemplates!!
                    // Used only as a holder for the entity just built inside the template loop;
                    // nothing reads it after that loop ends.
                    var resultsTemplateEntity: ResultsTemplateEntity? = null
                    // iterate resultsViewArr
                    for (rv in resultsMasterTemplate) {
                        val resultsView = rv.resultsView
                        // A master template with a null or empty view list sets the preference
                        // flag but processing continues, so the loaded flag can still end up true
                        // if other templates supply rows.
                        if (resultsView != null && !resultsView.isEmpty()) {
                            resultsViewArrList.addAll(resultsView)
                        } else {
                            setMasterDataFailureFlag()
                        }
                    }
                    // Iterate resultViewArr
                    for (r in resultsViewArrList) {
                        resultsTemplate = r.template
                        val templateName = r.name
                        headers = r.traitNames
                        // Iterate headerArr
                        if (headers != null && !headers.isEmpty()) {
                            for (h in headers) {
                                // A missing header label becomes "". A header whose trait list is
                                // null or empty is skipped entirely and adds no rows.
                                header = if (h.header != null) {
                                    h.header!!
                                } else {
                                    ""
                                }
                                // iterate each headerTraitItem
                                if (h.traitNames == null || h.traitNames!!.isEmpty()) {
                                    continue
                                }
                                headerTraits = h.traitNames!!
                                for (hti in headerTraits) {
                                    val traitName: String
                                    // Collect each trait items and store in Headers SQLite Table
                                    traitName = if (hti.name != null) {
                                        hti.name!!
                                    } else {
                                        ""
                                    }
                                    // Concatenating with "" turns a null view name into the text
                                    // "null", so traits of an unnamed view are stored under that
                                    // literal name. One row is added per trait, e.g. 2 headers
                                    // with 4 traits each give 8 rows.
                                    val resultsHeaderTraitsEntity =
                                            ResultsHeaderTraitsEntity(header, "" + templateName, traitName)
                                    resultsHeaderTraitsEntities.add(resultsHeaderTraitsEntity)
                                }
                            }
                        }
                        // Template retrieval logic begins
                        if (resultsTemplate == null || resultsTemplate.isEmpty()) {
                            continue
                        }
                        // Every template item becomes one ResultsTemplateEntity. The view name is
                        // not among its arguments, so rows from all views end up in a single list
                        // with nothing to tell which view they came from.
                        for (item in resultsTemplate) {
                            val name = if (item.displayName != null) {
                                item.displayName!!
                            } else {
                                ""
                            }
                            val attribute = if (item.attribute != null) {
                                item.attribute!!
                            } else {
                                ""
                            }
                            val traitId = if (item.traitId != null) {
                                item.traitId!!
                            } else {
                                ""
                            }
                            // sortBy becomes 1 only when it is present and true. Null and false
                            // both give 0.
                            val sortBy =
                                    if (item.sortBy != null && item.sortBy!!) 1 else 0
                            // A missing default sort order and a missing results value both fall
                            // back to 0.
                            val sortOrder =
                                    if (item.defaultSortOrder != null) item.defaultSortOrder!! else 0
                            val results =
                                    if (item.results != null) item.results!! else 0
                            // Each remaining text column falls back to "" when null, so every
                            // entity has non-null strings for all of these fields.
                            val profile = if (item.profile != null) {
                                item.profile!!
                            } else {
                                ""
                            }
                            val indexes = if (item.indexes != null) {
                                item.indexes!!
                            } else {
                                ""
                            }
                            val production = if (item.production != null) {
                                item.production!!
                            } else {
                                ""
                            }
                            val fertility = if (item.fertility != null) {
                                item.fertility!!
                            } else {
                                ""
                            }
                            val wellness = if (item.wellness != null) {
                                item.wellness!!
                            } else {
                                ""
                            }
                            val calving = if (item.calving != null) {
                                item.calving!!
                            } else {
                                ""
                            }
                            val cowType = if (item.type != null) {
                                item.type!!
                            } else {
                                ""
                            }
                            val conditions = if (item.geneticConditions != null) {
                                item.geneticConditions!!
                            } else {
                                ""
                            }
                            val proteins = if (item.milkProteins != null) {
                                item.milkProteins!!
                            } else {
                                ""
                            }
                            val parentage = if (item.parentage != null) {
                                item.parentage!!
                            } else {
                                ""
                            }
                            // Create new object and add to list
                            resultsTemplateEntity = ResultsTemplateEntity(
                                    name,
                                    attribute,
                                    traitId,
                                    sortBy,
                                    sortOrder,
                                    results,
                                    profile,
                                    indexes,
                                    production,
                                    fertility,
                                    wellness,
                                    calving,
                                    cowType,
                                    conditions,
                                    proteins,
                                    parentage,
                                    // This template carries no breed filter.
                                    "",
                                    0
                            )
                            resultTemplateEntityArrayList.add(resultsTemplateEntity)
                        }
                        // Template retrieval logic ends
                    }
                    // Store headers data locally to SQLite
                    if (!resultsHeaderTraitsEntities.isEmpty() && !resultTemplateEntityArrayList.isEmpty()) {
                        val serviceLocator = ServiceLocator.getInstance()
                        // Load headers data to db
                        val loadResultHeadersTask = LoadResultHeadersTask(serviceLocator.breedCatalog, resultsHeaderTraitsEntities, 2)
                        loadResultHeadersTask.execute()
                        // Load template data to db
                        serviceLocator.syncManager.insertAll(resultTemplateEntityArrayList)
                        // Both sizes are read back only for the log lines below.
                        val temp01 = serviceLocator.breedCatalog.loadAll().size
                        val temp02 = serviceLocator.syncManager.all.size
                        Log.e("masterDataSize", temp01.toString() + "--headers")
                        Log.e("masterDataSize", temp02.toString() + "--template")
                        true
                    } else {
                        setMasterDataFailureFlag()
                        // arrays are empty
                        false
                    }
                } else {
                    // Failure
                    false
                }
            }

            // Transport or parsing failure clears the loaded flag and sets the preference flag.
            override fun onFailure(call: Call<ResultsTemplateResponseModel>, t: Throwable) {
                // Failure
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    // Fires the master data API calls for the given section
    fun initiateDataRefreshServiceCalls(context: Context, section: Int) {
        // init global context
        this.context = context
        // init customProgressBar and show
        progressBar = ProgressOverlay(context as Activity)
        // The overlay was created from context cast to Activity, so callers must pass an Activity;
        // any other Context throws ClassCastException before anything is shown or requested.
        progressBar.show()
        // Section 2 fires country codes and products together, 4 providers, 6, 7 and 9 products,
        // and 8 result templates. Any other number enqueues nothing. With two requests in flight,
        // isMasterDataLoaded ends up with whichever callback completes last.
        when (section) {
            2 -> {
                getCountryCodes()
                getProductsAndAddOns()
            }
            4 ->
                getEvaluationProviders()
            6, 7, 9 -> {
                getProductsAndAddOns()
            }
            8 ->
                getResultsMasterTemplate()
        }
        // Because enqueue does not wait for the response, this runs as soon as the requests are
        // queued, before any callback has stored data.
        progressBar.hide()
    }

    companion object {
        /**
         * Looked up once from Services and shared by every request this class makes, so Services
         * must already be able to supply its endpoints when this class is first used.
         */
        private val endpoint = Services.getInstance().endpoints.defaultApiEndPoint
        /**
         * Holds the one shared controller. It is created lazily by getInstance and never reset in
         * this code.
         */
        private var INSTANCE: RefreshDataController? = null

        /**
         * Creates the controller on the first call and returns that same object on every later
         * call, so context, overlay and the loaded flag are shared by all callers.
         */
        fun getInstance(): RefreshDataController {
            if (INSTANCE == null) {
                INSTANCE = RefreshDataController()
            }
            return INSTANCE as RefreshDataController
        }
    }
}
