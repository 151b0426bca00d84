/*
 * Marks network security findings as ignored in storage, or removes that mark, and filters lists
 * of findings against a list of ignored records. ignoreResult and unignoreResult identify the
 * stored record by network SSID, default gateway MAC, scan type and issue type, all taken from the
 * finding. Database errors are logged and not rethrown, so callers get no signal when a write
 * fails. For the same inputs, the two static filters are complements: keepIgnoredResults returns
 * the matching findings and removeIgnoredResults the rest, both in the original order.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityIgnoredResult;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class NetworkSecurityIgnoreHelper {

    private final IgnoredResultDao dao;

    @Inject
    public NetworkSecurityIgnoreHelper(IgnoredResultDao dao) {
        this.dao = dao;
    }

    /**
     * Only the four key fields of the finding are copied into the ignored record; none of its
     * other data is stored.
     */
    public void ignoreResult(NetworkSecurityResult result) {
        final NetworkSecurityIgnoredResult ignoreResult = new NetworkSecurityIgnoredResult(
                result.getNetworkSsid(), result.getDefaultGatewayMac(), result.getScanType(), result.getIssueType());
        try {
            dao.createOrUpdate(ignoreResult);
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Failed to ignore network security result.");
        }
    }

    public void unignoreResult(NetworkSecurityResult result) {
        try {
            // Deletes by the same four fields that ignoreResult stores, so the two methods must
            // stay in step for an unignore to find its record.
            dao.deleteIgnoredResult(result.getNetworkSsid(), result.getDefaultGatewayMac(), result.getScanType(),
                    result.getIssueType());
        } catch (SQLException e) {
            FeatureNames.networkSecurity.error(e, "Failed to unignore network security result.");
        }
    }

    /**
     * Returns all results from {@code results} that are ignored in {@code ignoredResults}. Other ones are purged.
     * @param results All scan results.
     * @param ignoredResults All ignored scan results.
     * @return Ignored results only.
     */
    public static List<NetworkSecurityResult> keepIgnoredResults(List<NetworkSecurityResult> results,
            List<NetworkSecurityIgnoredResult> ignoredResults) {
        // A null input passes through as null rather than as an empty list.
        if (results == null) {
            return null;
        }
        // With no ignored list, nothing counts as ignored, so a new empty list is returned.
        if (ignoredResults == null) {
            return new ArrayList<>();
        }

        List<NetworkSecurityResult> ignoredResultsList = new ArrayList<>();
        final int resultsSize = results.size();
        final int ignoredSize = ignoredResults.size();
        // A match is decided by NetworkSecurityIgnoredResult.equals called with the finding. The
        // break means a finding matched by several ignored records is added once. For example,
        // results [A, B, C] with only B ignored give [B].
        for (int i = 0; i < resultsSize; i++) {
            for (int j = 0; j < ignoredSize; j++) {
                if (ignoredResults.get(j).equals(results.get(i))) {
                    ignoredResultsList.add(results.get(i));
                    break;
                }
            }
        }

        return ignoredResultsList;
    }

    /**
     * Returns all results from {@code results} that are not ignored in {@code ignoredResults}. Other ones are purged.
     * @param results All scan results.
     * @param ignoredResults All ignored scan results.
     * @return Not ignored results only.
     */
    public static List<NetworkSecurityResult> removeIgnoredResults(List<NetworkSecurityResult> results,
            List<NetworkSecurityIgnoredResult> ignoredResults) {
        if (results == null) {
            return null;
        }
        // Here the input list itself is returned, not a copy, so changing the returned list also
        // changes the caller's results.
        if (ignoredResults == null || ignoredResults.isEmpty()) {
            return results;
        }

        List<NetworkSecurityResult> clearedResults = new ArrayList<>();
        final int resultsSize = results.size();
        final int ignoredSize = ignoredResults.size();
        // For example, results [A, B, C] with B ignored give [A, C]. Each finding is compared
        // against every ignored record until one matches.
        for (int i = 0; i < resultsSize; i++) {
            boolean ignored = false;
            for (int j = 0; j < ignoredSize; j++) {
                if (ignoredResults.get(j).equals(results.get(i))) {
                    ignored = true;
                    break;
                }
            }
            if (!ignored) {
                clearedResults.add(results.get(i));
            }
        }
        return clearedResults;
    }
}
