/*
 * Supplies an AntiTheftPolicy to Dagger by delegating to
 * AntiTheftDaggerModule.provideAntiTheftPolicy. Both get() and providePolicy() call the module
 * method on every invocation, and nothing is cached in this class. The settings provider is
 * resolved right away for each call. The license helper and kill-switch checker providers are
 * wrapped in DoubleCheck lazies, so each is obtained only when the policy first asks that lazy for
 * it, and is then reused by that lazy.
 */
package com.avast.android.mobilesecurity.antitheft;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class AntiTheftFactory implements Factory<AntiTheftPolicy> {
  private final AntiTheftDaggerModule module;

  private final Provider<Settings2> settingsProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  private final Provider<KillSwitchChecker> killSwitchProvider;

  public AntiTheftFactory(
      AntiTheftDaggerModule module,
      Provider<Settings2> settingsProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<KillSwitchChecker> killSwitchProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.killSwitchProvider = killSwitchProvider;
  }

  @Override
  public AntiTheftPolicy get() {
    return providePolicy();
  }

  public AntiTheftPolicy providePolicy() {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being passed into the injection graph.
    return Preconditions.checkNotNull(module.provideAntiTheftPolicy(settingsProvider.get(),
        DoubleCheck.lazy(subscriptionProvider), DoubleCheck.lazy(killSwitchProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point equivalent to the constructor. The providers are only stored here
   * and are not invoked until get() runs.
   */
  public static AntiTheftFactory create(
      AntiTheftDaggerModule module,
      Provider<Settings2> settingsProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<KillSwitchChecker> killSwitchProvider) {
    return new AntiTheftFactory(module, settingsProvider, subscriptionProvider, killSwitchProvider);
  }
}
