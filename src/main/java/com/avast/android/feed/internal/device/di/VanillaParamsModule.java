/*
 * Binds each device interface to a concrete type by returning the injected argument unchanged, so
 * every interface-typed value is the same object as its source. Generated factories call these
 * methods with an already-built argument. The module holds no state, so one instance can serve all
 * of them.
 */
package com.avast.android.feed.internal.device.di;

import dagger.Module;
import dagger.Provides;

import ua.ixrorex.ams.pro.messages.BatteryLevelProvider;
import ua.ixrorex.ams.pro.messages.BatteryLevelReader;
import ua.ixrorex.ams.pro.messages.BuildDeviceInfo;
import ua.ixrorex.ams.pro.messages.ContextWifiStatus;
import ua.ixrorex.ams.pro.messages.DeviceInfo;
import ua.ixrorex.ams.pro.messages.WifiStatus;
import ua.ixrorex.ams.pro.messages.AppParams;
import ua.ixrorex.ams.pro.messages.AppParamsSource;
import ua.ixrorex.ams.pro.messages.AppPackageParams;
import ua.ixrorex.ams.pro.messages.AppPackageInfo;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSource;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSourceImpl;
import ua.ixrorex.ams.pro.messages.InstalledPackageNames;
import ua.ixrorex.ams.pro.messages.PackageNamesSource;

@Module
public class VanillaParamsModule {

    /**
     * Like the other methods here, this compiles only because the argument type is assignable to
     * the return type; changing either type's hierarchy breaks the binding at compile time.
     */
    @Provides
    BatteryLevelProvider provideBatteryLevelProvider(BatteryLevelReader params) {
        return params;
    }

    @Provides
    DeviceInfo provideDeviceInfo(BuildDeviceInfo source) {
        return source;
    }

    @Provides
    WifiStatus provideWifiStatus(ContextWifiStatus params) {
        return params;
    }

    @Provides
    AppParams provideAppParams(AppParamsSource params) {
        return params;
    }

    @Provides
    AppPackageParams provideAppPackageParams(AppPackageInfo params) {
        return params;
    }

    @Provides
    InstalledPackagesSource provideInstalledPackagesSource(InstalledPackagesSourceImpl params) {
        return params;
    }

    @Provides
    PackageNamesSource providePackageNamesSource(InstalledPackageNames params) {
        return params;
    }

}
