/*
 * Builds the EventQueue from the backend API wrapper and a ConnectivityMonitor through
 * ApiModule.provideEventQueue. The wrapper is resolved first, then the monitor, on every call, and
 * the factory keeps no queue of its own, so two get() calls mean two module invocations.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConnectivityMonitor;

public final class ApiServiceFactory implements Factory<EventQueue> {
    private final ApiModule module;
    private final Provider<AntiTheftBackendApiWrapper> wrapperProvider;
    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    @Override
    public EventQueue get() {
        // A null queue returned by the module throws NullPointerException instead of being passed
        // on to the caller.
        return Preconditions.checkNotNull(module.provideEventQueue(wrapperProvider.get(), connectivityMonitorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApiServiceFactory(ApiModule module, Provider<AntiTheftBackendApiWrapper> wrapperProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static ApiServiceFactory create(ApiModule module, Provider<AntiTheftBackendApiWrapper> wrapperProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new ApiServiceFactory(module, wrapperProvider, connectivityMonitorProvider);
    }
}
