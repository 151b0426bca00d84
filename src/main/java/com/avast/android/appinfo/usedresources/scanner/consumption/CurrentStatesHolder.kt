/*
 * Holds the three current values a power profile supplies.
 */
package com.avast.android.appinfo.usedresources.scanner.consumption

data class CurrentStatesHolder(
    val cpuCurrent: Long,
    val mobileRadioCurrent: Long,
    val wifiRadioCurrent: Long
)
