/*
 * Holds one switch, whether app usage is enabled. handleEvent copies it from SecureSettings, and
 * it reads true until something stores false.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Feature states settings store.
 * Manages the app usage feature state.
 */
class FeatureStatesSettingsStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "FeatureStatesSettingsImpl"

    /**
     * Runs as one edit that overwrites any value set earlier through setAppUsageEnabled.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(KEY_APP_USAGE_ENABLED, secureSettings.isAppUsageEnabled())
        }
    }

    fun setAppUsageEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_APP_USAGE_ENABLED, enabled) }
    }

    fun isAppUsageEnabled(): Boolean = prefs.getBoolean(KEY_APP_USAGE_ENABLED, true)

    private companion object {
        private const val KEY_APP_USAGE_ENABLED = "key_app_usage_enabled"
    }
}
