/*
 * Dagger module that supplies the Android Context given at construction, singleton preference
 * storage built from that Context, and a singleton VersionFilter.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.SharedBurgerPreferences;
import ua.ixrorex.ams.pro.messages.VersionFilter;
import ua.ixrorex.ams.pro.messages.VersionRuleSet;

@Module(includes = {ConfigModule.class, AnalyticsModule.class, SchedulerModule.class})
public class BurgerModule {

    // This Context is the graph's Context binding, used by the scheduler, preferences, EventSender
    // and Product providers.
    private final Context context;

    public BurgerModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public BurgerPreferences provideStorage(Context context) {
        // @Singleton keeps one SharedBurgerPreferences per component, shared by EventSender and
        // the component's storage() accessor.
        return new SharedBurgerPreferences(context);
    }

    @Provides
    @Singleton
    public VersionFilter provideExecutor() {
        return new VersionRuleSet(null);
    }
}
