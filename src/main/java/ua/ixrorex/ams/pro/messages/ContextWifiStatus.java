package ua.ixrorex.ams.pro.messages;

import android.Manifest;
import android.content.Context;

import javax.inject.Inject;

/**
 * Reports WiFi state through NetworkUtils2 and checks ACCESS_NETWORK_STATE before asking.
 */
public class ContextWifiStatus implements WifiStatus{

    private final Context context;

    @Inject
    public ContextWifiStatus(Context context) {
        this.context = context;
    }

    @Override
    public boolean isWifiConnected() {
        boolean permissionGranted = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);

        // Without the permission, NetworkUtils2 is never called and the answer is false.
        if (permissionGranted)
            return NetworkUtils2.isWifiConnected(context);

        // Can't determine the state - use the safer value.
        FeedLog.feedLogger.info("Unable to determine WiFi state due to missing permission, using default.");
        return false;
    }

    @Override
    public boolean isWifiAvailable() {
        return PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                && NetworkUtils2.isWifiConnectedOrConnecting(context);
    }
}
