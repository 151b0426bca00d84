/*
 * Holds the kill-switch state: a global enabled flag, an application activation timestamp and
 * per-feature disable flags stored under a killswitch_feature_ prefix. handleEvent copies the
 * first two from SecureSettings, then walks featureKeys and carries over only the features marked
 * disabled there. Per-feature flags are always written through setKillSwitchFeature, which builds
 * the full key from the feature name.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class KillSwitchSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "KillSwitchSettingsImpl"

    companion object {

        /**
         * Feature names that handleEvent looks up in SecureSettings; a feature missing from this
         * list is never copied over.
         */
        private val featureKeys = listOf("status_firewall",
                "status_scheduled_scan",
                "status_anti_theft",
                "status_app_locking",
                "status_call_blocking",
                "status_app_exec_shield",
                "status_app_install_shield",
                "status_file_shield",
                "status_web_shield",
                "status_realtime_protection",
                "status_charging_screen",
                "status_power_save",
                "notification_permanent",
                "notification_app_install_shield",
                "notification_browser_history_cleaner",
                "notification_charging_booster",
                "notification_clipboard_cleaner",
                "notification_new_wifi_warning",
                "notification_network_security",
                "notification_sensitive_app",
                "notification_task_killer",
                "notification_wifi_speed_check",
                "notification_charging_screen",
                "notification_power_save")
    }

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(Keys.KILLSWITCH_ENABLED, secureSettings.isKillSwitchEnabled)
            putLong(Keys.KEY_APPLICATION_ACTIVATED_TIMESTAMP, secureSettings.applicationActivatedTimestamp)
            // Only true values are copied, so a feature that is false in the source leaves any
            // value already stored here untouched. Example: killswitch_feature_status_firewall set
            // to true in SecureSettings is written as true, while false writes nothing.
            featureKeys.forEach { feature ->
                val disabled = secureSettings.getBoolean("killswitch_feature_$feature", false)
                if (disabled) {
                    // Opens its own edit inside the outer one, so these flags are saved by a
                    // separate apply, not together with the two values above.
                    setKillSwitchFeature(feature, disabled)
                }
            }
        }
    }

    /**
     * Adds the killswitch_feature_ prefix to the name, the same form that handleEvent reads from
     * SecureSettings. Example: status_web_shield becomes killswitch_feature_status_web_shield.
     */
    fun setKillSwitchFeature(key: String, disabled: Boolean) {
        prefs.edit {
            putBoolean("killswitch_feature_$key", disabled)
        }
    }

    fun isKillSwitchEnabled(): Boolean = prefs.getBoolean(Keys.KILLSWITCH_ENABLED, false)

    fun setApplicationActivatedTimestamp(timestamp: Long) {
        prefs.edit {
            putLong(Keys.KEY_APPLICATION_ACTIVATED_TIMESTAMP, timestamp)
        }
    }

    /**
     * Returns -1 when no activation time has been stored.
     */
    fun getApplicationActivatedTimestamp(): Long =
            prefs.getLong(Keys.KEY_APPLICATION_ACTIVATED_TIMESTAMP, -1)

    private object Keys {
        const val KILLSWITCH_ENABLED = "killswitch_enabled"
        const val KEY_APPLICATION_ACTIVATED_TIMESTAMP = "key_application_activated_timestamp"
    }
}
