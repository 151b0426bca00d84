/*
 * Keeps web shield accessibility state on the device only, because handleEvent copies nothing from
 * the settings. The permission-granted and notification-shown setters only ever write true, so
 * nothing in this class turns either flag back off. The go-to-accessibility time is stamped with
 * PrefsBasedStore.now() and cleared by writing -1 rather than removing the key, so its getter
 * returns -1 both before the first stamp and after a clear.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class WebShieldSettingsImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "WebShieldSettingsImpl"

    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        // nothing to sync
    }

    fun isWebShieldAccessibilityPermissionGranted() =
        prefs.getBoolean(KEY_WEB_SHIELD_ACCESSIBILITY_PERMISSION_GRANTED, false)

    fun setWebShieldAccessibilityPermissionGranted() = prefs.edit()
        .putBoolean(
            KEY_WEB_SHIELD_ACCESSIBILITY_PERMISSION_GRANTED,
            true
        ).apply()

    fun isWebShieldAccessibilityDisabledNotificationShown(): Boolean =
        prefs.getBoolean(KEY_WEB_SHIELD_ACCESSIBILITY_DISABLED_NOTIFICATION_SHOWN, false)

    fun setWebShieldAccessibilityDisabledNotificationShown() = prefs.edit()
        .putBoolean(
            KEY_WEB_SHIELD_ACCESSIBILITY_DISABLED_NOTIFICATION_SHOWN,
            true
        ).apply()

    /**
     * Whether the accessibility service component was just enabled.
     */
    var isWebShieldAccessibilityServiceComponentJustEnabled: Boolean
        get() = prefs.getBoolean(
            KEY_WEB_SHIELD_ACCESSIBILITY_SERVICE_COMPONENT_JUST_ENABLED,
            false
        )
        set(justEnabled) = prefs.edit()
            .putBoolean(
                KEY_WEB_SHIELD_ACCESSIBILITY_SERVICE_COMPONENT_JUST_ENABLED,
                justEnabled
            )
            .apply()

    /**
     * Takes no argument and always stamps PrefsBasedStore.now().
     */
    fun setKeyGoToAccessibilityTime() =
        prefs.edit()
            .putLong(
                KEY_KEY_GO_TO_ACCESSIBILITY_TIME,
                PrefsBasedStore.now()
            )
            .apply()

    /**
     * Returns -1 before any stamp and after clearKeyGoToAccessibilityTime.
     */
    fun getKeyGoToAccessibilityTime(): Long =
        prefs.getLong(KEY_KEY_GO_TO_ACCESSIBILITY_TIME, -1)

    fun clearKeyGoToAccessibilityTime() =
        prefs.edit()
            .putLong(
                KEY_KEY_GO_TO_ACCESSIBILITY_TIME,
                -1
            ).apply()

    companion object {

        // keys
        private const val KEY_WEB_SHIELD_ACCESSIBILITY_PERMISSION_GRANTED =
            "web_shield_accessibility_permission_granted"
        private const val KEY_WEB_SHIELD_ACCESSIBILITY_DISABLED_NOTIFICATION_SHOWN =
            "web_shield_accessibility_disabled_notification_shown"
        private const val KEY_WEB_SHIELD_ACCESSIBILITY_SERVICE_COMPONENT_JUST_ENABLED =
            "web_shield_accessibility_service_component_just_enabled"
        private const val KEY_KEY_GO_TO_ACCESSIBILITY_TIME =
            "key_go_to_accessibility_time"
    }
}
