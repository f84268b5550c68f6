/*
 * Retrofit interface for the reference-data lookups, built once from the secure adapter in
 * Services and reached through getEndpoint. Every method except getResultsTemplate is a
 * parameterless GET returning its own response model, so adding a lookup takes one annotated
 * method here and a matching model class.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import app.common.NullChecks;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.defaults.responses.AustralianBullsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.BornTypesResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.BreedAssociationsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.BreedsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.CountryCodesResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.EvaluationProvidersResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.MarketsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.NaabCodesResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.NominatorsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.PriorityBreedingProgramsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.ProductsResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.SampleStatusResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.SampleTypesResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.SpeciesResponseModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.results.ResultsTemplateResponseModel;
import com.norlevio.enlightmobile.networking.models.results.CdcbStatusResponseModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public final class RetrofitDefaults {
    /**
     * Assigned only in the constructor; getEndpoint hands this same proxy to every caller of this
     * instance.
     */
    private EndPoint endpoint;

    public RetrofitDefaults() {
        // The adapter is read from Services once, at construction, and captured by the proxy that
        // create builds, so replacing that adapter later does not reach a proxy already built.
        Retrofit secureRestAdapter = Services.Companion.getInstance().getSecureRestAdapter();
        NullChecks.checkNotNull(secureRestAdapter);
        Object service = secureRestAdapter.create(EndPoint.class);
        NullChecks.checkNotNullExpressionValue(service, "create(...)");
        this.endpoint = (EndPoint) service;
    }

    public final EndPoint getEndpoint() {
        return this.endpoint;
    }

    public interface EndPoint {
        @GET("api/v1/defaults/australianbulls")
        Call<AustralianBullsResponseModel> getAustralianBulls();

        @GET("api/v1/defaults/borntypes")
        Call<BornTypesResponseModel> getBornTypes();

        @GET("api/v1/defaults/breedassociations")
        Call<BreedAssociationsResponseModel> getBreedAssociations();

        /**
         * The trailing slash is part of the request URL, as with getNominators and getProducts, so
         * these three paths end differently from the rest.
         */
        @GET("api/v1/defaults/breeds/")
        Call<BreedsResponseModel> getBreeds();

        @GET("api/v1/defaults/countrycodes")
        Call<CountryCodesResponseModel> getCountryCodes();

        /**
         * Goes to the results route rather than defaults and returns CdcbStatusResponseModel.
         */
        @GET("api/v1/results/cdcbstatus")
        Call<CdcbStatusResponseModel> getEvaluationDate();

        @GET("api/v1/defaults/evaluationproviders")
        Call<EvaluationProvidersResponseModel> getEvaluationProviders();

        @GET("api/v1/defaults/markets")
        Call<MarketsResponseModel> getMarkets();

        @GET("api/v1/defaults/naabcodes")
        Call<NaabCodesResponseModel> getNaabCodes();

        @GET("api/v1/defaults/nominators/")
        Call<NominatorsResponseModel> getNominators();

        @GET("api/v1/defaults/prioritybreedingprograms")
        Call<PriorityBreedingProgramsResponseModel> getPriorityBreedingPrograms();

        @GET("api/v1/defaults/products/")
        Call<ProductsResponseModel> getProducts();

        /**
         * The only parameterised lookup: appId fills the last segment, percent-encoded by
         * Retrofit, and the mixed-case segment before it is sent exactly as written.
         */
        @GET("api/v1/defaults/ResultsMasterTemplate/{appId}")
        Call<ResultsTemplateResponseModel> getResultsTemplate(@Path("appId") String appId);

        @GET("api/v1/defaults/samplestatuses")
        Call<SampleStatusResponseModel> getSampleStatuses();

        @GET("api/v1/defaults/sampletypes")
        Call<SampleTypesResponseModel> getSampleTypes();

        @GET("api/v1/defaults/species")
        Call<SpeciesResponseModel> getSpecies();
    }
}
