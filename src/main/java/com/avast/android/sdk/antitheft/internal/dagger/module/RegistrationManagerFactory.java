/*
 * Builds the RegistrationManager through ApiModule.provideRegistrationManager from nine inputs:
 * Context, SimProvider, AntiTheftState, AntiTheftBackendApiWrapper, ConnectivityMonitor,
 * ThreadSafeHolder, SettingsChangeBuilder, DeviceAdminFeature and RootAccessChecker. Eight of them
 * are resolved on every get(), while only the SimProvider is passed as a Lazy. No manager is kept
 * here, so each get() makes a new module call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.RegistrationManager;
import com.avast.android.sdk.antitheft.internal.api.SettingsChangeBuilder;
import com.avast.android.sdk.antitheft.internal.telephony.SimProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;
import ua.ixrorex.ams.pro.messages.AntiTheftState;
import ua.ixrorex.ams.pro.messages.ConnectivityMonitor;
import ua.ixrorex.ams.pro.messages.RootAccessChecker;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

public final class RegistrationManagerFactory implements Factory<RegistrationManager> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    /**
     * This factory never calls it directly; it reaches the module only wrapped by
     * DoubleCheck.lazy, so the SimProvider is obtained on the first Lazy.get() and then reused by
     * that Lazy.
     */
    private final Provider<SimProvider> simProvider;
    private final Provider<AntiTheftState> stateProvider;
    private final Provider<AntiTheftBackendApiWrapper> wrapperProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<SettingsChangeBuilder> settingsChangeBuilderProvider;
    private final Provider<DeviceAdminFeature> deviceAdminFeatureProvider;
    private final Provider<RootAccessChecker> rootAccessCheckerProvider;

    @Override
    public RegistrationManager get() {
        // Arguments run left to right: the context is requested first, the Lazy is then created
        // without calling simProvider, and the remaining seven providers follow in declared order,
        // ending with the root access checker. An exception from any of them skips the later ones
        // and the module call; a null manager throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRegistrationManager(contextProvider.get(), DoubleCheck.lazy(simProvider), stateProvider.get(), wrapperProvider.get(), connectivityMonitorProvider.get(), holderProvider.get(), settingsChangeBuilderProvider.get(), deviceAdminFeatureProvider.get(), rootAccessCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps the module and nine providers as given, without null checks; the parameter order
     * matches the module method's arguments, with simProvider second.
     */
    public RegistrationManagerFactory(ApiModule module, Provider<Context> contextProvider, Provider<SimProvider> simProvider, Provider<AntiTheftState> stateProvider, Provider<AntiTheftBackendApiWrapper> wrapperProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<ThreadSafeHolder> holderProvider, Provider<SettingsChangeBuilder> settingsChangeBuilderProvider, Provider<DeviceAdminFeature> deviceAdminFeatureProvider, Provider<RootAccessChecker> rootAccessCheckerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.simProvider = simProvider;
        this.stateProvider = stateProvider;
        this.wrapperProvider = wrapperProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.holderProvider = holderProvider;
        this.settingsChangeBuilderProvider = settingsChangeBuilderProvider;
        this.deviceAdminFeatureProvider = deviceAdminFeatureProvider;
        this.rootAccessCheckerProvider = rootAccessCheckerProvider;
    }

    /**
     * Static creation path with the constructor's parameter order; it adds no checks or caching.
     */
    public static RegistrationManagerFactory create(ApiModule module, Provider<Context> contextProvider, Provider<SimProvider> simProvider, Provider<AntiTheftState> stateProvider, Provider<AntiTheftBackendApiWrapper> wrapperProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<ThreadSafeHolder> holderProvider, Provider<SettingsChangeBuilder> settingsChangeBuilderProvider, Provider<DeviceAdminFeature> deviceAdminFeatureProvider, Provider<RootAccessChecker> rootAccessCheckerProvider) {
        return new RegistrationManagerFactory(module, contextProvider, simProvider, stateProvider, wrapperProvider, connectivityMonitorProvider, holderProvider, settingsChangeBuilderProvider, deviceAdminFeatureProvider, rootAccessCheckerProvider);
    }
}
