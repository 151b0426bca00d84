/*
 * Mirrors the web shield and Chrome support switches from AppSettings into local prefs on
 * handleEvent. Both accessors default to true while no value is stored, and the setters write one
 * key each.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class WebShieldSettingsSyncedImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "WebShieldSettingsSyncedImpl"

    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        // Saving setting locally
        prefs.edit().run {
            putBoolean(KEY_WEB_SHIELD, settings.isWebShieldEnabled)
            putBoolean(
                KEY_WEB_SHIELD_CHROME,
                settings.isWebShieldChromeSupportEnabled
            )
            apply()
        }
    }

    var isWebShield: Boolean
        get() = prefs.getBoolean(KEY_WEB_SHIELD, true)
        set(enabled) = prefs.edit()
            .putBoolean(
                KEY_WEB_SHIELD,
                enabled
            )
            .apply()

    var isWebShieldChromeSupport: Boolean
        get() = prefs.getBoolean(
            KEY_WEB_SHIELD_CHROME,
            true
        )
        set(enabled) = prefs.edit()
            .putBoolean(
                KEY_WEB_SHIELD_CHROME,
                enabled
            )
            .apply()

    companion object {

        // web shield settings keys
        private const val KEY_WEB_SHIELD = "web_shield"
        private const val KEY_WEB_SHIELD_CHROME = "web_shield_chrome_support"
    }
}
