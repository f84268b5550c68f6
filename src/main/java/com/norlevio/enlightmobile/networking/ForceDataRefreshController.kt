/*
 * Downloads reference data from a set of REST endpoints and stores it in local Room tables.
 * initiateMasterDataServiceCalls saves the context and queues fifteen requests through Retrofit's
 * enqueue, so they run at the same time and their callbacks can finish in any order; loadNaabCodes
 * queues one more request on its own. Each callback turns the response models into entity rows and
 * writes them, either through a DAO or a task, when there is something to write. It then records
 * the outcome in isMasterDataLoaded, which every callback overwrites. In most loaders, empty data
 * or a transport failure also sets a boolean "flag" in the "masterData" preferences, and that
 * write needs the saved context.
 */
package com.norlevio.enlightmobile.networking

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.browser.trusted.d_2

import app.valretix.dao.TransactionTask
import app.common.ProgressOverlay
import masterdata.dao.ProviderNameQueryTask
import fennolio.LoadMarketIdsTask
import app.market.data2.LoadFiltersTask
import results.LoadResultHeadersTask

import com.norlevio.enlightmobile.networking.models.apps.responses.CustomerSupportResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.AustralianBullsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.BornTypesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.BreedAssociationsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.BreedsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.CountryCodesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.EvaluationProvidersResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.MarketsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.NaabCodesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.NominatorsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.PriorityBreedingProgramsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.ProductsResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.SampleStatusResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.SampleTypesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.SpeciesResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.ResultsTemplateResponseModel
import com.norlevio.enlightmobile.networking.retrofit.RetrofitDefaults
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity
import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity
import com.norlevio.enlightmobile.rooms.masterData.includedProducts.IncludedProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity
import com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity
import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity
import com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity
import com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleStatus.SampleStatusEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity
import com.norlevio.enlightmobile.rooms.usersData.market.MarketEntity

import kotlinx.coroutines.scheduling.i_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Instances are normally reached through getInstance, but the constructor is public. A separately
 * created instance has its own context, overlay and isMasterDataLoaded, yet it still sends every
 * request except customer support through the endpoint shared in the companion object.
 */
class ForceDataRefreshController {

    /**
     * Created from the Activity passed to initiateMasterDataServiceCalls. It stays null until that
     * call and is never set by loadNaabCodes.
     */
    private var progressBar: ProgressOverlay? = null
    /**
     * Written by every response and failure callback on this instance. After a batch of concurrent
     * calls it therefore holds the outcome of whichever callback ran last, not a combined result
     * of all loaders. It becomes true only when a loader has written its rows.
     */
    var isMasterDataLoaded = false
    /**
     * Both public entry points assign this before any request is queued. setMasterDataFailureFlag
     * dereferences it with !!, so a failure write with no context set would throw
     * NullPointerException.
     */
    private var context: Context? = null

    // Persists a failure flag in the "masterData" preferences
    private fun setMasterDataFailureFlag() {
        // Mode 0 is Context.MODE_PRIVATE. Within this class the "flag" key is only ever written as
        // true and never cleared, so once a loader sets it, it stays set even if later loads
        // succeed.
        val masterDataLoadFailure: SharedPreferences =
            context!!.getSharedPreferences("masterData", 0)
        val sharedPrefEditor: SharedPreferences.Editor = masterDataLoadFailure.edit()
        sharedPrefEditor.putBoolean("flag", true)
        sharedPrefEditor.apply()
        sharedPrefEditor.commit()
    }

