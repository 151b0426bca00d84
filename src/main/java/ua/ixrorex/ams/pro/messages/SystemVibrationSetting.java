/*
 * Controls the system vibrate-when-ringing setting through the injected Context's ContentResolver.
 * isAvailable gates writes: it requires a resolver, a Vibrator system service, Settings write
 * permission on API 23 and later, and an existing setting value. setEnabled calls it before
 * writing, while isEnabled only reads the value and reports off when it cannot be read.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;

import javax.inject.Inject;

public class SystemVibrationSetting implements VibrationSetting {
    private final Context context;
    private final ContentResolver contentResolver;

    @Inject
    public SystemVibrationSetting(Context appContext) {
        this.context = appContext;
        this.contentResolver = appContext.getContentResolver();
    }

    @Override
    public boolean isAvailable() {
        if (this.contentResolver == null) {
            DeviceSettingsLogger.logger.debug("Content resolver is null, not doing anything.");
            return false;
        }
        // getSystemService returns null when the device has no vibrator service, and the setting
        // is then treated as unavailable.
        Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            DeviceSettingsLogger.logger.debug("Vibrator is not found.");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this.context)) {
            DeviceSettingsLogger.logger.debug("Permission for Settings not granted");
            return false;
        }
        try {
            // The returned value is discarded; the call only proves that the setting can be read.
            Settings.System.getInt(this.contentResolver, Settings.System.VIBRATE_WHEN_RINGING);
            return true;
        } catch (Settings.SettingNotFoundException ex) {
            DeviceSettingsLogger.logger.debug(ex, "Settings.System.VIBRATE_WHEN_RINGING is not available.");
            return false;
        }
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        if (!isAvailable()) {
            return false;
        }
        try {
            // Writes 1 or 0. An IllegalArgumentException from the write is logged and reported as
            // failure instead of propagating.
            return Settings.System.putInt(this.contentResolver, Settings.System.VIBRATE_WHEN_RINGING, enabled ? 1 : 0);
        } catch (IllegalArgumentException ex) {
            DeviceSettingsLogger.logger.debug(ex, "Could not change vibrations settings.");
            return false;
        }
    }

    @Override
    public boolean isEnabled() {
        if (this.contentResolver == null) {
            return false;
        }
        // Defaults to off, so a missing setting or any value other than 1 reads as disabled.
        boolean result = false;
        try {
            if (Settings.System.getInt(this.contentResolver, Settings.System.VIBRATE_WHEN_RINGING) == 1) {
                result = true;
            }
        } catch (Settings.SettingNotFoundException ex) {
            DeviceSettingsLogger.logger.debug(ex, "Settings.System.VIBRATE_WHEN_RINGING is not available.");
        }
        return result;
    }
}
