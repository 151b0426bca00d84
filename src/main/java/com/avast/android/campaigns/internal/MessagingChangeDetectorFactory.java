/*
 * Dagger-style factory that builds a new MessagingChangeDetector from a preferences provider and a
 * metadata provider on every get or createInstance call. create is a static wrapper around the
 * constructor.
 */
package com.avast.android.campaigns.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

public final class MessagingChangeDetectorFactory implements Factory {
    private final Provider<CampaignPreferences> settingsProvider;

    private final Provider<HttpMetadataProvider> metadataStorageProvider;

    public MessagingChangeDetectorFactory(Provider<CampaignPreferences> settingsProvider, Provider<HttpMetadataProvider> metadataStorageProvider) {
        this.settingsProvider = settingsProvider;
        this.metadataStorageProvider = metadataStorageProvider;
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used raw, so callers must cast the result.
        return createInstance();
    }

    public MessagingChangeDetector createInstance() {
        // Arguments follow the constructor order: settings, then metadata provider.
        return new MessagingChangeDetector(settingsProvider.get(), metadataStorageProvider.get());
    }

    public static MessagingChangeDetectorFactory create(Provider<CampaignPreferences> settingsProvider, Provider<HttpMetadataProvider> metadataStorageProvider) {
        return new MessagingChangeDetectorFactory(settingsProvider, metadataStorageProvider);
    }

}