    /**
     * Maps each bull to a NaabBullNameEntity built from its sire name, sire national ID, bull ID
     * and source line, then writes all rows with a single insertAll call.
     */
    private fun getAustralianBulls() {
        endpoint.australianBulls.enqueue(object : Callback<AustralianBullsResponseModel> {
            override fun onResponse(
                call: Call<AustralianBullsResponseModel>,
                response: Response<AustralianBullsResponseModel>
            ) {
                var loaded = false
                // A non-2xx response skips all processing: loaded stays false and the failure flag
                // is not written. Only the empty-list and transport-failure paths write it. Every
                // loader below behaves the same way on a non-2xx response.
                if (response.isSuccessful) {

                    val bullsList: MutableList<NaabBullNameEntity> = ArrayList()
                    // A successful response with a null body or a null bulls list yields no rows
                    // and reaches the failure path. The same holds for the top-level body and
                    // list in the loaders that follow.
                    for (bull in response.body()?.bulls.orEmpty()) {
                        bullsList.add(
                            NaabBullNameEntity(
                                bull.sireName, bull.sireNationalID, bull.bullID,
                                bull.srcLine
                            )
                        )
                    }
                    if (bullsList.isNotEmpty()) {
                        i_2.h().naabBullNameDao.insertAll(bullsList)
                        // The table is read back in full after the insert, so the size used here
                        // is the total number of rows now stored, not the number inserted by this
                        // response.
                        d_2.x(i_2.h().naabBullNameDao.all.size, "--naabBull", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                // Assigned on every response path, so a successful load replaces a false left by
                // an earlier callback, and a failed one replaces an earlier true.
                isMasterDataLoaded = loaded
            }

            // Retrofit calls this when no usable HTTP response was obtained, for example on a
            // network error or a body that could not be converted.
            override fun onFailure(call: Call<AustralianBullsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Flattens provider groups into rows: each provider's born types become rows tagged with that
     * provider's ID as a string. For example, provider 4 with two born types yields two rows that
     * both carry "4".
     */
    private fun getBornTypes() {
        endpoint.bornTypes.enqueue(object : Callback<BornTypesResponseModel> {
            override fun onResponse(
                call: Call<BornTypesResponseModel>, response: Response<BornTypesResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val evreVioList: MutableList<EvreVioEntity> = ArrayList()
                    for (evreVio in response.body()?.providerBornTypes.orEmpty()) {
                        val providerId = evreVio.providerId.toString()
                        // The !! throws NullPointerException if a provider group arrives with a
                        // null bornTypes list. An empty list simply adds no rows for that
                        // provider.
                        for (type in evreVio.bornTypes!!) {
                            evreVioList.add(
                                EvreVioEntity(
                                    type.evreVioId, type.name,
                                    type.evreVioCode, providerId
                                )
                            )
                        }
                    }
                    if (evreVioList.isNotEmpty()) {
                        i_2.h().evreVioDao.insertAll(evreVioList)
                        d_2.x(i_2.h().evreVioDao.all.size, "--evreVio", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<BornTypesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds one BreedSocietyEntity per association inside each product group. The second column
     * is a composite key of product ID and association ID joined by an underscore, so product 5
     * with association 7 gives "5_7". The same association listed under two products therefore
     * produces two different keys.
     */
    private fun getBreedAssociation() {
        endpoint.breedAssociations.enqueue(object : Callback<BreedAssociationsResponseModel> {
            override fun onResponse(
                call: Call<BreedAssociationsResponseModel>,
                response: Response<BreedAssociationsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val breedSocietyList: MutableList<BreedSocietyEntity> = ArrayList()
                    for (productIdBreedsociety in response.body()?.breedAssociations.orEmpty()) {
                        val productId = productIdBreedsociety.productId
                        // The !! throws NullPointerException when a product group has a null
                        // association list. An empty list adds nothing for that product.
                        for (breedAssociationResponseModel in productIdBreedsociety.breedAssociations!!) {
                            val breedSocietyEntity = BreedSocietyEntity(
                                breedAssociationResponseModel.sequenceId, "$productId" +
                                    "_" + breedAssociationResponseModel.associationId,
                                breedAssociationResponseModel.associationId, "$productId",
                                breedAssociationResponseModel.association
                            )
                            breedSocietyList.add(breedSocietyEntity)
                        }
                    }
                    if (breedSocietyList.isNotEmpty()) {
                        i_2.h().breedSocietyDao.insertAll(breedSocietyList)
                        d_2.x(i_2.h().breedSocietyDao.all.size, "--society", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<BreedAssociationsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Expands each breed into one row per entry in its productIds list, so a breed listed under
     * three product entries produces three rows.
     */
    private fun getBreeds() {
        endpoint.breeds.enqueue(object : Callback<BreedsResponseModel> {
            override fun onResponse(
                call: Call<BreedsResponseModel>, response: Response<BreedsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val breedsEntityList: MutableList<BreedEntity> = ArrayList()
                    for (breed in response.body()?.breeds.orEmpty()) {
                        // The !! throws NullPointerException for a breed with a null productIds
                        // list. An empty list gives that breed no rows at all.
                        val productIds = breed.productIds!!
                        for (productId in productIds) {
                            val entity: BreedEntity
                            // Dairy rows are keyed on provider and breed only, and their product
                            // column is left empty. Two product entries with the same provider
                            // therefore build identical keys, e.g. provider 3 and breed "HO" give
                            // "3_HO" both times. Other species add the product ID, so provider 3,
                            // product 12 and breed "AN" give "3_12_AN".
                            if (breed.species == "Dairy") {
                                entity = BreedEntity(
                                    "${productId.providerId}_${breed.breedId}",
                                    breed.breedId,
                                    breed.alpha2,
                                    breed.name,
                                    productId.providerId.toString(),
                                    breed.speciesId,
                                    "",
                                    breed.alpha3
                                )
                            } else {
                                entity = BreedEntity(
                                    "${productId.providerId}_" + "${productId.productId}_" +
                                        "${breed.breedId}",
                                    breed.breedId, breed.alpha2, breed.name,
                                    productId.providerId.toString(), breed.speciesId,
                                    productId.productId.toString(), breed.alpha3
                                )
                            }
                            breedsEntityList.add(entity)
                        }
                    }

                    if (breedsEntityList.isNotEmpty()) {
                        i_2.h().breedDao.insertBreeds(breedsEntityList)
                        d_2.x(i_2.h().breedDao.all.size, "--breeds", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<BreedsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds one row per country from its ID, name, alpha-3 code and market ID.
     */
    private fun getCountryCodes() {
        endpoint.countryCodes.enqueue(object : Callback<CountryCodesResponseModel> {
            override fun onResponse(
                call: Call<CountryCodesResponseModel>, response: Response<CountryCodesResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val countryCodeList: MutableList<CountryCodeEntity> = ArrayList()
                    for (countryCodeResponseModel in response.body()?.countryCodes.orEmpty()) {
                        countryCodeList.add(
                            CountryCodeEntity(
                                countryCodeResponseModel.countryId,
                                countryCodeResponseModel.countryName,
                                countryCodeResponseModel.alpha3,
                                countryCodeResponseModel.marketId
                            )
                        )
                    }

                    if (countryCodeList.isNotEmpty()) {
                        i_2.h().countryCodeDao.insertAll(countryCodeList)
                        d_2.x(i_2.h().countryCodeDao.all.size, "--country", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<CountryCodesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Uses the insecureAppApiEndpoint from Services instead of the shared companion endpoint. The
     * response body is a bare list rather than a wrapper model, so a null body becomes an empty
     * list and takes the failure path.
     */
    private fun getCustomerSupport() {
        Services.getInstance().endpoints.insecureAppApiEndpoint
            .getCustomerSupport("YOUR_APP_ID")
            .enqueue(object : Callback<List<CustomerSupportResponseModel>> {
                override fun onResponse(
                    call: Call<List<CustomerSupportResponseModel>>,
                    response: Response<List<CustomerSupportResponseModel>>
                ) {
                    var loaded = false
                    if (response.isSuccessful) {

                        val customerSupportList: MutableList<CustomerSupportEntity> = ArrayList()
                        for (customerSupportResponseModel in response.body().orEmpty()) {
                            customerSupportList.add(
                                CustomerSupportEntity(
                                    customerSupportResponseModel.phone,
                                    customerSupportResponseModel.market,
                                    customerSupportResponseModel.email,
                                    customerSupportResponseModel.hours,
                                    customerSupportResponseModel.text
                                )
                            )
                        }

                        if (customerSupportList.isNotEmpty()) {
                            i_2.h().customerSupportDao.insertAll(customerSupportList)
                            d_2.x(i_2.h().customerSupportDao.customerSupportList.size, "--customers", "masterDataSize")
                            loaded = true
                        } else {
                            setMasterDataFailureFlag()
                        }
                    }
                    isMasterDataLoaded = loaded
                }

                override fun onFailure(
                    call: Call<List<CustomerSupportResponseModel>>, t: Throwable
                ) {
                    isMasterDataLoaded = false
                    setMasterDataFailureFlag()
                }
            })
    }

    /**
     * Fills two tables from one response: one provider row per provider, and one provider-market
     * row per market listed under it. Each market row repeats its provider's ID, as a string, and
     * the provider's species ID.
     */
    private fun getEvaluationProviders() {
        endpoint.evaluationProviders.enqueue(object : Callback<EvaluationProvidersResponseModel> {
            override fun onResponse(
                call: Call<EvaluationProvidersResponseModel>,
                response: Response<EvaluationProvidersResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val providerIdList = ArrayList<ProviderEntity>()
                    val providerMarketsList: MutableList<ProviderMarketEntity> = ArrayList()
                    for (providerResponseModel in response.body()?.providers.orEmpty()) {
                        providerIdList.add(
                            ProviderEntity(
                                providerResponseModel.providerId.toString(),
                                providerResponseModel.provider, providerResponseModel.speciesId,
                                providerResponseModel.isDefault
                            )
                        )
                        // The !! throws NullPointerException for a provider whose markets list is
                        // null. An empty list keeps the provider row but adds no market rows.
                        for (evaluationProviderMarketResponseModel in providerResponseModel.markets!!) {
                            // The market's boolean default is stored as the integer 1 or 0.
                            val isDefault = if (evaluationProviderMarketResponseModel.isDefault) 1 else 0
                            providerMarketsList.add(
                                ProviderMarketEntity(
                                    providerResponseModel.providerId.toString(),
                                    providerResponseModel.speciesId,
                                    evaluationProviderMarketResponseModel.marketsId,
                                    evaluationProviderMarketResponseModel.name, isDefault
                                )
                            )
                        }
                    }

                    // Both lists must be non-empty. A response whose providers all have empty
                    // market lists is treated as a failure and nothing is written, even though
                    // provider rows were built.
                    if (providerIdList.isNotEmpty() && providerMarketsList.isNotEmpty()) {
                        // Provider rows go to ProviderNameQueryTask with the tokenStore, and
                        // market rows go to LoadFiltersTask with ixtaBexDao. The market count
                        // logged below is read back from that same ixtaBexDao.
                        ProviderNameQueryTask(i_2.h().tokenStore, providerIdList, 1).execute()

                        LoadFiltersTask(i_2.h().ixtaBexDao, providerMarketsList, 2).execute()

                        Log.e("masterDataSize", "${i_2.h().providerDao.all.size}--provider")
                        Log.e("masterDataSize", "${i_2.h().ixtaBexDao.allFilters.size}--providerMarkets")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<EvaluationProvidersResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds one MarketEntity per market from its ID, pricing link URL and name.
     */
    private fun getMarkets() {
        endpoint.markets.enqueue(object : Callback<MarketsResponseModel> {
            override fun onResponse(
                call: Call<MarketsResponseModel>, response: Response<MarketsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val marketEntityList: MutableList<MarketEntity> = ArrayList()
                    for (marketResponseModel in response.body()?.markets.orEmpty()) {
                        marketEntityList.add(
                            MarketEntity(0,
                                marketResponseModel.marketId,
                                marketResponseModel.pricingLinkUrl,
                                marketResponseModel.marketName)
                        )
                    }
                    if (marketEntityList.isNotEmpty()) {
                        // The rows are handed to TransactionTask together with the
                        // billingContactRepository, and the count on the next line is read from
                        // that same repository through loadBillingContacts.
                        TransactionTask(marketEntityList, 10, i_2.h().billingContactRepository).execute()
                        d_2.x(i_2.h().billingContactRepository.loadBillingContacts().size, "--markets", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<MarketsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * This is the only loader that never writes the failure flag. Neither an empty list nor a
     * transport failure touches the preference; both only leave isMasterDataLoaded false. It runs
     * only through loadNaabCodes, not as part of the main batch.
     */
    private fun getNaabCodes() {
        endpoint.naabCodes.enqueue(object : Callback<NaabCodesResponseModel> {
            override fun onResponse(
                call: Call<NaabCodesResponseModel>, response: Response<NaabCodesResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val telneLixList: MutableList<TelneLixEntity> = ArrayList()
                    for (telneLixResponseModel in response.body()?.naabCodes.orEmpty()) {
                        // Each row stores the code and the animal ID from the response model.
                        telneLixList.add(
                            TelneLixEntity(
                                0,
                                telneLixResponseModel.telneLix, telneLixResponseModel.animalId
                            )
                        )
                    }
                    // There is no else branch, so an empty successful response ends with loaded
                    // false and no flag written.
                    if (telneLixList.isNotEmpty()) {
                        i_2.h().telneLixDao.insertAll(telneLixList)
                        d_2.x(i_2.h().telneLixDao.all.size, "--Naab", "masterDataSize")
                        loaded = true
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<NaabCodesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
            }
        })
    }

    /**
     * Builds one NominatorEntity per nominator. The nominator ID and provider ID are converted to
     * strings before storage, e.g. nominatorId 9 is stored as "9", along with the default flag.
     */
    private fun getNominators() {
        endpoint.nominators.enqueue(object : Callback<NominatorsResponseModel> {
            override fun onResponse(
                call: Call<NominatorsResponseModel>, response: Response<NominatorsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val nominatorEntityList: MutableList<NominatorEntity> = ArrayList()
                    for (nominatorResponse in response.body()?.nominators.orEmpty()) {
                        nominatorEntityList.add(
                            NominatorEntity(
                                nominatorResponse.nominator, nominatorResponse.nominatorId.toString(),
                                nominatorResponse.providerId.toString(), nominatorResponse.isDefault
                            )
                        )
                    }

                    if (nominatorEntityList.isNotEmpty()) {
                        i_2.h().nominatorDao.insertAll(nominatorEntityList)
                        d_2.x(i_2.h().nominatorDao.all.size, "--Nominator", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<NominatorsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Both tiers are collected into one list before a single insertAll. The failure flag is
     * therefore written only when the primary and secondary lists are both empty or missing.
     */
    private fun getPriorityBreedingPrograms() {
        endpoint.priorityBreedingPrograms.enqueue(object :
            Callback<PriorityBreedingProgramsResponseModel> {
            override fun onResponse(
                call: Call<PriorityBreedingProgramsResponseModel>,
                response: Response<PriorityBreedingProgramsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val priorityBreedsList: MutableList<PriorityBreedEntity> = ArrayList()
                    // Primary programs are stored with tier 1 and secondary programs with tier 2
                    // in the same table. A missing body or list adds no rows.
                    for (priorityProgram1 in response.body()?.primaryBreedingPrograms.orEmpty()) {
                        priorityBreedsList.add(
                            PriorityBreedEntity(
                                0, 1,
                                priorityProgram1.breedingProgramId,
                                priorityProgram1.breedingProgram
                            )
                        )
                    }
                    // The body is read a second time here. Retrofit's Response.body() returns the
                    // object it has already deserialized, so this does not read the network stream
                    // again.
                    for (priorityProgram2 in response.body()?.secondaryBreedingPrograms.orEmpty()) {
                        priorityBreedsList.add(
                            PriorityBreedEntity(
                                0, 2,
                                priorityProgram2.breedingProgramId,
                                priorityProgram2.breedingProgram
                            )
                        )
                    }
                    if (priorityBreedsList.isNotEmpty()) {
                        i_2.h().priorityBreedDao.insertAll(priorityBreedsList)
                        d_2.x(i_2.h().priorityBreedDao.loadAll().size, "--PriorityBreed", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(
                call: Call<PriorityBreedingProgramsResponseModel>,
                t: Throwable
            ) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Turns the products response into five lists: product rows, add-ons sold separately, add-ons
     * included in the product, localized add-on info, and product-market links. The Beef and
     * non-Beef branches differ only in how many product rows they create; their add-on, info and
     * market handling is written identically.
     */
    private fun getProductsAndAddOns() {
        endpoint.products.enqueue(object : Callback<ProductsResponseModel> {
            override fun onResponse(
                call: Call<ProductsResponseModel>, response: Response<ProductsResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val productEntityList: MutableList<ProductsEntity> = ArrayList()
                    val addOnProductList: MutableList<AddOnProductEntity> = ArrayList()
                    val fennoLioList: MutableList<FennoLioEntity> =
                        ArrayList()
                    val addOnsInfoList: MutableList<AddOnInfoEntity> = ArrayList()
                    val includedProductsList: MutableList<IncludedProductsEntity> = ArrayList()
                    // Sequential row number for ProductsEntity. It is counted across the whole
                    // response and restarts at 1 on every call; the table is cleared just before
                    // the insert. For example, a Beef product followed by a Dairy product with
                    // breeds "HO" and "JE" yields rows 1, 2 and 3.
                    var productIdNum = 1
                    for (productResponseModel in response.body()?.products.orEmpty()) {
                        // The product's CDCB boolean is stored as the integer 1 or 0 on every
                        // product row it creates.
                        val cdcbProduct = if (productResponseModel.isCdcbProduct) 1 else 0
                        // Only the exact string "Beef" takes this branch. Such products get
                        // exactly one row with an empty breed column, while every other species
                        // value gets one row per listed breed.
                        if (productResponseModel.species == "Beef") {
                            val productEntity = ProductsEntity(
                                productIdNum,
                                productResponseModel.productId.toString(),
                                productResponseModel.providerId.toString(),
                                productResponseModel.product,
                                productResponseModel.marketId,
                                "",
                                productResponseModel.speciesId,
                                productResponseModel.orderAcceptTerms,
                                productResponseModel.productDescription, cdcbProduct
                            )
                            productEntityList.add(productEntity)
                            productIdNum = productIdNum + 1
                            // A null or empty add-on list is skipped for this product. Across the
                            // whole response, though, at least one separately sold add-on must be
                            // collected, or the write step below fails.
                            if (productResponseModel.addOns != null && !productResponseModel.addOns!!.isEmpty()) {
                                for (addOnProduct in productResponseModel.addOns!!) {
                                    // An add-on flagged as included goes to the included-products
                                    // list instead. That row keeps only the product ID and the
                                    // add-on name, with no add-on ID and no CDCB value.
                                    if (!addOnProduct.isIncludedInProduct) {
                                        val isCdcbProduct =
                                            if (addOnProduct.isCdcbProduct) 1 else 0
                                        addOnProductList.add(
                                            AddOnProductEntity(
                                                isCdcbProduct,
                                                addOnProduct.addOnId.toString(),
                                                productResponseModel.productId.toString(),
                                                addOnProduct.addOn
                                            )
                                        )
                                    } else {
                                        includedProductsList.add(
                                            IncludedProductsEntity(
                                                productResponseModel.productId.toString(),
                                                addOnProduct.addOn
                                            )
                                        )
                                    }
                                    // Info entries are collected for both sold and included
                                    // add-ons, keyed by product ID and add-on ID. A missing
                                    // language falls back to "EN" and a missing value to an empty
                                    // string.
                                    if (addOnProduct.info != null && !addOnProduct.info!!.isEmpty()) {
                                        for (addOnsInfoModel in addOnProduct.info!!) {
                                            val language = if (addOnsInfoModel.language != null)
                                                addOnsInfoModel.language!! else "EN"
                                            val addOnInfo = if (addOnsInfoModel.value != null)
                                                addOnsInfoModel.value!! else ""
                                            addOnsInfoList.add(
                                                AddOnInfoEntity(
                                                    productResponseModel.productId.toString(),
                                                    addOnProduct.addOnId.toString(), addOnInfo,
                                                    language
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // Each of the product's markets becomes one link row of product ID and
                            // market ID. A product with no markets adds no link rows.
                            if (productResponseModel.markets != null && !productResponseModel.markets!!.isEmpty()) {
                                for (productMarketModel in productResponseModel.markets!!) {
                                    fennoLioList.add(
                                        FennoLioEntity(
                                            0,
                                            productResponseModel.productId.toString(),
                                            productMarketModel.marketsId
                                        )
                                    )
                                }
                            }
                        } else {
                            // The !! throws NullPointerException for a non-Beef product with a
                            // null breeds list. An empty list gives that product no product rows,
                            // yet its add-ons and market links are still collected below.
                            for (breed in productResponseModel.breeds!!) {
                                val productEntity = ProductsEntity(
                                    productIdNum,
                                    productResponseModel.productId.toString(),
                                    productResponseModel.providerId.toString(),
                                    productResponseModel.product,
                                    productResponseModel.marketId,
                                    breed.breedId,
                                    productResponseModel.speciesId,
                                    productResponseModel.orderAcceptTerms,
                                    productResponseModel.productDescription, cdcbProduct
                                )
                                productEntityList.add(productEntity)
                                productIdNum = productIdNum + 1
                            }
                            // Same add-on handling as the Beef branch: each add-on goes to the
                            // sold list or the included list according to its included flag.
                            if (productResponseModel.addOns != null && !productResponseModel.addOns!!.isEmpty()) {
                                for (addOnProduct in productResponseModel.addOns!!) {
                                    if (!addOnProduct.isIncludedInProduct) {
                                        val isCdcbProduct =
                                            if (addOnProduct.isCdcbProduct) 1 else 0
                                        addOnProductList.add(
                                            AddOnProductEntity(
                                                isCdcbProduct,
                                                addOnProduct.addOnId.toString(),
                                                productResponseModel.productId.toString(),
                                                addOnProduct.addOn
                                            )
                                        )
                                    } else {
                                        includedProductsList.add(
                                            IncludedProductsEntity(
                                                productResponseModel.productId.toString(),
                                                addOnProduct.addOn
                                            )
                                        )
                                    }
                                    // As in the Beef branch, a missing language becomes "EN" and a
                                    // missing value becomes an empty string.
                                    if (addOnProduct.info != null && !addOnProduct.info!!.isEmpty()) {
                                        for (addOnsInfoModel in addOnProduct.info!!) {
                                            val language = if (addOnsInfoModel.language != null)
                                                addOnsInfoModel.language!! else "EN"
                                            val addOnInfo = if (addOnsInfoModel.value != null)
                                                addOnsInfoModel.value!! else ""
                                            addOnsInfoList.add(
                                                AddOnInfoEntity(
                                                    productResponseModel.productId.toString(),
                                                    addOnProduct.addOnId.toString(), addOnInfo,
                                                    language
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // Same market linking as the Beef branch: one row per market of this
                            // product.
                            if (productResponseModel.markets != null && !productResponseModel.markets!!.isEmpty()) {
                                for (productMarketModel in productResponseModel.markets!!) {
                                    fennoLioList.add(
                                        FennoLioEntity(
                                            0,
                                            productResponseModel.productId.toString(),
                                            productMarketModel.marketsId
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // This count is of rows built from the response, taken before anything is
                    // written.
                    Log.e("masterDataSize", "${productEntityList.size}--productsAPI")

                    // Products, separately sold add-ons and market links must all be non-empty.
                    // Add-on info and included products may be empty and are written anyway. A
                    // response that has products but no sold add-ons or no market links counts as
                    // a failure, and nothing at all is written.
                    if (productEntityList.isNotEmpty() && addOnProductList.isNotEmpty() &&
                        fennoLioList.isNotEmpty()) {
                        // Add-on rows are inserted directly, without clearing the add-on table
                        // first. Only the product table is cleared in this method.
                        i_2.h().addOnProductDao.insertAll(addOnProductList)

                        // The product-market rows go to a task that executes separately, so the
                        // fennoLio count logged below may be read before that insert
                        // finishes.
                        LoadMarketIdsTask(i_2.h().daoHolder, fennoLioList, 1).execute()

                        i_2.h().addOnInfoDao.insertAll(addOnsInfoList)
                        i_2.h().includedProductsDao.insertAll(includedProductsList)

                        // Products are inserted last, after their add-ons, info, included items
                        // and markets have been written or queued. The old products are cleared
                        // just before.
                        i_2.h().productDao.deleteAll()
                        i_2.h().productDao.insertAll(productEntityList)

                        // Read back after the delete and the insert, so this is the product
                        // table's full size after the refresh.
                        Log.e("masterDataSize", "${i_2.h().productDao.getAll().size}--products")
                        Log.e("masterDataSize", "${productEntityList.size}--productsAPIDetails")
                        Log.e("masterDataSize", "${i_2.h().addOnProductDao.all.size}--addOns")
                        Log.e("masterDataSize", "${i_2.h().daoHolder.findAll().size}--fennoLio")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<ProductsResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds trait-header rows and template rows from every results view of every master template
     * in the response. A master template with no results views writes the failure flag at once,
     * but the loop goes on. Later templates can still supply rows and end with loaded true, while
     * the flag stays set.
     */
    private fun getResultsMasterTemplate() {
        endpoint.getResultsTemplate("YOUR_APP_ID").enqueue(
            object : Callback<ResultsTemplateResponseModel> {
            override fun onResponse(
                call: Call<ResultsTemplateResponseModel>,
                response: Response<ResultsTemplateResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val resultsHeaderList: MutableList<ResultsHeaderTraitsEntity> =
                        ArrayList()
                    val resultsTemplateList: MutableList<ResultsTemplateEntity> =
                        ArrayList()
                    for (resultsMasterTemplate in response.body()?.resultsMasterTemplates.orEmpty()) {
                        // A null or empty resultsView list for this master template leads to the
                        // else branch, which writes the failure flag.
                        val resultsView = resultsMasterTemplate.resultsView
                        if (resultsView != null && !resultsView.isEmpty()) {
                            for (resultsViewResponse in resultsView) {
                                val traitNames = resultsViewResponse.traitNames
                                val template =
                                    resultsViewResponse.template
                                val tabName = resultsViewResponse.name
                                // Header rows come from a two-level list. Each outer entry
                                // supplies a header, which defaults to an empty string, and each
                                // inner entry supplies a title, also defaulting to empty; the
                                // view's name is used as the tab. An outer entry with two inner
                                // names yields two rows that share header and tab.
                                if (traitNames != null && !traitNames.isEmpty()) {
                                    for (traitHeaderItemResponseResponseModel in traitNames) {
                                        var traitHeader = ""
                                        traitHeader =
                                            if (traitHeaderItemResponseResponseModel.header != null)
                                                traitHeaderItemResponseResponseModel.header!! else traitHeader
                                        if (traitHeaderItemResponseResponseModel.traitNames != null &&
                                            !traitHeaderItemResponseResponseModel.traitNames!!.isEmpty()) {
                                            for (innerTraitHeader in traitHeaderItemResponseResponseModel.traitNames!!) {
                                                var traitTitle = ""
                                                traitTitle =
                                                    if (innerTraitHeader.name != null) innerTraitHeader.name!! else traitTitle
                                                resultsHeaderList.add(
                                                    ResultsHeaderTraitsEntity(
                                                        traitHeader, tabName.toString(), traitTitle
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                // Each template entry becomes one row. Every nullable field falls
                                // back to an empty string, or to 0 for the numeric columns.
                                if (template != null && !template.isEmpty()) {
                                    for (templateModel in template) {
                                        var Name = ""
                                        var Description = ""
                                        var datatype = ""
                                        var autoHide = 0
                                        var Sortby = 0
                                        var Visibleby = 0
                                        var Results = ""
                                        var Indexes = ""
                                        var Production = ""
                                        var Fertility = ""
                                        var Wellness = ""
                                        var Calving = ""
                                        var Type = ""
                                        var Genetic = ""
                                        var Milk = ""
                                        var Parentage = ""
                                        var breedfilter = ""
                                        Description =
                                            if (templateModel.displayName != null) templateModel.displayName!! else Description
                                        datatype =
                                            if (templateModel.attribute != null) templateModel.attribute!! else datatype
                                        Name =
                                            if (templateModel.traitId != null) templateModel.traitId!! else Name
                                        // The sortBy boolean is stored in the autoHide column as 1
                                        // or 0, and the column stays 0 when sortBy is null.
                                        autoHide =
                                            if (templateModel.sortBy != null) (if (templateModel.sortBy!!) 1 else 0) else autoHide
                                        // Column names and source fields differ here:
                                        // defaultSortOrder fills Sortby, results fills Visibleby
                                        // and profile fills Results. The fields after these map to
                                        // columns of matching meaning.
                                        Sortby = if (templateModel.defaultSortOrder != null) templateModel.defaultSortOrder!! else Sortby
                                        Visibleby = if (templateModel.results != null) templateModel.results!! else Visibleby
                                        Results = if (templateModel.profile != null) templateModel.profile!! else Results
                                        Indexes = if (templateModel.indexes != null) templateModel.indexes!! else Indexes
                                        Production = if (templateModel.production != null) templateModel.production!! else Production
                                        Fertility = if (templateModel.fertility != null) templateModel.fertility!! else Fertility
                                        Wellness = if (templateModel.wellness != null) templateModel.wellness!! else Wellness
                                        Calving = if (templateModel.calving != null) templateModel.calving!! else Calving
                                        Type = if (templateModel.type != null) templateModel.type!! else Type
                                        Genetic = if (templateModel.geneticConditions != null) templateModel.geneticConditions!! else Genetic
                                        Milk = if (templateModel.milkProteins != null) templateModel.milkProteins!! else Milk
                                        Parentage = if (templateModel.parentage != null) templateModel.parentage!! else Parentage
                                        // The breed filter list is joined with commas, so ["HO",
                                        // "JE"] becomes "HO,JE". An empty list gives an empty
                                        // string.
                                        breedfilter = if (!templateModel.breedFilter.isEmpty())
                                            templateModel.breedFilter.joinToString(",") else ""
                                        resultsTemplateList.add(
                                            ResultsTemplateEntity(
                                                Description, datatype, Name, autoHide, Sortby,
                                                Visibleby, Results, Indexes, Production, Fertility,
                                                Wellness, Calving, Type, Genetic, Milk, Parentage,
                                                breedfilter, 1
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            setMasterDataFailureFlag()
                        }
                    }

                    // Header rows and template rows must both exist. A response that has templates
                    // but no trait names, or trait names but no templates, writes nothing and
                    // counts as a failure.
                    if (resultsHeaderList.isNotEmpty() && resultsTemplateList.isNotEmpty()) {
                        // Header rows go to LoadResultHeadersTask with breedCatalog, and the
                        // header count on the following lines is read from that same breedCatalog.
                        // Template rows are inserted directly.
                        LoadResultHeadersTask(i_2.h().breedCatalog, resultsHeaderList, 2).execute()
                        i_2.h().resultsTemplateDao.insertAll(resultsTemplateList)

                        Log.e("masterDataSize", "${i_2.h().breedCatalog.loadAll().size}--headers")
                        Log.e("masterDataSize", "${i_2.h().resultsTemplateDao.all.size}--template")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<ResultsTemplateResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds one row per sample status from its ID and label.
     */
    private fun getSampleStatus() {
        endpoint.sampleStatuses.enqueue(object : Callback<SampleStatusResponseModel> {
            override fun onResponse(
                call: Call<SampleStatusResponseModel>, response: Response<SampleStatusResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val sampleStatusList: MutableList<SampleStatusEntity> = ArrayList()
                    for (sampleStatusModel in response.body()?.sampleStatuses.orEmpty()) {
                        sampleStatusList.add(
                            SampleStatusEntity(
                                sampleStatusModel.sampleStatusId,
                                sampleStatusModel.sampleStatus
                            )
                        )
                    }
                    if (sampleStatusList.isNotEmpty()) {
                        i_2.h().sampleStatusDao.insertAll(sampleStatusList)
                        d_2.x(i_2.h().sampleStatusDao.all.size, "--sampleStatus", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<SampleStatusResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Flattens provider groups the same way as born types. Each sample type is stored with its ID
     * as a string, its label, the provider's ID and its default flag.
     */
    private fun getSampleTypes() {
        endpoint.sampleTypes.enqueue(object : Callback<SampleTypesResponseModel> {
            override fun onResponse(
                call: Call<SampleTypesResponseModel>, response: Response<SampleTypesResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val sampleTypeList: MutableList<SampletypeEntity> = ArrayList()
                    for (providerSampleTypeResponseModel in response.body()?.providerSampleTypes.orEmpty()) {
                        val providerId = providerSampleTypeResponseModel.providerId.toString()
                        // The !! throws NullPointerException for a provider group with a null
                        // sampleTypes list. An empty list adds no rows for that provider.
                        for (sampleTypeResponseModel in providerSampleTypeResponseModel.sampleTypes!!) {
                            sampleTypeList.add(
                                SampletypeEntity(
                                    sampleTypeResponseModel.sampleTypeId.toString(),
                                    sampleTypeResponseModel.sampleType,
                                    providerId,
                                    sampleTypeResponseModel.isDefault
                                )
                            )
                        }
                    }
                    if (sampleTypeList.isNotEmpty()) {
                        // Rows are handed to TransactionTask together with ioExecutor, while the
                        // count on the next line is read from the sampleTypes DAO.
                        TransactionTask(sampleTypeList, 8, i_2.h().ioExecutor).execute()
                        d_2.x(i_2.h().sampleTypes.all.size, "--sampleType", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<SampleTypesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Builds one row per species from its ID, name and default flag.
     */
    private fun getSpecies() {
        endpoint.species.enqueue(object : Callback<SpeciesResponseModel> {
            override fun onResponse(
                call: Call<SpeciesResponseModel>, response: Response<SpeciesResponseModel>
            ) {
                var loaded = false
                if (response.isSuccessful) {
                    val speciesList: MutableList<SpeciesEntity> = ArrayList()
                    for (speciesResponseModel in response.body()?.species.orEmpty()) {
                        speciesList.add(
                            SpeciesEntity(
                                speciesResponseModel.speciesId,
                                speciesResponseModel.name,
                                speciesResponseModel.isDefault
                            )
                        )
                    }
                    if (speciesList.isNotEmpty()) {
                        i_2.h().speciesDao.insertAll(speciesList)
                        d_2.x(i_2.h().speciesDao.allSpecies.size, "--species", "masterDataSize")
                        loaded = true
                    } else {
                        setMasterDataFailureFlag()
                    }
                }
                isMasterDataLoaded = loaded
            }

            override fun onFailure(call: Call<SpeciesResponseModel>, t: Throwable) {
                isMasterDataLoaded = false
                setMasterDataFailureFlag()
            }
        })
    }

    /**
     * Saves the context, shows the overlay and queues all fifteen reference-data requests in the
     * order listed. Each get method returns as soon as its call is enqueued. The order here is
     * therefore the order in which requests are sent, not the order in which they complete, and
     * this method returns before any data has been stored.
     */
    fun initiateMasterDataServiceCalls(context: Context) {
        this.context = context
        // The context must be an Activity; any other Context type throws ClassCastException at
        // this cast, before any request is queued.
        progressBar = ProgressOverlay(context as Activity)
        progressBar!!.show()
        //Getting Reference Data
        getAustralianBulls()
        getCustomerSupport()
        getBornTypes()
        getBreedAssociation()
        getCountryCodes()
        getMarkets()
        getPriorityBreedingPrograms()
        getSpecies()
        //Getting Providers
        getEvaluationProviders()
        getNominators()
        //Get Linked Data
        getSampleTypes()
        getSampleStatus()
        getBreeds()
        getProductsAndAddOns()
        getResultsMasterTemplate()
        progressBar!!.hide()
    }

    /**
     * Replaces the saved context with the given one and queues only the NAAB code request. Any
     * failure-flag write from a still-pending callback of this instance will then use this new
     * context.
     */
    fun loadNaabCodes(context: Context) {
        this.context = context
        getNaabCodes()
    }

    companion object {

        /**
         * Created on the first call to getInstance and reused by every later call.
         */
        private var INSTANCE: ForceDataRefreshController? = null

        /**
         * Resolved once, when the companion object is initialized. Every instance and every loader
         * except getCustomerSupport then uses this same endpoint object.
         */
        private var endpoint: RetrofitDefaults.EndPoint = Services.getInstance().endpoints.defaultApiEndPoint

        /**
         * Returns the shared instance, creating it on the first call. Later calls return the same
         * object, along with the context, overlay and isMasterDataLoaded value it holds at that
         * moment.
         */
        fun getInstance(): ForceDataRefreshController {
            if (INSTANCE == null) {
                INSTANCE = ForceDataRefreshController()
            }
            return INSTANCE as ForceDataRefreshController
        }

    }
}
