package com.avast.android.sdk.antitheft.internal.admin;

import android.app.Activity;
import android.support.v4.app.Fragment;

import ua.ixrorex.ams.pro.messages.AntiTheftFeature;

/**
 * Passes every AntiTheftFeature call unchanged to the wrapped DeviceAdmin, so code holding only an
 * AntiTheftFeature reaches the admin implementation.
 */
public class DeviceAdminDelegate implements AntiTheftFeature {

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
