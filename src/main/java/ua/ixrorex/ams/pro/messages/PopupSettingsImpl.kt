/*
 * Records when each dashboard popup kind (rating, cross promo, ad, internal ad screen) was last
 * shown, the time of the last application update, and a running count of popups shown. Each
 * mark...Shown method stores now() and then bumps the count, while markApplicationUpdateTime
 * stores a time only. The time getters return -1 for a key never written. handleEvent brings
 * values in from SecureSettings, using the local values as fallbacks.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class PopupSettingsImpl(context: Context) : PrefsBasedStore(context) {

    /**
     * Each key is re-read from secureSettings with this store's current value as the default
     * argument, so the local value survives wherever secureSettings falls back to its default.
     * Afterwards all six keys exist in prefs.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(KEY_APPLICATION_UPDATE_TIME, secureSettings.getLong(KEY_APPLICATION_UPDATE_TIME, getApplicationUpdateTime()))
            putLong(KEY_RATING_LAST_SHOWN, secureSettings.getLong(KEY_RATING_LAST_SHOWN, getRatingLastShown()))
            putLong(KEY_CROSS_PROMO_LAST_SHOWN, secureSettings.getLong(KEY_CROSS_PROMO_LAST_SHOWN, getCrossPromoLastShown()))
            putLong(KEY_AD_LAST_SHOWN, secureSettings.getLong(KEY_AD_LAST_SHOWN, getAdLastShown()))
            putLong(KEY_INTERNAL_ADVERTISEMENT_SCREEN_LAST_SHOWN, secureSettings.getLong(KEY_INTERNAL_ADVERTISEMENT_SCREEN_LAST_SHOWN, getInternalAdLastShown()))
            putInt(KEY_POPUPS_COUNT_SHOWN, secureSettings.getInt(KEY_POPUPS_COUNT_SHOWN, getPopupsCountShown()))
        }
    }

    fun markApplicationUpdateTime() {
        prefs.edit {
            putLong(KEY_APPLICATION_UPDATE_TIME, now())
        }
    }

    fun getApplicationUpdateTime(): Long {
        return prefs.getLong(KEY_APPLICATION_UPDATE_TIME, -1L)
    }

    /**
     * The time and the count go in two separate edits, and the time is written first.
     */
    fun markRatingShown() {
        prefs.edit {
            putLong(KEY_RATING_LAST_SHOWN, now())
        }
        incrementPopupsCount()
    }

    fun getRatingLastShown(): Long {
        return prefs.getLong(KEY_RATING_LAST_SHOWN, -1L)
    }

    fun markCrossPromoShown() {
        prefs.edit {
            putLong(KEY_CROSS_PROMO_LAST_SHOWN, now())
        }
        incrementPopupsCount()
    }

    fun getCrossPromoLastShown(): Long {
        return prefs.getLong(KEY_CROSS_PROMO_LAST_SHOWN, -1L)
    }

    fun markAdShown() {
        prefs.edit {
            putLong(KEY_AD_LAST_SHOWN, now())
        }
        incrementPopupsCount()
    }

    fun getAdLastShown(): Long {
        return prefs.getLong(KEY_AD_LAST_SHOWN, -1L)
    }

    fun markInternalAdShown() {
        prefs.edit {
            putLong(KEY_INTERNAL_ADVERTISEMENT_SCREEN_LAST_SHOWN, now())
        }
        incrementPopupsCount()
    }

    fun getInternalAdLastShown(): Long {
        return prefs.getLong(KEY_INTERNAL_ADVERTISEMENT_SCREEN_LAST_SHOWN, -1L)
    }

    fun getPopupsCountShown(): Int {
        return prefs.getInt(KEY_POPUPS_COUNT_SHOWN, 0)
    }

    fun setPopupsCountShown(count: Int) {
        prefs.edit {
            putInt(KEY_POPUPS_COUNT_SHOWN, count)
        }
    }

    /**
     * Returns the smallest of the four last-shown times, so any kind never shown yields -1.
     * Example: rating 5000 with the rest -1 gives -1, while 5000, 7000, 6000 and 9000 give 5000.
     * The array always has four entries, so min has a value.
     */
    fun getEarliestShownTime(): Long {
        return longArrayOf(getRatingLastShown(), getCrossPromoLastShown(), getAdLastShown(), getInternalAdLastShown()).min()!!
    }

    private fun incrementPopupsCount() {
        setPopupsCountShown(getPopupsCountShown() + 1)
    }

    override fun getPrefsName(): String {
        return "PopupSettingsImpl"
    }

    companion object {
        const val KEY_APPLICATION_UPDATE_TIME = "dashboard_popup_application_update_time"
        const val KEY_RATING_LAST_SHOWN = "dashboard_popup_rating_last_shown"
        const val KEY_CROSS_PROMO_LAST_SHOWN = "dashboard_popup_cross_promo_last_shown"
        const val KEY_AD_LAST_SHOWN = "dashboard_popup_ad_last_shown"
        const val KEY_INTERNAL_ADVERTISEMENT_SCREEN_LAST_SHOWN = "dashboard_popup_internal_advertisement_screen_last_shown"
        const val KEY_POPUPS_COUNT_SHOWN = "dashboard_popups_count_shown"
    }

}
