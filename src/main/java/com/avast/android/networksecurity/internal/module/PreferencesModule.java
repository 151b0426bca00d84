/*
 * Dagger module that chains the preference singletons. The Context goes into a
 * SecurePreferencesStore, that writer backs a PreferencesGuidStore, and the GuidStore feeds a
 * NetworkSecurityConfigValidator. Each binding is a singleton, so all consumers share one writer.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import com.avast.android.networksecurity.internal.NetworkSecurityConfigValidator;

import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.GuidStore;
import ua.ixrorex.ams.pro.messages.PreferencesGuidStore;
import ua.ixrorex.ams.pro.messages.PreferencesWriter;
import ua.ixrorex.ams.pro.messages.SecurePreferencesStore;

/**
 * Including NetworkSecurityModule supplies the Context that providePreferenceStore needs.
 */
@dagger.Module(includes = NetworkSecurityModule.class)
public class PreferencesModule {

    @Provides
    @Singleton
    PreferencesWriter providePreferenceStore(Context context) {
        return new SecurePreferencesStore(context);
    }

    @Provides
    @Singleton
    GuidStore provideGuidStore(PreferencesWriter preferenceStore) {
        return new PreferencesGuidStore(preferenceStore);
    }

    @Provides
    @Singleton
    NetworkSecurityConfigValidator provideConfigValidator(GuidStore guidStore) {
        return new NetworkSecurityConfigValidator(guidStore);
    }
}
