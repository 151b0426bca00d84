/*
 * Event for EULA acceptance whose expiry is Long.MAX_VALUE, the largest possible value, unlike the
 * 365-day siblings.
 */
package ua.ixrorex.ams.pro.messages

class EulaAcceptedEvent(
        category: String?,
        parameter: String?
) : AppEvent(category, parameter, EVENT_EXPIRY) {
    override val eventAction: String
        get() = "eulaAcceptedEvent"

    companion object {
        private val EVENT_EXPIRY = Long.MAX_VALUE
    }
}
