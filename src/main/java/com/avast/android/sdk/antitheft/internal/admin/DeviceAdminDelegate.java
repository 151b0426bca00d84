package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;
import android.support.v4.app.Fragment;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;

/**
 * Passes every DeviceAdminFeature call unchanged to the wrapped DeviceAdmin, so code holding only a
 * DeviceAdminFeature reaches the admin implementation.
 */
public class DeviceAdminDelegate implements DeviceAdminFeature {

    DeviceAdmin deviceAdmin;

    /**
     * deviceAdmin must be non-null, because every method dereferences it.
     */
    public DeviceAdminDelegate(DeviceAdmin deviceAdmin){
        this.deviceAdmin = deviceAdmin;
    }

    @Override
    public void onStart() {
        deviceAdmin.onStart();
    }

    @Override
    public void enable() {
        deviceAdmin.enable();
    }

    @Override
    public void disable() {
        deviceAdmin.disable();
    }

    @Override
    public void lock() {
        deviceAdmin.lock();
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
    public void unlock() {
        deviceAdmin.unlock();
    }

    @Override
    public boolean isLocked() {
        return deviceAdmin.isLocked();
    }
}
