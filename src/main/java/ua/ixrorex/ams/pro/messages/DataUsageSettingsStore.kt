/*
 * Persists the data-usage feature's settings: the package size and cycle start, the limit and
 * notification switches, a SIM configuration string and when each limit notification was last
 * dismissed. handleEvent migrates values from SecureSettings key by key. For each key it passes
 * the store's own current value as the fallback, so a key missing from SecureSettings keeps
 * whatever is already stored. The setters for package size and cycle start also stamp the change
 * time in the same edit. A default of -1 marks a size or timestamp that has never been set.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Local persistence store for data usage tracking settings.
 *
 * Manages cycle configuration, usage notifications, and tracking state
 * for traffic monitoring features.
 */
class DataUsageSettingsStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "DataUsageSettingsImpl"

    /**
     * Each fallback getter reads prefs before this edit is applied, so it sees the value stored
     * before the call. Example: if SecureSettings has no custom limit and none is stored,
     * getCustomLimit returns 90, and 90 is then written.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putInt(KEY_DATAUSAGE_CUSTOM_LIMIT, secureSettings.getInt(KEY_DATAUSAGE_CUSTOM_LIMIT, getCustomLimit()))
            putBoolean(KEY_DATAUSAGE_PACKAGE_LIMIT_ENABLED, secureSettings.getBoolean(KEY_DATAUSAGE_PACKAGE_LIMIT_ENABLED, isPackageLimitEnabled()))
            putBoolean(KEY_DATAUSAGE_DAILY_LIMIT_ENABLED, secureSettings.getBoolean(KEY_DATAUSAGE_DAILY_LIMIT_ENABLED, isDailyLimitEnabled()))
            putBoolean(KEY_DATAUSAGE_SHOW_NOTIFICATION, secureSettings.getBoolean(KEY_DATAUSAGE_SHOW_NOTIFICATION, isShowNotification()))
            putLong(KEY_DATAUSAGE_PACKAGE_SIZE, secureSettings.getLong(KEY_DATAUSAGE_PACKAGE_SIZE, getPackageSize()))
            putLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED, secureSettings.getLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED, getLastTimePackageSizeChanged()))
            putInt(KEY_DATAUSAGE_PACKAGE_CYCLE_START, secureSettings.getInt(KEY_DATAUSAGE_PACKAGE_CYCLE_START, getPackageCycleStart()))
            putLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_CYCLE_START_CHANGED, secureSettings.getLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_CYCLE_START_CHANGED, getLastTimePackageCycleStartChanged()))
            putBoolean(KEY_DATAUSAGE_FEATURE_ENABLED, secureSettings.getBoolean(KEY_DATAUSAGE_FEATURE_ENABLED, isFeatureEnabled()))
            putLong(KEY_DATAUSAGE_DAILY_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, secureSettings.getLong(KEY_DATAUSAGE_DAILY_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, getDailyLimitNotificationLastTimeDismissed()))
            putLong(KEY_DATAUSAGE_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, secureSettings.getLong(KEY_DATAUSAGE_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, getCycleLimitNotificationLastTimeDismissed()))
            putLong(KEY_DATAUSAGE_ALMOST_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, secureSettings.getLong(KEY_DATAUSAGE_ALMOST_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, getAlmostCycleLimitNotificationLastTimeDismissed()))
            putBoolean(KEY_DATAUSAGE_TWO_SIM_WARN_ENABLED, secureSettings.getBoolean(KEY_DATAUSAGE_TWO_SIM_WARN_ENABLED, isTwoSimWarnEnabled()))
            // The fallback is never null, because getSimConfiguration turns a missing value into
            // its default.
            putString(KEY_DATAUSAGE_SIM_CONFIGURATION, secureSettings.getString(KEY_DATAUSAGE_SIM_CONFIGURATION, getSimConfiguration()))
            putBoolean(KEY_DATAUSAGE_DISABLED_NOTIFICATION_SHOWN, secureSettings.getBoolean(KEY_DATAUSAGE_DISABLED_NOTIFICATION_SHOWN, isDisabledNotificationShown()))
        }
    }

    /**
     * Defaults to 90 when unset; setCustomLimit stores any Int with no range check.
     */
    fun getCustomLimit(): Int = prefs.getInt(KEY_DATAUSAGE_CUSTOM_LIMIT, 90)

    fun setCustomLimit(limit: Int) = prefs.edit { putInt(KEY_DATAUSAGE_CUSTOM_LIMIT, limit) }

    /**
     * Defaults to true, while the daily limit and show-notification switches below default to
     * false.
     */
    fun isPackageLimitEnabled(): Boolean = prefs.getBoolean(KEY_DATAUSAGE_PACKAGE_LIMIT_ENABLED, true)

    fun setPackageLimitEnabled(enabled: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_PACKAGE_LIMIT_ENABLED, enabled) }

    fun isDailyLimitEnabled(): Boolean = prefs.getBoolean(KEY_DATAUSAGE_DAILY_LIMIT_ENABLED, false)

    fun setDailyLimitEnabled(enabled: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_DAILY_LIMIT_ENABLED, enabled) }

    fun isShowNotification(): Boolean = prefs.getBoolean(KEY_DATAUSAGE_SHOW_NOTIFICATION, false)

    fun setShowNotification(enabled: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_SHOW_NOTIFICATION, enabled) }

    /**
     * Returns -1 when no package size is stored, which is also the state clearPackageSize leaves
     * behind.
     */
    fun getPackageSize(): Long = prefs.getLong(KEY_DATAUSAGE_PACKAGE_SIZE, -1L)

    /**
     * Writes the size and its change time in one edit, so the two are applied together.
     */
    fun setPackageSize(size: Long) {
        prefs.edit {
            putLong(KEY_DATAUSAGE_PACKAGE_SIZE, size)
            putLong(
                KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED,
                currentTimeMs,
            )
        }
    }

    /**
     * Removes the size key instead of writing -1, and the getter still reads -1 afterwards. The
     * change time is stamped, so clearing the size also counts as a change.
     */
    fun clearPackageSize() {
        prefs.edit {
            remove(KEY_DATAUSAGE_PACKAGE_SIZE)
            putLong(
                KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED,
                currentTimeMs,
            )
        }
    }

    /**
     * Same pairing as setPackageSize: the cycle start and its change time go into one edit.
     */
    fun setPackageCycleStart(start: Int) {
        prefs.edit {
            putInt(KEY_DATAUSAGE_PACKAGE_CYCLE_START, start)
            putLong(
                KEY_DATAUSAGE_LAST_TIME_PACKAGE_CYCLE_START_CHANGED,
                currentTimeMs,
            )
        }
    }

    /**
     * Defaults to 1 when no start has been stored; stored values are not range-checked.
     */
    fun getPackageCycleStart(): Int = prefs.getInt(KEY_DATAUSAGE_PACKAGE_CYCLE_START, 1)

    /**
     * Which cycle notification was shown in this cycle; -1 (the default) when none.
     */
    fun getCycleNotificationState(): Int = prefs.getInt(KEY_DATAUSAGE_CYCLE_NOTIFICATION_STATE, -1)

    fun setCycleNotificationState(state: Int) =
        prefs.edit { putInt(KEY_DATAUSAGE_CYCLE_NOTIFICATION_STATE, state) }

    fun setFeatureEnabled(enabled: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_FEATURE_ENABLED, enabled) }

    /**
     * Off by default, so the feature reads as disabled until setFeatureEnabled or handleEvent
     * stores true.
     */
    fun isFeatureEnabled(): Boolean = prefs.getBoolean(KEY_DATAUSAGE_FEATURE_ENABLED, false)

    fun setDisabledNotificationShown(shown: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_DISABLED_NOTIFICATION_SHOWN, shown) }

    fun isDisabledNotificationShown(): Boolean =
        prefs.getBoolean(KEY_DATAUSAGE_DISABLED_NOTIFICATION_SHOWN, false)

    fun setTwoSimWarnEnabled(enabled: Boolean) =
        prefs.edit { putBoolean(KEY_DATAUSAGE_TWO_SIM_WARN_ENABLED, enabled) }

    /**
     * Defaults to true, as the package-limit switch does; the other switches in this class default
     * to false.
     */
    fun isTwoSimWarnEnabled(): Boolean = prefs.getBoolean(KEY_DATAUSAGE_TWO_SIM_WARN_ENABLED, true)

    fun setSimConfiguration(simConfiguration: String) =
        prefs.edit { putString(KEY_DATAUSAGE_SIM_CONFIGURATION, simConfiguration) }

    /**
     * The elvis operator turns a null from getString into the default, so callers always get a
     * non-null String.
     */
    fun getSimConfiguration(): String = prefs.getString(KEY_DATAUSAGE_SIM_CONFIGURATION, "") ?: ""

    /**
     * Returns -1 until setPackageSize, clearPackageSize or handleEvent stores a time.
     */
    fun getLastTimePackageSizeChanged(): Long =
        prefs.getLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED, -1L)

    fun getLastTimePackageCycleStartChanged(): Long =
        prefs.getLong(KEY_DATAUSAGE_LAST_TIME_PACKAGE_CYCLE_START_CHANGED, -1L)

    /**
     * Each mark method keeps only the latest dismissal time. The daily, cycle and almost-cycle
     * notifications use separate keys, so dismissing one leaves the others' times unchanged.
     */
    fun markDailyLimitNotificationDismissed() = prefs.edit {
        putLong(
            KEY_DATAUSAGE_DAILY_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED,
            currentTimeMs,
        )
    }

    /**
     * Returns -1 when this notification has never been dismissed.
     */
    fun getDailyLimitNotificationLastTimeDismissed(): Long =
        prefs.getLong(KEY_DATAUSAGE_DAILY_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, -1L)

    fun markCycleLimitNotificationDismissed() = prefs.edit {
        putLong(
            KEY_DATAUSAGE_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED,
            currentTimeMs,
        )
    }

    /**
     * Returns -1 until markCycleLimitNotificationDismissed or handleEvent stores a time.
     */
    fun getCycleLimitNotificationLastTimeDismissed(): Long =
        prefs.getLong(KEY_DATAUSAGE_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED, -1L)

    fun markAlmostCycleLimitNotificationDismissed() = prefs.edit {
        putLong(
            KEY_DATAUSAGE_ALMOST_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED,
            currentTimeMs,
        )
    }

    fun getAlmostCycleLimitNotificationLastTimeDismissed(): Long = prefs.getLong(
        KEY_DATAUSAGE_ALMOST_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED,
        -1L,
    )

    /**
     * The same key strings are used to look values up in SecureSettings, so renaming one also
     * changes which SecureSettings entry handleEvent migrates. The cycle notification state is the
     * only key here that handleEvent does not copy.
     */
    private companion object {
        private const val KEY_DATAUSAGE_CUSTOM_LIMIT = "key_data_usage_custom_limit"
        private const val KEY_DATAUSAGE_PACKAGE_LIMIT_ENABLED =
            "key_data_usage_package_limit_enabled"
        private const val KEY_DATAUSAGE_DAILY_LIMIT_ENABLED =
            "key_data_usage_daily_limit_enabled"
        private const val KEY_DATAUSAGE_SHOW_NOTIFICATION = "key_data_usage_show_notification"
        private const val KEY_DATAUSAGE_PACKAGE_SIZE = "key_data_usage_package_size"
        private const val KEY_DATAUSAGE_LAST_TIME_PACKAGE_SIZE_CHANGED =
            "key_data_usage_last_time_package_size_changed"
        private const val KEY_DATAUSAGE_PACKAGE_CYCLE_START =
            "key_data_usage_package_cycle_start"
        private const val KEY_DATAUSAGE_LAST_TIME_PACKAGE_CYCLE_START_CHANGED =
            "key_data_usage_last_time_package_cycle_start_changed"
        private const val KEY_DATAUSAGE_FEATURE_ENABLED = "key_data_usage_feature_enabled"
        private const val KEY_DATAUSAGE_DAILY_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED =
            "key_data_usage_daily_limit_notification_last_time_dismissed"
        private const val KEY_DATAUSAGE_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED =
            "key_data_usage_cycle_limit_notification_last_time_dismissed"
        private const val KEY_DATAUSAGE_ALMOST_CYCLE_LIMIT_NOTIFICATION_LAST_TIME_DISMISSED =
            "key_data_usage_almost_cycle_limit_notification_last_time_dismissed"
        private const val KEY_DATAUSAGE_DISABLED_NOTIFICATION_SHOWN =
            "key_data_usage_disabled_notification_shown"
        private const val KEY_DATAUSAGE_TWO_SIM_WARN_ENABLED =
            "key_data_usage_two_sim_warn_enabled"
        private const val KEY_DATAUSAGE_SIM_CONFIGURATION = "key_data_usage_sim_configuration"
        private const val KEY_DATAUSAGE_CYCLE_NOTIFICATION_STATE =
            "key_data_usage_cycle_notification_state"
    }
}
