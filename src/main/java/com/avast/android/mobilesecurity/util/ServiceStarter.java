package com.avast.android.mobilesecurity.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avast.android.mobilesecurity.service.ServiceMarker;

import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Utilities for working with Android services.
 */
public final class ServiceStarter {

    /**
     * Starts a new service by Intent. Uses startForegroundService() on Android 8.0 and newer for our
     * services derived from ServiceMarker.
     *
     * @note The startForegroundService() is not called on devices with Android versions < 8.0.
     *
     * @param context the context of caller
     * @param service the intent containing service component of the started service
     * @return the name of the started service, see startService()
     */
    public static ComponentName startServiceCompat(final Context context, final Intent service) {
        final ComponentName serviceComponent = service.getComponent();
        // An implicit intent has no component, so it always goes through plain startService().
        final boolean isForeground = serviceComponent != null && isForegroundServiceClass(serviceComponent);

        // A service started with startForegroundService() must call startForeground() soon after
        // it starts, or the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                isForeground) {
            // Use startForegroundService on devices with Android level 26 and newer
            return context.startForegroundService(service);
        }

        // Otherwise use startService
        return context.startService(service);
    }

    /**
     * Loads the class by name; a missing class is logged and treated as a plain background
     * service.
     */
    private static boolean isForegroundServiceClass(final ComponentName component) {
        try {
            return ServiceMarker.class.isAssignableFrom(Class.forName(component.getClassName()));
        } catch (final ClassNotFoundException cnfe) {
            FeatureNames.util.warn(cnfe, "Class for service intent not found.");
            return false;
        }
    }
}
