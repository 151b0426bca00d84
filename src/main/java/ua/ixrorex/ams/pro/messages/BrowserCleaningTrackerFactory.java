/*
 * Dagger factory that builds a BrowserCleaningTracker from a context provider and a
 * history-cleaner provider. Each get call goes through newInstance, which asks both providers for
 * a value at that moment and passes them to the constructor, so the factory itself caches nothing
 * and every call gives a new tracker.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserCleaningTrackerFactory implements Factory<BrowserCleaningTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<BrowserHistoryCleaner> browserCleanerConfigProvider;

    @Override
    public BrowserCleaningTracker get() {
        return newInstance();
    }

    /**
     * Providers are only stored here; none is queried until newInstance runs.
     */
    public BrowserCleaningTrackerFactory(Provider<Context> contextProvider, Provider<BrowserHistoryCleaner> browserCleanerConfigProvider) {
        this.contextProvider = contextProvider;
        this.browserCleanerConfigProvider = browserCleanerConfigProvider;
    }

    public BrowserCleaningTracker newInstance() {
        return new BrowserCleaningTracker(contextProvider.get(), browserCleanerConfigProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static BrowserCleaningTrackerFactory create(Provider<Context> contextProvider, Provider<BrowserHistoryCleaner> browserCleanerConfigProvider) {
        return new BrowserCleaningTrackerFactory(contextProvider, browserCleanerConfigProvider);
    }
}
