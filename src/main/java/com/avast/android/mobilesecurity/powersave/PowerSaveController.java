/*
 * Drives battery power saving from BatterySaver's battery monitor, which reports level and power
 * source changes. While the device is unplugged and the level drops to a user-set threshold, it
 * either switches the device into a power-save settings profile or posts a warning notification.
 * Activation backs up the current device settings into state and applies the configured profile,
 * and deactivation restores that backup. The settings field holds synced user configuration, while
 * state holds flags that make each trigger fire once per discharge until the charger is plugged
 * in. start() attaches the listeners.
 */
package com.avast.android.mobilesecurity.powersave;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.powersave.PowerSavePermissionHelper;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.util.AppFlavor;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.notification.NotificationBuilder2;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.BatteryInfo3;
import ua.ixrorex.ams.pro.messages.BatteryInfoListener;
import ua.ixrorex.ams.pro.messages.BatterySaver;
import ua.ixrorex.ams.pro.messages.DeviceSettingsProfile;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PowerSaveSettings;
import ua.ixrorex.ams.pro.messages.PowerSaveSettingsSynced;
import ua.ixrorex.ams.pro.messages.PowerSaveStateChangedEvent;
import ua.ixrorex.ams.pro.messages.PowerSource2;
import ua.ixrorex.ams.pro.messages.PowerSourceListener;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

@Singleton
public class PowerSaveController {

    private final Context context;

    /**
     * Holds the backed-up device settings, configSaved (which defines whether power save is
     * active), and the one-shot flags warningFired, autoFired, userActivated and userDeactivated.
     */
    private final PowerSaveSettings state;
    /**
     * Holds the thresholds as whole percentages, the enable switches, and the values the
     * power-save profile applies.
     */
    private final PowerSaveSettingsSynced settings;

    private final BatterySaver batterySaver;
    private final NotificationBuilder2 notifications;
    private final EventBus eventBus;

    private final PowerSavePermissionHelper permissionHelper;
    private final EulaManager2 eula;

    /**
     * These flags stop a repeated start() from attaching a second listener.
     */
    private boolean batteryListenerAdded = false;
    private boolean plugListenerAdded = false;

    @Inject
    public PowerSaveController(@Application Context context,
                               EulaManager2 eula,
                               Settings2 settings,
                               BatterySaver batterySaver,
                               PowerSavePermissionHelper permissionHelper,
                               EventBus eventBus,
                               NotificationBuilder2 notifications) {
        this.context = context;
        this.eula = eula;
        this.settings = settings.getPowerSaveSynced();
        this.state = settings.getPowerSave();
        this.batterySaver = batterySaver;
        this.permissionHelper = permissionHelper;
        this.eventBus = eventBus;
        this.notifications = notifications;

        // Bus registration, and with it the delivery of onAppInstalled, depends on the brand
        // check.
        if (AppFlavor.isAvastBrand()) {
            this.eventBus.register(this);
        }
    }

    public void start() {
        // Levels are checked first so that stale one-shot flags are reset against the current
        // thresholds before any listener callback can run.
        checkBatteryLevels();
        registerPlugListener();
        registerBatteryListener();
    }

    private void registerPlugListener() {
        if (!plugListenerAdded) {
            batterySaver.getBatteryMonitor().addPowerSourceListener(new PowerSourceListener() {
                @Override
                public void onPowerSourceChanged(PowerSource2 powerSource) {
                    // Plugging in ends a discharge cycle. Power save is switched off, the
                    // activation prompt is withdrawn and all three flags are cleared, so both
                    // triggers can fire again on the next discharge.
                    if (powerSource.isPowerSourcePlugged()) {
                        if (isPowerSaveActive()) {
                            deactivatePowerSave(false);
                        }
                        notifications.cancel(4444, R.id.notification_power_save_activate);
                        state.setWarningFired(false);
                        state.setAutoFired(false);
                        state.setUserDeactivated(false);
                    } else {
                        // On unplugging, the current battery is evaluated at once instead of
                        // waiting for the next level change.
                        onBatteryChanged(BatterySaver.getBatteryInfo(context));
                    }
                }
            });
            plugListenerAdded = true;
        }
    }

