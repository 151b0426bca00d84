/*
 * Dagger factory that builds a new ActivityLogTitleProvider on every get(), taking the context and
 * ActivityLogHelper from their providers at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLogTitleProviderFactory implements Factory<ActivityLogTitleProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<ActivityLogHelper> activityLogProvider;

    @Override
    public ActivityLogTitleProvider get() {
        return newInstance();
    }

    public ActivityLogTitleProviderFactory(Provider<Context> contextProvider, Provider<ActivityLogHelper> activityLogProvider) {
        this.contextProvider = contextProvider;
        this.activityLogProvider = activityLogProvider;
    }

    public ActivityLogTitleProvider newInstance() {
        // Both providers are asked again on each call, so whether instances are shared depends on
        // how those providers are scoped.
        return new ActivityLogTitleProvider(contextProvider.get(), activityLogProvider.get());
    }

    /**
     * Static creator; it only stores the providers and calls neither.
     */
    public static ActivityLogTitleProviderFactory create(Provider<Context> contextProvider, Provider<ActivityLogHelper> activityLogProvider) {
        return new ActivityLogTitleProviderFactory(contextProvider, activityLogProvider);
    }
}
