package com.avast.android.charging;

import android.content.ContentValues;
import android.content.Context;

import com.avast.android.mobilesecurity.util.PackageUtils;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.ValuesListener;

/**
 * Keeps the charging screen state in Ffl2Manager. The feature_enabled value names the package that
 * turned the feature on, and null means off.
 */
public class ChargingSettings {

    private static final String[] conflictingPackages = PackageLists.priorityPackageNames();

    private Context context;

    private Ffl2Manager settings;

    private final String packageName;

    private final BatteryEventReporter eventReporter;

    @Inject
    public ChargingSettings(Context context, Ffl2Manager settings, BatteryEventReporter eventReporter) {
        this.context = context;
        this.settings = settings;
        packageName = this.context.getPackageName();
        this.eventReporter = eventReporter;
    }

    /**
     * Sets the feature enabled (on={@code true}) or disabled (on={@code false}) by this app and reports the opt-in
     * time.
     */
    public boolean setEnabled(boolean on) {
        // Runs only when this app first takes the feature over. Enabling again while already
        // enabled keeps the old timestamp and reports nothing.
        if (on && !isEnabledByThisApp()) {
            storeSetting("charging_screen:optin_timestamp", String.valueOf(System.currentTimeMillis()));
            eventReporter.reportOptIn();
        }
        else if (!on && isEnabledByThisApp()) {
            // Stays 0 if the stored timestamp is missing or unparseable, because Long.parseLong
            // throws NumberFormatException for null too. For a stored 1000 and a current 61000,
            // sub is 60000 ms.
            long sub = 0;
            try {
                sub = (System.currentTimeMillis() - Long.parseLong(readSetting("charging_screen:optin_timestamp")));
            }
            catch (NumberFormatException ignored) {}

            eventReporter.reportOptOut(sub);

            storeSetting("charging_screen:optin_timestamp", "0");
        }
        // The result reflects only this write, not the timestamp writes above.
        return storeSetting("charging_screen:feature_enabled", on ? packageName : null);
    }

    private boolean storeSetting(String key, String value) {
        return settings.putValue(key, value);
    }

    /**
     * Returns package name of the app which has currently the feature enabled, or {@code null} if the feature is disabled.
     */
    public String getEnabledPackage() {
        return readSetting("charging_screen:feature_enabled");
    }

    /**
     * Until the settings are initialized, every read gives null, so the feature reads as off and
     * not silent.
     */
    private String readSetting(String key) {
        if (!settings.isInitialized()) {
            return null;
        }
        return settings.getStringPreference(key);
    }

    /**
     * Returns true if the feature is enabled by this app.
     */
    public boolean isEnabledByThisApp() {
        String pkg = getEnabledPackage();
        return pkg != null && pkg.equals(packageName);
    }

    /**
     * Returns true if the feature is enabled by a different installed app that is not one of the competitor packages.
     */
    public boolean isEnabledByOtherApp() {
        String pkg = readSetting("charging_screen:feature_enabled");
        return pkg != null && !isCompetitorPackage(pkg) && !pkg.equals(packageName) && PackageUtils.isPackageInstalled(context, pkg);
    }

    public boolean isFeatureActive() {
        return isEnabledByThisApp() && isSupported();
    }

    /**
     * Returns true if this app should show the opt-in screen in order to enable the feature (if supported).
     */
    public boolean shouldShowOptIn() {

        // The app that owns the feature always gets the opt-in, even if a conflicting app is
        // installed.
        if (isEnabledByThisApp()) {
            return true;
        } else {
            return !hasConflictingApp();
        }
    }

    /**
     * Returns true if the feature can be enabled on this device.
     */
    public boolean isAvailable() {
        return isSupported();
    }

    /**
     * Returns true if an app that comes before this one in the priority order of known packages is installed.
     */
    public boolean hasConflictingApp() {
        // Order matters: only packages listed before this app count. If this app is missing from
        // the list, every listed package is checked. For mobilesecurity, only batterysaver is
        // checked.
        for (String pkg : conflictingPackages) {
            if (packageName.equals(pkg)) {
                // reached the end of priority order, before finding any conflicting app
                return false;
            }
            if (PackageUtils.isPackageInstalled(context, pkg)) {
                return true;
            }
        }
        return false;
    }

    public boolean setSilent(boolean on) {
        return storeSetting("charging_screen:feature_silent", on ? "true" : "false");
    }

    public boolean isSilent() {
        String curr = readSetting("charging_screen:feature_silent");
        // Anything except the exact string "true" reads as not silent.
        return curr != null && curr.equals("true");
    }

    /**
     * Each call adds another listener, so calling this twice applies every change twice.
     */
    public void registerObserver() {
        SettingsChangeListener listener = new SettingsChangeListener();

        settings.addListener(listener);
    }

    private class SettingsChangeListener implements ValuesListener {
        @Override
        public void onValuesChanged(ContentValues values) {
            // A key that is present with a null value is stored as null. A missing key leaves that
            // setting unchanged.
            if (values.containsKey("charging_screen:feature_enabled")) {
                String value = values.getAsString("charging_screen:feature_enabled");
                storeSetting("charging_screen:feature_enabled", value);
            }

            if (values.containsKey("charging_screen:feature_silent")) {
                String value = values.getAsString("charging_screen:feature_silent");
                storeSetting("charging_screen:feature_silent", value);
            }

            if (values.containsKey("charging_screen:optin_timestamp")) {
                String value = values.getAsString("charging_screen:optin_timestamp");
                storeSetting("charging_screen:optin_timestamp", value);
            }
        }
    }

    private boolean isCompetitorPackage(String pkg) {
        String[] packages = PackageLists.competitorPackageNames();
        for (String packageName : packages) {
            if (packageName.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always true, so isAvailable and isFeatureActive depend only on the other checks.
     */
    public boolean isSupported() {
        return true;
    }
}
