/*
 * Keeps app-start and housekeeping values (VPS update times, feed flags, EULA state and one-off
 * markers) in a preferences file, reached through the prefs field that PrefsBasedStore provides.
 * handleEvent copies the current values from AppSettings and SecureSettings into this file in a
 * single edit. After that, the paired getters and setters read and change one key each. Each
 * getter and its setter use the same constant from the private Keys object, so they always address
 * the same stored key. Every write goes through the androidx edit extension, which applies the
 * change instead of committing it synchronously.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class InitSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "InitSettingsImpl"

    /**
     * Copies each source value into its key inside one edit block, so all of them are saved by a
     * single apply. The sources are mixed: most values come from secureSettings, while the super
     * feed timestamp, the id-sent-to-Burger flag and both EULA values come from settings.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(Keys.NEXT_VPS_OUTDATED_CHECK, secureSettings.nextVpsOutdatedCheck)
            putLong(Keys.LAST_VPS_UPDATE, secureSettings.lastVpsUpdate)
            putBoolean(Keys.KNOWN_NETWORKS_SAVED, secureSettings.isKnownNetworksSaved)
            putBoolean(Keys.SHEPHERD2_USE_PREVIEW_BACKEND, secureSettings.isShepherd2UsePreviewBackend)
            putBoolean(Keys.FEED_CACHE_CLEAR_REQUEST, secureSettings.isFeedCacheClearRequest)

            putLong(Keys.SUPER_FEED_LAST_FETCHED_TIMESTAMP, settings.superFeedLastFetchedTimestamp)
            putBoolean(Keys.KEY_IS_ACCOUNT_DATA_MIGRATION_JOB, secureSettings.isAccountDataMigrationJob)
            putBoolean(Keys.KEY_SHOW_WELCOME_TO_AV6_INTERSTITIAL, secureSettings.isWelcomeToAv6InterstitialShown)
            putBoolean(Keys.KEY_APPSFLYER_ID_SENT_TO_BURGER, settings.isAppsFlyerIdSentToBurger)

            putBoolean(Keys.KEY_EULA_ACCEPTED, settings.isEulaAccepted)
            // Reads the count from settings by raw key with a default of 0, so a source without it
            // stores 0. After that, getAndIncrementEulaViewedCount returns 0 instead of the 1 it
            // reports when nothing is stored.
            putInt(Keys.KEY_EULA_VIEWED_COUNT, settings.getInt(Keys.KEY_EULA_VIEWED_COUNT, 0))
        }
    }

    fun setNextVpsOutdatedCheck(timestamp: Long) {
        prefs.edit {
            putLong(Keys.NEXT_VPS_OUTDATED_CHECK, timestamp)
        }
    }

    /**
     * Returns 0 when nothing is stored, unlike the -1 that the other timestamp getters in this
     * class use.
     */
    fun getNextVpsOutdatedCheck(): Long {
        return prefs.getLong(Keys.NEXT_VPS_OUTDATED_CHECK, 0L)
    }

    /**
     * Stamps the time from PrefsBasedStore.now(), so callers record an update without supplying a
     * clock value; before the first stamp, getLastVpsUpdate returns -1.
     */
    fun setLastVpsUpdateToNow() {
        prefs.edit {
            putLong(Keys.LAST_VPS_UPDATE, PrefsBasedStore.now())
        }
    }

    /**
     * @return Timestamp of last successful VPS update or -1 if update was never done.
     */
    fun getLastVpsUpdate(): Long {
        return prefs.getLong(Keys.LAST_VPS_UPDATE, -1L)
    }

    fun isKnownNetworksSaved(): Boolean {
        return prefs.getBoolean(Keys.KNOWN_NETWORKS_SAVED, false)
    }

    /**
     * One-way setter: it can only write true, so the flag goes back to false only when handleEvent
     * copies a false source value.
     */
    fun setKnownNetworksSaved() {
        prefs.edit {
            putBoolean(Keys.KNOWN_NETWORKS_SAVED, true)
        }
    }

    fun setShepherd2UsePreviewBackend(enabled: Boolean) {
        prefs.edit {
            putBoolean(Keys.SHEPHERD2_USE_PREVIEW_BACKEND, enabled)
        }
    }

    fun isShepherd2UsePreviewBackend(): Boolean {
        return prefs.getBoolean(Keys.SHEPHERD2_USE_PREVIEW_BACKEND, false)
    }

    fun setFeedCacheClearRequest(requested: Boolean) {
        prefs.edit {
            putBoolean(Keys.FEED_CACHE_CLEAR_REQUEST, requested)
        }
    }

    fun isFeedCacheClearRequest(): Boolean {
        return prefs.getBoolean(Keys.FEED_CACHE_CLEAR_REQUEST, false)
    }

    /**
     * Goes through removeKeyQuietly instead of writing a value; once the key is gone,
     * getSuperFeedLastFetchedTimestamp falls back to -1.
     */
    fun clearSuperFeedLastFetchedTimestamp() {
        prefs.edit {
            removeKeyQuietly(Keys.SUPER_FEED_LAST_FETCHED_TIMESTAMP)
        }
    }

    fun getSuperFeedLastFetchedTimestamp(): Long {
        return prefs.getLong(Keys.SUPER_FEED_LAST_FETCHED_TIMESTAMP, -1)
    }

    fun isAccountDataMigrationJob(): Boolean {
        return prefs.getBoolean(Keys.KEY_IS_ACCOUNT_DATA_MIGRATION_JOB, false)
    }

    fun setShowWelcomeToAv6Interstitial(show: Boolean) {
        prefs.edit {
            putBoolean(Keys.KEY_SHOW_WELCOME_TO_AV6_INTERSTITIAL, show)
        }
    }

    fun isShowWelcomeToAv6Interstitial(): Boolean {
        return prefs.getBoolean(Keys.KEY_SHOW_WELCOME_TO_AV6_INTERSTITIAL, false)
    }

    /**
     * One-way like setKnownNetworksSaved: only true is written here, and false can arrive only
     * through handleEvent.
     */
    fun setAppsflyerIdSentToBurger() {
        prefs.edit {
            putBoolean(Keys.KEY_APPSFLYER_ID_SENT_TO_BURGER, true)
        }
    }

    fun isAppsflyerIdSentToBurger(): Boolean {
        return prefs.getBoolean(Keys.KEY_APPSFLYER_ID_SENT_TO_BURGER, false)
    }

    fun isEulaAccepted() =
        prefs.getBoolean(Keys.KEY_EULA_ACCEPTED, false)

    fun setEulaAccepted(accepted: Boolean) {
        prefs.edit {
            putBoolean(Keys.KEY_EULA_ACCEPTED, accepted)
        }
    }

    /** The stored EULA viewed count, read without counting a view; 1 when none is stored. */
    fun getEulaViewedCount(): Int = prefs.getInt(Keys.KEY_EULA_VIEWED_COUNT, 1)

    /**
     * Reads the current count, stores that count plus one and returns the value read before the
     * increment. Example: with nothing stored it returns 1 and leaves 2; the next call returns 2
     * and leaves 3.
     */
    fun getAndIncrementEulaViewedCount(): Int {
        val viewedCount = prefs.getInt(Keys.KEY_EULA_VIEWED_COUNT, 1)

        prefs.edit {
            putInt(Keys.KEY_EULA_VIEWED_COUNT, viewedCount + 1)
        }

        return viewedCount
    }

    /**
     * Stamps now(); getExitOverlayShownTimestamp returns -1 until this has run once. handleEvent
     * never copies this key.
     */
    fun setExitOverlayShownTimestamp() {
        prefs.edit {
            putLong(Keys.KEY_EXIT_OVERLAY_SHOWN_TIMESTAMP, PrefsBasedStore.now())
        }
    }

    fun getExitOverlayShownTimestamp(): Long =
        prefs.getLong(Keys.KEY_EXIT_OVERLAY_SHOWN_TIMESTAMP, -1L)

    /**
     * These strings are the keys on disk; renaming one makes its getter miss values that are
     * already stored under the old name.
     */
    private object Keys {
        const val NEXT_VPS_OUTDATED_CHECK = "next_vps_outdated_check"
        const val LAST_VPS_UPDATE = "last_vps_update"
        const val KNOWN_NETWORKS_SAVED = "key_known_networks_saved"
        const val SHEPHERD2_USE_PREVIEW_BACKEND = "key_shepherd2_use_preview_backend"
        const val FEED_CACHE_CLEAR_REQUEST = "key_feed_cache_clear_request"
        const val KEY_IS_ACCOUNT_DATA_MIGRATION_JOB = "key_account_data_migration_job"
        const val KEY_SHOW_WELCOME_TO_AV6_INTERSTITIAL = "show_welcome_to_av6_interstitial"
        const val KEY_APPSFLYER_ID_SENT_TO_BURGER = "appsflyer_id_sent_to_burger"

        const val SUPER_FEED_LAST_FETCHED_TIMESTAMP = "super_feed_last_fetched_timestamp"

        const val KEY_EULA_ACCEPTED = "eula_accepted"
        const val KEY_EULA_VIEWED_COUNT = "eula_viewed_count"

        const val KEY_EXIT_OVERLAY_SHOWN_TIMESTAMP = "exit_overlay_shown_timestamp"
    }
}
