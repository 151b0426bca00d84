/*
 * Reads and writes the system accelerometer-rotation setting through the app's ContentResolver and
 * exposes it as a toggle. setEnabled first calls isAvailable, which requires a resolver, Settings
 * write permission on API 23 and later, and an existing setting value. isEnabled skips the
 * permission check and only needs the value to be readable.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import javax.inject.Inject;

public class AutoRotationSetting implements ToggleController {
    private final Context context;
    private final ContentResolver contentResolver;

    @Inject
    public AutoRotationSetting(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public boolean isAvailable() {
        if (this.contentResolver == null) {
            DeviceSettingsLogger.logger.debug("Content resolver is null, not doing anything.");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this.context)) {
            DeviceSettingsLogger.logger.debug("Permission for Settings not granted");
            return false;
        }
        try {
            // The value is read only to prove that the setting exists; a missing key throws
            // SettingNotFoundException, and the toggle then reports itself unavailable.
            Settings.System.getInt(this.contentResolver, Settings.System.ACCELEROMETER_ROTATION);
            return true;
        } catch (Settings.SettingNotFoundException e) {
            DeviceSettingsLogger.logger.debug(e, "Settings.System.ACCELEROMETER_ROTATION is not available.");
            return false;
        }
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        if (!isAvailable()) {
            return false;
        }
        // Writes 1 for on and 0 for off, and returns putInt's success flag.
        return Settings.System.putInt(this.contentResolver, Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    @Override
    public boolean isEnabled() {
        if (this.contentResolver == null) {
            return false;
        }
        try {
            // Only the exact value 1 counts as on; any other stored value reads as off.
            return Settings.System.getInt(this.contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            DeviceSettingsLogger.logger.debug(e, "Settings.System.ACCELEROMETER_ROTATION is not available.");
            return false;
        }
    }
}
