/*
 * Immutable snapshot of what is stored for one network: its NetworkInfo2, scan info, findings,
 * ignored entries and promo entries. On each call, accessors split the findings into ignored and
 * visible views through NetworkSecurityIgnoreHelper, and the derived flags build on those views.
 * Equality and hashing cover network info, scan info, findings and ignored entries.
 * distinctUntilChanged uses them to suppress repeated emissions.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityPromoResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;

import java.util.Collections;
import java.util.List;

public class ScanResult2 {
    private final NetworkInfo2 networkInfo;
    private final NetworkSecurityScanInfo scanInfo;
    private final List<NetworkSecurityResult> results;
    private final List<NetworkSecurityIgnoredResult> ignoredResults;
    private final List<NetworkSecurityPromoResult> promoResults;

    /**
     * The empty result, with every field null; the scanner emits it when no valid network is
     * known.
     */
    public ScanResult2() {
        this(null, null, null, null, null);
    }

    public ScanResult2(NetworkInfo2 networkInfo, NetworkSecurityScanInfo scanInfo,
            List<NetworkSecurityResult> results,
            List<NetworkSecurityIgnoredResult> ignoredResults,
            List<NetworkSecurityPromoResult> promoResults) {

        this.networkInfo = networkInfo;
        this.scanInfo = scanInfo;
        this.results = results;
        this.ignoredResults = ignoredResults;
        this.promoResults = promoResults;
    }

    public NetworkInfo2 getNetworkInfo() {
        return networkInfo;
    }

    public NetworkSecurityScanInfo getScanInfo() {
        return scanInfo;
    }

    /**
     * Returns unmodifiable list of ignored results.
     */
    public List<NetworkSecurityIgnoredResult> getIgnoredResults() {
        // Returns a read-only view of the stored list rather than a copy; a list that was never
        // loaded stays null rather than becoming empty.
        return ignoredResults != null ? Collections.unmodifiableList(ignoredResults) : null;
    }

    /**
     * Delegates to NetworkSecurityIgnoreHelper.keepIgnoredResults with both stored lists on each
     * call; it is the counterpart of getVisibleResults.
     */
    public List<NetworkSecurityResult> getResults() {
        return NetworkSecurityIgnoreHelper.keepIgnoredResults(this.results, this.ignoredResults);
    }

    /**
     * Delegates to removeIgnoredResults with both stored lists, recomputed on each call;
     * hasVisibleResults builds on this list.
     */
    public List<NetworkSecurityResult> getVisibleResults() {
        return NetworkSecurityIgnoreHelper.removeIgnoredResults(this.results, this.ignoredResults);
    }

    /**
     * Returns unmodifiable list of promo results.
     */
    public List<NetworkSecurityPromoResult> getPromoResults() {
        // Like getIgnoredResults, returns a view and passes null through unchanged.
        return promoResults != null ? Collections.unmodifiableList(promoResults) : null;
    }

    /**
     * Requires both network info and a non-empty visible list, so the empty ScanResult2 returns
     * false because its networkInfo is null.
     */
    public boolean hasVisibleResults() {
        final List<NetworkSecurityResult> results = getVisibleResults();
        return getNetworkInfo() != null && results != null && results.size() > 0;
    }

    /**
     * Returns true if there is at least one promo result that is not ignored.
     */
    public boolean hasActivePromo() {
        // A promo list that was never loaded counts as having no active promo.
        if (promoResults == null) {
           return false;
        }

        for (NetworkSecurityPromoResult promoResult : promoResults) {
            if (!promoResult.isIgnored()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ScanResult2 other = (ScanResult2) o;

        // Compares the fields in order, treating two nulls as equal; promoResults is not part of
        // the comparison.
        if (networkInfo != null ? !networkInfo.equals(other.networkInfo) : other.networkInfo != null)
            return false;

        if (scanInfo != null ? !scanInfo.equals(other.scanInfo) : other.scanInfo != null) return false;

        if (results != null ? !results.equals(other.results) : other.results != null) return false;

        return ignoredResults != null ? ignoredResults.equals(other.ignoredResults) : other.ignoredResults == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal results hash alike.
        int result = networkInfo != null ? networkInfo.hashCode() : 0;
        result = 31 * result + (scanInfo != null ? scanInfo.hashCode() : 0);
        result = 31 * result + (results != null ? results.hashCode() : 0);
        result = 31 * result + (ignoredResults != null ? ignoredResults.hashCode() : 0);
        return result;
    }
}
