package com.avast.android.sdk.antitheft.internal.admin;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;

/**
 * DeviceAdminFeature plus the device policy access needed by code that acts through device admin.
 */
public interface DeviceAdmin extends DeviceAdminFeature{

    public boolean hasPermissions(int... permissionFlags);

    /**
     * Throws when admin is not active or the policy service is missing.
     */
    public DevicePolicyManager getDevicePolicyManager() throws InsufficientPermissionException, RuntimeException;

    public ComponentName getComponentName();

}
