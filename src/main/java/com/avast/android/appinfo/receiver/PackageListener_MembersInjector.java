/*
 * Dagger members injector for PackageListener. It holds providers for the EventLogger and the
 * composite settings. Each injectMembers call takes a value from both and writes them into the
 * listener's package-private fields through the static setters.
 */
package com.avast.android.appinfo.receiver;

import com.avast.android.burger.EventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;

public final class PackageListener_MembersInjector implements MembersInjector<PackageListener> {
  private final Provider<EventLogger> burgerInterfaceProvider;

  private final Provider<CompositeAppInfoSettings> settingsProvider;

  public PackageListener_MembersInjector(Provider<EventLogger> burgerInterfaceProvider, Provider<CompositeAppInfoSettings> settingsProvider) {  
    this.burgerInterfaceProvider = burgerInterfaceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<PackageListener> create(Provider<EventLogger> burgerInterfaceProvider, Provider<CompositeAppInfoSettings> settingsProvider) {  
      return new PackageListener_MembersInjector(burgerInterfaceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PackageListener instance) {  
    // The logger is set before the settings. PackageListener.onReceive injects on every broadcast,
    // so both providers are queried once per received broadcast.
    injectMBurgerInterface(instance, burgerInterfaceProvider.get());
    injectMSettings(instance, settingsProvider.get());
  }

  public static void injectMBurgerInterface(PackageListener instance, EventLogger mBurgerInterface) {
    instance.mBurgerInterface = mBurgerInterface;
  }

  public static void injectMSettings(PackageListener instance, CompositeAppInfoSettings mSettings) {
    instance.mSettings = mSettings;
  }
}
