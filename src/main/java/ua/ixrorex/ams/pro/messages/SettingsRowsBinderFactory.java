/*
 * A Dagger factory for SettingsRowsBinder, fed by providers of a Context, a
 * ChargingScreenController and a ContextInitializer. Each get() or create() call asks every
 * provider again and constructs a new binder, so this factory caches nothing. The static create
 * only bundles the three providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRowsBinderFactory
implements Factory<SettingsRowsBinder> {
    private final Provider<Context> contextProvider;
    private final Provider<ChargingScreenController> chargingScreenProvider;
    private final Provider<ContextInitializer> contextInitializerProvider;

    public SettingsRowsBinderFactory(Provider<Context> contextProvider, Provider<ChargingScreenController> chargingScreenProvider, Provider<ContextInitializer> contextInitializerProvider) {
        this.contextProvider = contextProvider;
        this.chargingScreenProvider = chargingScreenProvider;
        this.contextInitializerProvider = contextInitializerProvider;
    }

    public SettingsRowsBinder create() {
        // The providers are read in constructor-argument order on every call; whether they hand
        // back shared instances depends on how each one is bound.
        return new SettingsRowsBinder(this.contextProvider.get(), this.chargingScreenProvider.get(), this.contextInitializerProvider.get());
    }

    @Override
    public SettingsRowsBinder get() {
        return create();
    }

    public static SettingsRowsBinderFactory create(Provider<Context> contextProvider, Provider<ChargingScreenController> chargingScreenProvider, Provider<ContextInitializer> contextInitializerProvider) {
        return new SettingsRowsBinderFactory(contextProvider, chargingScreenProvider, contextInitializerProvider);
    }
}
