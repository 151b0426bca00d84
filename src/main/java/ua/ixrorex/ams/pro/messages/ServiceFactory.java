/*
 * Dagger factory whose createInstance builds a new DashboardPopupManager from the current Context
 * and Settings2 provider values on each call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Settings2> settingsProvider;

    @Override
    public Object get() {
        // Returns a plain Object because the class implements the raw Factory type; createInstance
        // gives the typed result.
        return createInstance();
    }

    public ServiceFactory(Provider<Context> contextProvider, Provider<Settings2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public DashboardPopupManager createInstance() {
        return new DashboardPopupManager(this.contextProvider.get(), this.settingsProvider.get());
    }

    public static ServiceFactory create(Provider<Context> contextProvider, Provider<Settings2> settingsProvider) {
        return new ServiceFactory(contextProvider, settingsProvider);
    }
}
