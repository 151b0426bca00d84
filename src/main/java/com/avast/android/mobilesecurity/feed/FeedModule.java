/*
 * Dagger module that supplies the feed's shared objects: the Feed from FeedInitializer, a named
 * HTTP Client, the list of feed ids read from string resources, and the implementations bound to
 * CardVariablesProvider and FeedListener. Most methods add one AbstractVariableProvider<?> to a
 * Dagger set through @IntoSet. Some call a factory with a distinct key string to make variants of
 * one provider type; others pass on a provider that was already injected. Only the Feed and the
 * named Client are @Singleton; every other method runs again each time its binding is injected.
 */
package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.Feed;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.ActivityLogTitleProvider;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AppLockImagesProvider;
import ua.ixrorex.ams.pro.messages.AppLockingTextProviderAutoFactory;
import ua.ixrorex.ams.pro.messages.BrowserHistoryTitleProvider;
import ua.ixrorex.ams.pro.messages.DefaultHttpClient;
import ua.ixrorex.ams.pro.messages.IgnoredIssuesVariableProvider;
import ua.ixrorex.ams.pro.messages.NetworksCountDescriptionProvider;
import ua.ixrorex.ams.pro.messages.SmartScanDescriptionProvider;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageDescriptionProvider;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageTitleProvider;
import ua.ixrorex.ams.pro.messages.StorageScanDescriptionProvider;
import ua.ixrorex.ams.pro.messages.TaskKillerDescriptionFactory;
import ua.ixrorex.ams.pro.messages.TaskKillerHomepageCard;
import ua.ixrorex.ams.pro.messages.TaskKillerHomepageCardV2;
import ua.ixrorex.ams.pro.messages.TrialCountdownVariableProviderFactory;
import ua.ixrorex.ams.pro.messages.UnspecifiedLowStorageDescriptionProvider;
import ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactory;
import ua.ixrorex.ams.pro.messages.WifiSpeedCheckVariableProviderFactory;
import ua.ixrorex.ams.pro.messages.XpromoPopupDescriptionProvider;
import ua.ixrorex.ams.pro.messages.XpromoPopupTitleProvider;

@Module
public class FeedModule {

    public FeedModule() {
    }

    @Provides
    @Singleton
    public Feed provideFeed(FeedInitializer initializer) {
        return initializer.getFeed();
    }

    @Provides
    @Singleton
    @Named("VAAR_FEED_CLIENT")
    public Client provideVaarFeedClient(@Named("okhttp_client_default") AnalyticsHelper httpClient) {
        // The returned Client is a VaarHeaderClient wrapped around a DefaultHttpClient, which
        // wraps the injected object; the VaarHeaderClient is built with its flag set to true.
        return new com.avast.android.vaar.retrofit.client.VaarHeaderClient(new DefaultHttpClient(httpClient), true);
    }

