/*
 * Dagger module providing two singletons: a SharedRecordStorage over the ConfigProvider as the
 * RecordStore, and an EventQueue as the EventStore.
 */
package com.avast.android.burger.internal.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.EventQueue;
import ua.ixrorex.ams.pro.messages.EventStore;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.SharedRecordStorage;

@Module(includes = ConfigModule.class)
public class StorageModule {

    @Singleton
    @Provides
    public RecordStore provideLocalStorage(ConfigProvider config) {
        // The store receives the ConfigProvider rather than a BurgerConfig, the same singleton
        // holder used by EventSender and the scheduler.
        return new SharedRecordStorage(config);
    }

    @Singleton
    @Provides
    public EventStore provideStore() {
        return new EventQueue();
    }
}
