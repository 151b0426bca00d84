/*
 * Builds a new AnalyticsTracker on every get call. The FirebaseAnalytics provider is wrapped with
 * DoubleCheck.lazy, so each tracker asks the provider at most once, on its first logged event, and
 * then reuses that instance.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  @Override
  public AnalyticsTracker get() {
    return createInstance();
  }

  public AnalyticsTrackerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public AnalyticsTracker createInstance() {
    return new AnalyticsTracker(DoubleCheck.lazy(firebaseAnalyticsProvider));
  }

  /**
   * Static entry point that gives the same result as calling the constructor directly.
   */
  public static AnalyticsTrackerFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsTrackerFactory(firebaseAnalyticsProvider);
  }
}
