/*
 * Single-method access point from which callers obtain the DeviceComponent.
 */
package com.avast.android.feed.internal.device.di;

import javax.inject.Singleton;

@Singleton
public interface DeviceComponentHolder {

    DeviceComponent deviceComponent();
}
