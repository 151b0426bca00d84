/*
 * Builds an AnalyticsEvent2 from "smart_scan_issue", "found" and a label. The Int constructor maps
 * issue codes 0 to 6 onto fixed keys.
 */
package ua.ixrorex.ams.pro.messages

class SmartScanIssueEvent(label: String) : AnalyticsEvent2(
    "smart_scan_issue",
    "found",
    label
) {
    constructor(issue: Int) : this(toIssueKey(issue)) {}

    companion object {

        /**
         * Any code outside 0 to 6, including negatives, maps to the literal "undefinded".
         */
        private fun toIssueKey(issue: Int): String =
            when (issue) {
                0 -> "usb_debugging"
                1 -> "untrusted_sources"
                2 -> "disabled_appinstallshield"
                3 -> "disabled_fileshield"
                4 -> "disabled_webshield"
                5 -> "disabled_webshield_accessibility"
                6 -> "vps_outdated"
                else -> "undefinded"
            }
    }
}
