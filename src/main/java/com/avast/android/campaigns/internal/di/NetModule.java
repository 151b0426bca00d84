/*
 * Dagger module for the network layer. The HTTP client comes from CampaignsConfig, and
 * provideWebService combines it with the server URL from CampaignPreferences and the shared Gson
 * converter to build the Retrofit-backed CampaignsService.
 */
package com.avast.android.campaigns.internal.di;

import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.web.CampaignsService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.StringConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {
    @Provides
    @Singleton
    public AnalyticsHelper provideHttpClient(CampaignsConfig campaignsConfig) {
        return campaignsConfig.getOkHttpClient();
    }

    @Provides
    @Singleton
    public CampaignsService provideWebService(CampaignPreferences preferences, AnalyticsHelper client, GsonConverterFactory gson) {
        // The URL is read once, when the service is built. Because the binding is marked
        // @Singleton, a later change in preferences does not reach a service that already exists.
        String serverUrl = preferences.getImpServer();
        // TextUtils.isEmpty covers both null and "", so either value falls back to the fixed
        // default and logs an error.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = "https://ipm-provider.example";
            CampaignsLogger.log.error("IPM server URL not in Setting in time of API injection. Defaulting to https://ipm-provider.example");
        }

        // Retrofit tries converter factories in the order they are added, so the Gson converter is
        // consulted before the string converter.
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .callFactory(client)
                .addConverterFactory(gson)
                .addConverterFactory(StringConverterFactory.create())
                .build()
                .create(CampaignsService.class);
    }
}
