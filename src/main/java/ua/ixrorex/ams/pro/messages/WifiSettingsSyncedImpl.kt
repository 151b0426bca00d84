/*
 * Mirrors four Wi-Fi switches from AppSettings into local prefs on handleEvent, in one apply().
 * The same four keys are also read and written individually.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class WifiSettingsSyncedImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "WifiSettingsSyncedImpl"

    /**
     * Overwrites all four keys on every call, so local changes made through the setters last only
     * until the next event.
     */
    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        // Sync
        prefs.edit().run {
            putBoolean(
                KEY_NETWORK_SECURITY_NOTIFICATION,
                settings.isNetworkSecurityNotificationEnabled
            )
            putBoolean(
                KEY_NEW_WIFI_WARNING_ENABLED,
                settings.isNewWifiWarningEnabled
            )
            putBoolean(
                KEY_WIFI_SPEED_CHECK_NOTIFICATIONS_ENABLED,
                settings.isWifiSpeedCheckNotificationsEnabled
            )
            putBoolean(
                KEY_WIFI_AUTOSCAN_ENABLED,
                settings.isWifiAutoscanEnabled
            )
            apply()
        }
    }

    /**
     * Defaults to true while nothing is stored; the new Wi-Fi warning and speed check flags share
     * this default.
     */
    fun isNetworkSecurityNotification(): Boolean =
        prefs.getBoolean(KEY_NETWORK_SECURITY_NOTIFICATION, true)

    fun setNetworkSecurityNotification(enabled: Boolean) = prefs.edit()
        .putBoolean(
            KEY_NETWORK_SECURITY_NOTIFICATION,
            enabled
        ).apply()

    fun isNewWifiWarningEnabled() =
        prefs.getBoolean(KEY_NEW_WIFI_WARNING_ENABLED, true)

    fun setNewWifiWarningEnabled(enabled: Boolean) = prefs.edit()
        .putBoolean(
            KEY_NEW_WIFI_WARNING_ENABLED,
            enabled
        ).apply()

    fun isWifiSpeedCheckNotificationsEnabled(): Boolean =
        prefs.getBoolean(KEY_WIFI_SPEED_CHECK_NOTIFICATIONS_ENABLED, true)

    fun setWifiSpeedCheckNotificationsEnabled(enabled: Boolean) = prefs.edit()
        .putBoolean(
            KEY_WIFI_SPEED_CHECK_NOTIFICATIONS_ENABLED,
            enabled
        ).apply()

    /**
     * Unlike the other three flags, autoscan defaults to false.
     */
    fun isWifiAutoscanEnabled() =
        prefs.getBoolean(KEY_WIFI_AUTOSCAN_ENABLED, false)

    fun setWifiAutoscanEnabled(enabled: Boolean) = prefs.edit()
        .putBoolean(KEY_WIFI_AUTOSCAN_ENABLED, enabled).apply()

    companion object {
        private const val KEY_NETWORK_SECURITY_NOTIFICATION = "network_security_notification"

        private const val KEY_NEW_WIFI_WARNING_ENABLED = "new_wifi_warning_enabled"

        private const val KEY_WIFI_SPEED_CHECK_NOTIFICATIONS_ENABLED =
            "wifi_speed_check_notifications_enabled"
        private const val KEY_WIFI_AUTOSCAN_ENABLED = "wifi_autoscan_enabled"
    }
}
