/*
 * Turns one network scan result into database records, keyed by the network's SSID and default
 * gateway MAC. For each check that reports a problem it stores an issue row and sends an analytics
 * event unless the ignored-results store already has a matching record. It then saves the scan
 * time and two promo records for the network. The encryption, weak-password and vulnerability
 * checks use their own flags when the local scan ran, and otherwise a LAN security state flag. The
 * remaining three checks use only that LAN flag. Any SQLException stops the remaining steps and is
 * rethrown wrapped in NetworkSecurityResultProcessorException.
 */
package com.avast.android.mobilesecurity.networksecurity.engine.results;

import android.text.TextUtils;

import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.checks.results.EncryptionResult;
import com.avast.android.networksecurity.checks.results.LocallyUnsupportedCheckResult;
import com.avast.android.networksecurity.checks.results.NetworkInfo;
import com.avast.android.networksecurity.checks.results.NetworkScannerResult;
import com.avast.android.networksecurity.checks.results.RouterVulnerabilitiesResult;
import com.avast.android.networksecurity.checks.results.WeakPasswordResult;

import java.sql.SQLException;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.StringUtils2;
import ua.ixrorex.ams.pro.messages.WifiIssueEvent;

public class DefaultResultProcessor implements ResultProcessor {

    /**
     * Receives every issue row written by insertIssue.
     */
    private final NetworkSecurityResultDao resultDao;
    private final ScanInfoDao scanInfoDao;
    private final PromoResultDao promoResultDao;

    private final AnalyticsTracker2 analyticsTracker;

    private final OpenWifiDao openWifiStorage;
    /**
     * Consulted only in reportNewIssue, after the issue is saved, to decide whether the analytics
     * event is sent.
     */
    private final IgnoredResultDao issueDao;

    @Inject
    public DefaultResultProcessor(NetworkSecurityResultDao resultDao, ScanInfoDao scanInfoDao,
                                  PromoResultDao promoResultDao, AnalyticsTracker2 analyticsTracker,
                                  OpenWifiDao openWifiStorage,
                                  IgnoredResultDao issueDao) {
        this.resultDao = resultDao;
        this.scanInfoDao = scanInfoDao;
        this.promoResultDao = promoResultDao;
        this.analyticsTracker = analyticsTracker;
        this.openWifiStorage = openWifiStorage;
        this.issueDao = issueDao;
    }

    @Override
    public void processResult(NetworkScannerResult scannerResult) throws NetworkSecurityResultProcessorException {
        // A missing result or missing network info counts as nothing to process and returns
        // without error, unlike missing identifiers below, which throw.
        if (scannerResult == null) {
            FeatureNames.scanner.debug("No results to process, bailing...");
            return;
        }

        NetworkInfo networkInfo = scannerResult.getNetworkInfo();
        if (networkInfo == null) {
            FeatureNames.scanner.debug("Can't process results without networkInfo, bailing...");
            return;
        }

        String ssid = networkInfo.getSsid();
        String defaultGatewayMac = networkInfo.getGatewayMac();

        // Both values key every record written below; an empty string counts as missing, just like
        // null.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(defaultGatewayMac)) {
            throw new NetworkSecurityResultProcessorException("SSID or default gateway MAC address missing from the networkInfo.");
        }

