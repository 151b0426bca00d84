/*
 * Reads everything stored for one network, keyed by the SSID and gateway MAC of the NetworkInfo2
 * it was built with, and packs it into a ScanResult2. Its four DAOs go to the DaoObservingSource
 * base through getDaos. getValue builds each value by querying all four DAOs with the same key
 * pair. The scanner passes a new instance to Observable.create for every valid network it sees.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DaoObservingSource;
import ua.ixrorex.ams.pro.messages.FeatureNames;

@AutoFactory
public class NetworkSecurityResultLoader extends DaoObservingSource<ScanResult2> {

    private final ScanInfoDao scanInfoDao;
    private final NetworkSecurityResultDao resultDao;
    private final IgnoredResultDao ignoredResultDao;
    private final NetworkInfo2 gatewayInfo;
    private final PromoResultDao promoResultDao;

    /**
     * Holds the same four DAOs as the fields, in a fixed order; the constructor fills every slot
     * before getDaos can return the array.
     */
    private final NotifyingDao[] daos = new NotifyingDao[4];

    public NetworkSecurityResultLoader(
            final NetworkInfo2 gatewayInfo,
            @Provided final ScanInfoDao scanInfoDao,
            @Provided final NetworkSecurityResultDao resultDao,
            @Provided final IgnoredResultDao ignoredResultDao,
            @Provided final PromoResultDao promoResultDao) {

        this.scanInfoDao = scanInfoDao;
        this.resultDao = resultDao;
        this.ignoredResultDao = ignoredResultDao;
        this.gatewayInfo = gatewayInfo;
        this.promoResultDao = promoResultDao;
        daos[0] = scanInfoDao;
        daos[1] = resultDao;
        daos[2] = ignoredResultDao;
        daos[3] = promoResultDao;
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }

    @Override
    protected ScanResult2 getValue() {
        return emitCurrentValue();
    }

    /**
     * Runs four queries with the same ssid and gatewayMac. When scan info exists, a null findings
     * list or a null ignored list becomes an empty list, so a scanned network reports empty lists
     * instead of null. When info is null, the lists stay as the DAOs returned them, and promo
     * results are never replaced. Example: info present, results null, ignored null gives a
     * ScanResult2 with two empty lists.
     */
    protected ScanResult2 emitCurrentValue() {
        try {
            final String ssid = gatewayInfo.getSsid();
            final String macAddress = gatewayInfo.getGatewayMac();

            final NetworkSecurityScanInfo info = scanInfoDao.getScanInfo(ssid, macAddress);
            List<NetworkSecurityResult> results = resultDao.findByNetwork(ssid, macAddress);
            List<NetworkSecurityIgnoredResult> ignoredResults = ignoredResultDao.getIgnoredResults(ssid, macAddress);
            List<NetworkSecurityPromoResult> promoResults = promoResultDao.findByNetwork(ssid, macAddress);

            // A stored scan info without stored results means empty result lists
            if (info != null && results == null) {
                results = Collections.emptyList();
            }

            if (info != null && ignoredResults == null) {
                ignoredResults = Collections.emptyList();
            }

            return new ScanResult2(gatewayInfo, info, results, ignoredResults, promoResults);
        } catch (SQLException e) {
            // A database failure is logged and the method falls through to return null instead of
            // throwing to the caller.
            FeatureNames.networkSecurity.error(e, "Failed to load data from NetworkSecurityResult table.");
        }

        return null;
    }
}
