/*
 * Event for fixed antivirus-scan threats in a category, sent to AppEvent as "avscan" with a
 * 365-day millisecond expiry.
 */
package ua.ixrorex.ams.pro.messages

import java.util.concurrent.TimeUnit

class AvScanThreatsFixedEvent(category: String)
    : AppEvent("avscan", category, EVENT_EXPIRY) {
    override val eventAction: String
        get() = "avscan_threats_fixed"

    companion object {
        private val EVENT_EXPIRY = TimeUnit.DAYS.toMillis(365)
    }
}
