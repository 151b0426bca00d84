/*
 * Dagger module wiring the network path: the config yields an ApplicationIdProvider and an
 * AnalyticsHelper, those two configure a Retrofit EventApi, and EventSender combines that API with
 * record storage, the config holder and preferences. Every binding here is @Singleton, so one
 * instance of each is shared within a component.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.ApplicationIdProvider;
import ua.ixrorex.ams.pro.messages.BurgerApplicationId;
import ua.ixrorex.ams.pro.messages.CallAdapterFactoryProvider;
import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.ConverterFactoryProvider;
import ua.ixrorex.ams.pro.messages.EventApi;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;

@Module(includes = {ConfigModule.class, StorageModule.class})
public class BackendModule {

    @Singleton
    @Provides
    public ApplicationIdProvider provideBackend(BurgerConfig config) {
        return new BurgerApplicationId(config);
    }

    @Singleton
    @Provides
    public AnalyticsHelper provideHttpClient(BurgerConfig config) {
        // The call factory is whatever object the config's getUserInfo returns; this module
        // creates none of its own.
        return config.getUserInfo();
    }

    @Singleton
    @Provides
    public EventApi provideRetrofitService(AnalyticsHelper client, ApplicationIdProvider appIdProvider) {
        // getApplicationId serves as the Retrofit base URL and the AnalyticsHelper as the call
        // factory, so requests go out through it; converter and call adapter come from the
        // project's provider classes.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(appIdProvider.getApplicationId())
                .callFactory(client)
                .addConverterFactory(ConverterFactoryProvider.create())
                .addCallAdapterFactory(CallAdapterFactoryProvider.create())
                .build()
                .create(EventApi.class);
    }

    @Singleton
    @Provides
    public EventSender provideNetworkService(Context context, RecordStore localStorage, EventApi eventApi, ConfigProvider configProvider, BurgerPreferences burgerPreferences) {
        // RecordStore comes from StorageModule, BurgerPreferences from BurgerModule and
        // ConfigProvider from ConfigModule, all singletons in this graph.
        return new EventSender(context, localStorage, eventApi, configProvider, burgerPreferences);
    }

}
