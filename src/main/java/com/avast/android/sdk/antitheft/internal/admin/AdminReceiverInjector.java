/*
 * Dagger members injector for AdminReceiver. Each injectMembers or injectReceiver call writes the
 * value returned by the Provider's get at that moment into mDeviceAdminProvider.
 */
package com.avast.android.sdk.antitheft.internal.admin;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;

public final class AdminReceiverInjector implements MembersInjector<AdminReceiver> {
    private Provider<DeviceAdminFeature> deviceAdminProvider;

    public AdminReceiverInjector(Provider<DeviceAdminFeature> deviceAdminProvider) {
        this.deviceAdminProvider = deviceAdminProvider;
    }

    public void injectReceiver(AdminReceiver adminReceiver) {
        // get() is called once per injection, so whether receivers share one DeviceAdminFeature
        // depends on how the Provider is scoped.
        injectDeviceAdminProvider(adminReceiver, deviceAdminProvider.get());
    }

    @Override
    public void injectMembers(AdminReceiver instance) {
        injectReceiver((AdminReceiver) instance);
    }

    public static void injectDeviceAdminProvider(AdminReceiver instance, DeviceAdminFeature deviceAdminProvider) {
        instance.mDeviceAdminProvider = deviceAdminProvider;
    }
}
