package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.charging.Charging;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.VaultManager;

/**
 * Dagger factory for FeatureStateProvider. Each get() builds a new instance and resolves all
 * fourteen providers eagerly, once each. Field names do not follow their types; for example,
 * shieldEngineProvider supplies AppInstallShieldController. Go by the generic type when wiring.
 */
public final class FeatureStateProviderFactory implements Factory<FeatureStateProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> shieldEngineProvider;

  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> shieldServiceProvider;

  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> shieldMonitorProvider;

  private final Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockManagerProvider;

  private final Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockServiceProvider;

  private final Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockManagerProvider;

  private final Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;

  private final Provider<Settings2> featureFlagsProvider;

  private final Provider<Charging> chargingProvider;

  private final Provider<BrowserCleaningTracker> scanStatusProvider;

  private final Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider;

  private final Provider<VaultManager> appSettingsProvider;

  private final Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiMonitorProvider;

  /**
   * Providers are stored as given, without null checks. A null provider only fails with a
   * NullPointerException on the first get().
   */
  public FeatureStateProviderFactory(
      Provider<Context> contextProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> shieldEngineProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> shieldServiceProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> shieldMonitorProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockManagerProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockServiceProvider,
      Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockManagerProvider,
      Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider,
      Provider<Settings2> featureFlagsProvider,
      Provider<Charging> chargingProvider,
      Provider<BrowserCleaningTracker> scanStatusProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<VaultManager> appSettingsProvider,
      Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiMonitorProvider) {
    this.contextProvider = contextProvider;
    this.shieldEngineProvider = shieldEngineProvider;
    this.shieldServiceProvider = shieldServiceProvider;
    this.shieldMonitorProvider = shieldMonitorProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.appLockServiceProvider = appLockServiceProvider;
    this.callBlockManagerProvider = callBlockManagerProvider;
    this.clipboardCleanerProvider = clipboardCleanerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.chargingProvider = chargingProvider;
    this.scanStatusProvider = scanStatusProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.openWifiMonitorProvider = openWifiMonitorProvider;
  }

  @Override
  public FeatureStateProvider get() {
    // Arguments are passed by position, so their order must match the FeatureStateProvider
    // constructor's parameter list exactly. Every get() call resolves every dependency, even those
    // the new instance may never touch.
    return new FeatureStateProvider(contextProvider.get(), shieldEngineProvider.get(), shieldServiceProvider.get(), shieldMonitorProvider.get(), appLockManagerProvider.get(), appLockServiceProvider.get(), callBlockManagerProvider.get(), clipboardCleanerProvider.get(), featureFlagsProvider.get(), chargingProvider.get(), scanStatusProvider.get(), subscriptionManagerProvider.get(), appSettingsProvider.get(), openWifiMonitorProvider.get());
  }

  /**
   * Same as the constructor. It adds no caching, so two calls give two independent factories over
   * the same providers.
   */
  public static FeatureStateProviderFactory create(
      Provider<Context> contextProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> shieldEngineProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> shieldServiceProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> shieldMonitorProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockManagerProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockServiceProvider,
      Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockManagerProvider,
      Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider,
      Provider<Settings2> featureFlagsProvider,
      Provider<Charging> chargingProvider,
      Provider<BrowserCleaningTracker> scanStatusProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<VaultManager> appSettingsProvider,
      Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiMonitorProvider) {
    return new FeatureStateProviderFactory(contextProvider, shieldEngineProvider, shieldServiceProvider, shieldMonitorProvider, appLockManagerProvider, appLockServiceProvider, callBlockManagerProvider, clipboardCleanerProvider, featureFlagsProvider, chargingProvider, scanStatusProvider, subscriptionManagerProvider, appSettingsProvider, openWifiMonitorProvider);
  }
}
