/*
 * Fills BurgerMessageService's four injected fields from their providers, in the order filter,
 * event store, record store, config. injectMembers casts its argument, so any other type throws
 * ClassCastException. The static setters assign package-private fields directly and depend on
 * sharing the service's package. The service checks these fields for null before use, because it
 * skips injection when no component is available.
 */
package com.avast.android.burger.internal;

import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventStore;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.VersionFilter;

public final class BurgerMessageServiceMembersInjector implements
        MembersInjector {

    /**
     * Each provider is dereferenced without a null check, so all four must be set before
     * injectFields runs.
     */
    private Provider<RecordStore> persistedRecordsManagerProvider;
    private Provider<VersionFilter> topicFilterProvider;
    private Provider<EventStore> persistedEventsManagerProvider;
    private Provider<BurgerConfig> burgerConfigProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((BurgerMessageService) instance);
    }

    public void injectFields(BurgerMessageService instance) {
        setTopicFilter(instance, topicFilterProvider.get());
        setPersistedEventsManager(instance, persistedEventsManagerProvider.get());
        setPersistedRecordsManager(instance, persistedRecordsManagerProvider.get());
        setBurgerConfig(instance, burgerConfigProvider.get());
    }

    public static void setTopicFilter(BurgerMessageService instance, VersionFilter topicFilter) {
        instance.mTopicFilter = topicFilter;
    }

    public static void setPersistedEventsManager(BurgerMessageService instance,
                                                 EventStore persistedEventsManager) {
        instance.mPersistedEventsManager = persistedEventsManager;
    }

    public static void setPersistedRecordsManager(BurgerMessageService instance,
                                                  RecordStore persistedRecordsManager) {
        instance.mPersistedRecordsManager = persistedRecordsManager;
    }

    public static void setBurgerConfig(BurgerMessageService instance, BurgerConfig burgerConfig) {
        instance.mBurgerConfig = burgerConfig;
    }
}
