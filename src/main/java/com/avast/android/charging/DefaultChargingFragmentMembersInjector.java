/*
 * Fills the injected fields of a DefaultChargingFragment from six providers. injectMembers hands
 * off to injectFragment, which first sets the fields managed by ChargingFragmentMembersInjector
 * (the bus and lazy wrappers for the two start-intent holders) and then the fragment's own feed,
 * config, bus and charging manager. The static setters each assign one field directly, with no
 * provider involved.
 */
package com.avast.android.charging;

import com.avast.android.feed.Feed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DefaultChargingFragmentMembersInjector implements MembersInjector<DefaultChargingFragment> {
    private Provider<Feed> feedProvider;

    private Provider<LibraryConfig> configProvider;

    private Provider<org.greenrobot.eventbus.EventBus> busProvider;

    private Provider<ChargingManager> chargingManagerProvider;

    private Provider<com.avast.android.charging.activitystart.StartActivityIntentHolder> startActivityIntentHolderProvider;

    private Provider<com.avast.android.charging.activitystart.StartActivitiesIntentsHolder> startActivitiesIntentsHolderProvider;

    public DefaultChargingFragmentMembersInjector(
            Provider<Feed> feedProvider,
            Provider<LibraryConfig> configProvider,
            Provider<org.greenrobot.eventbus.EventBus> busProvider,
            Provider<ChargingManager> chargingManagerProvider,
            Provider<com.avast.android.charging.activitystart.StartActivityIntentHolder> startActivityIntentHolderProvider,
            Provider<com.avast.android.charging.activitystart.StartActivitiesIntentsHolder> startActivitiesIntentsHolderProvider) {
        this.feedProvider = feedProvider;
        this.configProvider = configProvider;
        this.busProvider = busProvider;
        this.chargingManagerProvider = chargingManagerProvider;
        this.startActivityIntentHolderProvider = startActivityIntentHolderProvider;
        this.startActivitiesIntentsHolderProvider = startActivitiesIntentsHolderProvider;
    }

    public static void setFeed(DefaultChargingFragment instance, Feed feed) {
        instance.mFeed = feed;
    }

    public static void setConfig(DefaultChargingFragment instance, LibraryConfig config) {
        instance.mConfig = config;
    }

    public static void setBus(DefaultChargingFragment instance, org.greenrobot.eventbus.EventBus bus) {
        instance.mBus = bus;
    }

    public static void setChargingManager(DefaultChargingFragment instance, ChargingManager chargingManager) {
        instance.mChargingManager = chargingManager;
    }

    @Override
    public void injectMembers(DefaultChargingFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(DefaultChargingFragment instance) {
        // The bus provider is asked twice, here and again for mBus; whether both fields end up
        // with the same bus depends on that provider's scope.
        ChargingFragmentMembersInjector.setBus(instance, busProvider.get());
        // DoubleCheck.lazy defers the holder lookup until the fragment first calls get, then
        // caches the result inside that wrapper for later calls.
        ChargingFragmentMembersInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(startActivityIntentHolderProvider));
        ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(startActivitiesIntentsHolderProvider));
        instance.mFeed = feedProvider.get();
        instance.mConfig = configProvider.get();
        instance.mBus = busProvider.get();
        instance.mChargingManager = chargingManagerProvider.get();
    }
}
