/*
 * Background loader that collects everything stored about one network, identified by SSID and
 * default gateway MAC, into a single ScanResult2: the scan info, the findings, the ignored records
 * and the promo results. It is built through its generated factory, which supplies the @Provided
 * context and DAOs while the caller gives the network identity. getDaos hands the same four DAOs
 * to the ObservingLoader base class.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ObservingLoader;

@AutoFactory
public class NetworkSecurityResultsLoader extends ObservingLoader<ScanResult2> {

    private final ScanInfoDao scanInfoDao;

    private final NetworkSecurityResultDao resultDao;

    private final IgnoredResultDao ignoredResultDao;

    private final String ssid;

    private final String gatewayMac;

    private final PromoResultDao promoResultDao;

    /**
     * Built once in the constructor, and the same array instance is returned by every getDaos
     * call.
     */
    private final NotifyingDao[] daos;

    public NetworkSecurityResultsLoader(String ssid, String gatewayMac, @Application @Provided Context context,
                                        @Provided ScanInfoDao scanInfoDao, @Provided NetworkSecurityResultDao resultDao,
                                        @Provided IgnoredResultDao ignoredResultDao, @Provided PromoResultDao promoResultDao) {
        super(context);
        this.scanInfoDao = scanInfoDao;
        this.resultDao = resultDao;
        this.ignoredResultDao = ignoredResultDao;
        this.ssid = ssid;
        this.gatewayMac = gatewayMac;
        this.promoResultDao = promoResultDao;

        daos = new NotifyingDao[]{this.scanInfoDao, this.resultDao, this.ignoredResultDao, this.promoResultDao};
    }

    @Override
    public ScanResult2 loadInBackground() {
        // The work runs in registerObservers, which only performs the four queries and builds the
        // result.
        return registerObservers();
    }

    public ScanResult2 registerObservers() {
        FeatureNames.networkSecurity.debug("Loading results for " + ssid + ", " + gatewayMac);
        try {
            NetworkSecurityScanInfo scanInfo = scanInfoDao.getScanInfo(ssid, gatewayMac);
            List<NetworkSecurityResult> results = resultDao.findByNetwork(ssid, gatewayMac);
            List<NetworkSecurityIgnoredResult> ignoredResults = ignoredResultDao.getIgnoredResults(ssid, gatewayMac);
            List<NetworkSecurityPromoResult> promoResults = promoResultDao.findByNetwork(ssid, gatewayMac);

            // Null lists are replaced with empty ones only when scan info exists. A scanned
            // network with no findings thus gets empty lists, while a network never scanned keeps
            // a null scanInfo and possibly null lists. Promo results are never replaced.
            if (scanInfo != null && results == null) {
                results = Collections.emptyList();
            }
            if (scanInfo != null && ignoredResults == null) {
                ignoredResults = Collections.emptyList();
            }

            return new ScanResult2(new NetworkInfo2(ssid, gatewayMac), scanInfo, results, ignoredResults, promoResults);
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Failed to load data from NetworkSecurityResult table.");
            return null;
        }
    }

    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }
}
