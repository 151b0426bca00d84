/*
 * Builds an AnalyticsEvent2 from "task_killer", the given action and "tapped".
 */
package ua.ixrorex.ams.pro.messages

class TaskKillerEvent(action: String) : AnalyticsEvent2(
    "task_killer",
    action, "tapped"
) {
    companion object
}
