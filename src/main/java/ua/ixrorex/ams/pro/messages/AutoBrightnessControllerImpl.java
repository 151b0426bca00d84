/*
 * Reads and writes the system screen brightness mode setting through the content resolver.
 * isAvailable requires a non-null resolver, the write-settings permission on API 23 and later, and
 * the presence of the mode setting. setAutoBrightness calls isAvailable before each write, while
 * isAutoBrightness reads the setting without the permission check.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import javax.inject.Inject;

public class AutoBrightnessControllerImpl implements AutoBrightnessController {

    private final Context context;
    private final ContentResolver contentResolver;

    @Inject
    public AutoBrightnessControllerImpl(Context context) {
        this.context = context;
        contentResolver = context.getContentResolver();
    }

    @Override
    public boolean isAvailable() {
        if (contentResolver == null) {
            DeviceSettingsLogger.logger.debug("Content resolver is null, not doing anything.");
            return false;
        }

        // From Marshmallow on, the system refuses writes to system settings until the user grants
        // this app write access, so the controller reports itself unavailable without that grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            DeviceSettingsLogger.logger.debug("Permission for Settings not granted");
            return false;
        }

        // The value read here is discarded; the call only checks that the mode setting exists.
        try {
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            DeviceSettingsLogger.logger.debug(e, "Settings.System.SCREEN_BRIGHTNESS_MODE is not available.");
            return false;
        }

        return true;
    }

    @Override
    public boolean isAutoBrightness() {
        if (contentResolver == null) return false;

        try {
            int brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            // Any stored value other than automatic, manual included, yields false.
            return brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        }
        catch (Settings.SettingNotFoundException e) {
            DeviceSettingsLogger.logger.debug(e, "Settings.System.SCREEN_BRIGHTNESS_MODE is not available.");
            return false;
        }
    }

    @Override
    public boolean setAutoBrightness(boolean autoBrightnessOn) {
        if(!isAvailable()) return false;

        // Returns the resolver's success flag for the write.
        return Settings.System.putInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                autoBrightnessOn ?
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC :
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }
}
