/*
 * Dagger module that supplies the application Context, the event logger and the Ffl2Manager given
 * at construction, plus a singleton single-thread Executor and the settings objects. It binds two
 * AppInfoSettings implementations under the names global and local: the MasterAppSettings and the
 * SharedPrefsAppInfoSettings instance.
 */
package com.avast.android.appinfo.internal.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppInfoSettings;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.MasterAppSettings;
import ua.ixrorex.ams.pro.messages.AppInfoSettingsStore;
import ua.ixrorex.ams.pro.messages.SharedPrefsAppInfoSettings;
import ua.ixrorex.ams.pro.messages.StorageSettingsStore;

@Module
public class AppInfoModule {

    private final Context mContext;
    private final com.avast.android.burger.EventLogger mBurgerInterface;
    private final Ffl2Manager mFfl2Manager;

    public AppInfoModule(Context context, com.avast.android.burger.EventLogger burger, Ffl2Manager config) {
        mBurgerInterface = burger;
        // Keeps the application context rather than the given one, so a short-lived context passed
        // in is not held by the graph.
        mContext = context.getApplicationContext();
        mFfl2Manager = config;
    }

    @Provides
    public Context provideContext() {
        return mContext;
    }

    @Provides
    public com.avast.android.burger.EventLogger provideBurgerInterface() {
        return mBurgerInterface;
    }

    /**
     * One thread runs submitted tasks one at a time, in submission order; singleton scope keeps a
     * single executor for the component.
     */
    @Provides
    @Singleton
    public Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    @Provides
    public Ffl2Manager provideFfl2Manager() {
        return mFfl2Manager;
    }

    /**
     * Built from the Ffl2Manager; singleton scope lets the master settings and the global lock
     * share one store.
     */
    @Provides
    @Singleton
    public AppInfoSettingsStore provideSettings(Ffl2Manager config) {
        return new StorageSettingsStore(config);
    }

    @Provides
    @Named("global")
    @Singleton
    public AppInfoSettings provideGlobalMaster(MasterAppSettings master) {
        return master;
    }

    @Provides
    @Named("local")
    @Singleton
    public AppInfoSettings provideLocalMaster(SharedPrefsAppInfoSettings sharedPrefsSettings) {
        return sharedPrefsSettings;
    }
}
