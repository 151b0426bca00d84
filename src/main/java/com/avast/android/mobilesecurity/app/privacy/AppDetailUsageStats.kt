/*
 * Pairs an app's last-opened time and total usage time, both defaulting to zero.
 */
package com.avast.android.mobilesecurity.app.privacy

data class AppDetailUsageStats(val lastOpenedTime: Long = 0L, val totalUsageTime: Long = 0L)
