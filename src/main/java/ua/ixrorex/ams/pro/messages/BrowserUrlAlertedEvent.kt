/*
 * An AppEvent2 in the avscan category with type string browser_url_alerted and a TTL of 365 days
 * in milliseconds.
 */
package ua.ixrorex.ams.pro.messages

import java.util.concurrent.TimeUnit

class BrowserUrlAlertedEvent(type: String?) :
    AppEvent2("avscan", type, TTL) {

    override fun getTypeString(): String {
        return "browser_url_alerted"
    }

    companion object {
        private val TTL = TimeUnit.DAYS.toMillis(365)
    }

}
