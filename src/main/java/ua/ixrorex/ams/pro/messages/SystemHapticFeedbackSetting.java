/*
 * Reports the system haptic-feedback setting by reading it from the ContentResolver of the
 * injected Context.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import javax.inject.Inject;

public class SystemHapticFeedbackSetting implements HapticFeedbackSetting {
    private final Context context;
    private final ContentResolver contentResolver;

    @Inject
    public SystemHapticFeedbackSetting(Context appContext) {
        this.context = appContext;
        this.contentResolver = appContext.getContentResolver();
    }

    @Override
    public boolean isEnabled() {
        if (this.contentResolver == null) {
            return false;
        }
        // Starts false, so a missing setting or any stored value other than 1 reports haptics as
        // off. The lookup exception is logged, not rethrown.
        boolean result = false;
        try {
            if (Settings.System.getInt(this.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED) == 1) {
                result = true;
            }
        } catch (Settings.SettingNotFoundException ex) {
            DeviceSettingsLogger.logger.debug(ex, "Settings.System.HAPTIC_FEEDBACK_ENABLED is not available.");
        }
        return result;
    }
}
