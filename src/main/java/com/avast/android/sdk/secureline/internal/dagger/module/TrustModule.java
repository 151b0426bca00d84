/*
 * Binds a new, unscoped trust notifier for each request. It needs no dependencies.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.Module;
import dagger.Provides;

import ua.ixrorex.ams.pro.messages.VpnTrustNotifier;

@Module(includes = {SecureLineModule.class})
public class TrustModule {

    @Provides
    protected VpnTrustNotifier provideTrust() {
        return new VpnTrustNotifier();
    }
}
