/*
 * Holds one package name and its accumulated usage time.
 */
package com.avast.android.mobilesecurity.app.appinsights

data class AppUsageTime(val packageName: String, val usageTime: Long)
