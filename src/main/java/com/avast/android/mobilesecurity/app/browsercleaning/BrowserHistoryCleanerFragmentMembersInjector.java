/*
 * Injects a BrowserHistoryCleanerFragment from nine providers. injectFragment first sets the
 * context, tracker and analytics shared by base fragments through BaseFragmentMembersInjector. It
 * then sets the navigator, history cleaner and Burger, resolved at once. Feed, FeedIdProvider and
 * ResultsFlowKeyBuilder are wrapped in Lazy, so they are created only when the fragment first asks
 * for them. The set methods write the fragment's fields directly, and the inject methods at the
 * end are one-line aliases for them.
 */
package com.avast.android.mobilesecurity.app.browsercleaning;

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

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class BrowserHistoryCleanerFragmentMembersInjector implements MembersInjector {
  private Provider<Context> context;
  /**
   * Supplies the AnalyticsTracker2 that injectFragment passes to injectTracker.
   */
  private Provider<AnalyticsTracker2> settings;
  private Provider<FirebaseAnalytics> analytics;
  private Provider<Navigator> activityRouter;
  private Provider<BrowserHistoryCleaner> historyCleaner;
  private Provider<Feed> feed;
  private Provider<FeedIdProvider> feedIdResolver;
  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactory;
  private Provider<Burger> burger;

  public BrowserHistoryCleanerFragmentMembersInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> settings,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<BrowserHistoryCleaner> historyCleaner,
      Provider<Feed> feed,
      Provider<FeedIdProvider> feedIdResolver,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactory,
      Provider<Burger> burger) {
    this.context = context;
    this.settings = settings;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.historyCleaner = historyCleaner;
    this.feed = feed;
    this.feedIdResolver = feedIdResolver;
    this.feedResultsFlowFactory = feedResultsFlowFactory;
    this.burger = burger;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of another type throws ClassCastException; this cast is the only type check.
    injectFragment((BrowserHistoryCleanerFragment) instance);
  }

  /**
   * No setter reads another field, so the order only decides which provider is consulted first.
   */
  public void injectFragment(BrowserHistoryCleanerFragment instance) {
      BaseFragmentMembersInjector.injectContext(instance, context.get());
      BaseFragmentMembersInjector.injectTracker(instance, settings.get());
      BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, dagger.internal.DoubleCheck.lazy(analytics));
      setActivityRouter(instance, activityRouter.get());
      // BrowserHistoryCleaner is annotated @Singleton, so with a matching scoped binding every
      // fragment receives the same cleaner.
      setHistoryCleaner(instance, historyCleaner.get());
      // Each injection wraps the provider in a fresh DoubleCheck, so this Lazy and the two below
      // remember their values per fragment instance; a second fragment gets its own Lazy.
      setFeed(instance, dagger.internal.DoubleCheck.lazy(feed));
      setFeedIdResolver(instance, dagger.internal.DoubleCheck.lazy(feedIdResolver));
      setFeedResultsFlowFactory(instance, dagger.internal.DoubleCheck.lazy(feedResultsFlowFactory));
      setBurger(instance, burger.get());
    }

  public static void setActivityRouter(BrowserHistoryCleanerFragment instance,
      Navigator activityRouter) {
    // The m-prefixed fields are assigned directly, so they must be visible from this package.
    instance.mActivityRouter = activityRouter;
  }

  public static void setHistoryCleaner(BrowserHistoryCleanerFragment instance,
      BrowserHistoryCleaner historyCleaner) {
    instance.mHistoryCleaner = historyCleaner;
  }

  /**
   * The fragment receives the Lazy itself and must call get() on it to obtain the Feed.
   */
  public static void setFeed(BrowserHistoryCleanerFragment instance, Lazy<Feed> feed) {
    instance.mFeed = feed;
  }

  public static void setFeedIdResolver(BrowserHistoryCleanerFragment instance,
      Lazy<FeedIdProvider> feedIdResolver) {
    instance.mFeedIdResolver = feedIdResolver;
  }

  public static void setFeedResultsFlowFactory(BrowserHistoryCleanerFragment instance,
      Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }

  /**
   * Burger is resolved eagerly in injectFragment, unlike the feed objects.
   */
  public static void setBurger(BrowserHistoryCleanerFragment instance, Burger burger) {
    instance.mBurger = burger;
  }

  // The component calls the setters under these names.
  public static void injectNavigator(BrowserHistoryCleanerFragment instance, Navigator navigator) {
    setActivityRouter(instance, navigator);
  }

  public static void injectBrowserHistoryCleaner(BrowserHistoryCleanerFragment instance,
      BrowserHistoryCleaner historyCleaner) {
    setHistoryCleaner(instance, historyCleaner);
  }

  public static void injectFeed(BrowserHistoryCleanerFragment instance, Lazy<Feed> feed) {
    setFeed(instance, feed);
  }

  public static void injectFeedIdProvider(BrowserHistoryCleanerFragment instance,
      Lazy<FeedIdProvider> feedIdProvider) {
    setFeedIdResolver(instance, feedIdProvider);
  }

  /**
   * The feedBuilder argument ends up in mFeedResultsFlowFactory through setFeedResultsFlowFactory.
   */
  public static void injectFeedBuilder(BrowserHistoryCleanerFragment instance,
      Lazy<ResultsFlowKeyBuilder> feedBuilder) {
    setFeedResultsFlowFactory(instance, feedBuilder);
  }

  public static void injectBurger(BrowserHistoryCleanerFragment instance, Burger burger) {
    setBurger(instance, burger);
  }
}
