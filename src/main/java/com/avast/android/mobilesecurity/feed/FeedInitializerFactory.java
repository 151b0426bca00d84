/*
 * Dagger Factory that builds a FeedInitializer from fourteen providers. Eleven of them are
 * resolved as soon as get() runs. Burger, the HTTP Client and FirebaseFeedLogger are passed as
 * Lazy wrappers instead, so those three are created only when FeedInitializer first asks for them.
 * Each get() produces a new FeedInitializer with its own Lazy wrappers.
 */
package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.FirebaseFeedLogger;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class FeedInitializerFactory implements Factory<FeedInitializer> {
  private final Provider<Context> contextProvider;

  /**
   * Passed as a Lazy, so the Burger instance is not created while the initializer is being built.
   */
  private final Provider<Burger> burgerProvider;

  /**
   * Retrofit client, also passed as a Lazy. It is therefore not created until the feed first needs
   * it.
   */
  private final Provider<Client> clientProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private final Provider<FirebaseFeedLogger> feedLoggerProvider;

  /**
   * Typed by the CardVariablesProvider interface, so whatever implementation the graph binds to
   * that interface is injected.
   */
  private final Provider<CardVariablesProvider> cardVariablesProvider;

  /**
   * Named for cards config but typed FeedDataCache. It is the ninth constructor argument.
   */
  private final Provider<FeedDataCache> cardsConfigProvider;

  private final Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider;

  /**
   * Typed as the feed library's FeedListener despite the name feedProvider. It is passed eleventh.
   */
  private final Provider<com.avast.android.feed.FeedListener> feedProvider;

  private final Provider<FeedIdProvider> feedIdProvider;

  private final Provider<GdprConsentManager> gdprManagerProvider;

  /**
   * An unqualified List<String> key, so the list injected is whichever one the graph binds to that
   * plain type.
   */
  private final Provider<List<String>> feedIdsProvider;

  /**
   * Only stores the providers. Nothing is resolved or null-checked until get() runs.
   */
  public FeedInitializerFactory(Provider<Context> contextProvider, Provider<Burger> burgerProvider,
      Provider<Client> clientProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Settings2> settingsProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<FirebaseFeedLogger> feedLoggerProvider, Provider<CardVariablesProvider> cardVariablesProvider,
      Provider<FeedDataCache> cardsConfigProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<com.avast.android.feed.FeedListener> feedProvider, Provider<FeedIdProvider> feedIdProvider,
      Provider<GdprConsentManager> gdprManagerProvider, Provider<List<String>> feedIdsProvider) {
    this.contextProvider = contextProvider;
    this.burgerProvider = burgerProvider;
    this.clientProvider = clientProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.feedLoggerProvider = feedLoggerProvider;
    this.cardVariablesProvider = cardVariablesProvider;
    this.cardsConfigProvider = cardsConfigProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.feedProvider = feedProvider;
    this.feedIdProvider = feedIdProvider;
    this.gdprManagerProvider = gdprManagerProvider;
    this.feedIdsProvider = feedIdsProvider;
  }

  @Override
  public FeedInitializer get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once, on the first get(),
    // and returns that same value afterwards. New wrappers are made on each call here, so two
    // FeedInitializer instances never share a memoized value unless the binding is scoped. The
    // eleven eager providers are called in argument order.
    return new FeedInitializer(contextProvider.get(), DoubleCheck.lazy(burgerProvider), DoubleCheck.lazy(clientProvider), analyticsHelperProvider.get(), settingsProvider.get(), analyticsTrackerProvider.get(), DoubleCheck.lazy(feedLoggerProvider), cardVariablesProvider.get(), cardsConfigProvider.get(), subscriptionManagerProvider.get(), feedProvider.get(), feedIdProvider.get(), gdprManagerProvider.get(), feedIdsProvider.get());
  }

  /**
   * Same parameter order as the constructor. The fourteen Provider type arguments all differ, so
   * swapping any two arguments does not compile.
   */
  public static FeedInitializerFactory create(Provider<Context> contextProvider,
      Provider<Burger> burgerProvider, Provider<Client> clientProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Settings2> settingsProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider, Provider<FirebaseFeedLogger> feedLoggerProvider,
      Provider<CardVariablesProvider> cardVariablesProvider,
      Provider<FeedDataCache> cardsConfigProvider,
      Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider,
      Provider<com.avast.android.feed.FeedListener> feedProvider, Provider<FeedIdProvider> feedIdProvider,
      Provider<GdprConsentManager> gdprManagerProvider, Provider<List<String>> feedIdsProvider) {
    return new FeedInitializerFactory(contextProvider, burgerProvider, clientProvider, analyticsHelperProvider, settingsProvider, analyticsTrackerProvider, feedLoggerProvider, cardVariablesProvider, cardsConfigProvider, subscriptionManagerProvider, feedProvider, feedIdProvider, gdprManagerProvider, feedIdsProvider);
  }
}
