package com.avast.android.mobilesecurity.app.privacy

import ua.ixrorex.ams.pro.messages.TrackedEvent

/**
 * Passes "app_details" and the given label to TrackedEvent; the companion object declares no
 * members.
 */
class AppDetailsItem(label: String) : TrackedEvent("app_details", label) {

    companion object
}
