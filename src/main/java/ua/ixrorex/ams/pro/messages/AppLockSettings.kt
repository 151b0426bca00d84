/*
 * Holds app-locking state in its own preference store: the on/off flag, the premium flag of the
 * last enabled state, a grace-period start time, the lock mode, and the flags and counter for the
 * missing-permission dialog. handleEvent seeds all of these from SecureSettings in one edit batch,
 * and afterwards the properties read and write the same keys directly. The grace period is a
 * single stored start time that startGracePeriod sets and clearGracePeriod removes. The two check
 * methods compare that time against now().
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * App Locking settings
 */
class AppLockSettings(context: Context) : PrefsBasedStore(context) {
    override fun getPrefsName() = "AppLockSettingsImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(PREF_APPLOCKING_STATUS, secureSettings.isAppLockingEnabled)
            putBoolean(PREF_APPLOCKING_LAST_ENABLED_STATE_PREMIUM, secureSettings.isAppLockingLastStatePremium)
            // A missing source value is written as 0, which both grace-period checks treat as no
            // grace period running.
            putLong(PREF_APPLOCKING_GRACE_PERIOD_START_TIME, secureSettings.getLong(PREF_APPLOCKING_GRACE_PERIOD_START_TIME, 0L))
            putInt(PREF_APPLOCKING_CURRENT_LOCK_MODE, secureSettings.appLockingCurrentLockMode)
            putBoolean(PREF_SHOW_APPLOCKING_MISSING_PERM_DIALOG, secureSettings.isShowAppLockingMissingPermissionDialog)
            // These literal keys equal the private constants below, so a rename must change both
            // places or handleEvent and the accessors will use different keys.
            putInt("key_app_locking_missing_permission_dialog_shown_count", secureSettings.appLockingMissingPermissionDialogShownCount)
            putBoolean("key_app_locking_disabled_by_user", secureSettings.isAppLockingDisabledByUser)
            putBoolean("key_app_locking_was_enabled", secureSettings.isAppLockingWasEnabled)
        }
    }

    var isAppLockingEnabled
        get() = prefs.getBoolean(PREF_APPLOCKING_STATUS, false)
        set(enabled) {
            prefs.edit { putBoolean(PREF_APPLOCKING_STATUS, enabled) }
        }

    var isLastStatePremium
        get() = prefs.getBoolean(PREF_APPLOCKING_LAST_ENABLED_STATE_PREMIUM, false)
        set(lastStatePremium) {
            prefs.edit { putBoolean(PREF_APPLOCKING_LAST_ENABLED_STATE_PREMIUM, lastStatePremium) }
        }

    fun isGracePeriodExpired(gracePeriodInMillis: Long): Boolean {
        val gracePeriodStartTime: Long = prefs.getLong(PREF_APPLOCKING_GRACE_PERIOD_START_TIME, 0L)
        // A start time of 0 or below, including a removed key, gives false. Otherwise expiry needs
        // strictly more than gracePeriodInMillis elapsed: start 1000, now 7000 and period 5000
        // give 6000 > 5000, so the result is true.
        return gracePeriodStartTime > 0 && now() - gracePeriodStartTime > gracePeriodInMillis
    }

    fun isWithinGracePeriod(gracePeriodInMillis: Long): Boolean {
        val gracePeriodStartTime: Long = prefs.getLong(PREF_APPLOCKING_GRACE_PERIOD_START_TIME, 0L)
        // Uses the same start-time rule as isGracePeriodExpired but compares with <=, so at
        // exactly the period length this returns true and the other returns false: start 1000, now
        // 6000 and period 5000 give true here.
        return gracePeriodStartTime > 0 && now() - gracePeriodStartTime <= gracePeriodInMillis
    }

    fun startGracePeriod() {
        prefs.edit {
            putLong(PREF_APPLOCKING_GRACE_PERIOD_START_TIME, now())
        }
    }

    fun clearGracePeriod() {
        prefs.edit {
            // Removing the key makes the getLong default of 0 apply, so both checks return false
            // until startGracePeriod runs again.
            remove(PREF_APPLOCKING_GRACE_PERIOD_START_TIME)
        }
    }

    var currentLockMode
        get() = prefs.getInt(PREF_APPLOCKING_CURRENT_LOCK_MODE, 0)
        set(lockMode) {
            prefs.edit { putInt(PREF_APPLOCKING_CURRENT_LOCK_MODE, lockMode) }
        }

    var shouldShowMissingPermissionDialog
        get() = prefs.getBoolean(PREF_SHOW_APPLOCKING_MISSING_PERM_DIALOG, true)
        set(shouldShow) {
            prefs.edit { putBoolean(PREF_SHOW_APPLOCKING_MISSING_PERM_DIALOG, shouldShow) }
        }

    val missingPermissionDialogShownCount
        get() = prefs.getInt(PREF_APPLOCKING_MISSING_PERM_DIALOG_SHOWN_COUNT, 1)

    fun incrementMissingPermissionDialogShownCount() {
        prefs.edit {
            // Reads the current count through the getter and writes it back plus one, so the first
            // increment on an empty store saves 2.
            putInt(PREF_APPLOCKING_MISSING_PERM_DIALOG_SHOWN_COUNT, missingPermissionDialogShownCount + 1)
        }
    }

    var isDisabledByUser
        get() = prefs.getBoolean(PREF_APPLOCKING_DISABLED_BY_USER, false)
        set(disabledByUser) {
            prefs.edit { putBoolean(PREF_APPLOCKING_DISABLED_BY_USER, disabledByUser) }
        }

    fun markWasEnabled() {
        prefs.edit { putBoolean(PREF_APPLOCKING_WAS_ENABLED, true) }
    }

    val wasEnabled
        get() = prefs.getBoolean(PREF_APPLOCKING_WAS_ENABLED, false)

    companion object {
        const val PREF_APPLOCKING_STATUS = "app_locking_status"
        const val PREF_APPLOCKING_LAST_ENABLED_STATE_PREMIUM = "app_locking_is_last_state_premium"
        const val PREF_APPLOCKING_GRACE_PERIOD_START_TIME = "app_locking_grace_period_start"
        const val PREF_APPLOCKING_CURRENT_LOCK_MODE = "app_locking_current_lock_mode"

        private const val PREF_SHOW_APPLOCKING_MISSING_PERM_DIALOG = "key_show_app_locking_missing_permission_dialog"
        private const val PREF_APPLOCKING_MISSING_PERM_DIALOG_SHOWN_COUNT = "key_app_locking_missing_permission_dialog_shown_count"
        private const val PREF_APPLOCKING_DISABLED_BY_USER = "key_app_locking_disabled_by_user"
        private const val PREF_APPLOCKING_WAS_ENABLED = "key_app_locking_was_enabled"
    }
}
