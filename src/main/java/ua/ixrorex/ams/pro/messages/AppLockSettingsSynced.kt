package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Synced app locking settings.
 *
 * Stores app locking configuration: fingerprint usage, timeout,
 * the number of free apps to lock and the migration state.
 */
class AppLockSettingsSynced(context: Context) : PrefsBasedStore(context) {
    override fun getPrefsName() = "AppLockSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(PREF_APPLOCKING_USE_FINGERPRINT, secureSettings.isAppLockingUseFingerprint)
            putInt(PREF_APPLOCKING_TIMEOUT, secureSettings.appLockingTimeout)

            // The value is copied only if the source has it, so initFreeAppsToLock can still set
            // it once when it was never stored.
            if (settings.hasPref("applocking_free_apps_to_lock")) {
                putInt("applocking_free_apps_to_lock", settings.appLockingFreeAppsToLock)
            }

            putBoolean("app_locking_migration_done", settings.isAppLockingMigrationDone)
        }
    }

    var isEnabled
        get() = prefs.getBoolean(PREF_APPLOCKING_ENABLED, false)
        set(enabled) {
            prefs.edit { putBoolean(PREF_APPLOCKING_ENABLED, enabled) }
        }

    var isUseFingerprint
        get() = prefs.getBoolean(PREF_APPLOCKING_USE_FINGERPRINT, true)
        set(useFingerprint) {
            prefs.edit { putBoolean(PREF_APPLOCKING_USE_FINGERPRINT, useFingerprint) }
        }

    /**
     * Defaults to 10000 when nothing is stored.
     */
    var timeout
        get() = prefs.getInt(PREF_APPLOCKING_TIMEOUT, 10000)
        set(timeout) {
            prefs.edit { putInt(PREF_APPLOCKING_TIMEOUT, timeout) }
        }

    /**
     * This writes only once: any stored value, even 0, makes later calls return at once. A
     * negative total or disallowed locking gives 0, a total above 13685 gives 1, and anything else
     * gives Int.MAX_VALUE. For example, (true, 20000) stores 1, (true, 50) stores Int.MAX_VALUE,
     * and (false, 50) stores 0.
     */
    fun initFreeAppsToLock(appLockAllowed: Boolean, appLockTotal: Int) {
        // Check if already initialized (1-time only)
        if (prefs.contains(PREF_APPLOCKING_FREE_APPS_TO_LOCK)) return

        val value = if (appLockTotal < 0 || !appLockAllowed) {
            0
        } else {
            if (appLockTotal > 13685) {
                1
            } else {
                Int.MAX_VALUE // unlimited
            }
        }

        prefs.edit {
            putInt(PREF_APPLOCKING_FREE_APPS_TO_LOCK, value)
        }
    }

    /**
     * Returns how many apps are allowed to be locked in free mode.
     *
     * The value is initialized once via [initFreeAppsToLock]
     */
    fun getFreeAppsToLock() = prefs.getInt(PREF_APPLOCKING_FREE_APPS_TO_LOCK, 0)

    /**
     * Uses the same literal key that handleEvent writes.
     */
    fun isMigrationDone() = prefs.getBoolean("app_locking_migration_done", false)

    fun markMigrationDone() {
        prefs.edit { putBoolean("app_locking_migration_done", true) }
    }

    companion object {
        const val PREF_APPLOCKING_ENABLED = "app_locking_enabled"
        const val PREF_APPLOCKING_USE_FINGERPRINT = "app_locking_use_fingerprint"
        const val PREF_APPLOCKING_TIMEOUT = "app_locking_timeout"
        private const val PREF_APPLOCKING_FREE_APPS_TO_LOCK = "applocking_free_apps_to_lock"
    }
}
