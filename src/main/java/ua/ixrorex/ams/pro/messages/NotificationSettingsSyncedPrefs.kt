/*
 * Stores the user's notification and cleaner switches: the permanent notification and its type,
 * per-feature notification switches, the clipboard cleaner, scheduled junk scans, and a counter
 * for sensitive web content notifications. handleEvent copies every one of these from AppSettings
 * in one edit. After that, each getter reads its key with a built-in default and each setter
 * writes that key. Most switches read as true when unset; app install shield notifications default
 * to false, and the permanent notification default depends on OS level and flavor. Enabling the
 * sensitive web content notification also zeroes its counter.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import com.avast.android.mobilesecurity.util.AppFlavor

class NotificationSettingsSyncedPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "NotificationSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(Keys.PERMANENT_NOTIFICATION, settings.isPermanentNotificationEnabled)
            putInt(Keys.PERMANENT_NOTIFICATION_TYPE, settings.permanentNotificationType)

            putBoolean(Keys.SHOW_TASK_KILLER_NOTIFICATION, settings.isTaskKillerNotificationEnabled)
            putBoolean(Keys.SHOW_CHARGING_BOOSTER_NOTIFICATION, settings.isChargingBoosterNotificationEnabled)
            putBoolean(Keys.APP_LOCKING_SHOW_NOTIFICATION, settings.isAppLockingSensitiveAppNotificationEnabled)
            putBoolean(Keys.ANTI_THEFT_LL_NOTIFICATION, settings.isAntiTheftLastKnownLocationNotificationEnabled)

            putBoolean(Keys.CLIPBOARD_CLEANING_SERVICE_ENABLED, settings.isClipboardCleanerEnabled)
            putBoolean(Keys.APP_INSTALL_SHIELD_NOTIFICATIONS_ENABLED, settings.isAppInstallShieldNotificationsEnabled)

            putBoolean(Keys.SHOW_LEAK_NOTIFICATION, settings.isSensitiveWebContentNotificationEnabled)
            putInt(Keys.SHOW_LEAK_NOTIFICATION_COUNTER, settings.sensitiveWebContentNotificationCounter)

            putBoolean(Keys.SCHEDULED_JUNK_SCAN_ENABLED, settings.isScheduledJunkScanEnabled)
            putBoolean(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_ENABLED, settings.isBrowserHistoryCleanerNotificationEnabled)
        }
    }

    /**
     * Default when unset: true on API 26 (Build.VERSION_CODES.O) and above whatever the flavor,
     * and below that only when AppFlavor.isCustomFlavor() is false. The default is therefore false
     * only for a custom flavor on a device older than O.
     */
    fun isPermanentNotification(): Boolean =
        prefs.getBoolean(Keys.PERMANENT_NOTIFICATION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || !AppFlavor.isCustomFlavor())

    fun setPermanentNotification(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.PERMANENT_NOTIFICATION, enabled)
        }
    }

    /**
     * Returns 1 when no type has been stored.
     */
    fun getPermanentNotificationType(): Int {
        return prefs.getInt(Keys.PERMANENT_NOTIFICATION_TYPE, 1)
    }

    fun setPermanentNotificationType(type: Int) {
        prefs.edit {
            putInt(Keys.PERMANENT_NOTIFICATION_TYPE, type)
        }
    }

    fun setTaskKillerNotificationEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.SHOW_TASK_KILLER_NOTIFICATION, enabled)
        }
    }

    /**
     * An unset key reads as enabled.
     */
    fun isTaskKillerNotificationEnabled(): Boolean =
        prefs.getBoolean(Keys.SHOW_TASK_KILLER_NOTIFICATION, true)

    fun setChargingBoosterNotificationEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.SHOW_CHARGING_BOOSTER_NOTIFICATION, enabled)
        }
    }

    fun isChargingBoosterNotificationEnabled(): Boolean =
        prefs.getBoolean(Keys.SHOW_CHARGING_BOOSTER_NOTIFICATION, true)

    fun isAppLockingSensitiveAppNotificationEnabled(): Boolean =
        prefs.getBoolean(Keys.APP_LOCKING_SHOW_NOTIFICATION, true)

    fun setAppLockingSensitiveAppNotificationEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.APP_LOCKING_SHOW_NOTIFICATION, enabled)
        }
    }

    fun isAntiTheftLastKnownLocationNotification(): Boolean =
        prefs.getBoolean(Keys.ANTI_THEFT_LL_NOTIFICATION, true)

    fun setAntiTheftLastKnownLocationNotification(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.ANTI_THEFT_LL_NOTIFICATION, enabled)
        }
    }

    /**
     * An unset key reads as enabled, as with most switches in this class.
     */
    fun isClipboardCleanerEnabled(): Boolean =
        prefs.getBoolean(Keys.CLIPBOARD_CLEANING_SERVICE_ENABLED, true)

    fun setClipboardCleanerEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.CLIPBOARD_CLEANING_SERVICE_ENABLED, enabled)
        }
    }

    /**
     * Defaults to false. The other switches here default to true, or, for the permanent
     * notification, depend on OS level and flavor.
     */
    fun isAppInstallShieldNotificationsEnabled(): Boolean =
        prefs.getBoolean(Keys.APP_INSTALL_SHIELD_NOTIFICATIONS_ENABLED, false)

    fun setAppInstallShieldNotificationsEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.APP_INSTALL_SHIELD_NOTIFICATIONS_ENABLED, enabled)
        }
    }

    /**
     * When enabling, the counter is reset first in its own edit and the flag is written in a
     * second edit; disabling leaves the counter unchanged. Example: with the counter at 3,
     * enabling leaves counter 0 and flag true, while disabling leaves the flag false and the
     * counter still at 3.
     */
    fun setSensitiveWebContentNotificationEnabled(enabled: Boolean) {
        if (enabled) {
            resetSensitiveWebContentNotificationCounter()
        }
        prefs.edit {
            putBoolean(Keys.SHOW_LEAK_NOTIFICATION, enabled)
        }
    }

    fun isSensitiveWebContentNotificationEnabled(): Boolean =
        prefs.getBoolean(Keys.SHOW_LEAK_NOTIFICATION, true)

    /**
     * Reads the counter, which is 0 when unset, and writes it back plus one, so 0 becomes 1 and 1
     * becomes 2.
     */
    fun incrementSensitiveWebContentNotificationCounter() {
        prefs.edit {
            putInt(Keys.SHOW_LEAK_NOTIFICATION_COUNTER, getSensitiveWebContentNotificationCounter() + 1)
        }
    }

    fun resetSensitiveWebContentNotificationCounter() {
        prefs.edit {
            putInt(Keys.SHOW_LEAK_NOTIFICATION_COUNTER, 0)
        }
    }

    fun getSensitiveWebContentNotificationCounter(): Int =
        prefs.getInt(Keys.SHOW_LEAK_NOTIFICATION_COUNTER, 0)

    fun isScheduledJunkScanEnabled(): Boolean =
        prefs.getBoolean(Keys.SCHEDULED_JUNK_SCAN_ENABLED, true)

    fun setScheduledJunkScanEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.SCHEDULED_JUNK_SCAN_ENABLED, enabled)
        }
    }

    fun isBrowserHistoryCleanerNotificationEnabled(): Boolean =
        prefs.getBoolean(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_ENABLED, true)

    fun setBrowserHistoryCleanerNotificationEnabled(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_ENABLED, enabled)
        }
    }

    /**
     * Some constant names differ from the strings they hold; for example, SHOW_LEAK_NOTIFICATION
     * is stored as sensitive_web_content_notification_enabled. The string is what appears on disk.
     */
    private object Keys {
        const val PERMANENT_NOTIFICATION = "permanent_notification"
        const val PERMANENT_NOTIFICATION_TYPE = "permanent_notification_type"

        const val SHOW_TASK_KILLER_NOTIFICATION = "task_killer_notification_enabled"
        const val SHOW_CHARGING_BOOSTER_NOTIFICATION = "charging_booster_notification_enabled"
        const val APP_LOCKING_SHOW_NOTIFICATION = "app_locking_sensitive_app_notification_enabled"
        const val ANTI_THEFT_LL_NOTIFICATION = "anti_theft_last_known_location_notification"

        const val CLIPBOARD_CLEANING_SERVICE_ENABLED = "clipboard_cleaner_enabled"
        const val APP_INSTALL_SHIELD_NOTIFICATIONS_ENABLED = "app_install_shield_notifications_enabled"

        const val SHOW_LEAK_NOTIFICATION = "sensitive_web_content_notification_enabled"
        const val SHOW_LEAK_NOTIFICATION_COUNTER = "sensitive_web_content_notification_counter"

        const val SCHEDULED_JUNK_SCAN_ENABLED = "scheduled_junk_scan_enabled"

        const val BROWSER_HISTORY_CLEANER_NOTIFICATION_ENABLED = "browser_history_cleaner_notification_enabled"
    }
}
