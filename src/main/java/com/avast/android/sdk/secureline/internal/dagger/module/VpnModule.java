/*
 * Wires VPN start-up: a singleton intent creator, an unscoped service starter exposed through its
 * interface, and singleton VPN preferences built from the Context of the included base module.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.GatewayEndpointStore;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.OptimalLocationProvider;
import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;
import com.avast.android.sdk.secureline.internal.vpn.EndpointSelector;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarterImpl;

@Module(includes = {SecureLineModule.class})
public class VpnModule {

    // Singleton built from nine bindings; EndpointSelector, OptimalLocationProvider, GatewayEndpointStore
    // and SecureLineConfigHolder are not provided by this module.
    @Provides
    @Singleton
	protected VpnServiceIntentCreator provideVpnServiceIntentCreator(Context context, SecureLinePrefs store, SecureLineVpnPrefs settings,
		LocationsManager gatewayManager, CertificateStore credentialsStore, OptimalLocationProvider optimalLocationProvider,
		EndpointSelector endpointSelector, GatewayEndpointStore configurationStore, SecureLineConfigHolder clientConfig) {
	    // Arguments pass straight through in declaration order. Because the creator is a
	    // singleton, these dependencies are captured once, when it is first built.
	    return new VpnServiceIntentCreator(context, store, settings, gatewayManager,
			credentialsStore, optimalLocationProvider, endpointSelector, configurationStore, clientConfig);
    }

    @Provides
    protected VpnServiceStarter provideVpnServiceStarter(Context context) {
		// Callers see only the VpnServiceStarter interface, and each request builds a new
		// implementation instance from the Context.
		return new VpnServiceStarterImpl(context);
    }

    @Provides
    @Singleton
	protected SecureLineVpnPrefs provideVpnStore(Context context) {
		// Singleton, so every consumer of the VPN preferences in the component shares one object.
		return new SecureLineVpnPrefs(context);
    }
}
