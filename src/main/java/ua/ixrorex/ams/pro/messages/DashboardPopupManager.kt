/*
 * Decides whether dashboard popups (rating, cross-promo or the generic one) may appear. It
 * combines stamps kept in Settings2.DashboardPopupSettings with limits read through shepherd2
 * config under the "common" section and, for rating, an app resource flag. canShowPopup is the
 * shared gate: it resets the daily shown count at local midnight, then requires a prior stamp at
 * least a day old, a count under the daily cap and a minimum gap since the earliest-shown time.
 * The should-show checks add per-popup day intervals on top, and the on-shown and on-dismissed
 * hooks write the stamps these checks read.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.shepherd2.getBooleanConfig
import com.avast.android.mobilesecurity.shepherd2.getLongConfig
import com.avast.android.mobilesecurity.util.Clock
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.R

@Singleton
class DashboardPopupManager @Inject constructor(
    @Application private val context: Context,
    appSettings: Settings2
) {

    /**
     * Taken once at construction; every read and write in this class goes through this one
     * settings object.
     */
    private val popupSettings: Settings2.DashboardPopupSettings = appSettings.dashboardPopups

    /**
     * All show and dismiss hooks write to the settings object taken from dashboardPopups.
     */
    fun onPopupShown() {
        popupSettings.markApplicationUpdateTime()
    }

    /**
     * Stamps a popup as shown now, so that canShowPopup holds the other popups back.
     */
    fun suppressPopups() {
        onPopupShown()
    }

    fun getLastPopupTime(): Long {
        return popupSettings.getApplicationUpdateTime()
    }

    fun onRatingDismissed() {
        popupSettings.markRatingShown()
    }

    fun onRatingShown() {
        popupSettings.markCrossPromoShown()
    }

    fun onCrossPromoDismissed() {
        popupSettings.markAdShown()
    }

    fun onCrossPromoShown() {
        popupSettings.markInternalAdShown()
    }

    fun canShowPopup(): Boolean {
        val lastPopupTime = popupSettings.getApplicationUpdateTime()
        val lastPopupDayTime = popupSettings.getEarliestShownTime()

        // Start of today in the device's default time zone, used to tell whether the
        // earliest-shown time falls on an earlier day.
        val todayCalendar = Calendar.getInstance()
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)
        val todayTime = todayCalendar.timeInMillis
        // The daily count is reset before it is read, even when the gate later returns false; for
        // example, an earliest-shown time of yesterday 23:00 and a current time of 08:00 give a
        // count of 0.
        if (lastPopupDayTime < todayTime) popupSettings.setPopupsCountShown(0)

        val shownPopupCount = popupSettings.getPopupsCountShown()
        val config = com.avast.android.shepherd2.d.c()
        // The daily cap and the minimum gap in minutes, with fallbacks of 1 and 10 passed to
        // getInt.
        val maxPopupCount = config.getInt("common", SHOW_POPUP_COUNT, 1)
        val minTimeBetweenPopups = config.getInt("common", SHOW_POPUP_DELAY, 10)

        val currentTime = Clock.currentTimeMillis()
        // A missing popup stamp (-1) fails the gate outright, so nothing passes until a stamp has
        // been written.
        var result = lastPopupTime != -1L
        // At least a full day must pass since the last stamp, so a popup stamped at 09:00 blocks
        // all others until 09:00 the next day.
        result = result && currentTime - lastPopupTime >= TimeUnit.DAYS.toMillis(1)
        result = result && shownPopupCount < maxPopupCount
        // The gap must be strictly longer than the limit: with the default of 10, exactly 10
        // minutes after the earliest-shown time still fails.
        result = result && currentTime - lastPopupDayTime > TimeUnit.MINUTES.toMillis(minTimeBetweenPopups.toLong())
        return result
    }

    fun shouldShowRatingPopup(): Boolean {
        // Rating needs both the resource flag and the shared gate; if either is false, the
        // interval check is skipped and the result is false.
        if (context.resources.getBoolean(R.bool.dashboard_popup_rating_enabled) && canShowPopup()) {
            val popupIntervalDays = com.avast.android.shepherd2.d.c()
                .getInt("common", RATING_POPUP_INTERVAL_DAYS, 60)
            // A configured interval of zero or less turns the rating popup off entirely.
            if (popupIntervalDays <= 0) {
                return false
            }
            val lastPopupTime = popupSettings.getRatingLastShown()

            val currentTime = Clock.currentTimeMillis()
            // A missing rating stamp (-1) counts as a first showing; otherwise, a popup last shown
            // on day 0 with an interval of 60 is allowed from day 60 on, inclusive.
            return if (lastPopupTime == -1L) {
                // First time the popup is shown.
                true
            } else currentTime >= lastPopupTime + TimeUnit.DAYS.toMillis(popupIntervalDays.toLong())
        }
        return false
    }

    /**
     * Follows the same rules as the rating check, but with no resource flag and a default interval
     * of 7 days.
     */
    fun shouldShowCrossPromoPopup(): Boolean {
        if (!canShowPopup()) return false

        val popupIntervalDays = com.avast.android.shepherd2.d.c()
            .getInt("common", CROSS_PROMO_POPUP_INTERVAL_DAYS, 7)
        if (popupIntervalDays <= 0) {
            return false
        }

        val lastPopupTime = popupSettings.getCrossPromoLastShown()

        val currentTime = Clock.currentTimeMillis()
        return if (lastPopupTime == -1L) {
            // First time the popup is shown.
            true
        } else currentTime >= lastPopupTime + TimeUnit.DAYS.toMillis(popupIntervalDays.toLong())

    }

    /**
     * The generic dashboard popup check adds nothing beyond the shared gate.
     */
    val shouldShowDashboardPopup: Boolean
        get() = canShowPopup()

    val popupTimeout: Long
        get() {
            val timeout = "common".getLongConfig(SHOW_POPUP_TIMEOUT, 0)
            // A missing or non-positive configured timeout falls back to 10000.
            return if (timeout <= 0) {
                10000
            } else timeout
        }

    /**
     * Off unless the config sets results_feed_popup_enabled to true.
     */
    val isResultsFeedPopupEnabled: Boolean
        get() = "common".getBooleanConfig(RESULTS_FEED_POPUP_ENABLED, false)

    companion object {

        // Keys read from the common config section; each getter above supplies its own fallback.
        private const val SHOW_POPUP_COUNT = "dashboard_count_of_popups_per_day"
        private const val SHOW_POPUP_DELAY = "dashboard_delay_between_popups"
        private const val SHOW_POPUP_TIMEOUT = "show_dashboard_popup_timeout"

        private const val RESULTS_FEED_POPUP_ENABLED = "results_feed_popup_enabled"

        private const val RATING_POPUP_INTERVAL_DAYS = "dashboard_popup_rating_popup_interval_days"
        private const val CROSS_PROMO_POPUP_INTERVAL_DAYS = "dashboard_popup_cross_promo_popup_interval_days"
    }

}
