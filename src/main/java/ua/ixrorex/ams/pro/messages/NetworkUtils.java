package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Helper method to detect is the device has access to Internet.
     *
     * @return true iff the connection is accessible.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        // Needs the network-state permission at runtime. Only the lint warning is suppressed, not
        // the requirement.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }

        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A network that exists but is not yet connected counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