    // --- Task killer description variations

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTaskKillerDescription(TaskKillerDescriptionFactory cardFactory) {
        // The two task killer description variants differ only in the key passed to
        // TaskKillerDescriptionFactory.create, and each becomes a separate element of the set.
        return cardFactory.create("task_killer_description");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTaskKillerDescriptionB(TaskKillerDescriptionFactory cardFactory) {
        return cardFactory.create("task_killer_description_b");
    }

    // --- Wifi Speed card variations

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideWifiSpeedNeverChecked(WifiSpeedCheckVariableProviderFactory variableProviderFactory, Lazy<WifiSpeedCheckDao> dao) {
        // Lazy delays getting the WifiSpeedCheckDao until the created provider first calls get(),
        // so building the set does not need the DAO. Each Wi-Fi speed variant receives its own
        // Lazy.
        return variableProviderFactory.create(dao, "wifi_speed_check_description_never_checked");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideWifiSpeedNotCheckedRecently(WifiSpeedCheckVariableProviderFactory variableProviderFactory, Lazy<WifiSpeedCheckDao> dao) {
        return variableProviderFactory.create(dao, "wifi_speed_check_description_not_checked_recently");
    }

    // --- Wifi Security card variations

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideWifiSecurityNeverScanned(WifiSecurityVariableProviderFactory variableProviderFactory, Lazy<ScanInfoDao> dao) {
        // Same pattern as the Wi-Fi speed variants, but ScanInfoDao sits behind the Lazy and
        // WifiSecurityVariableProviderFactory creates the never-scanned and not-scanned-recently
        // variants.
        return variableProviderFactory.create(dao, "wifi_security_description_never_scanned");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideWifiSecurityNotScannedRecently(WifiSecurityVariableProviderFactory variableProviderFactory, Lazy<ScanInfoDao> dao) {
        return variableProviderFactory.create(dao, "wifi_security_description_not_scanned_recently");
    }

    // --- App Lock invite texts

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideAppLockSensitiveApp(AppLockingTextProviderAutoFactory factory) {
        // The two App Lock text variants are built from AppLockingTextProviderAutoFactory with
        // distinct keys.
        return factory.create("applocking_lock_sensitive_app");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideAppLockAnotherApp(AppLockingTextProviderAutoFactory factory) {
        return factory.create("applocking_lock_another_app");
    }

    // --- Trial countdown titles

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown01Title(TrialCountdownVariableProviderFactory factory) {
        // The six trial countdown titles, 01 to 06, all come from
        // TrialCountdownVariableProviderFactory and differ only in the two-digit part of the key.
        return factory.create("trial_countdown_2_6d_01_title");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown02Title(TrialCountdownVariableProviderFactory factory) {
        return factory.create("trial_countdown_2_6d_02_title");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown03Title(TrialCountdownVariableProviderFactory factory) {
        return factory.create("trial_countdown_2_6d_03_title");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown04Title(TrialCountdownVariableProviderFactory factory) {
        return factory.create("trial_countdown_2_6d_04_title");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown05Title(TrialCountdownVariableProviderFactory factory) {
        return factory.create("trial_countdown_2_6d_05_title");
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideTrialCountdown06Title(TrialCountdownVariableProviderFactory factory) {
        return factory.create("trial_countdown_2_6d_06_title");
    }

    @Provides
    @Named("feedIds")
    public List<String> provideFeedIds(@Application Context context) {
        // Arrays.asList returns a fixed-size list: adding or removing an id throws
        // UnsupportedOperationException, while set() on an existing index works.
        return Arrays.asList(new String[]{
                context.getString(R.string.app_lock_feed_id),
                context.getString(R.string.appwall_feed_id),
                context.getString(R.string.avscan_progress_feed_id),
                context.getString(R.string.charging_feed_id),
                context.getString(R.string.charging_with_x_feed_id),
                context.getString(R.string.charging_with_x_compact_feed_id),
                context.getString(R.string.charging_compact_feed_id),
                context.getString(R.string.cleanup_progress_feed_id),
                context.getString(R.string.dashboard_feed_id),
                context.getString(R.string.data_usage_feed_id),
                context.getString(R.string.dialog_feed_id),
                context.getString(R.string.feature_results_feed_id),
                context.getString(R.string.power_save_feed_id),
                context.getString(R.string.preload_ads_feed_id),
                context.getString(R.string.subscription_settings_feed_id),
                context.getString(R.string.vpn_feed_id),
                context.getString(R.string.wifi_speed_feed_id),
                context.getString(R.string.wifiscan_progress_feed_id)
        });
    }

    // --- Extra VariableProviders

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider1(ActivityLogTitleProvider provider) {
        // Providers 1 to 14 go into the set as the same instances Dagger injected here, so how
        // they are built, and any scope they have, come from their own bindings and not from this
        // module.
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider2(AppLockImagesProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider3(BrowserHistoryTitleProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider4(XpromoPopupDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider5(XpromoPopupTitleProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider6(IgnoredIssuesVariableProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider7(SpecifiedLowStorageDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider8(SpecifiedLowStorageTitleProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider9(UnspecifiedLowStorageDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider10(NetworksCountDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider11(SmartScanDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider12(StorageScanDescriptionProvider provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider13(TaskKillerHomepageCard provider) {
        return provider;
    }

    @Provides
    @IntoSet
    public AbstractVariableProvider<?> provideExtraVariableProvider14(TaskKillerHomepageCardV2 provider) {
        return provider;
    }

    /**
     * Binds CardVariablesProvider to CompositeCardVariablesProvider. This method has no scope, so
     * whether one instance is shared depends on that class's own scope.
     */
    @Provides
    public CardVariablesProvider provideCardVariablesProvider(CompositeCardVariablesProvider provider) {
        return provider;
    }

    /**
     * Binds the feed library's FeedListener interface to FeedListenerImpl in the same way.
     */
    @Provides
    public com.avast.android.feed.FeedListener provideFeedListener(FeedListenerImpl listener) {
        return listener;
    }
}
