/*
 * An AppEvent2 in the avscan category with type string avscan_threats_found and a TTL of 365 days
 * in milliseconds.
 */
package ua.ixrorex.ams.pro.messages

import java.util.concurrent.TimeUnit

class ThreatsFoundEvent(type: String?) :
    AppEvent2("avscan", type, TTL) {

    override fun getTypeString(): String {
        return "avscan_threats_found"
    }

    companion object {
        private val TTL = TimeUnit.DAYS.toMillis(365)
    }
}