        // Steps run in this order: issues, then scan info, then promo rows. An SQLException in any
        // step skips all later ones, and nothing here undoes writes that already succeeded.
        try {
            saveEncryptionIssue(ssid, defaultGatewayMac, scannerResult.getEncryptionResult());
            saveWeakPasswordIssue(ssid, defaultGatewayMac, scannerResult.getWeakPasswordResult());
            saveRouterVulnerabilityIssue(ssid, defaultGatewayMac, scannerResult.getVulnerabilities());
            saveAccessibleRouterIssue(ssid, defaultGatewayMac, scannerResult.getAccessibleRouterResult());
            saveDnsHijackIssue(ssid, defaultGatewayMac, scannerResult.getDnsHijackResult());
            saveIpv6Issue(ssid, defaultGatewayMac, scannerResult.getIpv6Result());

            // Reads SSID and gateway MAC from networkInfo again; they are the same values checked
            // above, so they are already known to be non-empty.
            saveScanInfo(networkInfo);

            savePromoResults(ssid, defaultGatewayMac);
        } catch (SQLException e) {
            throw new NetworkSecurityResultProcessorException("Processing of the result failed.", e);
        }
    }

    /**
     * Records at most one encryption issue per call. With a local scan, no encryption takes
     * precedence over weak encryption. Without one, a LAN state whose isState() is true records
     * the unknown type instead.
     */
    private void saveEncryptionIssue(String ssid, String defaultGatewayMac, EncryptionResult result)
            throws SQLException {
        if (result == null) {
            return;
        }

        // A true local flag decides by the result's own flags and ignores the LAN state entirely.
        if (result.isLocalScanPerformed()) {
            if (result.isNoEncryption()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_ENCRYPTION,
                        NetworkSecurityResult.ISSUE_ENCRYPTION_NONE, null);

                // Open networks are also recorded in OpenWifiDao with the current time.
                openWifiStorage.saveConnection(ssid, System.currentTimeMillis());
            } else if (result.isWeakEncryption()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_ENCRYPTION,
                        NetworkSecurityResult.ISSUE_ENCRYPTION_WEAK, null);
            }
        } else {
            // LAN security
            if (result.getLanSecState() != null && result.getLanSecState().isState()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_ENCRYPTION,
                        NetworkSecurityResult.ISSUE_ENCRYPTION_UNKNOWN, null);
            }
        }
    }

    private void saveWeakPasswordIssue(String ssid, String defaultGatewayMac,
                                       WeakPasswordResult result) throws SQLException {
        if (result == null) {
            return;
        }

        // Locally, the issue exists only when credentials were found. Their username and password
        // become the details string, joined by StringUtils2.join with ":" as its first argument.
        if (result.isLocalScanPerformed()) {
            NetworkHelpers.Credentials credentials = result.getCredentials();
            if (credentials != null) {
                String details = StringUtils2.join(":", credentials.mUsername, credentials.mPassword);
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD,
                        NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD, details);
            }
        } else {
            // The LAN branch records the same issue type but with null details, because no
            // credentials are available there.
            if (result.getLanSecState() != null && result.getLanSecState().isState()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_WEAK_ROUTER_PASSWORD,
                        NetworkSecurityResult.ISSUE_WEAK_ROUTER_PASSWORD, null);
            }
        }
    }

    private void saveRouterVulnerabilityIssue(String ssid, String defaultGatewayMac,
                                              RouterVulnerabilitiesResult result) throws SQLException {
        if (result == null) {
            return;
        }

        // ROM-0 takes precedence, so a router flagged as both ROM-0 and vulnerable yields only the
        // ROM-0 issue. The LAN branch can only produce the unknown vulnerability type.
        if (result.isLocalScanPerformed()) {
            if (result.isRom0()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_VULNERABILITIES,
                        NetworkSecurityResult.ISSUE_VULNERABILITIES_ROM0, null);
            } else if (result.isRouterVulnerable()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_VULNERABILITIES,
                        NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN, null);
            }
        } else {
            if (result.getLanSecState() != null && result.getLanSecState().isState()) {
                insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_VULNERABILITIES,
                        NetworkSecurityResult.ISSUE_VULNERABILITIES_UNKNOWN, null);
            }
        }
    }

    /**
     * This check, like the DNS hijack and IPv6 checks below, has no local variant. An issue is
     * recorded only when the LAN state is non-null and its isState() is true.
     */
    private void saveAccessibleRouterIssue(String ssid, String defaultGatewayMac,
                                           LocallyUnsupportedCheckResult result) throws SQLException {
        if (result == null) {
            return;
        }

        if (result.getLanSecState() != null && result.getLanSecState().isState()) {
            insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_ACCESSIBLE_ROUTER,
                    NetworkSecurityResult.ISSUE_ACCESSIBLE_ROUTER, null);
        }
    }

    /**
     * Same LAN-only rule as the accessible router check, mapped to the DNS hijack scan and issue
     * types.
     */
    private void saveDnsHijackIssue(String ssid, String defaultGatewayMac,
                                    LocallyUnsupportedCheckResult result) throws SQLException {
        if (result == null) {
            return;
        }

        if (result.getLanSecState() != null && result.getLanSecState().isState()) {
            insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_DNS_HIJACK,
                    NetworkSecurityResult.ISSUE_DNS_HIJACK, null);
        }
    }

    /**
     * Same LAN-only rule again, mapped to the IPv6 scan and issue types.
     */
    private void saveIpv6Issue(String ssid, String defaultGatewayMac,
                                    LocallyUnsupportedCheckResult result) throws SQLException {
        if (result == null) {
            return;
        }

        if (result.getLanSecState() != null && result.getLanSecState().isState()) {
            insertIssue(ssid, defaultGatewayMac, NetworkSecurityResult.SCAN_IPV6,
                    NetworkSecurityResult.ISSUE_IPV6, null);
        }
    }

    /**
     * Saves first, then reports. If the save throws, no analytics event is sent; an event is only
     * sent for a row whose save returned normally.
     */
    private void insertIssue(String ssid, String defaultGatewayMac, int scanType, int type, String details) throws SQLException {
        NetworkSecurityResult issue = new NetworkSecurityResult(ssid, defaultGatewayMac, scanType, type, details);
        resultDao.saveResult(issue);

        reportNewIssue(issue);
    }

    // store the scan time for the network
    private void saveScanInfo(NetworkInfo info) throws SQLException {
        // Stamps the scan with the current wall-clock time in milliseconds.
        NetworkSecurityScanInfo scanInfo = new NetworkSecurityScanInfo(info.getSsid(), info.getGatewayMac(), System.currentTimeMillis());
        scanInfoDao.saveScanInfo(scanInfo);
    }

    /**
     * Writes two promo records for the network, told apart by their leading 0 and 1; the variable
     * names tie them to the ROM-0 and open Wi-Fi promos. Both are saved with false as the last
     * argument on every processed scan.
     */
    private void savePromoResults(String ssid, String gatewayMac) throws SQLException {
        NetworkSecurityPromoResult promoResultRomZero =
                new NetworkSecurityPromoResult(0, ssid, gatewayMac, false);
        promoResultDao.saveResult(promoResultRomZero);

        NetworkSecurityPromoResult promoResultOpenWifi =
                new NetworkSecurityPromoResult(1, ssid, gatewayMac, false);
        promoResultDao.saveResult(promoResultOpenWifi);
    }

    /**
     * Counts records in the ignored-results store that match SSID, gateway MAC, scan type and
     * issue type. A count of 0 sends a "wifi_issues_found" event named after the issue type, and
     * any positive count sends nothing.
     */
    private void reportNewIssue(NetworkSecurityResult result) throws SQLException {
        // report only issues without a matching record yet
        long issueCount = issueDao.countIssues(result.getNetworkSsid(), result.getDefaultGatewayMac(),
                result.getScanType(),
                result.getIssueType());

        if (issueCount > 0L) {
            return;
        }

        analyticsTracker.sendEvent(new WifiIssueEvent("wifi_issues_found", WifiIssueEvent.issueName(result.getIssueType())));
    }

}
