/*
 * Keeps anti-theft flags and one timestamp in a preference store of its own, named by
 * getPrefsName. handleEvent copies the current values from SecureSettings into this store in one
 * edit batch. The accessors below then read and write the same keys directly. Outside handleEvent,
 * the initial-setup, pro-setup and usage-stats flags can only be set to true, while onboarding and
 * the permission-notification flag can also go back to false.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class AntiTheftSettings(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String {
        return "AntiTheftSettingsImpl"
    }

    /**
     * Overwrites every key listed here with the SecureSettings value, so anything set earlier
     * through this class is replaced by the copied values.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(PREF_ANTITHEFT_INITIAL_SETUP_COMPLETE, secureSettings.isAntiTheftInitialSetupComplete)
            putBoolean(PREF_ANTITHEFT_INITIAL_PRO_SETUP_COMPLETE, secureSettings.isAntiTheftProInitialSetupComplete)
            putBoolean(PREF_ANTITHEFT_ONBOARDING_COMPLETE, secureSettings.isAntiTheftOnboardingComplete)
            putBoolean(PREF_ANTITHEFT_ACTIVATION_NOTIFICATION, secureSettings.isAntiTheftActivationNotification)
            putBoolean(PREF_ANTITHEFT_PERMISSION_NOTIFICATION_SHOWN, secureSettings.isAtPermissionNotificationShown)
            putLong(PREF_LAST_KNOWN_LOCATION_NOTIFICATION_TIME, secureSettings.lastKnownLocationNotificationTime)
            putBoolean(PREF_USAGE_STATS_SKIPPED, secureSettings.isUsageStatsSkipped)
        }
    }

    // Anti-theft status
    val isInitialSetupComplete: Boolean
        get() {
            // Reads false while the key has never been written, so a fresh store reports setup as
            // not done.
            return prefs.getBoolean(PREF_ANTITHEFT_INITIAL_SETUP_COMPLETE, false)
        }

    fun setInitialSetupComplete() {
        prefs.edit {
            putBoolean(PREF_ANTITHEFT_INITIAL_SETUP_COMPLETE, true)
        }
    }

    val isProInitialSetupComplete: Boolean
        get() {
            // Same default as the non-pro flag: false until setProInitialSetupComplete or
            // handleEvent writes true.
            return prefs.getBoolean(PREF_ANTITHEFT_INITIAL_PRO_SETUP_COMPLETE, false)
        }

    fun setProInitialSetupComplete() {
        prefs.edit {
            putBoolean(PREF_ANTITHEFT_INITIAL_PRO_SETUP_COMPLETE, true)
        }
    }

    var isOnboardingComplete: Boolean
        get() {
            return prefs.getBoolean(PREF_ANTITHEFT_ONBOARDING_COMPLETE, false)
        }
        set(completed) {
            prefs.edit {
                putBoolean(PREF_ANTITHEFT_ONBOARDING_COMPLETE, completed)
            }
        }

    fun setPermissionNotificationShown() {
        prefs.edit {
            putBoolean(PREF_ANTITHEFT_PERMISSION_NOTIFICATION_SHOWN, true)
        }
    }

    fun clearPermissionNotificationShown() {
        prefs.edit {
            putBoolean(PREF_ANTITHEFT_PERMISSION_NOTIFICATION_SHOWN, false)
        }
    }

    val isPermissionNotificationShown: Boolean
        get() {
            // Reads false until setPermissionNotificationShown or handleEvent stores true;
            // clearPermissionNotificationShown returns it to false.
            return prefs.getBoolean(PREF_ANTITHEFT_PERMISSION_NOTIFICATION_SHOWN, false)
        }

    val lastKnownLocationNotificationTime: Long
        get() {
            // Returns -1 when no time has been stored yet; otherwise it returns the value now()
            // gave when setLastKnownLocationNotificationTime last ran, or the value handleEvent
            // copied.
            return prefs.getLong(PREF_LAST_KNOWN_LOCATION_NOTIFICATION_TIME, -1)
        }

    fun setLastKnownLocationNotificationTime() {
        prefs.edit {
            // Always stamps the current time from now(); apart from handleEvent, no caller can
            // write a chosen time here.
            putLong(PREF_LAST_KNOWN_LOCATION_NOTIFICATION_TIME, now())
        }
    }

    val isUsageStatsSkipped: Boolean
        get() {
            return prefs.getBoolean(PREF_USAGE_STATS_SKIPPED, false)
        }

    fun setUsageStatsSkipped() {
        prefs.edit {
            putBoolean(PREF_USAGE_STATS_SKIPPED, true)
        }
    }

    companion object {
        /**
         * These strings are the stored keys, so renaming one leaves existing values under the old
         * name, where the getters no longer find them.
         */
        private const val PREF_ANTITHEFT_INITIAL_SETUP_COMPLETE = "key_antitheft_initial_setup_complete"
        private const val PREF_ANTITHEFT_INITIAL_PRO_SETUP_COMPLETE = "key_antitheft_pro_initial_setup_complete"
        private const val PREF_ANTITHEFT_ONBOARDING_COMPLETE = "key_antitheft_onboarding_complete"
        private const val PREF_ANTITHEFT_PERMISSION_NOTIFICATION_SHOWN = "key_at_permission_notification_shown"
        const val PREF_ANTITHEFT_ACTIVATION_NOTIFICATION = "key_antitheft_activation_notification"
        const val PREF_LAST_KNOWN_LOCATION_NOTIFICATION_TIME = "last_known_location_notification_time"
        const val PREF_USAGE_STATS_SKIPPED = "key_usage_stats_skipped"
    }
}
