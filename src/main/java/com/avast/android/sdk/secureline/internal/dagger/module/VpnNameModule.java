/*
 * Wires VPN name handling. A singleton manager holds the preference store and a provider of fetch
 * tasks, and each task is built fresh from the backend communicator because its binding is
 * unscoped.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.VpnNameFetchTask;
import ua.ixrorex.ams.pro.messages.VpnNameManager;

@Module(includes = {SecureLineModule.class})
public class VpnNameModule {

	@Provides
	@Singleton
	protected VpnNameManager provideVpnNameManager(SecureLinePrefs store, Provider<VpnNameFetchTask> updater) {
		return new VpnNameManager(store, updater);
	}

	@Provides
	protected VpnNameFetchTask provideVpnNameFetchTask(ControllerCommunicator client) {
		return new VpnNameFetchTask(client);
	}
}
