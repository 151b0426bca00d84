/*
 * Sets or clears the ignored flag of stored network promo results, keyed by SSID, gateway MAC and
 * a promo type fixed by each subclass. Database exceptions caught in either method are logged and
 * not rethrown, so callers get no failure signal.
 */
package com.avast.android.mobilesecurity.app.networksecurity

import android.database.SQLException
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult
import ua.ixrorex.ams.pro.messages.Loggers

/**
 * Provides interactions with ignored promos.
 */
abstract class IgnoredPromoManager(private val promoResultDao: PromoResultDao) {
    /**
     * Every DAO call passes this value, so each subclass only touches rows of its own promo type.
     */
    protected abstract val promoType: Int

    /**
     * Returns null and does nothing for a null result. Otherwise it unignores using the result's
     * SSID and default gateway MAC.
     */
    fun unignorePromoResult(promoResult: NetworkSecurityPromoResult?): Unit? =
        promoResult?.let { unignorePromoItem(it.networkSsid, it.defaultGatewayMac) }

    fun ignorePromoItem(ssid: String, macGateway: String) {
        try {
            promoResultDao.setIgnored(ssid, macGateway, promoType, true)
        } catch (e: SQLException) {
            Loggers.DATABASE.error(e, "Failed to unignore promo item for ssid %s and mac %s", ssid, macGateway)
        }
    }

    fun unignorePromoItem(ssid: String, macGateway: String) {
        try {
            promoResultDao.setIgnored(ssid, macGateway, promoType, false)
        } catch (e: java.sql.SQLException) {
            Loggers.DATABASE.error(e, "Failed to unignore promo item for ssid %s and mac %s", ssid, macGateway)
        }
    }
}
