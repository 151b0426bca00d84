/*
 * Carries a package's usage time and its share as a whole-number percentage.
 */
package com.avast.android.mobilesecurity.app.appinsights

data class TopAppsHolder(val packageName: String, val percentage: Int, val usageTime: Long)
