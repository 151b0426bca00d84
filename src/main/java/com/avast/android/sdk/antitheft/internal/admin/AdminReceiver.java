/*
 * Receives the system's device-admin broadcasts and hands the enabled, disabled,
 * password-succeeded and password-failed callbacks to a DeviceAdminFeature. onReceive fills that
 * field from the AntiTheftCore component before calling the superclass, and the superclass
 * dispatches to the overrides, so the field is set before any override uses it.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import android.annotation.SuppressLint;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;

/**
 * Device admin receiver that passes each admin callback on to the injected DeviceAdminFeature.
 */
public class AdminReceiver extends DeviceAdminReceiver {

    /**
     * Set again by onReceive on every broadcast, and null on a receiver instance until then.
     */
    @Inject
    DeviceAdminFeature mDeviceAdminProvider;

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
	@Override
	public void onReceive(Context context, Intent intent) {
		AntiTheftCore.getOrCreateInstance(context).getComponent().inject(this);
		super.onReceive(context, intent);
	}

    @Override
    public void onEnabled(Context context, Intent intent) {
        mDeviceAdminProvider.onEnabled();
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        mDeviceAdminProvider.onDisabled();
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
        mDeviceAdminProvider.onPasswordSucceeded();
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        mDeviceAdminProvider.onPasswordFailed();
    }
}
