/*
 * Dagger members injector that fills the injectable fields of a CleanupScanService from one
 * provider per field. injectMembers first hands the kill-switch checker and a lazily resolved
 * results popup preloader to shared helpers of the service base types. It then writes the other
 * six fields through the static setters in this class. Each of those setters assigns one
 * package-visible field directly, so it can also be called on its own. The three alias setters at
 * the end only forward to the setter they wrap, so either name writes the same field.
 */
package com.avast.android.mobilesecurity.cleanup;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.ActivityForegroundTracker;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.feed.ResultsPopupPreloader;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.service.feature.FeatureMembers;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class CleanupScanService_MembersInjector implements MembersInjector<CleanupScanService> {
  /**
   * Each provider is asked once per injectMembers call, except the preloader provider, which is
   * only wrapped; whether a call returns a new or a shared object depends on the provider's
   * binding.
   */
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<ResultsPopupPreloader> resultsPopupPreloaderProvider;

  private Provider<ActivityForegroundTracker> appLifecycleProvider;

  private Provider<EventBus> busProvider;

  private Provider<Feed> feedProvider;

  private Provider<FeedIdProvider> feedIdResolverProvider;

  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;

  private Provider<Settings2> settingsProvider;

  @Override
  public void injectMembers(CleanupScanService instance) {
    ServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
    // DoubleCheck.lazy defers the preloader lookup until the service first calls get on the Lazy,
    // then caches that single instance for every later call.
    FeatureMembers.injectFeedLazy(instance, DoubleCheck.lazy(resultsPopupPreloaderProvider));
    // Each of these six setters writes a separate field, so their order here does not change the
    // resulting field values.
    CleanupScanService_MembersInjector.injectAppLifecycle(instance, appLifecycleProvider.get());
    CleanupScanService_MembersInjector.injectBus(instance, busProvider.get());
    CleanupScanService_MembersInjector.injectFeed(instance, feedProvider.get());
    CleanupScanService_MembersInjector.injectFeedIdResolver(instance, feedIdResolverProvider.get());
    CleanupScanService_MembersInjector.injectFeedResultsFlowFactory(instance, feedResultsFlowFactoryProvider.get());
    CleanupScanService_MembersInjector.injectSettings(instance, settingsProvider.get());
  }

  public static void injectAppLifecycle(CleanupScanService instance, ActivityForegroundTracker appLifecycle) {
    instance.mAppLifecycle = appLifecycle;
  }

  public static void injectBus(CleanupScanService instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void injectFeed(CleanupScanService instance, Feed feed) {
    instance.mFeed = feed;
  }

  public static void injectFeedIdResolver(CleanupScanService instance, FeedIdProvider feedIdResolver) {
    instance.mFeedIdResolver = feedIdResolver;
  }

  public static void injectFeedResultsFlowFactory(CleanupScanService instance, ResultsFlowKeyBuilder feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }

  public static void injectSettings(CleanupScanService instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  // The component calls the setters under these names.
  public static void injectForegroundTracker(CleanupScanService instance, ActivityForegroundTracker foregroundTracker) {
    // Forwards to injectAppLifecycle, so both names end up setting mAppLifecycle.
    injectAppLifecycle(instance, foregroundTracker);
  }

  public static void injectFeedIdProvider(CleanupScanService instance, FeedIdProvider feedIdProvider) {
    // Same target as injectFeedIdResolver, which writes mFeedIdResolver.
    injectFeedIdResolver(instance, feedIdProvider);
  }

  public static void injectResultsFlowKeyBuilder(CleanupScanService instance, ResultsFlowKeyBuilder resultsFlowKeyBuilder) {
    // Same target as injectFeedResultsFlowFactory, which writes mFeedResultsFlowFactory.
    injectFeedResultsFlowFactory(instance, resultsFlowKeyBuilder);
  }
}
