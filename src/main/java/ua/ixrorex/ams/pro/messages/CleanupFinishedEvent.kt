/*
 * Event for a finished cleanup in a category, sent to AppEvent as "cleanup" with a 365-day
 * millisecond expiry.
 */
package ua.ixrorex.ams.pro.messages

import java.util.concurrent.TimeUnit

class CleanupFinishedEvent(category: String) : AppEvent("cleanup", category, EVENT_EXPIRY) {
    override val eventAction: String
        get() = "cleanup_finished"

    companion object {
        private val EVENT_EXPIRY = TimeUnit.DAYS.toMillis(365)
    }
}
