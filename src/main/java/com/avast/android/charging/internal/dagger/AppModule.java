/*
 * Supplies the root bindings of the charging injection graph, all drawn from one LibraryConfig
 * handed to the constructor. The generated component calls these @Provides methods through one
 * small factory per binding. Bindings marked @Singleton are cached once per component, and the
 * rest are asked again on each request. BatteryHistory is bound to the injected
 * BatteryHistoryStore object itself, so both types resolve to one instance.
 */
package com.avast.android.charging.internal.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.charging.ChargingSubscriberIndex;
import com.avast.android.charging.LibraryConfig;
import com.avast.android.feed.Feed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.BatteryHistory;
import ua.ixrorex.ams.pro.messages.BatteryHistoryStore;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

@Module
public class AppModule {

    protected final Context context;
    protected final LibraryConfig config;

    /**
     * config must be non-null, because its context is read here. The context is taken once, so
     * getContext keeps returning that value even if the config later reports another.
     */
    public AppModule(LibraryConfig config) {
        this.config = config;
        this.context = config.getContext();
    }

    @Provides
    @Singleton
    public Context getContext() {
        return context;
    }

    @Provides
    @Singleton
    public LibraryConfig getLibraryConfig() {
        return config;
    }

    @Provides
    @Singleton
    public EventBus provideEventBus() {
        // Registers ChargingSubscriberIndex with the bus; the bus neither logs nor posts events
        // about missing subscribers or subscriber exceptions. @Singleton makes every injectee of
        // one component share this single bus.
        return EventBus.builder().addIndex(new ChargingSubscriberIndex()).logSubscriberExceptions(false)
                .logNoSubscriberMessages(false).sendSubscriberExceptionEvent(false).sendNoSubscriberEvent(false).build();
    }

    @Provides
    @Named("preferences")
    @Singleton
    SharedPreferences providePreferences(Context context) {
        // The "preferences" qualifier means only injection points asking for that name receive
        // this file. MODE_PRIVATE keeps the "charging_preferences" file readable only by this app.
        return context.getSharedPreferences("charging_preferences", Context.MODE_PRIVATE);
    }

    @Provides
    public Ffl2Manager provideFfl2Manager() {
        return Ffl2Manager.getInstance();
    }

    @Provides
    @Singleton
    public Feed provideFeed() {
        return Feed.getInstance();
    }

    @Provides
    @Singleton
    public BatteryEventReporter provideBatteryEventReporter(LibraryConfig config){
        // The config parameter comes from getLibraryConfig, so it is the same object as the config
        // field.
        return new BatteryEventReporter(config.getBurgerTracker());
    }

    @Provides
    @Singleton
    public BatteryHistory provideBatteryHistory(BatteryHistoryStore store){
        // The store is returned unchanged, which satisfies BatteryHistory requests with the
        // BatteryHistoryStore instance.
        return store;
    }
}