    private void checkBatteryLevels() {
        float minLevel = BatterySaver.getMinimumLevel(context);

        // Thresholds are divided by 100 to compare with the fraction from getMinimumLevel. For
        // example, an activate level of 15 gives 0.15. If getMinimumLevel returns 0.2, the auto
        // flag is reset and automatically started power save is turned off, while power save the
        // user started stays on.
        if (getActivateLevel() / 100f < minLevel) {
            state.setAutoFired(false);

            if (isPowerSaveActive() && !state.isUserActivated()) {
                deactivatePowerSave(false);
            }
        }

        if (getNotifyLevel() / 100f < minLevel) {
            state.setWarningFired(false);
        }
    }

    private void registerBatteryListener() {
        if (!batteryListenerAdded) {
            batterySaver.getBatteryMonitor().addBatteryInfoListener(new BatteryInfoListener() {
                @Override
                public void onBatteryInfoChanged(BatteryInfo3 batteryInfo) {
                    onBatteryChanged(batteryInfo);
                }
            });
            batteryListenerAdded = true;
        }
    }

    private void onBatteryChanged(BatteryInfo3 batteryInfo) {
        // No trigger applies while power save is already on. The next check also skips unknown
        // battery info and charging.
        if (isPowerSaveActive()) {
            return;
        }

        if (batteryInfo == null || batteryInfo.getPowerSource().isPowerSourcePlugged()) {
            return;
        }

        // Automatic activation is tried first. It needs the feature switched on, not yet fired
        // this discharge, and not switched off by the user since the last plug-in.
        if (isAutoActivateOnLowLevel() && !state.isAutoFired() && !state.isUserDeactivated()) {
            float autoPowerSaveThreshold = getActivateLevel() / 100f;

            // The level is compared as a fraction: a threshold of 20 gives 0.20, so a level of
            // 0.18 triggers and 0.21 does not.
            if (batteryInfo.getLevel() <= autoPowerSaveThreshold) {

                // Without write-settings permission, the auto feature is switched off in the
                // synced settings and a permission notification is shown instead, and autoFired is
                // not set.
                if (permissionHelper.canWriteSettings(context)) {
                    activatePowerSave(false);
                    showTurnOffNotification();
                    state.setAutoFired(true);
                } else {
                    settings.setAutoPowerSaveEnabled(false);
                    showPermissionNotification();
                }

                // Returning here means no low-battery warning is shown on the same change once the
                // auto threshold is reached.
                return;
            }
        }

        // The warning fires at most once, until plugging in clears warningFired.
        if (isNotifyOnLowLevel() && !state.isWarningFired()) {
            float warningThreshold = getNotifyLevel() / 100f;

            if (batteryInfo.getLevel() <= warningThreshold) {
                showActivateNotification();
                state.setWarningFired(true);
            }
        }
        return;
    }

    private void showActivateNotification() {
        // Every notification here is shown and cancelled with 4444 plus its own resource id.
        notifications.show(4444, R.id.notification_power_save_activate,
                PowerSaveNotifications.buildPowerSaveActivateNotification(context));
    }

    private void showTurnOffNotification() {
        notifications.show(4444, R.id.notification_power_save_turn_off,
                PowerSaveNotifications.buildPowerSaveTurnOffNotification(context));
    }

    private void showPermissionNotification() {
        notifications.show(4444, R.id.notification_power_save_grant_permission,
                PowerSaveNotifications.buildPowerSavePermissionsNotification(context));
    }

    /**
     * @see Settings2#getPowerSaveSynced()
     * @see PowerSaveSettingsSynced
     */

    public void setAutoActivate(boolean enabled) {
        // Each threshold or auto-switch setter re-evaluates the current battery, so the change
        // takes effect at once.
        settings.setAutoPowerSaveEnabled(enabled);
        onBatteryChanged(BatterySaver.getBatteryInfo(context));
    }

    public boolean isNotifyOnLowLevel() {
        // Requires the warning switch and an accepted EULA. When the brand check passes, it also
        // requires that the separate battery saver package is not installed.
        return settings.isWarningEnabled() && eula.isAccepted() &&
                (!AppFlavor.isAvastBrand() || !isBatterySaverInstalled());
    }

