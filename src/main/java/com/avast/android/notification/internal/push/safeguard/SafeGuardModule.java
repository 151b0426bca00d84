/*
 * Dagger bindings that expose PushConfig as the SafeGuardConfig and route both the checker and the
 * tracker interfaces to SafeGuardManager, so checks read the timestamp store that
 * shown-notification tracking writes to.
 */
package com.avast.android.notification.internal.push.safeguard;

import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.Module;
import dagger.Provides;

@Module
public class SafeGuardModule {

    @Provides
    public SafeGuardConfig provideSafeGuardConfig(PushConfig config) {
        return config;
    }

    @Provides
    public SafeGuardChecker provideSafeGuardChecker(SafeGuardManager manager) {
        return manager;
    }

    @Provides
    public SafeGuardTracker provideSafeGuardTracker(SafeGuardManager manager) {
        return manager;
    }

}
