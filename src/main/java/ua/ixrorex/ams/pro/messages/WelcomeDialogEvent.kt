/*
 * AppInsightsEvent with action "welcome_dialog" and a label chosen by the caller.
 */
package ua.ixrorex.ams.pro.messages

class WelcomeDialogEvent(label: String) : AppInsightsEvent("welcome_dialog", label) {
    companion object {

    }
}
