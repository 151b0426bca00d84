/*
 * Populates a SettingsDeveloperFeedsFragment with its dependencies. injectFields sets the shared
 * base fragment fields first and then the router eagerly. The feed and the results-flow key
 * builder are passed as Lazy handles, so those two providers are only called when the fragment
 * first reads them.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class SettingsDeveloperFeedsFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<Feed> feed;

  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactory;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SettingsDeveloperFeedsFragment) instance);
  }

  public void injectFields(SettingsDeveloperFeedsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    // Feed and the key builder are resolved on first use rather than now. Each Lazy caches its
    // first result, so repeated reads in the fragment see one instance.
    setFeed(instance, DoubleCheck.lazy(feed));
    setFeedResultsFlowFactory(instance, DoubleCheck.lazy(feedResultsFlowFactory));
  }

  public static void setActivityRouter(SettingsDeveloperFeedsFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  /**
   * Stores the Lazy handle itself, not a resolved Feed, so the fragment has to call get() on it to
   * reach the feed.
   */
  public static void setFeed(SettingsDeveloperFeedsFragment instance, Lazy<Feed> feed) {
    instance.mFeed = feed;
  }

  public static void setFeedResultsFlowFactory(SettingsDeveloperFeedsFragment instance,
      Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }
}
