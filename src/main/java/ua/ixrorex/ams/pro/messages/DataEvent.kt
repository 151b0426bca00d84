/*
 * AppInsightsEvent with action "data" and a label chosen by the caller.
 */
package ua.ixrorex.ams.pro.messages

class DataEvent(label: String) : AppInsightsEvent("data", label) {
    companion object {

    }
}
