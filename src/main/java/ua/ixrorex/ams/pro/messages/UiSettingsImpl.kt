/*
 * Persists UI state: update dialog flags, times when ads, badges and hints were last seen,
 * exit-without-scan state, the VPN location, usage bytes and App Insights flags. handleEvent
 * overwrites most of these keys in one edit, taking values from both SecureSettings and
 * AppSettings. The accessors read or write one key each, with -1 as the "never" time, 0 for
 * numeric values and false for flags.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class UiSettingsImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "UiSettingsImpl"

    /**
     * Copies dialog, timestamp and exit values from secureSettings, and the VPN location and App
     * Insights flags from settings. usageBytes is not part of the batch.
     */
    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        prefs.edit().run {
            putBoolean(
                KEY_OPTIONAL_UPDATE_DIALOG_SHOWN_IN_SESSION,
                secureSettings.isOptionalUpdateDialogShownInSession
            )
            putLong(
                KEY_NEVER_SHOW_UPDATE_POPUP_TIMESTAMP,
                secureSettings.neverShowUpdatePopupTimestamp
            )
            putBoolean(
                KEY_NEVER_SHOW_EXPORT_PHOTOS_DIALOG,
                secureSettings.isNeverShowExportPhotosDialog
            )
            putLong(
                KEY_LAST_INTERSTITIAL_REMOVE_ADS_SEEN,
                secureSettings.lastInterstitialRemoveAdsSeen
            )
            putLong(
                KEY_LAST_APPWALL_BADGE_SEEN,
                secureSettings.lastAppWallBadgeSeen
            )
            putLong(
                KEY_LAST_DASHBOARD_SCROLL_HINT_HIDE,
                secureSettings.lastDashboardScrollHintHide
            )
            putLong(
                KEY_KEY_SHOW_EXIT_WITHOUT_SCAN_TIME,
                secureSettings.showExitWithoutScanTime
            )
            putBoolean(
                KEY_KEY_DISABLE_SHOW_EXIT_WITHOUT_SCAN,
                secureSettings.isDisableShowExitWithoutScan
            )
            putLong(
                KEY_KEY_VPN_LATEST_LOCATION,
                settings.vpnLatestLocation
            )
            putBoolean(
                KEY_KEY_APP_INSIGHTS_WELCOME_SHOWN,
                settings.isAppInsightsWelcomeShown
            )
            putBoolean(
                KEY_KEY_APP_INSIGHTS_NEW_BADGE_ENABLED,
                settings.isAppInsightsNewBadgeEnabled
            )
            apply()
        }
    }

    /**
     * Reads false until the flag has been set, here or by handleEvent.
     */
    fun isOptionalUpdateDialogShownInSession() =
        prefs.getBoolean(
            KEY_OPTIONAL_UPDATE_DIALOG_SHOWN_IN_SESSION,
            false
        )

    fun setOptionalUpdateDialogShownInSession(isShownInSession: Boolean) =
        prefs.edit().putBoolean(
            KEY_OPTIONAL_UPDATE_DIALOG_SHOWN_IN_SESSION,
            isShownInSession
        ).apply()

    /**
     * Returns -1 while no timestamp is stored.
     */
    var neverShowUpdatePopupTimestamp: Long
        get() = prefs.getLong(
            KEY_NEVER_SHOW_UPDATE_POPUP_TIMESTAMP,
            -1
        )
        set(timestamp) = prefs.edit().putLong(
            KEY_NEVER_SHOW_UPDATE_POPUP_TIMESTAMP,
            timestamp
        ).apply()

    var isNeverShowExportPhotosDialog: Boolean
        get() = prefs.getBoolean(
            KEY_NEVER_SHOW_EXPORT_PHOTOS_DIALOG,
            false
        )
        set(value) = prefs.edit().putBoolean(
            KEY_NEVER_SHOW_EXPORT_PHOTOS_DIALOG,
            value
        ).apply()

    /**
     * Takes no argument and always stamps PrefsBasedStore.now().
     */
    fun setLastInterstitialRemoveAdsSeen() =
        prefs.edit()
            .putLong(
                KEY_LAST_INTERSTITIAL_REMOVE_ADS_SEEN,
                PrefsBasedStore.now()
            ).apply()

    /**
     * Returns -1 until setLastInterstitialRemoveAdsSeen or handleEvent has stored a time.
     */
    fun getLastInterstitialRemoveAdsSeen(): Long =
        prefs.getLong(KEY_LAST_INTERSTITIAL_REMOVE_ADS_SEEN, -1)

    /**
     * Takes no argument and always stamps PrefsBasedStore.now().
     */
    fun setLastAppWallBadgeSeen() =
        prefs.edit()
            .putLong(
                KEY_LAST_APPWALL_BADGE_SEEN,
                PrefsBasedStore.now()
            ).apply()

    /**
     * Returns -1 until a time is stored.
     */
    fun getLastAppWallBadgeSeen(): Long =
        prefs.getLong(KEY_LAST_APPWALL_BADGE_SEEN, -1)

    /**
     * Returns -1 until a hide time is stored.
     */
    var lastDashboardScrollHintHide: Long
        get() = prefs.getLong(
            KEY_LAST_DASHBOARD_SCROLL_HINT_HIDE,
            -1
        )
        set(time) = prefs.edit().putLong(
            KEY_LAST_DASHBOARD_SCROLL_HINT_HIDE,
            time
        ).apply()

    /**
     * Reads false until set, here or by handleEvent.
     */
    var isKeyDisableShowExitWithoutScan: Boolean
        get() = prefs.getBoolean(
            KEY_KEY_DISABLE_SHOW_EXIT_WITHOUT_SCAN,
            false
        )
        set(value) = prefs.edit().putBoolean(
            KEY_KEY_DISABLE_SHOW_EXIT_WITHOUT_SCAN,
            value
        ).apply()

    /**
     * Returns -1 until a time is stored.
     */
    var keyShowExitWithoutScanTime: Long
        get() = prefs.getLong(
            KEY_KEY_SHOW_EXIT_WITHOUT_SCAN_TIME,
            -1
        )
        set(timestamp) = prefs.edit().putLong(
            KEY_KEY_SHOW_EXIT_WITHOUT_SCAN_TIME,
            timestamp
        ).apply()

    /**
     * Reads 0 until a location value is stored.
     */
    var keyVpnLatestLocation: Long
        get() = prefs.getLong(
            KEY_KEY_VPN_LATEST_LOCATION,
            0
        )
        set(value) = prefs.edit().putLong(
            KEY_KEY_VPN_LATEST_LOCATION,
            value
        ).apply()

    /**
     * The usage recorded for the upsell; 0 until some is written.
     */
    var usageBytes: Long
        get() = prefs.getLong(KEY_USAGE_BYTES, 0)
        set(value) = prefs.edit().putLong(KEY_USAGE_BYTES, value).apply()

    /**
     * Read-only here; markKeyAppInsightsWelcomeShown can only set it to true, while handleEvent
     * can write either value from settings.
     */
    val isKeyAppInsightsWelcomeShown: Boolean
        get() = prefs.getBoolean(KEY_KEY_APP_INSIGHTS_WELCOME_SHOWN, false)

    fun markKeyAppInsightsWelcomeShown() {
        prefs.edit().putBoolean(KEY_KEY_APP_INSIGHTS_WELCOME_SHOWN, true).apply()
    }

    /**
     * handleEvent overwrites this key from settings on each sync.
     */
    fun setKeyAppInsightsNewBadgeEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_KEY_APP_INSIGHTS_NEW_BADGE_ENABLED, enabled).apply()
    }

    /**
     * These strings are the keys stored on the device; renaming one loses its saved value.
     */
    companion object {

        // keys
        private const val KEY_OPTIONAL_UPDATE_DIALOG_SHOWN_IN_SESSION =
            "optional_update_dialog_shown_in_session"
        private const val KEY_NEVER_SHOW_UPDATE_POPUP_TIMESTAMP =
            "never_show_update_popup_timestamp"
        private const val KEY_NEVER_SHOW_EXPORT_PHOTOS_DIALOG =
            "never_show_export_photos_dialog"
        private const val KEY_LAST_INTERSTITIAL_REMOVE_ADS_SEEN =
            "last_interstitial_remove_ads_seen"
        private const val KEY_LAST_APPWALL_BADGE_SEEN =
            "last_app_wall_badge_seen"
        private const val KEY_LAST_DASHBOARD_SCROLL_HINT_HIDE =
            "last_dashboard_scroll_hint_hide"
        private const val KEY_KEY_SHOW_EXIT_WITHOUT_SCAN_TIME =
            "key_show_exit_without_scan_time"
        private const val KEY_KEY_DISABLE_SHOW_EXIT_WITHOUT_SCAN =
            "key_disable_show_exit_without_scan"
        private const val KEY_KEY_VPN_LATEST_LOCATION =
            "key_vpn_latest_location"
        private const val KEY_KEY_APP_INSIGHTS_WELCOME_SHOWN =
            "key_app_insights_welcome_shown"
        private const val KEY_KEY_APP_INSIGHTS_NEW_BADGE_ENABLED =
            "key_app_insights_new_badge_enabled"
        private const val KEY_USAGE_BYTES = "usage_bytes"
    }
}
