/*
 * Produces a LocationsStore by passing a LocationRepository and SecureLinePrefs, both resolved
 * from providers, to GatewayModule.provideGatewayStore. Each get() resolves both dependencies anew
 * and calls the module again, so this factory holds no instance of its own. A null store from the
 * module is turned into a NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.LocationsStore;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

import com.avast.android.sdk.secureline.internal.db.LocationRepository;

public final class GatewayStoreFactory implements Factory<LocationsStore> {
  private final GatewayModule module;

  private final Provider<LocationRepository> dbProvider;

  /**
   * Declared with the fully qualified SecureLinePrefs type even though the simple name is
   * imported; both refer to the same class.
   */
  private final Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider;

  public GatewayStoreFactory(GatewayModule module, Provider<LocationRepository> dbProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider) {  
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override 
  public LocationsStore get() {  
    // Arguments are evaluated left to right, so dbProvider is asked first; if it throws,
    // settingsProvider is never consulted.
    LocationsStore result = module.provideGatewayStore(dbProvider.get(), settingsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LocationsStore> create(GatewayModule module, Provider<LocationRepository> dbProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider) {  
    return new GatewayStoreFactory(module, dbProvider, settingsProvider);
  }

  /** Proxies {@link GatewayModule#provideGatewayStore(LocationRepository, ua.ixrorex.ams.pro.messages.SecureLinePrefs)}. */
  public LocationsStore provideGatewayStore() {  
    return Preconditions.checkNotNull(
        module.provideGatewayStore(dbProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
