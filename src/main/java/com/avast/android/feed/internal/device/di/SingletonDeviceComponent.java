package com.avast.android.feed.internal.device.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;

import javax.inject.Singleton;

/**
 * Builds its component eagerly in the constructor, so ComponentHolder must already hold a
 * FeedComponent before this is instantiated.
 */
@Singleton
public class SingletonDeviceComponent implements DeviceComponentHolder {

    private DeviceComponentBuilder component;

    public SingletonDeviceComponent() {
        initComponent();
    }

    @Override
    public DeviceComponent deviceComponent() {
        return getComponent();
    }

    public DeviceComponentBuilder getComponent() {
        return component;
    }

    private void initComponent() {
        // Throws ClassCastException if the holder's instance is not a FeedComponent.
        component = DeviceComponentBuilder.Initializer.init((FeedComponent) ComponentHolder.getInstance());
    }
}
