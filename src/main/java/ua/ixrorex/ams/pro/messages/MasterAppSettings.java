/*
 * Keeps the master app record and the last scan timestamp as strings in an AppInfoSettingsStore,
 * keyed by fixed names. Every store-backed method first checks store availability and falls back
 * to null, false, 0 or a silent skip when it is not available. Unparseable numbers are logged and
 * replaced with 0. The tracking and app-usage flags are fixed at false, and their setters do
 * nothing. The synchronized methods lock this instance, so a claim cannot interleave with a read
 * of the same record.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.appinfo.AppInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * AppInfo settings kept in the shared settings store, including the master app record.
 */
@Singleton
public final class MasterAppSettings implements AppInfoSettings {
    private final String packageName;
    private final AppInfoSettingsStore store;

    @Inject
    MasterAppSettings(Context context, AppInfoSettingsStore store) {
        this.store = store;
        // This app's own package name, compared against the stored master package in isMaster and
        // written by claimMaster.
        packageName = context.getPackageName();
    }

    @Override
    public boolean isAvailable() {
        return store.isAvailable();
    }

    @Override
    public synchronized MasterApp getMasterApp() {
        if (store.isAvailable()) {
            String packageName = store.getString("com.avast.android.appinfo.MASTER_PACKAGE");
            // An empty or missing package means no master is recorded, and the method returns
            // null.
            if (!TextUtils.isEmpty(packageName)) {
                // Stays 0 when the version is missing or fails to parse. For example, the stored
                // text "12x" throws NumberFormatException, which is logged, and the result is a
                // MasterApp with version 0.
                int version = 0;

                String versionString = store.getString("com.avast.android.appinfo.MASTER_VERSION");
                if (!TextUtils.isEmpty(versionString)) {
                    try {
                        version = Integer.parseInt(versionString);
                    } catch (NumberFormatException e) {
                        AppInfo.Logger.warn(e, "failed to parse appinfo version " + versionString);
                    }
                }

                return new MasterApp(packageName, version);
            }
        }
        return null;
    }

    @Override
    public synchronized boolean isMaster() {
        if (!store.isAvailable()) {
            return false;
        }

        MasterApp masterApp = getMasterApp();
        // A null record counts as not master. Nested locking through getMasterApp is allowed
        // because Java monitors are reentrant.
        return masterApp != null && packageName.equals(masterApp.packageName);
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        // ignored
    }

    @Override
    public boolean isAppUsageEnabled() {
        return false;
    }

    @Override
    public void setAppUsageEnabled(boolean enable) {
        // ignored
    }

    @Override
    public synchronized boolean claimMaster() {
        // Overwrites any existing master record without reading it first. It returns true whenever
        // the store reports available, regardless of what the writes do.
        if (store.isAvailable()) {
            store.putString("com.avast.android.appinfo.MASTER_PACKAGE", packageName);
            // The version written alongside the claim is the fixed value -1, which getMasterApp
            // later parses back as -1.
            String s = String.valueOf(-1);
            store.putString("com.avast.android.appinfo.MASTER_VERSION", s);
            return true;
        }
        return false;
    }

    @Override
    public synchronized long getLastScanTime() {
        if (store.isAvailable()) {
            String lastScan = store.getString("com.avast.android.appinfo.LAST_SCAN_TIMESTAMP");
            if (!TextUtils.isEmpty(lastScan)) {
                try {
                    return Long.parseLong(lastScan);
                } catch (NumberFormatException e) {
                    AppInfo.Logger.warn(e, "failed to parse appinfo LAST_SCAN_TIMESTAMP " + lastScan);
                }
            }
        }
        // Returned when the store is unavailable, the key is empty, or the stored text is not a
        // valid long.
        return 0;
    }

    @Override
    public synchronized void setLastScanTime(long timestamp) {
        if (store.isAvailable()) {
            String lastScan = String.valueOf(timestamp);
            store.putString("com.avast.android.appinfo.LAST_SCAN_TIMESTAMP", lastScan);
        }
    }

}
