/*
 * Records when each notification was last shown, viewed or triggered, as timestamps from
 * PrefsBasedStore.now(), with -1 meaning never. handleEvent copies these values from AppSettings
 * in one edit, and each ToNow setter then stamps the current time on its own key. The storage scan
 * entry is read only as yes or no: any stored value other than -1 counts as shown.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class NotificationShownSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "NotificationShownSettingsSynced"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(Keys.TASK_KILLER_NOTIFICATION_SHOWN, settings.taskKillerNotificationShown)
            putLong(Keys.CHARGING_BOOSTER_NOTIFICATION_SHOWN, settings.chargingBoosterNotificationShown)
            // The source has only a boolean, so it is stored as 0 for shown and -1 for not shown,
            // which isStorageScanNotificationShown turns back into true and false.
            putLong(Keys.STORAGE_SCAN_NOTIFICATION_SHOWN, if (settings.isStorageScanNotificationShown) 0L else -1L)

            putLong(Keys.LEAK_NOTIFICATION_LAST_VIEW, settings.sensitiveWebContentNotificationLastView)
            putLong(Keys.APP_LOCKING_SENSITIVE_APP_NOTIFICATION_LAST_TRIGGER, settings.appLockingSensitiveAppNotificationLastTrigger)

            putLong(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_LAST_SHOWN, settings.browserHistoryCleanerNotificationLastShown)
        }
    }

    fun setTaskKillerNotificationShownToNow() {
        prefs.edit {
            putLong(Keys.TASK_KILLER_NOTIFICATION_SHOWN, PrefsBasedStore.now())
        }
    }

    /**
     * Returns -1 until a show time has been stored.
     */
    fun getTaskKillerNotificationShown(): Long =
        prefs.getLong(Keys.TASK_KILLER_NOTIFICATION_SHOWN, -1L)

    fun setChargingBoosterNotificationShownToNow() {
        prefs.edit {
            putLong(Keys.CHARGING_BOOSTER_NOTIFICATION_SHOWN, PrefsBasedStore.now())
        }
    }

    fun getChargingBoosterNotificationShown(): Long =
        prefs.getLong(Keys.CHARGING_BOOSTER_NOTIFICATION_SHOWN, -1L)

    /**
     * True for any stored value except -1, including the 0 that handleEvent writes for a shown
     * source.
     */
    fun isStorageScanNotificationShown(): Boolean =
        prefs.getLong(Keys.STORAGE_SCAN_NOTIFICATION_SHOWN, -1L) != -1L

    /**
     * Any time stamped here makes isStorageScanNotificationShown return true.
     */
    fun setStorageScanNotificationShownToNow() {
        prefs.edit {
            putLong(Keys.STORAGE_SCAN_NOTIFICATION_SHOWN, PrefsBasedStore.now())
        }
    }

    /** 1 while the storage scan notification is offered on its schedule; no screen changes it yet. */
    fun getStorageScanNotificationMode(): Int = prefs.getInt(Keys.STORAGE_SCAN_NOTIFICATION_MODE, 1)

    /**
     * Returns -1 until a trigger time has been stored by handleEvent or the setter below.
     */
    fun getAppLockingSensitiveAppNotificationLastTrigger(): Long =
        prefs.getLong(Keys.APP_LOCKING_SENSITIVE_APP_NOTIFICATION_LAST_TRIGGER, -1L)

    fun setAppLockingSensitiveAppNotificationLastTriggerToNow() {
        prefs.edit {
            putLong(Keys.APP_LOCKING_SENSITIVE_APP_NOTIFICATION_LAST_TRIGGER, PrefsBasedStore.now())
        }
    }

    fun setSensitiveWebContentNotificationLastViewToNow() {
        prefs.edit {
            putLong(Keys.LEAK_NOTIFICATION_LAST_VIEW, PrefsBasedStore.now())
        }
    }

    /**
     * Returns -1 until a view time has been stored.
     */
    fun getSensitiveWebContentNotificationLastView(): Long =
        prefs.getLong(Keys.LEAK_NOTIFICATION_LAST_VIEW, -1L)

    /**
     * Returns -1 until a show time has been stored.
     */
    fun getBrowserHistoryCleanerNotificationLastShown(): Long =
        prefs.getLong(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_LAST_SHOWN, -1L)

    fun setBrowserHistoryCleanerNotificationLastShownToNow() {
        prefs.edit {
            putLong(Keys.BROWSER_HISTORY_CLEANER_NOTIFICATION_LAST_SHOWN, PrefsBasedStore.now())
        }
    }

    /**
     * These strings are the keys on disk; renaming one makes its getter miss values that are
     * already stored under the old name.
     */
    private object Keys {
        const val TASK_KILLER_NOTIFICATION_SHOWN = "task_killer_notification_shown"
        const val CHARGING_BOOSTER_NOTIFICATION_SHOWN = "charging_booster_notification_shown"
        const val STORAGE_SCAN_NOTIFICATION_SHOWN = "storage_scan_notification_shown"
        const val STORAGE_SCAN_NOTIFICATION_MODE = "storage_scan_notification_mode"

        const val LEAK_NOTIFICATION_LAST_VIEW = "sensitive_web_content_notification_last_view"
        const val APP_LOCKING_SENSITIVE_APP_NOTIFICATION_LAST_TRIGGER =
            "app_locking_sensitive_app_notification_last_trigger"

        const val BROWSER_HISTORY_CLEANER_NOTIFICATION_LAST_SHOWN = "browser_history_cleaner_notification_last_shown"
    }
}
