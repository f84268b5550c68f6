/*
 * Retrofit interface for animal, note, photo and list operations, turned into a proxy once in the
 * constructor from the secure adapter held by Services. Callers take the proxy from getEndpoint,
 * call a method to get a Call, then execute or enqueue it. Each method maps to one HTTP request
 * whose path segments come from the @Path arguments and whose JSON body comes from the @Body
 * model.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import app.common.NullChecks;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.EmailListRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListsRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveNotesRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SavePhotoRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalNotesResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalPhotoResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalsApiResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.GetCustomerListResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.HerdbookAnimalsApiResponse;
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListsResponseModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class RetrofitAnimals {
    /**
     * Written only by the constructor, so each RetrofitAnimals instance keeps the one proxy built
     * there.
     */
    private EndPoint endpoint;

    public RetrofitAnimals() {
        // The adapter comes from the shared Services instance and goes through NullChecks before
        // create builds a dynamic proxy implementing EndPoint.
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
        /**
         * Paged fetch in which start and count fill the last two path segments, so customer 7 with
         * start 0 and count 50 requests animalsbyindex/7/0/50.
         */
        @GET("api/v1/Animals/animalsbyindex/{customerId}/{start}/{count}")
        Call<AnimalsApiResponseModel> getAnimalsForCustomer(@Path("customerId") int customerId, @Path("start") int start, @Path("count") int count);

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * in the base URL, unlike the relative paths around it.
         */
        @GET("/api/v1/Animals/herdbookanimalsbyindex/{customerId}/{start}/{count}")
        Call<HerdbookAnimalsApiResponse> getHerdbookAnimalsForCustomer(@Path("customerId") int customerId, @Path("start") int start, @Path("count") int count);

        @GET("api/v1/Animals/notesbyid/{animalId}")
        Call<AnimalNotesResponseModel> getNotesForAnimal(@Path("animalId") String animalId);

        @GET("api/v1/Animals/photobyid/{animalId}")
        Call<AnimalPhotoResponseModel> getPhotoForAnimal(@Path("animalId") String animalId);

        /**
         * Retrofit percent-encodes the lastUpdated value, slashes included, so a timestamp stays
         * one path segment; a null value makes Retrofit throw before sending. getListsForCustomer
         * below uses the same prefix without this segment.
         */
        @GET("api/v1/Animals/getlistsforcustomer/{customerId}/{lastUpdated}")
        Call<GetCustomerListResponseModel> getListsForCustomerWithTimestamp(@Path("customerId") int customerId, @Path("lastUpdated") String lastUpdated);

        @GET("api/v1/Animals/getlistsforcustomer/{customerId}")
        Call<GetCustomerListResponseModel> getListsForCustomer(@Path("customerId") int customerId);

        @POST("api/v1/Animals/savephoto")
        Call<GenericResponseModel> savePhoto(@Body SavePhotoRequestModel savePhotoRequestModel);

        @POST("api/v1/Animals/savenotes")
        Call<GenericResponseModel> saveNotes(@Body SaveNotesRequestModel saveNotesRequestModel);

        @POST("api/v1/Animals/savelist")
        Call<SaveListResponseModel> saveList(@Body SaveListModel saveListModel);

        @POST("api/v1/Animals/savelists")
        Call<SaveListsResponseModel> saveLists(@Body SaveListsRequestModel saveListsRequestModel);

        @POST("api/v1/Animals/emaillist")
        Call<GenericResponseModel> emailList(@Body EmailListRequestModel emailListRequestModel);

        /**
         * Call<Boolean> expects the response body converted straight to a boolean rather than to a
         * wrapper model.
         */
        @POST("api/v1/Animals/doeslistexist")
        Call<Boolean> doesListExist(@Body ListNameRequestModel listNameRequestModel);

        @HTTP(hasBody = true, method = "DELETE", path = "api/v1/Animals/deletelist/")
        Call<GenericResponseModel> deleteList(@Body ListNameRequestModel listNameRequestModel);

        @HTTP(hasBody = true, method = "DELETE", path = "api/v1/Animals/deletephoto/{animalId}")
        Call<GenericResponseModel> deletePhotoForAnimal(@Path("animalId") String animalId);
    }
}
