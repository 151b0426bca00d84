/*
 * Dagger module that holds the Context and NetworkSecurityCore passed at construction and supplies
 * singletons built from them: the Context itself, NetworkHelpers over both, and a
 * NetworkConfigProvider. PreferencesModule includes this module, and that is how its preference
 * store gets a Context.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.internal.NetworkConfigProvider;
import com.avast.android.networksecurity.internal.NetworkSecurityCore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkSecurityModule {

    private final Context context;
    private final NetworkSecurityCore networkSecurityCore;

    public NetworkSecurityModule(Context context, NetworkSecurityCore networkSecurityCore) {
        this.context = context;
        this.networkSecurityCore = networkSecurityCore;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    NetworkHelpers provideNetworkHelpers() {
        // Needs both constructor values, so the module must be built with them before the
        // component.
        return new NetworkHelpers(context, networkSecurityCore);
    }

    @Provides
    @Singleton
    NetworkConfigProvider provideSecurityComponent() {
        // Takes no inputs; one instance per component.
        return new NetworkConfigProvider();
    }
}