    public void setActivateLevel(int level) {
        settings.setAutoPowerSaveThreshold(level);
        onBatteryChanged(BatterySaver.getBatteryInfo(context));
    }

    public int getNotifyLevel() {
        return settings.getWarningThreshold();
    }

    public void setAutoTurnOff(boolean enabled) {
        settings.setAutoPowerSaveEnabled(enabled);
        onBatteryChanged(BatterySaver.getBatteryInfo(context));
    }

    public boolean isAutoActivateOnLowLevel() {
        // Uses the same gating as isNotifyOnLowLevel, applied to the auto power save switch.
        return settings.isAutoPowerSaveEnabled() && eula.isAccepted() &&
                (!AppFlavor.isAvastBrand() || !isBatterySaverInstalled());
    }

    public void setNotifyLevel(int level) {
        settings.setWarningThreshold(level);
        onBatteryChanged(BatterySaver.getBatteryInfo(context));
    }

    public int getActivateLevel() {
        return settings.getAutoPowerSaveThreshold();
    }

    public void setNotifyEnabled(boolean enabled) {
        // Unlike the threshold setters, this does not re-evaluate the battery; the new value
        // applies on the next battery or power source change.
        settings.setWarningEnabled(enabled);
    }

    public boolean isSyncEnabled() {
        return settings.isAutosyncEnabled();
    }

    public void setSyncEnabled(boolean enabled) {
        settings.setAutosyncEnabled(enabled);
    }

    public boolean isBluetoothEnabled() {
        return settings.isBluetoothEnabled();
    }

    public void setBluetoothEnabled(boolean enabled) {
        settings.setBluetoothEnabled(enabled);
    }

    public boolean isWifiEnabled() {
        return settings.isWifiEnabled();
    }

    public void setWifiEnabled(boolean enabled) {
        settings.setWifiEnabled(enabled);
    }

    public boolean isMobileDataEnabled() {
        return settings.isMobileDataEnabled();
    }

    public void setMobileDataEnabled(boolean enabled) {
        settings.setMobileDataEnabled(enabled);
    }

    public boolean isAutoBrightnessEnabled() {
        return settings.isAutoBrightnessEnabled();
    }

    public void setScreenTimeout(int timeout) {
        settings.setScreenTimeout(timeout);
    }

    public int getScreenTimeout() {
        return settings.getScreenTimeout();
    }

    public void setAutoBrightness(boolean enabled) {
        settings.setAutoBrightnessEnabled(enabled);
    }

    public boolean isScreenOrientationEnabled() {
        return settings.isScreenOrientationEnabled();
    }

    /**
     * @see PowerSaveSettings
     */

    public void activatePowerSave(boolean userAction) {
        // Does nothing when already active, so the backup made on first activation is never
        // overwritten with power-save values.
        if (isPowerSaveActive()) {
            return;
        }

        //Backup device settings
        DeviceSettingsProfile currentProfile = batterySaver.getProfileStore().getCurrentProfile();
        // All eight values are backed up before the profile is applied, so deactivatePowerSave can
        // restore them.
        state.setSavedWifiEnabled(currentProfile.isWifiEnabled());
        state.setSavedBluetoothEnabled(currentProfile.isBluetoothEnabled());
        state.setSavedGpsEnabled(currentProfile.isGpsEnabled());
        state.setSavedMobileDataEnabled(currentProfile.isMobileDataEnabled());
        state.setSavedAutosyncEnabled(currentProfile.isAutosyncEnabled());
        state.setSavedAutoBrightnessEnabled(currentProfile.isAutoBrightnessEnabled());
        state.setScreenTimeout(currentProfile.getScreenTimeout());
        state.setSavedScreenOrientation(currentProfile.isScreenOrientationEnabled());
        // isPowerSaveActive reports configSaved, so power save counts as active from here on even
        // though saveProfile applies the profile later on a background pool.
        state.setConfigSaved(true);

        saveProfile(buildProfile(currentProfile));
        // userActivated lets checkBatteryLevels leave a manually started power save on.
        state.setUserActivated(userAction);

        notifications.cancel(4444, R.id.notification_power_save_activate);
        notifications.cancel(4444, R.id.notification_power_save_grant_permission);
        eventBus.post(new PowerSaveStateChangedEvent(true));
    }

