/*
 * Dagger factory producing PromoCampaign instances from five providers. createInstance() hands
 * over the feed cache and license helper as DoubleCheck lazies, which are fetched on first use and
 * then cached. The event bus, settings and integer are resolved on every call.
 */
package com.avast.android.mobilesecurity.campaign;

import com.avast.android.mobilesecurity.feed.FeedDataCache;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class PromoCampaignFactory implements Factory<PromoCampaign> {
    private final Provider<FeedDataCache> feedProvider;

    private final Provider<LicenseCheckHelper> subscriptionProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Settings2> settingsProvider;

    private final Provider<Integer> integerProvider;

    @Override
    public PromoCampaign get() {
        return createInstance();
    }

    public PromoCampaignFactory(Provider<FeedDataCache> feedProvider, Provider<LicenseCheckHelper> subscriptionProvider, Provider<EventBus> eventBusProvider, Provider<Settings2> settingsProvider, Provider<Integer> integerProvider) {
        this.feedProvider = feedProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.integerProvider = integerProvider;
    }

    public PromoCampaign createInstance() {
        // Builds a new PromoCampaign per call. Each one gets its own lazy wrappers, and each
        // wrapper caches whatever its provider returns on first use.
        return new PromoCampaign(DoubleCheck.lazy(feedProvider), DoubleCheck.lazy(subscriptionProvider), eventBusProvider.get(), settingsProvider.get(), integerProvider.get());
    }

    public static PromoCampaignFactory create(Provider<FeedDataCache> feedProvider, Provider<LicenseCheckHelper> subscriptionProvider, Provider<EventBus> eventBusProvider, Provider<Settings2> settingsProvider, Provider<Integer> integerProvider) {
        return new PromoCampaignFactory(feedProvider, subscriptionProvider, eventBusProvider, settingsProvider, integerProvider);
    }
}
