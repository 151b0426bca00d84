/*
 * AppInsightsEvent with action "missing_usage_access" and a label chosen by the caller.
 */
package ua.ixrorex.ams.pro.messages

class MissingUsageAccessEvent(label: String) : AppInsightsEvent("missing_usage_access", label) {
    companion object {

    }
}
