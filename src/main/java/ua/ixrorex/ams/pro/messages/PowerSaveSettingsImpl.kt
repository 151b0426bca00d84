/*
 * Stores the PowerSaveSettings values in prefs, with one key per getter/setter pair and each
 * setter writing its key in its own edit. The getters return defaults until a setter or
 * handleEvent writes a value. Wi-Fi, auto-sync, auto-brightness and screen orientation read true.
 * Bluetooth, GPS, mobile data, the four activation and fired flags, and the config-saved marker
 * read false. The screen timeout reads 60000. handleEvent pulls every value from SecureSettings in
 * a single edit.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class PowerSaveSettingsImpl(context: Context) : PrefsBasedStore(context), PowerSaveSettings {

    /**
     * Each key is re-read from secureSettings with this store's current value, or its getter
     * default, as the default argument. After this call all thirteen keys exist in prefs, written
     * by one edit that is applied at the end of the block.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(KEY_POWER_SAVE_CONFIG_SAVED, secureSettings.getBoolean(KEY_POWER_SAVE_CONFIG_SAVED, isConfigSaved()))
            putBoolean(KEY_POWER_SAVE_WIFI_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_WIFI_ENABLED, isSavedWifiEnabled()))
            putBoolean(KEY_POWER_SAVE_BLUETOOTH_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_BLUETOOTH_ENABLED, isSavedBluetoothEnabled()))
            putBoolean(KEY_POWER_SAVE_GPS_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_GPS_ENABLED, isSavedGpsEnabled()))
            putBoolean(KEY_POWER_SAVE_MOBILE_DATA_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_MOBILE_DATA_ENABLED, isSavedMobileDataEnabled()))
            putBoolean(KEY_POWER_SAVE_AUTOSYNC_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_AUTOSYNC_ENABLED, isSavedAutosyncEnabled()))
            putBoolean(KEY_POWER_SAVE_AUTO_BRIGHTNESS_ENABLED, secureSettings.getBoolean(KEY_POWER_SAVE_AUTO_BRIGHTNESS_ENABLED, isSavedAutoBrightnessEnabled()))
            putBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, secureSettings.getBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, isSavedScreenOrientation()))
            putBoolean(KEY_POWER_SAVE_USER_DEACTIVATED_FLAG, secureSettings.getBoolean(KEY_POWER_SAVE_USER_DEACTIVATED_FLAG, isUserDeactivated()))
            putBoolean(KEY_POWER_SAVE_USER_ACTIVATED_FLAG, secureSettings.getBoolean(KEY_POWER_SAVE_USER_ACTIVATED_FLAG, isUserActivated()))
            putBoolean(KEY_POWER_SAVE_WARNING_FIRED, secureSettings.getBoolean(KEY_POWER_SAVE_WARNING_FIRED, isWarningFired()))
            putBoolean(KEY_POWER_SAVE_AUTO_FIRED, secureSettings.getBoolean(KEY_POWER_SAVE_AUTO_FIRED, isAutoFired()))
            putInt(KEY_POWER_SAVE_SCREEN_TIMEOUT, secureSettings.getInt(KEY_POWER_SAVE_SCREEN_TIMEOUT, getScreenTimeout()))
        }
    }

    override fun setConfigSaved(configSaved: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_CONFIG_SAVED, configSaved) }
    }

    override fun isConfigSaved(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_CONFIG_SAVED, false)
    }

    override fun setSavedWifiEnabled(wifiEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_WIFI_ENABLED, wifiEnabled) }
    }

    /**
     * Wi-Fi, auto-sync, auto-brightness and orientation default to true and the other flags to
     * false. Changing a default also changes the fallback that handleEvent passes to
     * secureSettings for a store that has never been written.
     */
    override fun isSavedWifiEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_WIFI_ENABLED, true)
    }

    override fun setSavedBluetoothEnabled(bluetoothEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_BLUETOOTH_ENABLED, bluetoothEnabled) }
    }

    override fun isSavedBluetoothEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_BLUETOOTH_ENABLED, false)
    }

    override fun setSavedGpsEnabled(gpsEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_GPS_ENABLED, gpsEnabled) }
    }

    override fun isSavedGpsEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_GPS_ENABLED, false)
    }

    override fun setSavedMobileDataEnabled(mobileDataEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_MOBILE_DATA_ENABLED, mobileDataEnabled) }
    }

    override fun isSavedMobileDataEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_MOBILE_DATA_ENABLED, false)
    }

    override fun setSavedAutosyncEnabled(autosyncEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_AUTOSYNC_ENABLED, autosyncEnabled) }
    }

    override fun isSavedAutosyncEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_AUTOSYNC_ENABLED, true)
    }

    override fun setSavedAutoBrightnessEnabled(autoBrightnessEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_AUTO_BRIGHTNESS_ENABLED, autoBrightnessEnabled) }
    }

    override fun isSavedAutoBrightnessEnabled(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_AUTO_BRIGHTNESS_ENABLED, true)
    }

    override fun setScreenTimeout(timeout: Int) {
        prefs.edit { putInt(KEY_POWER_SAVE_SCREEN_TIMEOUT, timeout) }
    }

    override fun getScreenTimeout(): Int {
        // Returns 60000 until a timeout is stored; setScreenTimeout accepts any Int with no range
        // check.
        return prefs.getInt(KEY_POWER_SAVE_SCREEN_TIMEOUT, 60000)
    }

    override fun setSavedScreenOrientation(screenOrientationEnabled: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, screenOrientationEnabled) }
    }

    override fun isSavedScreenOrientation(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_SCREEN_ORIENTATION, true)
    }

    /**
     * The user-activated and user-deactivated flags are separate keys. Nothing in this class
     * clears one when the other is set, so both can read true at once.
     */
    override fun isUserActivated(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_USER_ACTIVATED_FLAG, false)
    }

    override fun setUserActivated(userActivated: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_USER_ACTIVATED_FLAG, userActivated) }
    }

    override fun isUserDeactivated(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_USER_DEACTIVATED_FLAG, false)
    }

    override fun setUserDeactivated(userDeactivated: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_USER_DEACTIVATED_FLAG, userDeactivated) }
    }

    override fun isWarningFired(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_WARNING_FIRED, false)
    }

    override fun setWarningFired(warningFired: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_WARNING_FIRED, warningFired) }
    }

    override fun isAutoFired(): Boolean {
        return prefs.getBoolean(KEY_POWER_SAVE_AUTO_FIRED, false)
    }

    /**
     * The parameter is named warningFired here but fired in the interface. The value goes to the
     * auto-fired key only, and the warning flag is left as it was.
     */
    override fun setAutoFired(warningFired: Boolean) {
        prefs.edit { putBoolean(KEY_POWER_SAVE_AUTO_FIRED, warningFired) }
    }

    override fun getPrefsName(): String {
        return "PowerSaveSettingsImpl"
    }

    /**
     * Most device-state keys carry a saved_ prefix, which keeps them distinct strings from the
     * similar keys of PowerSaveSettingsSyncedImpl, for example saved_power_save_wifi_enabled
     * versus power_save_wifi_enabled.
     */
    companion object {
        const val KEY_POWER_SAVE_CONFIG_SAVED = "power_save_config_saved"
        const val KEY_POWER_SAVE_WIFI_ENABLED = "saved_power_save_wifi_enabled"
        const val KEY_POWER_SAVE_BLUETOOTH_ENABLED = "saved_power_save_bluetooth_enabled"
        const val KEY_POWER_SAVE_GPS_ENABLED = "saved_power_save_gps_enabled"
        const val KEY_POWER_SAVE_MOBILE_DATA_ENABLED = "saved_power_save_mobile_data_enabled"
        const val KEY_POWER_SAVE_AUTOSYNC_ENABLED = "saved_power_save_autosync_enabled"
        const val KEY_POWER_SAVE_AUTO_BRIGHTNESS_ENABLED = "saved_power_save_auto_brightness_enabled"
        const val KEY_POWER_SAVE_SCREEN_ORIENTATION = "saved_power_save_screen_orientation"
        const val KEY_POWER_SAVE_USER_DEACTIVATED_FLAG = "power_save_user_deactivated_flag"
        const val KEY_POWER_SAVE_USER_ACTIVATED_FLAG = "power_save_user_activated_flag"
        const val KEY_POWER_SAVE_WARNING_FIRED = "power_save_warning_fired"
        const val KEY_POWER_SAVE_AUTO_FIRED = "power_save_auto_fired"
        const val KEY_POWER_SAVE_SCREEN_TIMEOUT = "saved_power_save_screen_timeout"
    }

}
