/*
 * Dagger factory that builds a new AppSettingsProvider from the injected Provider's context each
 * time get or createAppSettingsProvider is called. Nothing is cached, and create is a static
 * shorthand for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createAppSettingsProvider();
    }

    public AppSettingsProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public AppSettingsProvider createAppSettingsProvider() {
        return new AppSettingsProvider(this.contextProvider.get());
    }

    public static AppSettingsProviderFactory create(Provider<Context> contextProvider) {
        return new AppSettingsProviderFactory(contextProvider);
    }
}
