/*
 * AppInsightsEvent with action "usage" and a label chosen by the caller.
 */
package ua.ixrorex.ams.pro.messages

class UsageEvent(label: String) : AppInsightsEvent("usage", label) {
    companion object {

    }
}
