/*
 * Dagger factory that builds a CampaignService from ten injected providers. Each get() delegates
 * to createInstance(), which resolves eight providers at once and wraps the bundle converter and
 * notification center in DoubleCheck.lazy. Those two are fetched only the first time the service
 * calls get() on them, and then reused. The static create() only forwards its arguments to the
 * constructor.
 */
package com.avast.android.mobilesecurity.campaign;

import android.content.Context;

import com.avast.android.mobilesecurity.shepherd2.CampaignBundleConverter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class CampaignServiceFactory implements Factory<CampaignService> {
    private final Provider<Context> contextProvider;

    private final Provider<com.avast.android.burger.Burger> burgerClientProvider;

    private final Provider<PartnerIdStore> partnerIdStoreProvider;

    private final Provider<NoOpCampaignTracker> trackingProvider;

    /**
     * Handed to the service only as a lazy wrapper, so the converter is not built while the
     * service is constructed.
     */
    private final Provider<CampaignBundleConverter> bundleConverterProvider;

    private final Provider<com.avast.android.notification.NotificationCenter> notificationProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<Settings2> settingsProvider;

    private final Provider<CampaignCallback> callbackProvider;

    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

    /**
     * Nothing is cached here: each call constructs a fresh CampaignService and calls every eager
     * provider again.
     */
    @Override
    public CampaignService get() {
        return createInstance();
    }

    public CampaignServiceFactory(Provider<Context> contextProvider, Provider<com.avast.android.burger.Burger> burgerClientProvider, Provider<PartnerIdStore> partnerIdStoreProvider, Provider<NoOpCampaignTracker> trackingProvider, Provider<CampaignBundleConverter> bundleConverterProvider, Provider<com.avast.android.notification.NotificationCenter> notificationProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Settings2> settingsProvider, Provider<CampaignCallback> callbackProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        this.contextProvider = contextProvider;
        this.burgerClientProvider = burgerClientProvider;
        this.partnerIdStoreProvider = partnerIdStoreProvider;
        this.trackingProvider = trackingProvider;
        this.bundleConverterProvider = bundleConverterProvider;
        this.notificationProvider = notificationProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.settingsProvider = settingsProvider;
        this.callbackProvider = callbackProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public CampaignService createInstance() {
        // Arguments are positional and must follow the CampaignService constructor's parameter
        // order. The eager get() calls run left to right, so a failing eager provider throws here,
        // while a failing lazy one throws only on first use.
        return new CampaignService(contextProvider.get(), burgerClientProvider.get(), partnerIdStoreProvider.get(), trackingProvider.get(), DoubleCheck.lazy(bundleConverterProvider), DoubleCheck.lazy(notificationProvider), analyticsHelperProvider.get(), settingsProvider.get(), callbackProvider.get(), analyticsTrackerProvider.get());
    }

    public static CampaignServiceFactory create(Provider<Context> contextProvider, Provider<com.avast.android.burger.Burger> burgerClientProvider, Provider<PartnerIdStore> partnerIdStoreProvider, Provider<NoOpCampaignTracker> trackingProvider, Provider<CampaignBundleConverter> bundleConverterProvider, Provider<com.avast.android.notification.NotificationCenter> notificationProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Settings2> settingsProvider, Provider<CampaignCallback> callbackProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        return new CampaignServiceFactory(contextProvider, burgerClientProvider, partnerIdStoreProvider, trackingProvider, bundleConverterProvider, notificationProvider, analyticsHelperProvider, settingsProvider, callbackProvider, analyticsTrackerProvider);
    }
}
