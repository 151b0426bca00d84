package com.avast.android.networksecurity.checks.results;

import android.util.SparseArray;

import com.avast.android.networksecurity.discovery.DiscoveryResult;
import com.avast.android.networksecurity.internal.NetworkSecurityCore;

import ua.ixrorex.ams.pro.messages.Logger2;

/**
 * Class that is used as result of network scanning.
 */
public final class NetworkScannerResult {

    private static final Logger2 logger = NetworkSecurityCore.getLog();

    private EncryptionResult encryptionResult;

    private WeakPasswordResult weakPasswordResult;

    private RouterVulnerabilitiesResult routerVulnerabilities;

    /**
     * Keyed by the byte-reversed device IP (see addDiscoveryResult), not by the value from
     * getDeviceIp(). Stays null until the first non-null result is added.
     */
    private SparseArray<DiscoveryResult> discoveryResults;

    private NetworkInfo networkInfo;

    private LocallyUnsupportedCheckResult accessibleRouterResult;

    private LocallyUnsupportedCheckResult weakWifiPasswordResult;

    private LocallyUnsupportedCheckResult ipv6Result;

    private LocallyUnsupportedCheckResult dnsHijackResult;

    private CaptivePortalCheckerResult captiveCheckResult;

    private NetworkConnectionResult networkConnectionResult;

    /**
     *
     * @return EncryptionResult of scan
     */
    public EncryptionResult getEncryptionResult() {
        return encryptionResult;
    }

    /**
     * Use only within SDK
     *
     * @param encryptionResult
     *         see {@link #getEncryptionResult()}
     */
    public void setEncryptionResult(EncryptionResult encryptionResult) {
        this.encryptionResult = encryptionResult;
    }

    /**
     *
     * @return Weak password result of scan
     */
    public WeakPasswordResult getWeakPasswordResult() {
        return weakPasswordResult;
    }

    /**
     * Use only within SDK
     *
     * @param weakPasswordResult
     *         see {@link #getWeakPasswordResult()}
     */
    public void setWeakPasswordResult(WeakPasswordResult weakPasswordResult) {
        this.weakPasswordResult = weakPasswordResult;
    }

    /**
     *
     * @return vulnerabilities result of scan
     */
    public RouterVulnerabilitiesResult getVulnerabilities() {
        return routerVulnerabilities;
    }

    /**
     * Use only within SDK
     *
     * @return discovery results keyed by IP address
     */
    public SparseArray<DiscoveryResult> getDiscoveryResults() {
        // Returns the live array, not a copy, and null if no result has been added yet. Keys are
        // byte-reversed IPs, so a lookup must apply Integer.reverseBytes to getDeviceIp() first.
        return discoveryResults;
    }

    /**
     * Puts discovery result to SparseArray with IP address as a key. Null results are ignored.
     * If a result with same IP already exists, these results are merged together (missing
     * hardware address, hostname and services are completed), otherwise the result is put
     * into array.
     *
     * Use only within SDK.
     *
     * @param discoveryResult
     *         Discovery result (endpoint) to be initially added or updated.
     */
    public void addDiscoveryResult(DiscoveryResult discoveryResult) {

        if (discoveryResult == null) {
            return;
        }

        // Reversing the byte order of the stored address gives the key, e.g. 0x0A01A8C0 becomes
        // 0xC0A8010A. The reversal is one-to-one, so each distinct IP gets its own slot.
        int ip = Integer.reverseBytes(discoveryResult.getDeviceIp());

        if (discoveryResults == null) {
            // Created lazily. 20 is only the initial capacity, and the array grows as needed.
            discoveryResults = new SparseArray<>(20);
        }

        DiscoveryResult originalResult = discoveryResults.get(ip);
        // For a new IP the incoming object itself is stored, not a copy. For a known IP the stored
        // object is updated in place and returned. When the stored result has no service set, it
        // takes over the incoming result's set by reference.
        DiscoveryResult mergedResult = DiscoveryResult.updateResult(originalResult, discoveryResult);
        if (mergedResult != null) {
            discoveryResults.put(ip, mergedResult);
        } else {
            // updateResult returns null only when both results exist with different IPs, so
            // originalResult is non-null in this branch.
            logger.warning("Can't merge discovery results for non-matching IP. " +
                    discoveryResult.getTextualRepresentation() + ":" + originalResult
                    .getTextualRepresentation());
        }
    }

