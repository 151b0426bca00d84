/*
 * Dagger-style factory for CampaignFileCache. It keeps four providers, and each get or
 * createInstance call pulls one value from every provider and builds a new CampaignFileCache.
 * create is a static wrapper around the constructor.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignFileCacheFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * The parser providers differ only by generic type: this one is for notifications and the next
     * for native overlays.
     */
    private final Provider<JsonFileParser<Notification2>> notificationParserProvider;

    private final Provider<JsonFileParser<NativeOverlay>> nativeOverlayParserProvider;

    private final Provider<HttpMetadataProvider> metadataStorageProvider;

    public CampaignFileCacheFactory(Provider<Context> contextProvider, Provider<JsonFileParser<Notification2>> notificationParserProvider, Provider<JsonFileParser<NativeOverlay>> nativeOverlayParserProvider, Provider<HttpMetadataProvider> metadataStorageProvider) {
        this.contextProvider = contextProvider;
        this.notificationParserProvider = notificationParserProvider;
        this.nativeOverlayParserProvider = nativeOverlayParserProvider;
        this.metadataStorageProvider = metadataStorageProvider;
    }

    /**
     * Returns Object because Factory is used raw, so callers of get must cast, while
     * createInstance gives the typed CampaignFileCache.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public CampaignFileCache createInstance() {
        // The arguments follow the CampaignFileCache constructor order: context, notification
        // parser, native overlay parser, metadata provider.
        return new CampaignFileCache(contextProvider.get(), notificationParserProvider.get(), nativeOverlayParserProvider.get(), metadataStorageProvider.get());
    }

    public static CampaignFileCacheFactory create(Provider<Context> contextProvider, Provider<JsonFileParser<Notification2>> notificationParserProvider, Provider<JsonFileParser<NativeOverlay>> nativeOverlayParserProvider, Provider<HttpMetadataProvider> metadataStorageProvider) {
        return new CampaignFileCacheFactory(contextProvider, notificationParserProvider, nativeOverlayParserProvider, metadataStorageProvider);
    }

}
