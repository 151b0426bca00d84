/*
 * Works out which holiday campaign is active from the current date and maps it to a first-run key
 * and an upgrade icon; each call recomputes the index from the clock, so results change as soon as
 * a date window opens or closes.
 */
package com.avast.android.mobilesecurity.campaign

import java.util.Calendar
import ua.ixrorex.ams.pro.R

object HolidayCampaign {

    private val whiteIcons by lazy {
        mapOf(
            4 to R.drawable.ic_upgrade_new_year_white,
            1 to R.drawable.ic_upgrade_halloween_white,
            2 to R.drawable.ic_upgrade_blackfriday_white,
            3 to R.drawable.ic_upgrade_xmas_white
        )
    }
    private val darkIcons by lazy {
        mapOf(
            4 to R.drawable.ic_upgrade_new_year_dark,
            1 to R.drawable.ic_upgrade_halloween_dark,
            2 to R.drawable.ic_upgrade_blackfriday_dark,
            3 to R.drawable.ic_upgrade_xmas_dark
        )
    }

    @JvmStatic
    fun currentCampaignIndex(): Int {
        Calendar.getInstance().let {
            return when {
                // Months are zero-based Calendar values, so Triple(1, 0, 2019) means 1 to 9
                // January 2019; the first matching window wins and 0 means no campaign.
                isWithinRange(it, Triple(1, 0, 2019), Triple(9, 0, 2019)) -> 4

                isWithinRange(it, Triple(19, 9, 2018), Triple(25, 9, 2018)) -> 1

                isWithinRange(it, Triple(21, 10, 2018), Triple(29, 10, 2018)) -> 2

                isWithinRange(it, Triple(15, 11, 2018), Triple(29, 11, 2018)) -> 3

                else -> 0
            }
        }
    }

    @JvmStatic
    fun getFirstRunKey(): String {
        return when (currentCampaignIndex()) {
            1 -> "first_run_halloween"
            2 -> "first_run_black_friday"
            3 -> "first_run_christmas"
            4 -> "first_run_new_year"
            else -> "first_run_ads_consent_01"
        }
    }

    @JvmStatic
    fun getIconResource(dark: Boolean): Int {
        // Neither map has key 0, so outside every campaign this returns -1.
        return (if (dark) darkIcons else whiteIcons)[currentCampaignIndex()] ?: -1
    }

    /**
     * The window runs from 00:00:00 on the start day to 23:59:59 on the end day in the default
     * time zone; milliseconds keep their current value, and the strict after/before checks exclude
     * both exact bounds.
     */
    private fun isWithinRange(now: Calendar, start: Triple<Int, Int, Int>, end: Triple<Int, Int, Int>): Boolean {
        val startTime = Calendar.getInstance().also {
            it.set(Calendar.DAY_OF_MONTH, start.first)
            it.set(Calendar.MONTH, start.second)
            it.set(Calendar.YEAR, start.third)
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)
        }

        val endTime = Calendar.getInstance().also {
            it.set(Calendar.DAY_OF_MONTH, end.first)
            it.set(Calendar.MONTH, end.second)
            it.set(Calendar.YEAR, end.third)
            it.set(Calendar.HOUR_OF_DAY, 23)
            it.set(Calendar.MINUTE, 59)
            it.set(Calendar.SECOND, 59)
        }

        return now.after(startTime) && now.before(endTime)
    }

}
