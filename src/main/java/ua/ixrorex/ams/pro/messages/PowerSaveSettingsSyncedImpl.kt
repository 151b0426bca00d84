/*
 * Stores the PowerSaveSettingsSynced options in prefs, with one key per option and one edit per
 * setter. Unlike PowerSaveSettingsImpl, handleEvent reads from AppSettings rather than
 * SecureSettings, and the keys carry no saved_ prefix. The getter defaults are: warning on with
 * threshold 30, and automatic power save off with threshold 10. Wi-Fi, auto-sync, auto-brightness
 * and orientation default to on, and Bluetooth, GPS and mobile data to off. The timeout defaults
 * to 60000.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class PowerSaveSettingsSyncedImpl(context: Context) : PrefsBasedStore(context), PowerSaveSettingsSynced {

    /**
     * Each key is re-read from settings with the current local value, or the getter's default, as
     * the default argument. Afterwards all twelve keys exist in prefs, written by one edit that is
     * applied at the end of the block.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(KEY_POWER_SAVE_SETTING_WARNING_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_WARNING_ENABLED, isWarningEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_ENABLED, isAutoPowerSaveEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_WIFI_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_WIFI_ENABLED, isWifiEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_BLUETOOTH_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_BLUETOOTH_ENABLED, isBluetoothEnabled()))
            // This is the only place in this class that writes the GPS key, since the interface
            // offers no GPS setter.
            putBoolean(KEY_POWER_SAVE_SETTING_GPS_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_GPS_ENABLED, isGpsEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_MOBILE_DATA_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_MOBILE_DATA_ENABLED, isMobileDataEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_AUTOSYNC_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_AUTOSYNC_ENABLED, isAutosyncEnabled()))
            putBoolean(KEY_POWER_SAVE_SETTING_AUTO_BRIGHTNESS_ENABLED, settings.getBoolean(KEY_POWER_SAVE_SETTING_AUTO_BRIGHTNESS_ENABLED, isAutoBrightnessEnabled()))
            putBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, settings.getBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, isScreenOrientationEnabled()))
            putInt(KEY_POWER_SAVE_SETTING_WARNING_THRESHOLD, settings.getInt(KEY_POWER_SAVE_SETTING_WARNING_THRESHOLD, getWarningThreshold()))
            putInt(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_THRESHOLD, settings.getInt(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_THRESHOLD, getAutoPowerSaveThreshold()))
            putInt(KEY_POWER_SAVE_SETTING_SCREEN_TIMEOUT, settings.getInt(KEY_POWER_SAVE_SETTING_SCREEN_TIMEOUT, getScreenTimeout()))
        }
    }

    override fun setWarningEnabled(warningEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_WARNING_ENABLED, warningEnabled) }
    }

    override fun isWarningEnabled(): Boolean {
        // On a fresh store the warning reads as enabled until a setter or handleEvent writes
        // false.
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_WARNING_ENABLED, true)
    }

    override fun setWarningThreshold(threshold: Int) {
        prefs.edit { putInt(KEY_POWER_SAVE_SETTING_WARNING_THRESHOLD, threshold) }
    }

    override fun getWarningThreshold(): Int {
        // Returns 30 until a threshold is stored. setWarningThreshold enforces no range, and
        // nothing here relates this threshold to the auto power save threshold, whose default is
        // 10.
        return prefs.getInt(KEY_POWER_SAVE_SETTING_WARNING_THRESHOLD, 30)
    }

    override fun setAutoPowerSaveEnabled(autoPowerSaveEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_ENABLED, autoPowerSaveEnabled) }
    }

    override fun isAutoPowerSaveEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_ENABLED, false)
    }

    override fun setAutoPowerSaveThreshold(threshold: Int) {
        prefs.edit { putInt(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_THRESHOLD, threshold) }
    }

    override fun getAutoPowerSaveThreshold(): Int {
        return prefs.getInt(KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_THRESHOLD, 10)
    }

    override fun setWifiEnabled(wifiEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_WIFI_ENABLED, wifiEnabled) }
    }

    override fun isWifiEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_WIFI_ENABLED, true)
    }

    override fun setBluetoothEnabled(bluetoothEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_BLUETOOTH_ENABLED, bluetoothEnabled) }
    }

    override fun isBluetoothEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_BLUETOOTH_ENABLED, false)
    }

    override fun isGpsEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_GPS_ENABLED, false)
    }

    override fun setMobileDataEnabled(mobileDataEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_MOBILE_DATA_ENABLED, mobileDataEnabled) }
    }

    override fun isMobileDataEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_MOBILE_DATA_ENABLED, false)
    }

    override fun setAutosyncEnabled(autosyncEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_AUTOSYNC_ENABLED, autosyncEnabled) }
    }

    override fun isAutosyncEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_AUTOSYNC_ENABLED, true)
    }

    override fun setAutoBrightnessEnabled(autoBrightnessEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SETTING_AUTO_BRIGHTNESS_ENABLED, autoBrightnessEnabled) }
    }

    override fun isAutoBrightnessEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SETTING_AUTO_BRIGHTNESS_ENABLED, true)
    }

    override fun setScreenTimeout(timeout: Int) {
        prefs.edit { putInt(KEY_POWER_SAVE_SETTING_SCREEN_TIMEOUT, timeout) }
    }

    override fun getScreenTimeout(): Int {
        // Uses the same 60000 default as PowerSaveSettingsImpl.getScreenTimeout but a separate
        // key, so the two timeouts change independently of each other.
        return prefs.getInt(KEY_POWER_SAVE_SETTING_SCREEN_TIMEOUT, 60000)
    }

    override fun setScreenOrientationEnabled(screenOrientationEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, screenOrientationEnabled) }
    }

    override fun isScreenOrientationEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, true)
    }

    override fun getPrefsName(): String {
        return "PowerSaveSettingsSyncedImpl"
    }

    /**
     * KEY_POWER_SAVE_SCREEN_ORIENTATION here is power_save_screen_orientation. It shares its
     * constant name, but not its value, with the constant in PowerSaveSettingsImpl, so the two are
     * not interchangeable.
     */
    companion object {
        const val KEY_POWER_SAVE_SETTING_WARNING_ENABLED = "power_save_warning_enabled"
        const val KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_ENABLED = "auto_power_save_enabled"
        const val KEY_POWER_SAVE_SETTING_WIFI_ENABLED = "power_save_wifi_enabled"
        const val KEY_POWER_SAVE_SETTING_BLUETOOTH_ENABLED = "power_save_bluetooth_enabled"
        const val KEY_POWER_SAVE_SETTING_GPS_ENABLED = "power_save_gps_enabled"
        const val KEY_POWER_SAVE_SETTING_MOBILE_DATA_ENABLED = "power_save_mobile_data_enabled"
        const val KEY_POWER_SAVE_SETTING_AUTOSYNC_ENABLED = "power_save_autosync_enabled"
        const val KEY_POWER_SAVE_SETTING_AUTO_BRIGHTNESS_ENABLED = "power_save_auto_brightness_enabled"
        const val KEY_POWER_SAVE_SCREEN_ORIENTATION = "power_save_screen_orientation"
        const val KEY_POWER_SAVE_SETTING_WARNING_THRESHOLD = "power_save_warning_threshold"
        const val KEY_POWER_SAVE_SETTING_AUTO_POWER_SAVE_THRESHOLD = "auto_power_save_threshold"
        const val KEY_POWER_SAVE_SETTING_SCREEN_TIMEOUT = "power_save_screen_timeout"
    }

}
