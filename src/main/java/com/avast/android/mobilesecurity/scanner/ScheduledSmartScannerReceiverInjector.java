/*
 * Injects the five dependency fields of a ScheduledSmartScannerReceiver. injectMembers casts the
 * object and delegates to injectFields, which calls one static setter per field. Four fields
 * receive a value taken from their provider at injection time. The results-flow key builder
 * instead receives a DoubleCheck Lazy, which requests the builder on its first get() and reuses
 * that value afterwards.
 */
package com.avast.android.mobilesecurity.scanner;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class ScheduledSmartScannerReceiverInjector implements MembersInjector {
  private Provider<ActivityLogHelper> activityLogHelperProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<Feed> feedProvider;
  private Provider<FeedIdProvider> feedIdResolverProvider;
  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;

  public ScheduledSmartScannerReceiverInjector(
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<Settings2> settingsProvider,
      Provider<Feed> feedProvider,
      Provider<FeedIdProvider> feedIdResolverProvider,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider) {
    this.activityLogHelperProvider = activityLogHelperProvider;
    this.settingsProvider = settingsProvider;
    this.feedProvider = feedProvider;
    this.feedIdResolverProvider = feedIdResolverProvider;
    this.feedResultsFlowFactoryProvider = feedResultsFlowFactoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the object is not a ScheduledSmartScannerReceiver.
    injectFields((ScheduledSmartScannerReceiver) instance);
  }

  public void injectFields(ScheduledSmartScannerReceiver instance) {
    // These four values are fetched immediately, in this order. A provider that throws stops
    // injection before the later fields are set.
    setActivityLogHelper(instance, activityLogHelperProvider.get());
    setSettings(instance, settingsProvider.get());
    setFeed(instance, feedProvider.get());
    setFeedIdResolver(instance, feedIdResolverProvider.get());
    // DoubleCheck.lazy memoises the first get() under double-checked locking. A new Lazy is made
    // on each injection, so separate receivers do not share that cached value.
    setFeedResultsFlowFactory(instance, DoubleCheck.lazy(feedResultsFlowFactoryProvider));
  }

  /**
   * Each static setter writes one receiver field directly and can be called without going through
   * injectFields.
   */
  public static void setActivityLogHelper(ScheduledSmartScannerReceiver instance,
      ActivityLogHelper mActivityLogHelper) {
    instance.mActivityLogHelper = mActivityLogHelper;
  }

  public static void setSettings(ScheduledSmartScannerReceiver instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setFeed(ScheduledSmartScannerReceiver instance, Feed mFeed) {
    instance.mFeed = mFeed;
  }

  public static void setFeedIdResolver(ScheduledSmartScannerReceiver instance,
      FeedIdProvider mFeedIdResolver) {
    instance.mFeedIdResolver = mFeedIdResolver;
  }

  public static void setFeedResultsFlowFactory(ScheduledSmartScannerReceiver instance,
      Lazy<ResultsFlowKeyBuilder> mFeedResultsFlowFactory) {
    // Stores the Lazy wrapper rather than a builder instance. Code reading this field must call
    // get() to obtain the builder.
    instance.mFeedResultsFlowFactory = mFeedResultsFlowFactory;
  }
}
