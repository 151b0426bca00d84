/*
 * AppInsightsEvent with action "permissions" and a label chosen by the caller.
 */
package ua.ixrorex.ams.pro.messages

class PermissionsEvent(label: String) : AppInsightsEvent("permissions", label) {
    companion object {

    }
}
