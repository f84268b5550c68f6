/*
 * Hands out Retrofit endpoint interfaces for animals, apps, conflicts, defaults, groups, orders,
 * results, security and users. Each getter builds a fresh wrapper object, stores it in the
 * matching field and returns one of that wrapper's endpoint interfaces, so nothing is cached from
 * one call to the next. The secure and insecure getters of one area share a field, so the wrapper
 * from the latest call replaces the earlier one.
 */
package com.norlevio.enlightmobile.networking;

import com.norlevio.enlightmobile.networking.retrofit.RetrofitAnimals;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitApps;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitConflicts;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitDefaults;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitGroups;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitOrders;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitResults;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitSecurity;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitUsers;

public final class ServiceEndpoints {
    /**
     * Each field holds only the wrapper made by the latest getter call for its area; nothing is
     * built at construction, so all start null.
     */
    private RetrofitAnimals animalsApi;
    private RetrofitApps appApi;
    private RetrofitConflicts conflictsApi;
    private RetrofitDefaults defaultsApi;
    private RetrofitGroups groupsApi;
    private RetrofitOrders ordersApi;
    private RetrofitResults resultsApi;
    private RetrofitSecurity securityApi;
    private RetrofitUsers usersApi;

    public final RetrofitAnimals.EndPoint getAnimalsApiEndPoint() {
        this.animalsApi = new RetrofitAnimals();
        return this.animalsApi.getEndpoint();
    }

    /**
     * Same steps and same result type as getSecureSecurityApiEndpoint: a new security wrapper and
     * its secure endpoint.
     */
    public final RetrofitSecurity.SecureEndPoint getCdcbEvaluationDate() {
        this.securityApi = new RetrofitSecurity();
        return this.securityApi.getSecureEndpoint();
    }

    public final RetrofitConflicts.EndPoint getConflictsApiEndPoint() {
        this.conflictsApi = new RetrofitConflicts();
        return this.conflictsApi.getEndpoint();
    }

    public final RetrofitDefaults.EndPoint getDefaultApiEndPoint() {
        this.defaultsApi = new RetrofitDefaults();
        return this.defaultsApi.getEndpoint();
    }

    public final RetrofitGroups.EndPoint getGroupsApiEndPoint() {
        this.groupsApi = new RetrofitGroups();
        return this.groupsApi.getEndpoint();
    }

    /**
     * Writes appApi, the same field getSecureAppApiEndpoint writes, so whichever of the two runs
     * last leaves its wrapper there.
     */
    public final RetrofitApps.InsecureEndPoint getInsecureAppApiEndpoint() {
        this.appApi = new RetrofitApps();
        return this.appApi.getInsecureEndpoint();
    }

    /**
     * Shares securityApi with the two secure security getters, and each call overwrites it.
     */
    public final RetrofitSecurity.InsecureEndPoint getInsecureSecurityApiEndpoint() {
        this.securityApi = new RetrofitSecurity();
        return this.securityApi.getInsecureEndpoint();
    }

    /**
     * Shares usersApi with getUsersApiEndPoint, so calling either replaces the wrapper the other
     * stored.
     */
    public final RetrofitUsers.InsecureEndPoint getInsecureUsersApiEndPoint() {
        this.usersApi = new RetrofitUsers();
        return this.usersApi.getInsecureEndpoint();
    }

    public final RetrofitOrders.EndPoint getOrdersApiEndPoint() {
        this.ordersApi = new RetrofitOrders();
        return this.ordersApi.getEndpoint();
    }

    public final RetrofitResults.EndPoint getResultsApiEndPoint() {
        this.resultsApi = new RetrofitResults();
        return this.resultsApi.getEndpoint();
    }

    public final RetrofitApps.SecureEndPoint getSecureAppApiEndpoint() {
        this.appApi = new RetrofitApps();
        return this.appApi.getSecureEndpoint();
    }

    public final RetrofitSecurity.SecureEndPoint getSecureSecurityApiEndpoint() {
        this.securityApi = new RetrofitSecurity();
        return this.securityApi.getSecureEndpoint();
    }

    public final RetrofitUsers.EndPoint getUsersApiEndPoint() {
        this.usersApi = new RetrofitUsers();
        return this.usersApi.getEndpoint();
    }
}
