/*
 * Injects a CardNativeAd's dependencies from six providers. It fills the fields the card inherits
 * through the AbstractCard and AbstractJsonCard static injectors, then sets its own native ad
 * component holder. Each call to injectMembers asks every provider for a value once, in a fixed
 * order.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;

public final class CardNativeAd_MembersInjector implements MembersInjector<CardNativeAd> {
  /**
   * Supplies the event bus that injectMembers passes on to
   * AbstractCard_MembersInjector.injectMBus.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ViewDecorator> viewDecoratorProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  /**
   * Supplies the FeedConfigProvider, which is distinct from the FeedConfig supplied by
   * feedConfigProvider.
   */
  private final Provider<FeedConfigProvider> feedConfigProvider2;

  private final Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider;

  public CardNativeAd_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ViewDecorator> viewDecoratorProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedConfigProvider> feedConfigProvider2,
      Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewDecoratorProvider = viewDecoratorProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.feedConfigProvider2 = feedConfigProvider2;
    this.nativeAdComponentHolderProvider = nativeAdComponentHolderProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it returns the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<CardNativeAd> create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ViewDecorator> viewDecoratorProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedConfigProvider> feedConfigProvider2,
      Provider<NativeAdComponentHolder> nativeAdComponentHolderProvider) {
    return new CardNativeAd_MembersInjector(
        eventBusProvider,
        contextProvider,
        viewDecoratorProvider,
        feedConfigProvider,
        feedConfigProvider2,
        nativeAdComponentHolderProvider);
  }

  @Override
  public void injectMembers(CardNativeAd instance) {
    // Inherited members are set before the card's own field, one provider.get() per field, so a
    // provider that builds new objects builds one per injection.
    AbstractCard_MembersInjector.injectMBus(instance, eventBusProvider.get());
    AbstractCard_MembersInjector.injectMContext(instance, contextProvider.get());
    AbstractJsonCard_MembersInjector.injectMViewDecorator(
        instance, viewDecoratorProvider.get());
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfigProvider.get());
    AbstractJsonCard_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider2.get());
    injectMNativeAdComponentHolder(instance, nativeAdComponentHolderProvider.get());
  }

  /**
   * Sets the field directly, so callers with a ready holder can bypass the provider; it does not
   * check the holder for null.
   */
  public static void injectMNativeAdComponentHolder(
      CardNativeAd instance, NativeAdComponentHolder mNativeAdComponentHolder) {
    instance.mNativeAdComponentHolder = mNativeAdComponentHolder;
  }
}
