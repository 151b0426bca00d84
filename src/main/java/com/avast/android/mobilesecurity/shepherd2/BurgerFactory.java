/*
 * Supplies BurgerAttributes by resolving a Shepherd2Config, an EventBus and a Settings2 from their
 * providers. These are passed to Shepherd2Module.provideBurgerAttributes in that order. A null
 * result throws NullPointerException with the fixed message. create is a static shorthand for the
 * constructor.
 */
package com.avast.android.mobilesecurity.shepherd2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

import com.avast.android.mobilesecurity.burger.BurgerAttributes;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BurgerFactory implements Factory<BurgerAttributes> {
  private final Shepherd2Module module;

  private final Provider<Shepherd2Config> configProvider;

  // Supplies the EventBus that goes in as the second argument to provideBurgerAttributes.
  private final Provider<EventBus> deviceProvider;

  private final Provider<Settings2> settingsProvider;

  @Override
  public BurgerAttributes get() {
    return provideBurger();
  }

  public BurgerFactory(
      Shepherd2Module module,
      Provider<Shepherd2Config> configProvider,
      Provider<EventBus> deviceProvider,
      Provider<Settings2> settingsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public BurgerAttributes provideBurger() {
    // All three providers are resolved again on every call, in argument order; only the module's
    // own scoping can make results shared.
    return Preconditions.checkNotNull(
        module.provideBurgerAttributes(configProvider.get(), deviceProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BurgerFactory create(
      Shepherd2Module module,
      Provider<Shepherd2Config> configProvider,
      Provider<EventBus> deviceProvider,
      Provider<Settings2> settingsProvider) {
    return new BurgerFactory(module, configProvider, deviceProvider, settingsProvider);
  }
}
