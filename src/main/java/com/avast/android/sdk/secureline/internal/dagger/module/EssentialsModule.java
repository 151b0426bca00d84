/*
 * Binds the VPN preparer as a singleton assembled from the preference store, locations manager,
 * VPN name manager, credentials and configuration managers and client config. Unlike the other
 * modules it includes no base module, so all six inputs must be bound elsewhere in the component.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConfigurationManager;
import ua.ixrorex.ams.pro.messages.CredentialsManager;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.VpnNameManager;
import ua.ixrorex.ams.pro.messages.VpnPreparer;

@Module
public class EssentialsModule {

    @Provides
    @Singleton
    protected VpnPreparer provideEssentials(SecureLinePrefs store, LocationsManager gatewayManager, VpnNameManager vpnNameManager, CredentialsManager credentialsManager, ConfigurationManager configurationManager, SecureLineConfigHolder config) {
        return new VpnPreparer(store, gatewayManager, vpnNameManager, credentialsManager, configurationManager, config);
    }
}
