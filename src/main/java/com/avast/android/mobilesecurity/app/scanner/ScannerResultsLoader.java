/*
 * Loads scan results in the background in one of two setups chosen by constructor. The
 * app-scanning setup reads the virus, ignored and vulnerability tables; the network-security setup
 * reads network results and their ignored entries. loadInBackground delegates to
 * registerObservers, which loads whichever groups the present DAOs allow and packs them into
 * LoadedResults, leaving absent groups null. The mode value, where only 1 is tested, switches each
 * group between two filter settings, and network results load only in mode 1. Database errors are
 * logged and replaced by empty lists, so a load never fails on SQLException.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityIgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.IndexedMap;
import ua.ixrorex.ams.pro.messages.ObservingLoader;
import ua.ixrorex.ams.pro.messages.SecurityScanner;

class ScannerResultsLoader extends ObservingLoader {

    /**
     * Application context is kept for the Wi-Fi lookup, so the loader does not hold the Context
     * passed in, which may be an Activity.
     */
    private final Context appContext;

    /**
     * Only the value 1 is tested; any other value takes the opposite branch of every mode check.
     */
    private final int mode;

    //Virus results
    private final VirusScannerResultDao virusScannerResultDao;

    private final IgnoredResultDao ignoredResultDao;

    private final VulnerabilityScannerResultDao vulnerabilityScannerResultDao;

    //Network security results
    private final NetworkSecurityResultDao networkSecurityResultDao;

    private final NetworkSecurityIgnoredResultDao networkSecurityIgnoredResultDao;

    /**
     * When true, network results and ignored entries are narrowed to rows whose SSID and gateway
     * MAC match the current network.
     */
    private final boolean filterByNetwork;

    private final SecurityScanner networkSecurityConfig;

    /**
     * Holds only the DAOs of the setup chosen by the constructor. The other setup's DAO fields
     * stay null, and the null checks in registerObservers rely on that.
     */
    private final NotifyingDao[] daos;

    /**
     * App-scanning setup: network fields are null and filterByNetwork is false, so in mode 1 the
     * network load returns null through its DAO check.
     */
    ScannerResultsLoader(Context context, int mode, VirusScannerResultDao virusScannerResultDao,
                         IgnoredResultDao ignoredResultDao, VulnerabilityScannerResultDao vulnerabilityScannerResultDao) {
        super(context);

        this.appContext = context.getApplicationContext();
        this.mode = mode;

        this.virusScannerResultDao = virusScannerResultDao;
        this.ignoredResultDao = ignoredResultDao;
        this.vulnerabilityScannerResultDao = vulnerabilityScannerResultDao;

        daos = new NotifyingDao[]{this.virusScannerResultDao, this.ignoredResultDao, this.vulnerabilityScannerResultDao};

        filterByNetwork = false;
        networkSecurityResultDao = null;
        networkSecurityIgnoredResultDao = null;
        networkSecurityConfig = null;

    }

    ScannerResultsLoader(Context context, int mode, NetworkSecurityResultDao networkSecurityResultDao,
                         NetworkSecurityIgnoredResultDao networkSecurityIgnoredResultDao, boolean filterByNetwork, EngineSource engineSource) {
        super(context);

        this.appContext = context.getApplicationContext();
        this.mode = mode;

        this.networkSecurityResultDao = networkSecurityResultDao;
        this.networkSecurityIgnoredResultDao = networkSecurityIgnoredResultDao;

        daos = new NotifyingDao[]{this.networkSecurityResultDao, this.networkSecurityIgnoredResultDao};

        this.filterByNetwork = filterByNetwork;
        // The security scanner is taken from the engine once and kept; its gateway MAC is read
        // again on each load.
        this.networkSecurityConfig = engineSource.getEngine().getSecurityScanner();

        virusScannerResultDao = null;
        ignoredResultDao = null;
        vulnerabilityScannerResultDao = null;
    }

    /**
     * Each group loads only if its DAOs are present, so in the network setup both app groups stay
     * null.
     */
    public LoadedResults registerObservers() {
        List<List<VirusScannerResult>> virusScannerResults = null;
        List<VulnerabilityScannerResult> vulnerabilityScannerResults = null;
        List<NetworkSecurityResult> networkSecurityResults = null;
        if (virusScannerResultDao != null && ignoredResultDao != null) {
            virusScannerResults = unregisterObservers();
        }
        if (vulnerabilityScannerResultDao != null) {
            vulnerabilityScannerResults = loadVulnerabilityResults();
        }
        if (mode == 1) {
            // A null config falls through to the unfiltered call. With filterByNetwork true this
            // still yields an empty list, because both filter values are then null.
            if (filterByNetwork && networkSecurityConfig != null) {
                networkSecurityResults = loadNetworkResultsFor(NetworkState.getWifiInfoString(appContext), networkSecurityConfig.getGatewayMac());
            } else {
                networkSecurityResults = loadNetworkSecurityResults();
            }
        }

        return new LoadedResults(virusScannerResults, vulnerabilityScannerResults, networkSecurityResults);
    }

    /**
     * Reads all virus rows and all ignored entries and filters one against the other, passing mode
     * 1 as the flag. It then groups the survivors by package. If the ignored query fails, the
     * virus rows are filtered against an empty ignored list; if the virus query fails, filtering
     * starts from an empty list.
     */
    private List<List<VirusScannerResult>> unregisterObservers() {
        List<VirusScannerResult> virusScannerResults;
        try {
            virusScannerResults = virusScannerResultDao.queryForAll();
        } catch (SQLException ex) {
            FeatureNames.scanner.error(ex, "Failed to load data from VirusScannerResult table.");
            virusScannerResults = Collections.emptyList();
        }

        List<IgnoredResult> ignoredResults;
        try {
            ignoredResults = ignoredResultDao.queryForAll();
        } catch (SQLException ex) {
            FeatureNames.scanner.error(ex, "Failed to load data from IgnoredResult table.");
            ignoredResults = Collections.emptyList();
        }

        final IndexedMap<String, List<VirusScannerResult>> virusResultMap = ScannerResultUtils.groupByPackage(
                ScannerResultUtils.filterIgnored(virusScannerResults, ignoredResults, mode == 1));

        // Example: rows for packages A, A and B give two inner lists, [A, A] and [B], in the order
        // the IndexedMap gives its keys.
        List<List<VirusScannerResult>> packageResults = new ArrayList<>();
        for (int i = 0; i < virusResultMap.size(); i++) {
            packageResults.add(virusResultMap.get(virusResultMap.keyAt(i)));
        }

        return packageResults;
    }

    /**
     * On a failed query this returns an empty list at once and skips filterVulnerable.
     */
    private List<VulnerabilityScannerResult> loadVulnerabilityResults() {
        List<VulnerabilityScannerResult> vulnerabilityScannerResults;
        try {
            vulnerabilityScannerResults = vulnerabilityScannerResultDao.queryForAll();
        } catch (SQLException ex) {
            FeatureNames.scanner.error(ex, "Failed to load data from VulnerabilityScannerResult table.");
            return Collections.emptyList();
        }

        return ScannerResultUtils.filterVulnerable(vulnerabilityScannerResults, mode == 1);
    }

    /**
     * Passes no network identifiers, so with filterByNetwork true the result is an empty list, and
     * in the app setup it is null.
     */
    private List<NetworkSecurityResult> loadNetworkSecurityResults() {
        return loadNetworkResultsFor(null, null);
    }

    /**
     * Both queries make the same three-way choice. With filtering on and both values non-empty,
     * rows are matched by SSID and MAC. With filtering off, all rows are read. With filtering on
     * but either value null or empty, no rows are returned, since TextUtils.isEmpty treats null
     * and "" alike.
     */
    private List<NetworkSecurityResult> loadNetworkResultsFor(String gatewayName, String gatewayMac) {
        // Returns null rather than an empty list, which marks the group as absent in
        // LoadedResults.
        if (networkSecurityResultDao == null || networkSecurityIgnoredResultDao == null) return null;

        // SelectArg binds the values as query parameters instead of writing them into the SQL
        // text, so an SSID containing quotes is matched literally.
        SelectArg networkName = new SelectArg();
        networkName.setValue(gatewayName);
        SelectArg mac = new SelectArg();
        mac.setValue(gatewayMac);
        //ResultsList
        List<NetworkSecurityResult> results;
        try {
            if (filterByNetwork && !TextUtils.isEmpty(gatewayName) && !TextUtils.isEmpty(gatewayMac)) {
                results = networkSecurityResultDao.queryBuilder().where().eq("network_ssid", networkName).and().eq("default_gateway_mac", mac).query();
            } else if (!filterByNetwork) {
                results = networkSecurityResultDao.queryForAll();
            } else {
                //If we should filter by network but the gateway information is missing, return nothing
                results = Collections.emptyList();
            }
        } catch (SQLException e) {
            // A failed query counts as no rows, and the ignored query below still runs.
            results = Collections.emptyList();
            FeatureNames.scanner.error(e, "Failed to load data from NetworkSecurityResult table.");
        }
        //Finding IgnoredResults
        List<NetworkSecurityIgnoredResult> ignoredResults;
        try {
            if (filterByNetwork && !TextUtils.isEmpty(gatewayName) && !TextUtils.isEmpty(gatewayMac)) {
                ignoredResults = networkSecurityIgnoredResultDao.queryBuilder().where().eq("network_ssid", new SelectArg(gatewayName)).and().eq("default_gateway_mac", new SelectArg(gatewayMac)).query();
            } else if (!filterByNetwork) {
                ignoredResults = networkSecurityIgnoredResultDao.queryForAll();
            } else {
                ignoredResults = Collections.emptyList();
            }
        } catch (SQLException ex) {
            ignoredResults = Collections.emptyList();
            FeatureNames.scanner.error(ex, "Failed to load data from NetworkSecurityIgnoredResult table.");
        }
        // Both lists are built the same way in either mode; only this last step differs, using
        // keepIgnoredResults in mode 1 and removeIgnoredResults otherwise.
        if (mode == 1) {
            return NetworkSecurityIgnoreHelper.keepIgnoredResults(results, ignoredResults);
        } else {
            return NetworkSecurityIgnoreHelper.removeIgnoredResults(results, ignoredResults);
        }
    }

    /**
     * Returns the array built in the constructor itself, so its contents are fixed to the setup
     * chosen there.
     */
    @Override
    protected NotifyingDao[] getDaos() {
        return daos;
    }

    @Override
    public LoadedResults loadInBackground() {
        return registerObservers();
    }

    /**
     * Holds the three groups of one load. A group is null when it was not loaded, and may be an
     * empty list when loading ran but found nothing or failed.
     */
    static class LoadedResults {

        private final List<List<VirusScannerResult>> virusScannerResults;

        private final List<VulnerabilityScannerResult> vulnerabilityResults;

        private final List<NetworkSecurityResult> networkSecurityResults;

        private LoadedResults(List<List<VirusScannerResult>> virusScannerResults, List<VulnerabilityScannerResult> vulnerabilityResults, List<NetworkSecurityResult> networkSecurityResults) {
            this.virusScannerResults = virusScannerResults;
            this.vulnerabilityResults = vulnerabilityResults;
            this.networkSecurityResults = networkSecurityResults;
        }

        List<List<VirusScannerResult>> getVirusScannerResults() {
            return virusScannerResults;
        }

        List<VulnerabilityScannerResult> getVulnerabilityResults() {
            return vulnerabilityResults;
        }

        List<NetworkSecurityResult> getNetworkSecurityResults() {
            return networkSecurityResults;
        }

        /**
         * Counts virus results per package group, not per row, and skips null groups. Example: two
         * package groups holding three rows, one vulnerability and null network results give 3.
         */
        int size() {
            int size = 0;
            if (virusScannerResults != null) {
                size += virusScannerResults.size();
            }
            if (vulnerabilityResults != null) {
                size += vulnerabilityResults.size();
            }
            if (networkSecurityResults != null) {
                size += networkSecurityResults.size();
            }
            return size;
        }
    }
}
