/*
 * Read-only view of the device parameters, exposing seven typed accessors and no way to configure
 * them.
 */
package com.avast.android.feed.internal.device.di;

import ua.ixrorex.ams.pro.messages.BatteryLevelProvider;
import ua.ixrorex.ams.pro.messages.DeviceInfo;
import ua.ixrorex.ams.pro.messages.WifiStatus;
import ua.ixrorex.ams.pro.messages.AppParams;
import ua.ixrorex.ams.pro.messages.AppPackageParams;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSource;
import ua.ixrorex.ams.pro.messages.PackageNamesSource;

/**
 * The accessors take no arguments, so all setup must be finished before a caller holds this
 * interface.
 */
public interface DeviceComponent {

    AppPackageParams appPackageParams();

    AppParams appParams();

    InstalledPackagesSource installedPackagesSource();

    BatteryLevelProvider batteryLevelProvider();

    WifiStatus wifiStatus();

    DeviceInfo deviceInfo();

    PackageNamesSource packageNamesSource();
}
