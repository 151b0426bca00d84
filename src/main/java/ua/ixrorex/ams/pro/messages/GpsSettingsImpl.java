/*
 * Reports whether GPS location is on in three steps. It first confirms the device has a GPS
 * provider, then asks the location manager, and finally searches the secure allowed-providers
 * setting string.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import java.util.List;

import javax.inject.Inject;

public class GpsSettingsImpl implements GpsSettings {

    private final Context context;
    private final ContentResolver contentResolver;
    private final PackageManager packageManager;
    private final LocationManager locationManager;

    @Inject
    public GpsSettingsImpl(Context context) {
        this.context = context;
        contentResolver = context.getContentResolver();
        packageManager = context.getPackageManager();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns false when the location service is missing.
     */
    public boolean hasGpsProvider() {
        if (locationManager == null) return false;
        List<String> providers = locationManager.getAllProviders();
        for (String provider : providers) {
            if (provider.equals(LocationManager.GPS_PROVIDER)) return true;
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        if (!hasGpsProvider()) return false;
        // If the manager reports the provider disabled, the allowed-providers list may still name
        // it. contains matches a substring, so a value such as "network,gps" counts as enabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return true;
        String allowedProviders = Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (allowedProviders != null) {
            return allowedProviders.contains(LocationManager.GPS_PROVIDER);
        }
        // A missing setting is treated as off.
        return false;
    }
}
