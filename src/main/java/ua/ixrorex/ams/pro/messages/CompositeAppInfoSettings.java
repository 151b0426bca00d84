/*
 * Splits the AppInfoSettings calls between two injected implementations. Master-app and
 * last-scan-time calls go to the global settings while they report available, and to the local
 * settings otherwise. Tracking and app-usage flags always go to the local settings, whatever the
 * global availability. claimMaster also carries a newer local scan time over to whichever settings
 * are active once a claim succeeds.
 */
package ua.ixrorex.ams.pro.messages;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public final class CompositeAppInfoSettings implements AppInfoSettings {

    private final AppInfoSettings globalSettings;
    private final AppInfoSettings localSettings;

    @Inject
    public CompositeAppInfoSettings(@Named("global") AppInfoSettings global, @Named("local") AppInfoSettings local) {
        globalSettings = global;
        localSettings = local;
    }

    /**
     * The choice is made again on every call, so a change in global availability between two calls
     * switches the target with no extra state.
     */
    private AppInfoSettings activeSettings() {
        if (globalSettings.isAvailable()) {
            return globalSettings;
        } else {
            return localSettings;
        }
    }

    @Override
    public boolean isAvailable() {
        return activeSettings().isAvailable();
    }

    @Override
    public MasterApp getMasterApp() {
        return activeSettings().getMasterApp();
    }

    @Override
    public boolean isMaster() {
        return activeSettings().isMaster();
    }

    @Override
    public boolean claimMaster() {
        // The scan time is copied only when the claim reports success. For example, with a local
        // scan time of 5000 and a global one of 3000, 5000 is written through setLastScanTime to
        // the active settings. With equal times, or a newer global time, nothing is written.
        boolean claimMaster = activeSettings().claimMaster();
        if (claimMaster) {
            if (localSettings.getLastScanTime() > globalSettings.getLastScanTime()) {
                setLastScanTime(localSettings.getLastScanTime());
            }
        }
        return claimMaster;
    }

    @Override
    public long getLastScanTime() {
        return activeSettings().getLastScanTime();
    }

    @Override
    public void setLastScanTime(long timestamp) {
        activeSettings().setLastScanTime(timestamp);
    }

    @Override
    public boolean isAppUsageEnabled() {
        return localSettings.isAppUsageEnabled();
    }

    @Override
    public void setAppUsageEnabled(boolean enable) {
        localSettings.setAppUsageEnabled(enable);
    }

    @Override
    public boolean isTrackingEnabled() {
        return localSettings.isTrackingEnabled();
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        localSettings.setTrackingEnabled(enable);
    }
}
