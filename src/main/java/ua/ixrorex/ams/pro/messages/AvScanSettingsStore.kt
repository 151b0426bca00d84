/*
 * Keeps the antivirus scanner's on/off switches, each with a getter and, for all but one, a
 * setter. handleEvent copies five flags from AppSettings in a single edit, so afterwards the
 * getters return those copied values instead of their defaults. The secureSettings argument is not
 * read here. Every getter falls back to true when its key has never been written, so an empty
 * store reads as every feature switched on.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * AV scanner settings store.
 * Manages scan reporting, web logging, pup detection, low reputation warning, and related settings.
 */
class AvScanSettingsStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "AVScanSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        // The androidx edit block collects all five puts and applies them together when the block
        // ends, so a reader never sees some flags copied and others not.
        prefs.edit {
            putBoolean(
                KEY_LOW_REPUTATION_APPS_WARNING_ENABLED,
                settings.isLowReputationAppsWarningEnabled,
            )
            putBoolean(KEY_ANTIVIRUS_ENGINE_SCAN_REPORTING, settings.isAntiVirusEngineScanReporting)
            putBoolean(KEY_ANTIVIRUS_ENGINE_WEB_LOGGING, settings.isAntiVirusEngineWebLogging)
            putBoolean(KEY_SCAN_COMPLETE_POPUP_ENABLED, settings.isScanCompletePopupEnabled)
            putBoolean(KEY_SCAN_PUP_DETECTION_ENABLED, settings.isScanPupDetectionEnabled)
        }
    }

    /**
     * Defaults to true, like every getter in this class; false is returned only after something
     * has stored it.
     */
    fun isLowReputationWarningEnabled(): Boolean =
        prefs.getBoolean(KEY_LOW_REPUTATION_APPS_WARNING_ENABLED, true)

    fun setLowReputationWarningEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_LOW_REPUTATION_APPS_WARNING_ENABLED, enabled) }
    }

    fun isAntiVirusEngineScanReporting(): Boolean =
        prefs.getBoolean(KEY_ANTIVIRUS_ENGINE_SCAN_REPORTING, true)

    fun setAntiVirusEngineScanReporting(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_ANTIVIRUS_ENGINE_SCAN_REPORTING, enabled) }
    }

    fun isAntiVirusEngineWebLogging(): Boolean =
        prefs.getBoolean(KEY_ANTIVIRUS_ENGINE_WEB_LOGGING, true)

    fun setAntiVirusEngineWebLogging(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_ANTIVIRUS_ENGINE_WEB_LOGGING, enabled) }
    }

    fun isScanCompletePopupEnabled(): Boolean =
        prefs.getBoolean(KEY_SCAN_COMPLETE_POPUP_ENABLED, true)

    fun setScanCompletePopupEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_SCAN_COMPLETE_POPUP_ENABLED, enabled) }
    }

    /**
     * This key has no setter here and is not copied by handleEvent; while the key is absent, this
     * returns true.
     */
    fun isNetworkScanAlertEnabled(): Boolean = prefs.getBoolean(KEY_NETWORK_SCAN_ALERT_ENABLED, true)

    fun isScanPupDetectionEnabled(): Boolean =
        prefs.getBoolean(KEY_SCAN_PUP_DETECTION_ENABLED, true)

    fun setScanPupDetectionEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_SCAN_PUP_DETECTION_ENABLED, enabled) }
    }

    /**
     * These strings are the names the values are stored under. Renaming one leaves the value saved
     * under the old name behind, and the getter goes back to its default.
     */
    private companion object {
        private const val KEY_LOW_REPUTATION_APPS_WARNING_ENABLED =
            "low_reputation_apps_warning_enabled"
        private const val KEY_ANTIVIRUS_ENGINE_SCAN_REPORTING = "anti_virus_engine_scan_reporting"
        private const val KEY_ANTIVIRUS_ENGINE_WEB_LOGGING = "anti_virus_engine_web_logging"
        private const val KEY_SCAN_COMPLETE_POPUP_ENABLED = "scan_complete_popup_enabled"
        private const val KEY_NETWORK_SCAN_ALERT_ENABLED = "network_scan_alert_enabled"
        private const val KEY_SCAN_PUP_DETECTION_ENABLED = "scan_pup_detection_enabled"
    }
}
