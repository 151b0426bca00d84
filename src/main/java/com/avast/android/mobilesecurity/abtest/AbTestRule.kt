/*
 * Base for A/B rules. It holds a rule name and the chosen group, logs both when constructed, and
 * prints them as name:group.
 */
package com.avast.android.mobilesecurity.abtest

import ua.ixrorex.ams.pro.messages.AppLog

abstract class AbTestRule(val ruleName: String, val groupName: String) {
    init {
        AppLog.LOG.debug("Rule '$ruleName' falls into test group '$groupName'")
    }

    override fun toString(): String {
        return "$ruleName:$groupName"
    }
}
