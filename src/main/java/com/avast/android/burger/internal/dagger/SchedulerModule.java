/*
 * Dagger module providing the job Scheduler as a singleton JobSchedulerImpl built from the Context
 * (from BurgerModule) and the ConfigProvider (from ConfigModule).
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.internal.scheduling.JobSchedulerImpl;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConfigProvider;

@Module
public class SchedulerModule {

    @Singleton
    @Provides
    public Scheduler provideScheduler(Context context, ConfigProvider configProvider) {
        return new JobSchedulerImpl(context, configProvider);
    }
}
