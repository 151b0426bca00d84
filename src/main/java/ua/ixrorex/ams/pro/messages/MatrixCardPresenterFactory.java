/*
 * Builds MatrixCardPresenter instances for Dagger. It holds one Provider per presenter dependency,
 * and on each get or createPresenter call it pulls values from those providers and passes them to
 * a new presenter. The static create method is a constructor shortcut that takes the same ten
 * providers in the same order. Nothing is cached between calls, so each request yields a separate
 * presenter, and any sharing of dependencies comes from the providers themselves.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixCardPresenterFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  private final Provider<ChargingScreenController> chargingScreenProvider;

  private final Provider<AppLocking> appLockingProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<WebShieldController> shieldsProvider;

  /**
   * Resolved once when each presenter is built, so the flag value that presenter sees is fixed at
   * creation time.
   */
  private final Provider<Boolean> vpnEnabledProvider;

  private final Provider<VpnController> vpnControllerProvider;

  private final Provider<Navigator> routingProvider;

  private final Provider<PurchaseLauncher> appSubscriptionProvider;

  /**
   * Dagger's Factory entry point. It delegates to createPresenter, so both paths build identical
   * presenters.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Only stores the providers; no dependency is resolved until a presenter is created.
   */
  public MatrixCardPresenterFactory(Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<ChargingScreenController> chargingScreenProvider,
      Provider<AppLocking> appLockingProvider, Provider<Settings2> settingsProvider,
      Provider<WebShieldController> shieldsProvider, Provider<Boolean> vpnEnabledProvider,
      Provider<VpnController> vpnControllerProvider, Provider<Navigator> routingProvider,
      Provider<PurchaseLauncher> appSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.chargingScreenProvider = chargingScreenProvider;
    this.appLockingProvider = appLockingProvider;
    this.settingsProvider = settingsProvider;
    this.shieldsProvider = shieldsProvider;
    this.vpnEnabledProvider = vpnEnabledProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.routingProvider = routingProvider;
    this.appSubscriptionProvider = appSubscriptionProvider;
  }

  /**
   * The argument order must match the MatrixCardPresenter constructor exactly. Every dependency
   * except vpnControllerProvider is resolved immediately. The VpnController is wrapped in
   * DoubleCheck.lazy, so it is resolved on first use and then reused by that presenter.
   */
  public MatrixCardPresenter createPresenter() {
    return new MatrixCardPresenter(contextProvider.get(), subscriptionProvider.get(),
        chargingScreenProvider.get(), appLockingProvider.get(), settingsProvider.get(),
        shieldsProvider.get(), vpnEnabledProvider.get(), DoubleCheck.lazy(vpnControllerProvider),
        routingProvider.get(), appSubscriptionProvider.get());
  }

  /**
   * Static factory method used in place of the constructor. It adds no logic, and its parameter
   * order matches the constructor's.
   */
  public static MatrixCardPresenterFactory create(Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<ChargingScreenController> chargingScreenProvider,
      Provider<AppLocking> appLockingProvider, Provider<Settings2> settingsProvider,
      Provider<WebShieldController> shieldsProvider, Provider<Boolean> vpnEnabledProvider,
      Provider<VpnController> vpnControllerProvider, Provider<Navigator> routingProvider,
      Provider<PurchaseLauncher> appSubscriptionProvider) {
    return new MatrixCardPresenterFactory(contextProvider, subscriptionProvider, chargingScreenProvider, appLockingProvider, settingsProvider, shieldsProvider, vpnEnabledProvider, vpnControllerProvider, routingProvider, appSubscriptionProvider);
  }
}