    private DeviceSettingsProfile buildProfile(DeviceSettingsProfile currentProfile) {
        //Apply power saver settings to device
        DeviceSettingsProfile.Builder builder = currentProfile.toBuilder();
        // Because the builder starts from the current profile, fields not set below keep their
        // values, and the eight listed fields take the user's power-save choices.
        builder.setAutosyncEnabled(settings.isAutosyncEnabled())
                .setBluetoothEnabled(settings.isBluetoothEnabled())
                .setGpsEnabled(settings.isGpsEnabled())
                .setMobileDataEnabled(settings.isMobileDataEnabled())
                .setAutoBrightnessEnabled(settings.isAutoBrightnessEnabled())
                .setScreenOrientationEnabled(settings.isScreenOrientationEnabled())
                .setScreenTimeout(settings.getScreenTimeout())
                .setWifiEnabled(settings.isWifiEnabled());
        return builder.build();
    }

    public void deactivatePowerSave(boolean userAction) {
        // Does nothing when inactive, so a backup from an earlier activation is never reapplied.
        if (!isPowerSaveActive()) {
            return;
        }

        //Restore previous device settings
        DeviceSettingsProfile currentProfile = batterySaver.getProfileStore().getCurrentProfile();
        DeviceSettingsProfile.Builder builder = currentProfile.toBuilder();
        // Puts back the values saved by activatePowerSave, again starting from the current profile
        // so that other fields are kept.
        builder.setAutosyncEnabled(state.isSavedAutosyncEnabled())
                .setBluetoothEnabled(state.isSavedBluetoothEnabled())
                .setGpsEnabled(state.isSavedGpsEnabled())
                .setMobileDataEnabled(state.isSavedMobileDataEnabled())
                .setAutoBrightnessEnabled(state.isSavedAutoBrightnessEnabled())
                .setScreenOrientationEnabled(state.isSavedScreenOrientation())
                .setScreenTimeout(state.getScreenTimeout())
                .setWifiEnabled(state.isSavedWifiEnabled());
        saveProfile(builder.build());
        state.setConfigSaved(false);
        // A user deactivation blocks automatic activation until the next plug-in clears the flag,
        // and the plug listener itself passes false.
        state.setUserDeactivated(userAction);

        notifications.cancel(4444, R.id.notification_power_save_turn_off);
        eventBus.post(new PowerSaveStateChangedEvent(false));
    }

    private void saveProfile(final DeviceSettingsProfile profile) {
        // The profile is applied on a background pool, so callers return before the device
        // settings have changed.
        new BackgroundTask() {
            @Override
            public void doWork() {
                batterySaver.getProfileStore().applyProfile(profile);
            }
        }.startOnPool();
    }

    public void refreshPowerSaveProfile() {
        // Re-applies the power-save profile while active, for example after its settings change.
        // The backup taken at activation is left untouched.
        if (isPowerSaveActive()) {
            DeviceSettingsProfile currentProfile = batterySaver.getProfileStore().getCurrentProfile();
            saveProfile(buildProfile(currentProfile));
        }
    }

    public boolean isPowerSaveActive() {
        return state.isConfigSaved();
    }

    @Subscribe
    public void onAppInstalled(AppInstalledEvent event) {
        // When the package named here is installed, all three power-save notifications are
        // withdrawn. Under the brand check, that package's presence also disables both triggers.
        if ("com.avast.android.batterysaver".equals(event.getPackageName())) {
            notifications.cancel(4444, R.id.notification_power_save_activate);
            notifications.cancel(4444, R.id.notification_power_save_turn_off);
            notifications.cancel(4444, R.id.notification_power_save_grant_permission);
        }
    }

    private boolean isBatterySaverInstalled() {
        return PackageUtils.isPackageInstalled(context, "com.avast.android.batterysaver");
    }
}
