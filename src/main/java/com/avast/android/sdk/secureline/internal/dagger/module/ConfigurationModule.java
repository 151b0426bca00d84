/*
 * Wires the configuration pieces. A singleton loader is built from the context, preferences and
 * endpoint store. Short-lived fetch tasks pair the backend communicator with that loader, and a
 * singleton manager holds the loader plus a provider for new tasks.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConfigurationManager;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.GatewayEndpointStore;
import ua.ixrorex.ams.pro.messages.OpenVpnConfigManager;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SessionFetchTask;

@Module(includes = {SecureLineModule.class})
public class ConfigurationModule {

	@Provides
	@Singleton
	protected ConfigurationManager provideConfigurationManager(OpenVpnConfigManager loader, Provider<SessionFetchTask> updater) {
		return new ConfigurationManager(loader, updater);
	}

	@Provides
	protected SessionFetchTask provideConfigurationUpdater(ControllerCommunicator client, OpenVpnConfigManager loader) {
		return new SessionFetchTask(client, loader);
	}

	@Provides
	@Singleton
	protected OpenVpnConfigManager provideConfigurationLoader(Context context, SecureLinePrefs settings, GatewayEndpointStore endpointStore) {
		return new OpenVpnConfigManager(context, settings, endpointStore);
	}
}
