/*
 * The storage contract for known Wi-Fi SSIDs, built on a notifying DAO keyed by a nullable Int.
 */
package com.avast.android.mobilesecurity.app.networksecurity.newwifi.db

import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao

interface KnownWifiDao : NotifyingDao<KnownWifiModel, Int?> {
    fun saveSsids(ssids: List<String>)
    fun saveSsid(ssid: String)
    fun isKnownSsid(ssid: String): Boolean
}
