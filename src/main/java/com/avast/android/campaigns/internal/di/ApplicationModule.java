/*
 * Dagger module that takes three objects at construction (the Android context, the campaigns core
 * and the burger event logger) and builds shared infrastructure from them. That infrastructure is
 * an EventBus with the generated subscriber index, a database-backed metadata provider, a
 * database-backed failed-message store, and an EventTracker that posts through the EventBus.
 * Provider methods that take parameters get them from the graph, so the Context they receive is
 * the one returned by provideContext.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.burger.EventLogger;
import com.avast.android.campaigns.CampaignsEventBusIndex;
import com.avast.android.campaigns.EventBusTracker;
import com.avast.android.campaigns.EventTracker;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.http.metadata.MetadataDbStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmDbStorage;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

@Module
public class ApplicationModule {
    private final Context context;
    private final CampaignsCore campaignsCore;
    private final EventLogger burgerCore;

    public ApplicationModule(Context context, CampaignsCore campaignsCore, EventLogger burgerCore) {
        this.context = context;
        this.campaignsCore = campaignsCore;
        this.burgerCore = burgerCore;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public CampaignsCore provideCampaignsCore() {
        return campaignsCore;
    }

    @Provides
    @Singleton
    public EventLogger provideBurgerCore() {
        return burgerCore;
    }

    @Provides
    @Singleton
    public EventBus provideEventBus() {
        // The index lets EventBus find subscriber methods from generated code instead of by
        // reflection. Each call builds a new bus, so whether one instance is shared depends on the
        // singleton scope.
        return EventBus.builder()
                .addIndex(new CampaignsEventBusIndex())
                .build();
    }

    @Provides
    @Singleton
    public HttpMetadataProvider provideHttpMetadata(Context context) {
        return new MetadataDbStorage(context);
    }

    @Provides
    @Singleton
    public FailedIpmStorage provideFailedIpmStorage(Context context, CampaignPreferences preferences) {
        return new FailedIpmDbStorage(context, preferences);
    }

    @Provides
    @Singleton
    public EventTracker provideEventTracker(EventBus eventBus) {
        return new EventBusTracker(eventBus);
    }
}
