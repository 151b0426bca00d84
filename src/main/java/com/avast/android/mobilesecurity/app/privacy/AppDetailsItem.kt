package com.avast.android.mobilesecurity.app.privacy

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2

/**
 * Passes "app_details" and the given label to AnalyticsEvent2; the companion object declares no
 * members.
 */
class AppDetailsItem(label: String) : AnalyticsEvent2("app_details", label) {

    companion object
}
