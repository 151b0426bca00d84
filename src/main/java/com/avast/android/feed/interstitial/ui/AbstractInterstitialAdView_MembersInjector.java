/*
 * Dagger MembersInjector for AbstractInterstitialAdView. It assigns the view decorator and then
 * the event bus into the @Inject fields, taking each value from its Provider.
 */
package com.avast.android.feed.interstitial.ui;

import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractInterstitialAdView_MembersInjector
    implements MembersInjector<AbstractInterstitialAdView> {
  private final Provider<ViewDecorator> viewDecoratorProvider;

  private final Provider<EventBus> busProvider;

  public AbstractInterstitialAdView_MembersInjector(
      Provider<ViewDecorator> viewDecoratorProvider, Provider<EventBus> busProvider) {
    this.viewDecoratorProvider = viewDecoratorProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AbstractInterstitialAdView> create(
      Provider<ViewDecorator> viewDecoratorProvider, Provider<EventBus> busProvider) {
    return new AbstractInterstitialAdView_MembersInjector(viewDecoratorProvider, busProvider);
  }

  /**
   * Each call asks both providers for a value, so how many instances are shared is decided by the
   * providers' scope.
   */
  @Override
  public void injectMembers(AbstractInterstitialAdView instance) {
    injectMViewDecorator(instance, viewDecoratorProvider.get());
    injectMBus(instance, busProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly, without a provider.
   */
  public static void injectMViewDecorator(
      AbstractInterstitialAdView instance, ViewDecorator mViewDecorator) {
    instance.mViewDecorator = mViewDecorator;
  }

  public static void injectMBus(AbstractInterstitialAdView instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
