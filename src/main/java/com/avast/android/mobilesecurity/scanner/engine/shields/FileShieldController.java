package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.stats.AntivirusInfoUpdateEvent;
import com.avast.android.mobilesecurity.util.PermissionUtils;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.FileShieldDisabledNotification;
import ua.ixrorex.ams.pro.messages.FileShieldStateChangedEvent;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Keeps the File Shield setting, storage permissions and FileShieldService in step. The shield
 * counts as enabled only when the setting is on and, from Android M, both storage permissions are
 * granted.
 */
@Singleton
public class FileShieldController {

    private final Context context;

    private final Settings2 settings;

    private final EventBus bus;

    private final ActivityLogHelper activityLogHelper;

    /**
     * Lazy, so the notification builder is obtained only when a notification is shown or
     * cancelled.
     */
    private final Lazy<NotificationBuilder2> lazyNotificationManager;

    @Inject
    public FileShieldController(@Application Context context, Settings2 settings,
                                Lazy<NotificationBuilder2> lazyNotificationManager, EventBus bus,
                                ActivityLogHelper activityLogHelper) {
        this.context = context;
        this.settings = settings;
        this.lazyNotificationManager = lazyNotificationManager;
        this.bus = bus;
        this.activityLogHelper = activityLogHelper;
    }

    /**
     * Asks the user to grant permissions for this shield in case it is enabled in the settings and the permissions
     * are missing.
     */
    public void requestPermissionIfNeeded(Fragment fragment, int permissionRequestCode) {
        // Asks only when the user turned the shield on but the permissions are missing; otherwise
        // does nothing.
        if (isPreferenceEnabled() && !hasStoragePermissions()) {
            requestStoragePermissions(fragment, permissionRequestCode);
        }
    }

    /**
     * Returns true if shield itself is enabled. For this to be true 2 conditions have to be fulfilled. Shield has to be
     * enabled by user in settings and shield has to have all necessary permissions for work.
     *
     * @return True if shield is enabled, false otherwise.
     */
    public boolean isEnabled() {
        return isPreferenceEnabled() && hasStoragePermissions();
    }

    private boolean hasStoragePermissions() {
        // Below M this is always true. Because && binds tighter than ||, from M on both
        // permissions are required.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || PermissionUtils.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestStoragePermissions(Fragment fragment, int permissionRequestCode) {
        // The answer arrives asynchronously in the fragment's onRequestPermissionsResult, tagged
        // with permissionRequestCode.
        fragment.requestPermissions(
                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
                permissionRequestCode);
    }

