/*
 * Retrofit interface for animal group management, built once from the secure adapter in Services
 * and reached through getEndpoint. Creation, update, membership changes, email and the existence
 * check are POSTs with JSON bodies. A customer's groups come from a GET keyed by customer id, and
 * deletion is a DELETE keyed by group id. Several calls reuse GenericResponseModel from the
 * animals package.
 */
package com.norlevio.enlightmobile.networking.retrofit;

import app.common.NullChecks;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel;
import com.norlevio.enlightmobile.networking.models.groups.requests.AnimalGroupAssignRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.requests.CreateGroupRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.requests.EmailGroupRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.requests.GroupRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.requests.UpdateGroupRequestModel;
import com.norlevio.enlightmobile.networking.models.groups.responses.CreateGroupResponseModel;
import com.norlevio.enlightmobile.networking.models.groups.responses.GroupsResponseModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public final class RetrofitGroups {
    private EndPoint endpoint;

    public RetrofitGroups() {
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
         * addAnimals and removeAnimals take the same AnimalGroupAssignRequestModel and differ only
         * by path.
         */
        @POST("api/v1/Groups/addanimals")
        Call<GenericResponseModel> addAnimals(@Body AnimalGroupAssignRequestModel animalGroupAssignRequestModel);

        @POST("api/v1/Groups/create")
        Call<CreateGroupResponseModel> createGroup(@Body CreateGroupRequestModel createGroupRequestModel);

        /**
         * Update returns the same CreateGroupResponseModel as create.
         */
        @POST("api/v1/Groups/update")
        Call<CreateGroupResponseModel> updateGroup(@Body UpdateGroupRequestModel updateGroupRequestModel);

        @POST("api/v1/Groups/removeanimals")
        Call<GenericResponseModel> removeAnimals(@Body AnimalGroupAssignRequestModel animalGroupAssignRequestModel);

        @POST("api/v1/Groups/emailgroup")
        Call<GenericResponseModel> emailGroup(@Body EmailGroupRequestModel emailGroupRequestModel);

        /**
         * Returns a bare Boolean from the body instead of a wrapper model, as doesListExist does
         * in RetrofitAnimals.
         */
        @POST("api/v1/Groups/doesgroupexist")
        Call<Boolean> doesGroupExist(@Body GroupRequestModel groupRequestModel);

        @GET("api/v1/Groups/animalgroupsforcustomer/{customerId}")
        Call<GroupsResponseModel> getGroupsForCustomer(@Path("customerId") int customerId);

        @HTTP(hasBody = true, method = "DELETE", path = "api/v1/Groups/delete/{groupId}")
        Call<GenericResponseModel> deleteGroup(@Path("groupId") String groupId);
    }
}
