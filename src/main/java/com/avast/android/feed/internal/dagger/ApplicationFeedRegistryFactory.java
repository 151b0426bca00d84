/*
 * Supplies the FeedStatusRegistry: get() forwards to createInstance(), which asks
 * ApplicationModule.provideFeedRegistry for a new FeedStatusNotifier on each call and rejects a
 * null result with a NullPointerException.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedStatusRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFeedRegistryFactory implements Factory {
    private final ApplicationModule applicationModule;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public ApplicationFeedRegistryFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    public FeedStatusRegistry createInstance() {
        return Preconditions.checkNotNull(this.applicationModule.provideFeedRegistry(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; the factory keeps no instance of its own
     * between calls.
     */
    public static ApplicationFeedRegistryFactory create(ApplicationModule applicationModule) {
        return new ApplicationFeedRegistryFactory(applicationModule);
    }
}
