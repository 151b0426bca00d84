/*
 * Computes a ScannerResultsSummary of four counts from the virus, ignored and vulnerability result
 * tables. getValue reads all three DAOs and counts virus results against the ignore list twice,
 * with filterIgnored given false and then true. It counts vulnerability results through
 * filterVulnerable the same way. getDaos exposes the same three DAOs to the DaoObservingSource
 * base class. A failed read of any table is logged and treated as an empty table, so getValue does
 * not throw SQLException.
 */
package com.avast.android.mobilesecurity.scanner.rx;

import com.avast.android.mobilesecurity.app.scanner.ScannerResultUtils;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.DaoObservingSource;
import ua.ixrorex.ams.pro.messages.FeatureNames;

class ScannerResultsSummaryLoader extends DaoObservingSource<ScannerResultsSummary> {
    private final VirusScannerResultDao virusResultDao;
    private final IgnoredResultDao ignoredResultDao;
    private final VulnerabilityScannerResultDao vulnerabilityResultDao;
    /**
     * Built once in the constructor and returned as-is by getDaos; holds the three DAOs getValue
     * queries, in the order virus, ignored, vulnerability.
     */
    private final NotifyingDao[] daoArray;


    @Inject
    ScannerResultsSummaryLoader(VirusScannerResultDao virusResultDao,
                                IgnoredResultDao ignoredResultDao,
                                VulnerabilityScannerResultDao vulnerabilityResultDao) {
        this.virusResultDao = virusResultDao;
        this.ignoredResultDao = ignoredResultDao;
        this.vulnerabilityResultDao = vulnerabilityResultDao;
        daoArray = new NotifyingDao[]{this.virusResultDao,
                this.ignoredResultDao,
                this.vulnerabilityResultDao};
    }

    @Override
    protected ScannerResultsSummary getValue() {
        List<VirusScannerResult> virusResults;
        // Each table is read in its own try block, so a failing query only affects the counts that
        // depend on it and a summary is still returned.
        try {
            virusResults = virusResultDao.queryForAll();
        } catch (SQLException e) {
            FeatureNames.scanner.error(e, "Failed to load data from VirusScannerResult table.");
            virusResults = Collections.emptyList();
        }
        List<IgnoredResult> ignoredResults;
        try {
            ignoredResults = ignoredResultDao.queryForAll();
        } catch (SQLException e) {
            FeatureNames.scanner.error(e, "Failed to load data from IgnoredResult table.");
            ignoredResults = Collections.emptyList();
        }

        // Virus results, together with the ignore list, feed the first two ScannerResultsSummary
        // arguments, named vulnerabilities here. Both use the same two lists and differ only in
        // the flag given to filterIgnored.
        int vulnerabilitiesCount = countVirusResults(virusResults, ignoredResults);
        int vulnerabilitiesIgnoredCount = countIgnoredVirusResults(virusResults, ignoredResults);


        List<VulnerabilityScannerResult> vulnerabilityResults;
        try {
            vulnerabilityResults = vulnerabilityResultDao.queryForAll();
        } catch (SQLException e) {
            FeatureNames.scanner.error(e, "Failed to load data from VulnerabilityScannerResult table.");
            vulnerabilityResults = Collections.emptyList();
        }
        // Vulnerability results are not matched against the ignore table; the two tweaks counts
        // differ only in the flag passed to filterVulnerable.
        int tweaksCount = countVulnerabilityResults(vulnerabilityResults);
        int tweaksIgnoredCount = countIgnoredVulnerabilityResults(vulnerabilityResults);
        // Argument order must match the ScannerResultsSummary constructor: the two virus-derived
        // counts, then the two vulnerability-derived counts.
        return new ScannerResultsSummary(vulnerabilitiesCount,
                vulnerabilitiesIgnoredCount,
                tweaksCount,
                tweaksIgnoredCount
        );
    }

    /**
     * The count is the size of what groupByPackage returns for the results kept by filterIgnored
     * with false, not the number of filtered results themselves.
     */
    private int countVirusResults(List<VirusScannerResult> results, List<IgnoredResult> ignoredResults) {
        return ScannerResultUtils
                .groupByPackage(ScannerResultUtils.filterIgnored(results, ignoredResults, false))
                .size();
    }

    /**
     * Same as countVirusResults but with true passed to filterIgnored.
     */
    private int countIgnoredVirusResults(List<VirusScannerResult> results, List<IgnoredResult> ignoredResults) {
        return ScannerResultUtils
                .groupByPackage(ScannerResultUtils.filterIgnored(results, ignoredResults, true))
                .size();
    }

    /**
     * Counts the list returned by filterVulnerable with false directly, with no grouping step.
     */
    private int countVulnerabilityResults(List<VulnerabilityScannerResult> vulnerabilityResults) {
        return ScannerResultUtils
                .filterVulnerable(vulnerabilityResults, false)
                .size();
    }

    private int countIgnoredVulnerabilityResults(List<VulnerabilityScannerResult> vulnerabilityResults) {
        return ScannerResultUtils
                .filterVulnerable(vulnerabilityResults, true)
                .size();
    }

    /**
     * Returns the shared array, not a copy, so a caller that writes into it changes what later
     * calls see.
     */
    @Override
    protected NotifyingDao[] getDaos() {
        return daoArray;
    }
}
