/*
 * An ORMLite DAO that keeps known Wi-Fi SSIDs as KnownWifiModel rows and answers whether an SSID
 * is known. Each method catches java.sql.SQLException and logs it; isKnownSsid then returns false.
 */
package com.avast.android.mobilesecurity.app.networksecurity.newwifi.db

import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.support.ConnectionSource
import java.sql.SQLException
import ua.ixrorex.ams.pro.messages.Loggers

class KnownWifiDaoImpl @Throws(SQLException::class) constructor(connectionSource: ConnectionSource)
    : BaseNotifyingDao<KnownWifiModel, Int?>(connectionSource, KnownWifiModel::class.java), KnownWifiDao {

    override fun saveSsids(ssids: List<String>) {
        try {
            // Only the ssid column of all rows is loaded, to filter the input. Example: input [a,
            // b, a] with b already stored creates a single row, for a.
            val savedSsids = queryBuilder()
                    .selectColumns("ssid")
                    .query()
                    .map { it.ssid }

            // Only the SSIDs that are not saved yet are stored, each of them once.
            ssids.distinct().minus(savedSsids).map { KnownWifiModel(it) }.also { create(it) }
        } catch (e: SQLException) {
            Loggers.DATABASE.error(e, "Failed to save known WiFi networks")
        }
    }

    override fun saveSsid(ssid: String) {
        try {
            // Unlike saveSsids, this does not check for an existing row before creating one.
            create(KnownWifiModel(ssid))
        } catch (e: SQLException) {
            Loggers.DATABASE.error(e, "Failed to save $ssid to known WiFi networks")
        }
    }

    override fun isKnownSsid(ssid: String): Boolean {
        return try {
            // SelectArg binds the SSID as a query argument instead of placing it in the SQL text.
            // Any one matching row makes the SSID known.
            queryBuilder().where().eq("ssid", SelectArg(ssid)).queryForFirst() != null
        } catch (e: SQLException) {
            Loggers.DATABASE.error(e, "Can't get known WiFi network.")
            false
        }
    }
}
