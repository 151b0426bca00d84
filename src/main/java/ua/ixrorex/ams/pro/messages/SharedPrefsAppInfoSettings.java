/*
 * Keeps AppInfo settings in a private shared preferences file owned by this app. It always reports
 * available and always reports being master. It has no master record to return, and every claim
 * fails. The tracking flag, the app-usage flag and the last scan time are read with defaults of
 * false, false and 0. Writes use apply, which updates the in-memory values at once and saves to
 * disk in the background.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * AppInfo settings kept in this app's own shared preferences.
 */
@Singleton
public final class SharedPrefsAppInfoSettings implements AppInfoSettings {
    private final SharedPreferences prefs;

    @Inject
    SharedPrefsAppInfoSettings(Context context) {
        prefs = context.getSharedPreferences("appInfoPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isTrackingEnabled() {
        return prefs.getBoolean("appInfoTrackingEnabled", false);
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        prefs.edit().putBoolean("appInfoTrackingEnabled", enable).apply();
    }

    @Override
    public boolean isAppUsageEnabled() {
        return prefs.getBoolean("appInfoAppUsageEnabled", false);
    }

    @Override
    public void setAppUsageEnabled(boolean enable) {
        prefs.edit().putBoolean("appInfoAppUsageEnabled", enable).apply();
    }

    @Override
    public MasterApp getMasterApp() {
        return null;
    }

    @Override
    public boolean isMaster() {
        // Always returns true: in this implementation the app counts as its own master even though
        // getMasterApp returns null.
        return true;
    }

    @Override
    public boolean claimMaster() {
        return false;
    }

    @Override
    public long getLastScanTime() {
        // The stored time lives under a key unrelated to MasterAppSettings' key, so the two
        // implementations never share a value.
        return prefs.getLong("appInfoScanAppScheduledTime", 0);
    }

    @Override
    public void setLastScanTime(long timestamp) {
        prefs.edit().putLong("appInfoScanAppScheduledTime", timestamp).apply();
    }
}
