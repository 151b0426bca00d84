/*
 * Builds AppInstallShieldController instances from four providers. Each get call asks every
 * provider for a value and passes them to the constructor in settings, bus, activity log helper,
 * receiver order. create is a static shorthand for the constructor.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AppInstallShieldControllerFactory implements Factory<AppInstallShieldController> {
  private final Provider<Settings2> settingsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ActivityLogHelper> activityLogHelperProvider;

  private final Provider<PackageInstallShieldReceiver> installShieldReceiverProvider;

  public AppInstallShieldControllerFactory(Provider<Settings2> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<PackageInstallShieldReceiver> installShieldReceiverProvider) {
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
    this.activityLogHelperProvider = activityLogHelperProvider;
    this.installShieldReceiverProvider = installShieldReceiverProvider;
  }

 /**
  * There is no caching here: every call makes a new controller, so keeping a single instance is
  * left to whoever holds this factory.
  */
 @Override 
 public AppInstallShieldController get() {  
   return 
        new AppInstallShieldController(settingsProvider.get(), busProvider.get(), activityLogHelperProvider.get(), installShieldReceiverProvider.get());
 }

  /**
   * The providers are stored as given, not called; nothing is resolved until get runs.
   */
  public static AppInstallShieldControllerFactory create(Provider<Settings2> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<PackageInstallShieldReceiver> installShieldReceiverProvider) {  
    return new AppInstallShieldControllerFactory(settingsProvider, busProvider, activityLogHelperProvider, installShieldReceiverProvider);
  }
}
