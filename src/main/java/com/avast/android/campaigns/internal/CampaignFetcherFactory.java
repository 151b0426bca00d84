/*
 * Dagger-style factory that builds a CampaignFetcher from six providers. Each call to get or
 * createInstance pulls one value from every provider and constructs a new CampaignFetcher. Reuse
 * of a single instance therefore depends on whatever holds this factory, not on the factory
 * itself. create is a static shortcut for the constructor.
 */
package com.avast.android.campaigns.internal;

import com.avast.android.campaigns.internal.http.HtmlDownloader;
import com.avast.android.campaigns.internal.http.NativeOverlayDownloader;
import com.avast.android.campaigns.internal.http.NotificationDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

public final class CampaignFetcherFactory implements Factory {
    /**
     * The providers are only stored here and are not called until createInstance runs, so the
     * dependencies are resolved lazily at each creation.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<NotificationDownloader> notificationDownloaderProvider;

    private final Provider<NativeOverlayDownloader> nativeOverlayDownloaderProvider;

    private final Provider<HtmlDownloader> htmlDownloaderProvider;

    private final Provider<FailedIpmStorage> failureStorageProvider;

    private final Provider<CampaignPreferences> settingsProvider;

    public CampaignFetcherFactory(Provider<EventBus> eventBusProvider, Provider<NotificationDownloader> notificationDownloaderProvider, Provider<NativeOverlayDownloader> nativeOverlayDownloaderProvider, Provider<HtmlDownloader> htmlDownloaderProvider, Provider<FailedIpmStorage> failureStorageProvider, Provider<CampaignPreferences> settingsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.notificationDownloaderProvider = notificationDownloaderProvider;
        this.nativeOverlayDownloaderProvider = nativeOverlayDownloaderProvider;
        this.htmlDownloaderProvider = htmlDownloaderProvider;
        this.failureStorageProvider = failureStorageProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns Object because Factory is implemented raw here, so callers of get must cast to
     * CampaignFetcher, while createInstance returns the typed instance.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public CampaignFetcher createInstance() {
        // The arguments follow the CampaignFetcher constructor order: event bus, notification
        // downloader, native overlay downloader, HTML downloader, failure storage, settings.
        return new CampaignFetcher(eventBusProvider.get(), notificationDownloaderProvider.get(), nativeOverlayDownloaderProvider.get(), htmlDownloaderProvider.get(), failureStorageProvider.get(), settingsProvider.get());
    }

    public static CampaignFetcherFactory create(Provider<EventBus> eventBusProvider, Provider<NotificationDownloader> notificationDownloaderProvider, Provider<NativeOverlayDownloader> nativeOverlayDownloaderProvider, Provider<HtmlDownloader> htmlDownloaderProvider, Provider<FailedIpmStorage> failureStorageProvider, Provider<CampaignPreferences> settingsProvider) {
        return new CampaignFetcherFactory(eventBusProvider, notificationDownloaderProvider, nativeOverlayDownloaderProvider, htmlDownloaderProvider, failureStorageProvider, settingsProvider);
    }

}
