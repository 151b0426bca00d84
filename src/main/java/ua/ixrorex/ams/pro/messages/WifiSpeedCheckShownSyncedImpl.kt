/*
 * Tracks, per Wi-Fi SSID, whether the speed check notification was shown, using keys made of a
 * fixed prefix plus the SSID.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class WifiSpeedCheckShownSyncedImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "WifiSpeedCheckShownSyncedImpl"

    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {

        prefs.edit().run {
            // Copies every entry of settings.all whose key has the prefix and whose value is a
            // Boolean; other entries are skipped. Keys are only added or overwritten here, never
            // removed.
            settings.all.filter { it.key.startsWith(WIFI_SPEED_CHECK_NOTIFICATION_SHOWN_KEY_PREFIX) }
                .filter { it.value is Boolean }
                .forEach { (key, value) ->
                    putBoolean(key, value as Boolean)
                }
            apply()
        }
    }

    fun markWifiSpeedCheckNotificationShown(wifiSsid: String) {
        prefs.edit()
            .putBoolean(WIFI_SPEED_CHECK_NOTIFICATION_SHOWN_KEY_PREFIX + wifiSsid, true)
            .apply()
    }

    /**
     * Returns false for any SSID never marked, for example when
     * "wifi_speed_check_notification_shown_Home" is absent.
     */
    fun isWifiSpeedCheckNotificationShown(wifiSsid: String): Boolean {
        return prefs.getBoolean(WIFI_SPEED_CHECK_NOTIFICATION_SHOWN_KEY_PREFIX + wifiSsid, false)
    }

    companion object {
        private const val WIFI_SPEED_CHECK_NOTIFICATION_SHOWN_KEY_PREFIX = "wifi_speed_check_notification_shown_"
    }
}
