/*
 * Dagger module that binds EnvironmentProvider to a DefaultEnvironmentProvider.
 */
package com.avast.android.networksecurity.internal.module;

import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.DefaultEnvironmentProvider;
import ua.ixrorex.ams.pro.messages.EnvironmentProvider;

@dagger.Module
public class BackendModule {

    /**
     * Singleton scope means the component creates this provider once and reuses it.
     */
    @Provides
    @Singleton
    public EnvironmentProvider provideBackend() {
        return new DefaultEnvironmentProvider();
    }
}
