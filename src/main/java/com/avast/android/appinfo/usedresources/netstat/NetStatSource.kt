/*
 * Returns per-package network traffic totals starting from a given time.
 */
package com.avast.android.appinfo.usedresources.netstat

import com.avast.analytics.proto.blob.appinfo.NetworkInfo

interface NetStatSource {
    fun getNetworkStats(startTime: Long): Map<String, NetworkInfo>
}
