/*
 * An injectable ignore manager for promo type 1. Its promo should be shown only while automatic
 * Wi-Fi scanning is turned off.
 */
package com.avast.android.mobilesecurity.app.networksecurity

import com.avast.android.mobilesecurity.networksecurity.AutoScanManager
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao
import javax.inject.Inject

class WifiAutoscanPromo @Inject constructor(
    promoResultDao: PromoResultDao,
    private val wifiAutoscanController: AutoScanManager
) : IgnoredPromoManager(promoResultDao) {

    override val promoType: Int = 1

    fun shouldShowPromo() = !wifiAutoscanController.isAutoScanEnabled
}
