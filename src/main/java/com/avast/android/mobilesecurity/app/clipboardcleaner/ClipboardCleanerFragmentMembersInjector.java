/*
 * Copies dependencies from Dagger providers into a ClipboardCleanerFragment. injectMembers casts
 * the object and hands it to injectFragment. injectFragment first fills the fields declared on the
 * base fragment through BaseFragmentMembersInjector, then fills this fragment's own fields through
 * the static setters. Some values are fetched from their providers at injection time; others are
 * wrapped with DoubleCheck.lazy, so they are created only when the fragment first asks for them.
 * The inject-named static methods are thin aliases that forward to the matching setters.
 */
package com.avast.android.mobilesecurity.app.clipboardcleaner;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

/**
 * The constructor sets each provider field once, and every injection reads them. None is checked
 * for null, so a null provider fails with NullPointerException only when injectFragment reaches
 * it.
 */
public final class ClipboardCleanerFragmentMembersInjector implements MembersInjector {
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<Burger> burgerProvider;

  private Provider<Feed> feedProvider;

  private Provider<FeedIdProvider> feedIdResolverProvider;

  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<Context> contextProvider;

  public ClipboardCleanerFragmentMembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<Burger> burgerProvider,
      Provider<Feed> feedProvider,
      Provider<FeedIdProvider> feedIdResolverProvider,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.burgerProvider = burgerProvider;
    this.feedProvider = feedProvider;
    this.feedIdResolverProvider = feedIdResolverProvider;
    this.feedResultsFlowFactoryProvider = feedResultsFlowFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type fails here with ClassCastException before any field is touched.
    injectFragment((ClipboardCleanerFragment) instance);
  }

  public void injectFragment(ClipboardCleanerFragment relayFragment) {
    // Base-class fields go first. Context and tracker are resolved immediately, so each injection
    // stores whatever instance the provider hands out at that moment.
    BaseFragmentMembersInjector.injectContext(relayFragment, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(relayFragment, trackerProvider.get());
    // DoubleCheck.lazy defers creation until the first get() and then keeps returning that one
    // instance. The analytics, feed, feed id and flow-key dependencies are therefore not built
    // until the fragment uses them.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(relayFragment, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // Navigator and Burger are taken eagerly, like context and tracker, so they exist as soon as
    // injection returns.
    setActivityRouter(relayFragment, activityRouterProvider.get());
    setBurger(relayFragment, burgerProvider.get());
    setFeed(relayFragment, DoubleCheck.lazy(feedProvider));
    setFeedIdResolver(relayFragment, DoubleCheck.lazy(feedIdResolverProvider));
    setFeedResultsFlowFactory(relayFragment, DoubleCheck.lazy(feedResultsFlowFactoryProvider));
  }

  /**
   * Each setter writes a fragment field directly, so those fields must stay visible to this
   * package. The setters can be called one by one to replace a single dependency.
   */
  public static void setActivityRouter(ClipboardCleanerFragment instance, Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  public static void setBurger(ClipboardCleanerFragment instance, Burger burger) {
    instance.mBurger = burger;
  }

  public static void setFeed(ClipboardCleanerFragment instance, Lazy<Feed> feed) {
    instance.mFeed = feed;
  }

  public static void setFeedIdResolver(ClipboardCleanerFragment instance,
      Lazy<FeedIdProvider> feedIdResolver) {
    instance.mFeedIdResolver = feedIdResolver;
  }

  public static void setFeedResultsFlowFactory(ClipboardCleanerFragment instance,
      Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }

  // The component calls the setters under these names.
  public static void injectNavigator(ClipboardCleanerFragment instance, Navigator navigator) {
    setActivityRouter(instance, navigator);
  }

  public static void injectBurger(ClipboardCleanerFragment instance, Burger burger) {
    setBurger(instance, burger);
  }

  public static void injectFeed(ClipboardCleanerFragment instance, Lazy<Feed> feed) {
    setFeed(instance, feed);
  }

  public static void injectFeedIdProvider(ClipboardCleanerFragment instance,
      Lazy<FeedIdProvider> feedIdProvider) {
    setFeedIdResolver(instance, feedIdProvider);
  }

  public static void injectFeedBuilder(ClipboardCleanerFragment instance,
      Lazy<ResultsFlowKeyBuilder> feedBuilder) {
    setFeedResultsFlowFactory(instance, feedBuilder);
  }
}
