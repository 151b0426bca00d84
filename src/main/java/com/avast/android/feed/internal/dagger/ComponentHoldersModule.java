/*
 * Provides one DeviceComponentHolder and one PartnerComponentProvider per component, backed by
 * SingletonDeviceComponent and PartnerIdComponentHolder; because both are @Singleton, every
 * injection of either type sees the same holder object and any state it keeps.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.device.di.DeviceComponentHolder;
import com.avast.android.feed.internal.device.di.SingletonDeviceComponent;
import com.avast.android.feed.internal.partner.di.PartnerComponentProvider;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ComponentHoldersModule {

    @Singleton
    @Provides
    public DeviceComponentHolder provideDeviceComponentHolder() {
        return new SingletonDeviceComponent();
    }

    @Singleton
    @Provides
    public PartnerComponentProvider providePartnerComponentHolder() {
        return new PartnerIdComponentHolder();
    }
}