    /**
     * Use only within SDK
     *
     * @param routerVulnerabilities
     *         see {@link #getVulnerabilities()}
     */
    public void setVulnerabilities(RouterVulnerabilitiesResult routerVulnerabilities) {
        this.routerVulnerabilities = routerVulnerabilities;
    }

    /**
     *
     * @return network information
     */
    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    /**
     * Use only within SDK
     *
     * @param info
     *         see {@link #getNetworkInfo()}
     */
    public void setNetworkInfo(NetworkInfo info) {
        networkInfo = info;
    }

    /**
     *
     * @return Accessible router result
     */
    public LocallyUnsupportedCheckResult getAccessibleRouterResult() {
        return accessibleRouterResult;
    }

    /**
     * Use only within SDK
     *
     * @param accessibleRouterResult
     *         see {@link #getAccessibleRouterResult()}
     */
    public void setAccessibleRouterResult(LocallyUnsupportedCheckResult accessibleRouterResult) {
        this.accessibleRouterResult = accessibleRouterResult;
    }

    /**
     *
     * @return weak WiFi password result
     */
    public LocallyUnsupportedCheckResult getWeakWifiPasswordResult() {
        return weakWifiPasswordResult;
    }

    /**
     * Use only within SDK
     *
     * @param weakWifiPasswordResult
     *         see {@link #getWeakWifiPasswordResult() }
     */
    public void setWeakWifiPasswordResult(LocallyUnsupportedCheckResult weakWifiPasswordResult) {
        this.weakWifiPasswordResult = weakWifiPasswordResult;
    }

    /**
     *
     * @return IPv6 usage result
     */
    public LocallyUnsupportedCheckResult getIpv6Result() {
        return ipv6Result;
    }

    /**
     * Use only within SDK
     *
     * @param ipv6Result
     *         see {@link #getIpv6Result()}
     */
    public void setIpv6Result(LocallyUnsupportedCheckResult ipv6Result) {
        this.ipv6Result = ipv6Result;
    }

    /**
     *
     * @return DNS hijack result
     */
    public LocallyUnsupportedCheckResult getDnsHijackResult() {
        return dnsHijackResult;
    }

    /**
     * Use only within SDK
     *
     * @param dnsHijackResult
     *         see {@link #getDnsHijackResult()}
     */
    public void setDnsHijackResult(LocallyUnsupportedCheckResult dnsHijackResult) {
        this.dnsHijackResult = dnsHijackResult;
    }

    /**
     *
     * @return Captive portal result
     */
    public CaptivePortalCheckerResult getCaptiveCheckResult() {
        return captiveCheckResult;
    }

    /**
     * Use only within SDK
     *
     * @param captiveCheckResult
     *         see {@link #getCaptiveCheckResult()}
     */
    public void setCaptiveCheckResult(CaptivePortalCheckerResult captiveCheckResult) {
        this.captiveCheckResult = captiveCheckResult;
    }

    /**
     *
     * @return result of network connection information
     */
    public NetworkConnectionResult getNetworkConnectionResult() {
        return networkConnectionResult;
    }

    /**
     * Use only within SDK
     *
     * @param networkConnectionResult
     *         see {@link #getNetworkConnectionResult()}
     */
    public void setNetworkConnectionResult(NetworkConnectionResult networkConnectionResult) {
        this.networkConnectionResult = networkConnectionResult;
    }

}
