/*
 * Builds an AnalyticsEvent2 from "safe_clean_progress", the given action and "tapped".
 */
package ua.ixrorex.ams.pro.messages

class SafeCleanProgressEvent(action: String) : AnalyticsEvent2(
    "safe_clean_progress",
    action, "tapped"
) {
    companion object
}
