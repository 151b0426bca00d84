/*
 * Builds CleanupAnalyzer instances from injected providers, checking each provider for null at
 * construction and each provided value again whenever a loader is created.
 */
package com.avast.android.mobilesecurity.app.cleanup;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class CleanupAnalyzerFactory {

    private final Provider<Lazy<EventBus>> busProvider;
    private final Provider<Lazy<AnalyticsTracker2>> trackerProvider;

    @Inject
    public CleanupAnalyzerFactory(
            Provider<Lazy<EventBus>> busProvider, Provider<Lazy<AnalyticsTracker2>> trackerProvider) {
        this.busProvider = checkNotNull(busProvider, 1);
        this.trackerProvider = checkNotNull(trackerProvider, 2);
    }

    public CleanupAnalyzer createLoader() {
        // Each call invokes both providers' get; the resulting Lazy wrappers are passed on without
        // calling their get, and a null from either throws with index 1 for the bus or 2 for the
        // tracker.
        return new CleanupAnalyzer(
                checkNotNull(busProvider.get(), 1), checkNotNull(trackerProvider.get(), 2));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
