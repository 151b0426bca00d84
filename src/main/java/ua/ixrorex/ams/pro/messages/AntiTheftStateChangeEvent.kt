/*
 * Event for an anti-theft state change, passing the enabled flag as "true" or "false" text and a
 * 365-day expiry in milliseconds to AppEvent.
 */
package ua.ixrorex.ams.pro.messages

import java.util.concurrent.TimeUnit

class AntiTheftStateChangeEvent(enabled: Boolean = false) : AppEvent("anti_theft", enabled.toString(), EVENT_EXPIRY) {
    override val eventAction: String
        get() = "anti_theft_state_change"

    companion object {
        private val EVENT_EXPIRY = TimeUnit.DAYS.toMillis(365)
    }
}
