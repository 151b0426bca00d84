/*
 * Builds an AnalyticsEvent2 from "anti_theft", "deactivated" and the nullable trigger.
 */
package ua.ixrorex.ams.pro.messages

class AntiTheftEvent(trigger: String?) : AnalyticsEvent2(
    "anti_theft",
    "deactivated",
    trigger
) {

    companion object
}