    /**
     * Handles the result of a storage permission request. The shield is enabled if both storage permissions were
     * granted and disabled otherwise.
     *
     * @return true if both storage permissions were granted, false otherwise
     */
    public boolean onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // A denial writes the setting as off, rather than only leaving the service stopped.
        if (permissionsGranted(permissions, grantResults)) {
            onPermissionsGranted();
            return true;
        } else {
            onPermissionsDenied();
            return false;
        }
    }

    private boolean permissionsGranted(String[] permissions, int[] grantResults) {
        // Both must be granted. Granting just one counts as a denial.
        return PermissionUtils.isPermissionGranted(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                permissions,
                grantResults)
                && PermissionUtils.isPermissionGranted(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                permissions,
                grantResults);
    }

    private void onPermissionsGranted() {
        applyEnabled(true);
        // Uses the same id pair as showPermissionNotificationIfNeeded, so this removes that
        // notification.
        lazyNotificationManager.get().cancel(
                4444,
                R.id.notification_file_shield_disabled);
    }

    private void onPermissionsDenied() {
        applyEnabled(false);
    }

    public boolean hasPermissions(Activity activity) {
        return hasStoragePermissions();
    }

    /**
     * Requests permissions if necessary and sets Shield enabled status.
     *
     * @param enabled desired status of File Shield
     *
     * @return true if Shield status was set, false if permissions are missing
     */
    public boolean setEnabledWithPermissionRequest(Fragment fragment, int permissionRequestCode, boolean enabled) {
        // Enabling without permissions only starts the request and leaves the setting untouched.
        // The result is applied later through onRequestPermissionsResult. Disabling never needs
        // permissions.
        if (enabled && !hasStoragePermissions()) {
            requestStoragePermissions(fragment, permissionRequestCode);
            return false;
        }

        applyEnabled(enabled);

        return true;
    }

    /**
     * Return whether File Shield settings is enabled. Note that this doesn't return the same value as
     * {@link #isEnabled()}. The difference is that this method returns if the user has allowed the shield in our UI but
     * ignoring Storage permissions.
     */
    private boolean isPreferenceEnabled() {
        return settings.getFeatureStates().isFileShieldEnabled();
    }

    /**
     * Sets the new settings value and optionally en/dis-ables the service.
     *
     * @param enabled A new value to set.
     *
     * @throws SecurityException Thrown if method tries to enable File Shield, but doesn't have permissions to read
     *                           and write external storage.
     */
    public void setEnabled(boolean enabled) throws SecurityException {
        // This method cannot prompt the user. It throws rather than store an enabled value the
        // shield could not act on.
        if (enabled && !hasStoragePermissions()) {
            throw new SecurityException("Required permissions " + Manifest.permission.WRITE_EXTERNAL_STORAGE + " or "
                    + Manifest.permission.READ_EXTERNAL_STORAGE + " were not granted.");
        }

        applyEnabled(enabled);
    }

    private void applyEnabled(boolean enabled) {
        FeatureNames.shield.debug("File shield was %s.", enabled ? "enabled" : "disabled");

        // Read before the setting is written; afterwards it would always equal enabled.
        final boolean enabledChanged = enabled != settings.getFeatureStates().isFileShieldEnabled();

        // Must also precede the write. It compares with isEnabled(), which includes permissions.
        // Example: stored on but permissions missing makes isEnabled() false. applyEnabled(false)
        // then posts no event, while enabledChanged is true.
        postStateChangedEvent(enabled);

        settings.getFeatureStates().setFileShieldEnabled(enabled);
        bus.post(new AntivirusInfoUpdateEvent(true));

        if (enabled) {
            // Called only when turning the shield on; turning it off has no counterpart here.
            settings.getProfile().onFileShieldEnabled();
        }

        // The kill switch is not consulted here; only refreshState receives its state.
        startOrStopService(enabled, false);

        // log only if the state actually changed
        if (enabledChanged) {
            activityLogHelper.addEntry(6, enabled ? 1 : 2);
        }
    }

    /**
     * Returns whether silent mode is enabled.
     *
     * @return True if silent mode is enable, false otherwise.
     */
    public boolean isSilentModeEnabled() {
        return settings.getFeatureStates().isFileShieldSilentModeEnabled();
    }

    /**
     * Returns whether notify on threat mode is enabled.
     *
     * @return True if notify on threat mode is enables false otherwise.
     */
    public boolean isNotifyOnThreatEnabled() {
        return settings.getFeatureStates().isFileShieldNotifyOnThreatEnabled();
    }

    /**
     * (De)activates all necessary helpers based on shield's current settings and its passed parameters.
     *
     * @param active           If true, activate the shield, if false deactivate.
     * @param killSwitchActive If killswitch is active, it overrides active parameter and deactivates shield.
     */
    public void refreshState(boolean active, boolean killSwitchActive) {
        // Runs before the isEnabled() check. Missing permissions make isEnabled() false, and that
        // is exactly the case the notification covers.
        showPermissionNotificationIfNeeded();

        // The service is started or stopped only while the shield is effectively enabled.
        // Otherwise its current state is left as it is.
        if (isEnabled()) {
            startOrStopService(active, killSwitchActive);
        }
    }

    private void showPermissionNotificationIfNeeded() {
        // Shown when the profile allows notifications and the user wants the shield, but storage
        // permissions are missing.
        if (settings.getProfile().isNotificationAllowed()
                && (isPreferenceEnabled() && !hasStoragePermissions())) {
            lazyNotificationManager.get().show(
                    4444,
                    R.id.notification_file_shield_disabled,
                    FileShieldDisabledNotification.build(context));
        }
    }

    private void startOrStopService(boolean active, boolean killSwitchActive) {
        Intent intent = new Intent(context, FileShieldService.class);
        // The kill switch overrides active: active true with the kill switch on stops the service.
        if (active && !killSwitchActive) {
            FeatureNames.shield.debug("File shield was activated.");

            ServiceStarter.startServiceCompat(context, intent);
        } else {
            FeatureNames.shield.debug("File shield was deactivated.");
            context.stopService(intent);
        }
    }

    /**
     * Posts a state changed event if the new state differs from the current one.
     *
     * @param enabled The new state.
     */
    private void postStateChangedEvent(boolean enabled) {
        // Compares with the effective state (setting plus permissions), not with the stored
        // preference alone.
        if (isEnabled() == enabled) {
            return;
        }

        FeatureNames.shield.debug("Posting File Shield state changed event. New state is %s.",
                enabled ? "enabled" : "disabled");

        bus.post(new FileShieldStateChangedEvent(enabled));
    }

    /**
     * Returns true if the Android API is below Marshmallow.
     */
    public boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
