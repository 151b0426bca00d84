/*
 * Dagger factory that builds a CallFilterConfigReporter from a call blocker provider and a consent
 * manager provider.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for{@link CallFilterConfigReporter}
 */
public final class CallFilterConfigReporterFactory implements Factory<CallFilterConfigReporter> {
  private final Provider<CallBlockingController> callBlockerProvider;

  private final Provider<GdprConsentManager> gdprProvider;

  public CallFilterConfigReporterFactory(
      final Provider<CallBlockingController> callBlockerProvider,
      final Provider<GdprConsentManager> gdprProvider) {
    this.callBlockerProvider = callBlockerProvider;
    this.gdprProvider = gdprProvider;
  }


  /**
   * Each get builds a new reporter; nothing is cached here.
   */
  @Override
  public CallFilterConfigReporter get() {
    return newInstance();
  }

  public CallFilterConfigReporter newInstance() {
    // The call blocker is wrapped in DoubleCheck.lazy, so it is taken from its provider only when
    // the reporter first calls get on it and reused after that, while the consent manager is
    // fetched right away.
    return new CallFilterConfigReporter(
        DoubleCheck.lazy(callBlockerProvider),
        gdprProvider.get()
    );
  }


  public static CallFilterConfigReporterFactory create(
      final Provider<CallBlockingController> callBlockerProvider,
      final Provider<GdprConsentManager> gdprProvider) {
    return new CallFilterConfigReporterFactory(callBlockerProvider, gdprProvider);
  }
}
