/*
 * Wires credential handling. A singleton certificate store is built from the context and two
 * preference stores. Fetch tasks join the backend communicator with that store, and a singleton
 * manager holds the store plus a provider for new tasks.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.CredentialsFetchTask;
import ua.ixrorex.ams.pro.messages.CredentialsManager;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;

@Module(includes = {SecureLineModule.class})
public class CredentialsModule {

	@Provides
	@Singleton
	protected CredentialsManager provideCredentialsManager(CertificateStore store, Provider<CredentialsFetchTask> updater) {
		return new CredentialsManager(store, updater);
	}

	@Provides
	protected CredentialsFetchTask provideCredentialsUpdater(ControllerCommunicator client, CertificateStore store) {
		return new CredentialsFetchTask(client, store);
	}

	@Provides
	@Singleton
	protected CertificateStore provideCredentialsStore(Context context, SecureLinePrefs settings, SecureLineVpnPrefs vpnPrefs) {
		return new CertificateStore(context, settings, vpnPrefs);
	}
}
