/*
 * Keeps switches for protection features: the install and exec shields; the file shield and its
 * read, write, silent and notify modes; the firewall and its uppermost mode; external storage
 * scanning; and a one-way charging-booster flag. handleEvent copies eleven values from AppSettings
 * in one edit, one of them under a literal key rather than a constant. The getters fall back to
 * different defaults: install shield, file shield, file-shield write and notify-on-threat default
 * to true, and the rest to false. Only the firewall accessors take the instance lock.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Feature states store.
 * Manages feature toggle states for security and protection features
 * (on-access shield, file shield, firewall, app exec shield, etc.).
 */
class FeatureStatesSyncedStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "FeatureStatesSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(KEY_FEATURE_ON_ACCESS_SHIELD, settings.isRealtimeProtectionEnabled())
            putBoolean(KEY_FEATURE_APP_INSTALL, settings.isAppInstallShieldEnabled())
            putBoolean(KEY_FEATURE_FILE_SHIELD, settings.isFileShieldEnabled())
            putBoolean(KEY_FEATURE_FIREWALL, settings.isFirewallEnabled())
            putBoolean(KEY_FEATURE_FIREWALL_UPPERMOST_MODE, settings.isFirewallUppermostMode())
            putBoolean(KEY_FEATURE_FILE_SHIELD_READ, settings.isFileShieldReadEnabled())
            putBoolean(KEY_FEATURE_FILE_SHIELD_WRITE, settings.isFileShieldWriteEnabled())
            putBoolean(KEY_FEATURE_APP_EXEC_SHIELD, settings.isAppExecShieldEnabled())
            // Copies the flag as it is, so a false in AppSettings clears the mark that
            // markChargingBoosterWasEnabled can only set.
            putBoolean(
                KEY_FEATURE_CHARGING_BOOSTER_PAYING_EVER_ENABLED,
                settings.isChargingBoosterWasEnabled(),
            )
            putBoolean(KEY_EXTERNAL_STORAGE_SCAN_ENABLED, settings.isExternalStorageScanEnabled())
            // The same literal serves as both the AppSettings lookup key and the stored key, with
            // false when AppSettings lacks it. Renaming it means changing both occurrences.
            putBoolean(
                "key_app_info_switch_state",
                settings.getBoolean("key_app_info_switch_state", false),
            )
        }
    }

    fun setAppInstallShield(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_FEATURE_APP_INSTALL, enabled) }
    }

    fun isAppInstallShield(): Boolean = prefs.getBoolean(KEY_FEATURE_APP_INSTALL, true)

    fun setFileShield(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_FEATURE_FILE_SHIELD, enabled) }
    }

    fun isFileShield(): Boolean = prefs.getBoolean(KEY_FEATURE_FILE_SHIELD, true)

    /**
     * The firewall setter and getter lock this instance, so a read waits for a set in progress on
     * the same store. handleEvent writes the same key without taking this lock.
     */
    @Synchronized
    fun setFirewall(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_FEATURE_FIREWALL, enabled) }
    }

    @Synchronized
    fun isFirewall(): Boolean = prefs.getBoolean(KEY_FEATURE_FIREWALL, false)

    fun setFirewallUppermostMode(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_FEATURE_FIREWALL_UPPERMOST_MODE, enabled) }
    }

    fun isFirewallUppermostMode(): Boolean = prefs.getBoolean(KEY_FEATURE_FIREWALL_UPPERMOST_MODE, false)

    /**
     * Has no setter here; the value comes from handleEvent, and defaults to false.
     */
    fun isFileShieldRead(): Boolean = prefs.getBoolean(KEY_FEATURE_FILE_SHIELD_READ, false)

    fun isFileShieldWrite(): Boolean = prefs.getBoolean(KEY_FEATURE_FILE_SHIELD_WRITE, true)

    /** The file shield scans without telling of what it finds; no setting turns it on yet. */
    fun isFileShieldSilentMode(): Boolean = prefs.getBoolean(KEY_FEATURE_FILE_SHIELD_SILENT_MODE, false)

    /**
     * Has no setter and is not copied by handleEvent; while the key is absent, this returns true.
     */
    fun isFileShieldNotifyOnThreat(): Boolean = prefs.getBoolean(KEY_FEATURE_FILE_SHIELD_NOTIFY_ON_THREAT, true)

    fun setAppExecShield(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_FEATURE_APP_EXEC_SHIELD, enabled) }
    }

    /**
     * One-way: stores true and never false.
     */
    fun markChargingBoosterWasEnabled() {
        prefs.edit { putBoolean(KEY_FEATURE_CHARGING_BOOSTER_PAYING_EVER_ENABLED, true) }
    }

    fun isChargingBoosterWasEnabled(): Boolean =
        prefs.getBoolean(KEY_FEATURE_CHARGING_BOOSTER_PAYING_EVER_ENABLED, false)

    fun isExternalStorageScanEnabled(): Boolean =
        prefs.getBoolean(KEY_EXTERNAL_STORAGE_SCAN_ENABLED, false)

    fun setExternalStorageScanEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_EXTERNAL_STORAGE_SCAN_ENABLED, enabled) }
    }

    /**
     * The stored strings do not always match the constant names; for example,
     * KEY_FEATURE_ON_ACCESS_SHIELD is stored as realtime_protection. Go by the string when
     * inspecting stored data.
     */
    private companion object {
        private const val KEY_FEATURE_ON_ACCESS_SHIELD = "realtime_protection"
        private const val KEY_FEATURE_APP_INSTALL = "app_install_shield"
        private const val KEY_FEATURE_FILE_SHIELD = "file_shield"
        private const val KEY_FEATURE_FIREWALL = "firewall"
        private const val KEY_FEATURE_FIREWALL_UPPERMOST_MODE = "firewall_uppermost_mode"
        private const val KEY_FEATURE_FILE_SHIELD_READ = "file_shield_read"
        private const val KEY_FEATURE_FILE_SHIELD_WRITE = "file_shield_write"
        private const val KEY_FEATURE_FILE_SHIELD_SILENT_MODE = "file_shield_silent_mode"
        private const val KEY_FEATURE_FILE_SHIELD_NOTIFY_ON_THREAT = "file_shield_notify_on_threat"
        private const val KEY_FEATURE_APP_EXEC_SHIELD = "app_exec_shield"
        private const val KEY_FEATURE_CHARGING_BOOSTER_PAYING_EVER_ENABLED =
            "charging_booster_was_enabled"
        private const val KEY_EXTERNAL_STORAGE_SCAN_ENABLED = "external_storage_scan_enabled"
    }

}
