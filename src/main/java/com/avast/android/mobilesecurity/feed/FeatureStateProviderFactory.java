/*
 * Puts FeatureStateProvider into the Dagger graph. The constructor stores one Provider per
 * dependency, get() pulls a value from each and passes them positionally to the
 * FeatureStateProvider constructor, and create() builds the factory without new. Only the argument
 * order in get() ties each value to its parameter, so that call must track FeatureStateProvider's
 * parameter list whenever either one changes.
 */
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
 * appInstallShieldControllerProvider supplies AppInstallShieldController. Go by the generic type when wiring.
 */
public final class FeatureStateProviderFactory implements Factory<FeatureStateProvider> {
  /**
   * Supplies the first constructor argument. The Provider is typed by Context alone, with no
   * qualifier on it in this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * The three shield controllers come from the scanner engine's shields package. They are passed
   * second to fourth, in the order app install, file, web.
   */
  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> appInstallShieldControllerProvider;

  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> fileShieldControllerProvider;

  private final Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> webShieldControllerProvider;

  /**
   * AppLocking and AppLockingSuggester are separate bindings, resolved independently as the fifth
   * and sixth arguments.
   */
  private final Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider;

  private final Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockingSuggesterProvider;

  /**
   * Seventh argument. It is resolved on every get() like the rest, whatever state call blocking is
   * in.
   */
  private final Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockingControllerProvider;

  /**
   * Eighth argument, placed just before the settings binding.
   */
  private final Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;

  /**
   * Settings2 is passed ninth, between the clipboard cleaner and Charging.
   */
  private final Provider<Settings2> settingsProvider;

  /**
   * Charging is imported from the charging library rather than from an app package, and it is
   * passed tenth.
   */
  private final Provider<Charging> chargingProvider;

  /**
   * Eleventh argument. It sits between Charging and the license helper.
   */
  private final Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;

  /**
   * Named as a subscription manager but typed LicenseCheckHelper. It is passed twelfth, just
   * before VaultManager.
   */
  private final Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider;

  /**
   * Thirteenth argument.
   */
  private final Provider<VaultManager> vaultManagerProvider;

  /**
   * OpenWifiDao is the last of the fourteen arguments. The order of the field declarations has no
   * effect; only the order inside get() does.
   */
  private final Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiDaoProvider;

  /**
   * Only stores the providers, so constructing the factory builds no dependency. Nothing is
   * null-checked here, so a null provider surfaces as an exception inside get().
   */
  public FeatureStateProviderFactory(
      Provider<Context> contextProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> appInstallShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> fileShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> webShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockingSuggesterProvider,
      Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockingControllerProvider,
      Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider,
      Provider<Settings2> settingsProvider,
      Provider<Charging> chargingProvider,
      Provider<BrowserCleaningTracker> browserCleaningTrackerProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<VaultManager> vaultManagerProvider,
      Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiDaoProvider) {
    this.contextProvider = contextProvider;
    this.appInstallShieldControllerProvider = appInstallShieldControllerProvider;
    this.fileShieldControllerProvider = fileShieldControllerProvider;
    this.webShieldControllerProvider = webShieldControllerProvider;
    this.appLockingProvider = appLockingProvider;
    this.appLockingSuggesterProvider = appLockingSuggesterProvider;
    this.callBlockingControllerProvider = callBlockingControllerProvider;
    this.clipboardCleanerProvider = clipboardCleanerProvider;
    this.settingsProvider = settingsProvider;
    this.chargingProvider = chargingProvider;
    this.browserCleaningTrackerProvider = browserCleaningTrackerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.vaultManagerProvider = vaultManagerProvider;
    this.openWifiDaoProvider = openWifiDaoProvider;
  }

  @Override
  public FeatureStateProvider get() {
    // All fourteen Provider.get() calls run in argument order before the FeatureStateProvider
    // constructor is entered. If any one of them throws, no instance is built.
    return new FeatureStateProvider(contextProvider.get(), appInstallShieldControllerProvider.get(), fileShieldControllerProvider.get(), webShieldControllerProvider.get(), appLockingProvider.get(), appLockingSuggesterProvider.get(), callBlockingControllerProvider.get(), clipboardCleanerProvider.get(), settingsProvider.get(), chargingProvider.get(), browserCleaningTrackerProvider.get(), subscriptionManagerProvider.get(), vaultManagerProvider.get(), openWifiDaoProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor. The fourteen Provider type
   * arguments are all different, so passing two of them in swapped positions does not compile.
   */
  public static FeatureStateProviderFactory create(
      Provider<Context> contextProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> appInstallShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> fileShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController> webShieldControllerProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider,
      Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockingSuggesterProvider,
      Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockingControllerProvider,
      Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider,
      Provider<Settings2> settingsProvider,
      Provider<Charging> chargingProvider,
      Provider<BrowserCleaningTracker> browserCleaningTrackerProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<VaultManager> vaultManagerProvider,
      Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiDaoProvider) {
    return new FeatureStateProviderFactory(contextProvider, appInstallShieldControllerProvider, fileShieldControllerProvider, webShieldControllerProvider, appLockingProvider, appLockingSuggesterProvider, callBlockingControllerProvider, clipboardCleanerProvider, settingsProvider, chargingProvider, browserCleaningTrackerProvider, subscriptionManagerProvider, vaultManagerProvider, openWifiDaoProvider);
  }
}
