/*
 * Dagger Factory for ResultsPopupPreloader. It wraps all three dependencies in DoubleCheck.lazy,
 * so building a preloader creates none of the interstitial wrapper, the popup manager or the
 * license helper. Each one is created on its first Lazy.get() and then reused by that preloader.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.DashboardPopupManager;

public final class ResultsPopupPreloaderFactory implements Factory<ResultsPopupPreloader> {
  private final Provider<InterstitialAdWrapper> interstitialFeedProvider;

  private final Provider<DashboardPopupManager> popupControllerProvider;

  private final Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider;

  public ResultsPopupPreloaderFactory(Provider<InterstitialAdWrapper> interstitialFeedProvider,
      Provider<DashboardPopupManager> popupControllerProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider) {
    this.interstitialFeedProvider = interstitialFeedProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ResultsPopupPreloader get() {
    // New Lazy wrappers are made on every get(). Two preloaders therefore resolve separate
    // instances unless the underlying bindings are scoped.
    return new ResultsPopupPreloader(DoubleCheck.lazy(interstitialFeedProvider), DoubleCheck.lazy(popupControllerProvider), DoubleCheck.lazy(subscriptionManagerProvider));
  }

  /**
   * Static equivalent of the constructor. The parameter names (interstitialFeed, popupController,
   * subscriptionManager) do not match their types, so wire by type.
   */
  public static ResultsPopupPreloaderFactory create(Provider<InterstitialAdWrapper> interstitialFeedProvider,
      Provider<DashboardPopupManager> popupControllerProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider) {
    return new ResultsPopupPreloaderFactory(interstitialFeedProvider, popupControllerProvider, subscriptionManagerProvider);
  }
}
