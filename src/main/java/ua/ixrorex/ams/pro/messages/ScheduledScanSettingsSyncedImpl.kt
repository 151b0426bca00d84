/*
 * Persists the scheduled scan's enabled flag, days and time, copied from AppSettings by
 * handleEvent or written by the setters. Days are seven 0/1 slots serialized through
 * ScanSchedule.format and parse, and the time is minutes after midnight. The day and time getters
 * save a default on first read, so later reads return that same value even after the clock moves.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.mobilesecurity.scanner.ScanSchedule
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ScheduledScanSettingsSyncedImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "ScheduledScanSettingsSyncedImpl"

    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        // Saving setting locally
        prefs.edit().run {
            putBoolean(
                KEY_SCAN_ENABLED,
                settings.isScheduledScanEnabled
            )
            putString(
                SCHEDULED_SCAN_DAYS,
                encodeScanDays(settings.scheduledScanDays)
            )
            putInt(KEY_SCAN_TIME, settings.scheduledScanTime)
            apply()
        }
    }

    /**
     * Defaults to true while nothing is stored.
     */
    fun isScheduledScanEnabled() =
        prefs.getBoolean(KEY_SCAN_ENABLED, true)

    fun setScheduledScanEnabled(enabled: Boolean) = prefs.edit()
        .putBoolean(
            KEY_SCAN_ENABLED,
            enabled
        ).apply()

    /**
     * With no stored days, builds a default with only today's slot set, saves it, then decodes it.
     * Otherwise it decodes the stored string, with null read as "".
     */
    fun getScheduledScanDays(): IntArray {
        val defaultDays = if (!prefs.contains(SCHEDULED_SCAN_DAYS)) {
            val value = createDefaultScanDays()
            prefs.edit().putString(
                SCHEDULED_SCAN_DAYS,
                value
            ).apply()
            value
        } else {
            prefs.getString(SCHEDULED_SCAN_DAYS, "") ?: ""
        }
        return decodeScanDays(defaultDays)
    }

    /**
     * Assumes each slot holds 0 or 1, so only seven set slots sum to 7.
     */
    fun isScheduledEveryDay(): Boolean =
        getScheduledScanDays().sum() == 7

    fun setScheduledScanDays(days: IntArray) = prefs.edit()
        .putString(
            SCHEDULED_SCAN_DAYS,
            encodeScanDays(days)
        ).apply()

    /**
     * A value of -1 means unset; it is replaced by defaultScanTime and saved, so at 14:37 this
     * returns and stores 900.
     */
    fun getScheduledScanTime(): Int {
        var scanTime = prefs.getInt(KEY_SCAN_TIME, -1)
        if (scanTime == -1) {
            scanTime = defaultScanTime()
            prefs.edit().putInt(
                KEY_SCAN_TIME,
                scanTime
            ).apply()
        }
        return scanTime
    }

    fun setScheduledScanTime(minutesAfterMidnight: Int) = prefs.edit()
        .putInt(
            KEY_SCAN_TIME,
            minutesAfterMidnight
        ).apply()

    /**
     * Marks only slot (todayIndex + 5) % 7, for example slot 1 when today's index is 3. The time
     * is the current hour in minutes with the minutes dropped, so 14:37 gives 840. Afterwards the
     * reset flag is set.
     */
    fun setDefaultSchedule() {
        val scanDays = IntArray(7)
        val calendar = Calendar.getInstance()
        val scanTime = TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY).toLong()).toInt()
        calendar.get(Calendar.MINUTE)
        scanDays[(ScanSchedule.getTodayIndex() + 5) % 7] = 1
        setScheduledScanDays(scanDays)
        setScheduledScanTime(scanTime)
        prefs.edit().putBoolean(KEY_SCAN_RESET, true).apply()
    }

    /**
     * True once setDefaultSchedule has applied the default schedule.
     */
    val isScheduledScanReset: Boolean
        get() = prefs.getBoolean(KEY_SCAN_RESET, false)

    private fun createDefaultScanDays(): String {
        // Only the slot at ScanSchedule.getTodayIndex() is 1; the other six are 0.
        val data = IntArray(7).also { it[ScanSchedule.getTodayIndex()] = 1 }
        return encodeScanDays(data)
    }

    /**
     * Uses the next whole hour, except at hour 23, which stays 23 so the result never reaches
     * 1440. For example 09:50 gives 600 and 23:10 gives 1380.
     */
    private fun defaultScanTime(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val scanHour = if (hour < 23) hour + 1 else hour
        return TimeUnit.HOURS.toMinutes(scanHour.toLong()).toInt()
    }

    /**
     * Must round-trip with decodeScanDays, because stored strings are read back only through
     * ScanSchedule.parse.
     */
    private fun encodeScanDays(days: IntArray): String {
        return ScanSchedule.format(days)
    }

    private fun decodeScanDays(days: String): IntArray =
        ScanSchedule.parse(days)

    companion object {
        private const val KEY_SCAN_RESET = "scheduled_scan_reset"

        // scan keys
        private const val KEY_SCAN_ENABLED = "scheduled_scan_enabled"
        private const val SCHEDULED_SCAN_DAYS = "scheduled_scan_days"
        private const val KEY_SCAN_TIME = "scheduled_scan_time"
    }
}
