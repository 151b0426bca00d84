/*
 * Wires location handling. A singleton store sits over the location repository and preferences.
 * Fetch tasks pair the backend communicator with that store, and a singleton manager keeps the
 * store plus a provider for creating tasks on demand.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.LocationsFetchTask;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.LocationsStore;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import com.avast.android.sdk.secureline.internal.db.LocationRepository;

@Module(includes = {SecureLineModule.class})
public class GatewayModule {

	@Provides
	@Singleton
	protected LocationsManager provideGatewayManager(LocationsStore store, Provider<LocationsFetchTask> updater) {
		return new LocationsManager(store, updater);
	}

	@Provides
	protected LocationsFetchTask provideGatewayUpdater(ControllerCommunicator client, LocationsStore store) {
		return new LocationsFetchTask(client, store);
    }

    @Provides
    @Singleton
	protected LocationsStore provideGatewayStore(LocationRepository repository, SecureLinePrefs settings) {
		return new LocationsStore(repository, settings);
    }
}
