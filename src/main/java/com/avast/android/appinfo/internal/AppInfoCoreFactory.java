/*
 * Dagger-style factory that builds an AppInfoCore from five providers and asks each provider for a
 * value on every call. It caches nothing itself; DaggerAppInfoComponent wraps it in DoubleCheck,
 * which turns the core into one shared instance per component.
 */
package com.avast.android.appinfo.internal;

import android.content.Context;

import com.avast.android.appinfo.appusage.AppUsageTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoScheduler;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.GlobalLock;

public final class AppInfoCoreFactory implements Factory<AppInfoCore> {
    private final Provider<CompositeAppInfoSettings> settingsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<GlobalLock> globalLockProvider;

    private final Provider<AppInfoScheduler> scanSchedulerProvider;

    private final Provider<AppUsageTracker> appUsageManagerProvider;

    public AppInfoCoreFactory(Provider<CompositeAppInfoSettings> settingsProvider, Provider<Context> contextProvider, Provider<GlobalLock> globalLockProvider, Provider<AppInfoScheduler> scanSchedulerProvider, Provider<AppUsageTracker> appUsageManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.globalLockProvider = globalLockProvider;
        this.scanSchedulerProvider = scanSchedulerProvider;
        this.appUsageManagerProvider = appUsageManagerProvider;
    }

    @Override
    public AppInfoCore get() {
        return provideInstance();
    }

    /**
     * Argument order must match the AppInfoCore constructor: settings, context, lock, scheduler,
     * usage tracker. Each provider's get runs on every call, so the providers decide whether the
     * parts are shared or fresh.
     */
    public AppInfoCore provideInstance() {
        return new AppInfoCore(settingsProvider.get(), contextProvider.get(), globalLockProvider.get(), scanSchedulerProvider.get(), appUsageManagerProvider.get());
    }

    /**
     * Static entry point used by the generated component; it does the same as the constructor.
     */
    public static AppInfoCoreFactory create(Provider<CompositeAppInfoSettings> settingsProvider, Provider<Context> contextProvider, Provider<GlobalLock> globalLockProvider, Provider<AppInfoScheduler> scanSchedulerProvider, Provider<AppUsageTracker> appUsageManagerProvider) {
        return new AppInfoCoreFactory(settingsProvider, contextProvider, globalLockProvider, scanSchedulerProvider, appUsageManagerProvider);
    }
}
