/*
 * An immutable holder of the context, API service and config provider it is built with; it has no
 * behaviour, and every field is public and final.
 */
package app.di;

import android.content.Context;

import app.network.ApiService;

/**
 * What ResultsHeaderTraitsDao's provider form builds from the context, API and config providers.
 */
public final class RemoteDataSource {
    public final Context context;
    public final ApiService apiService;
    public final ConfigProvider configProvider;

    public RemoteDataSource(Context context, ApiService apiService, ConfigProvider configProvider) {
        this.context = context;
        this.apiService = apiService;
        this.configProvider = configProvider;
    }
}
