/*
 * Holds a DeviceAdmin and exposes only its DeviceAdminFeature part. Each of the eight overrides
 * makes one call on the wrapped object and returns its result, with no checks or state of its own.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;
import android.support.v4.app.Fragment;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;

/**
 * Passes every DeviceAdminFeature call unchanged to the wrapped DeviceAdmin, so code holding only a
 * DeviceAdminFeature reaches the admin implementation.
 */
public class DeviceAdminDelegate implements DeviceAdminFeature {

    /**
     * Package-private and not final, so code in this package can replace the target after
     * construction. A null target makes every call throw NullPointerException.
     */
    DeviceAdmin deviceAdmin;

    public DeviceAdminDelegate(DeviceAdmin deviceAdmin){
        this.deviceAdmin = deviceAdmin;
    }

    @Override
    public void onEnabled() {
        deviceAdmin.onEnabled();
    }

    @Override
    public void onDisabled() {
        deviceAdmin.onDisabled();
    }

    @Override
    public void onPasswordSucceeded() {
        deviceAdmin.onPasswordSucceeded();
    }

    @Override
    public void onPasswordFailed() {
        deviceAdmin.onPasswordFailed();
    }

    @Override
    public void requestPermission(Activity activity, int requestCode) {
        deviceAdmin.requestPermission(activity,requestCode);
    }

    @Override
    public void requestPermission(Fragment fragment, int requestCode) {
        deviceAdmin.requestPermission(fragment,requestCode);
    }

    @Override
    public void removeAdmin() {
        deviceAdmin.removeAdmin();
    }

    @Override
    public boolean isAdminActive() {
        return deviceAdmin.isAdminActive();
    }
}
