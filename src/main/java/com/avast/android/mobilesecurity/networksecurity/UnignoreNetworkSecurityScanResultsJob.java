/*
 * Daily job that finds stored scans older than 30 days and, for each one's network, clears its
 * ignored results and deletes its saved scan results. It first runs the KillSwitchJob base logic,
 * returns early while the kill switch is on, and only then injects its DAOs. scheduleJob registers
 * it with the library's daily scheduler.
 */
package com.avast.android.mobilesecurity.networksecurity;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.evernote.android.job.DailyJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchJob;

/**
 * Daily job which unignores network security results of scans older than 30 days.
 */
public class UnignoreNetworkSecurityScanResultsJob extends KillSwitchJob {

    /**
     * Null until the inject call in onRunDailyJob, and only used after it.
     */
    @Inject
    NetworkSecurityResultDao mResultsDao;

    @Inject
    ScanInfoDao mScanInfoDao;

    @Inject
    IgnoredResultDao mIgnoredResultDao;

    @Override
    protected DailyJob.DailyJobResult onRunDailyJob(Job.Params params) {
        super.onRunDailyJob(params);

        // Check killswitch
        if (!isKillSwitchOff()) {
            // Feature is disabled by killswitch
            FeatureNames.common.debug("UnignoreNetworkSecurityScanResultsJob is disabled by killswitch.");
            // Returning SUCCESS rather than CANCEL keeps the daily schedule in place, so the
            // switch is checked again on the next run.
            return DailyJob.DailyJobResult.SUCCESS;
        }

        MobileSecurityApplication.fromContext(getContext()).getAppComponent().inject(this);

        try {
            // 30 days is 2,592,000,000 ms, so a scan counts as expired when its time is earlier
            // than now minus that.
            long interval = TimeUnit.DAYS.toMillis(30);
            long expirationTime = System.currentTimeMillis() - interval;
            List<NetworkSecurityScanInfo> infoList = mScanInfoDao.getScansOlderThan(expirationTime);
            if (infoList != null && !infoList.isEmpty()) {
                for (NetworkSecurityScanInfo info : infoList) {
                    String ssid = info.getNetworkSsid();
                    String gatewayMac = info.getDefaultGatewayMac();

                    // Ignore marks are cleared before the network's results are deleted; a network
                    // with several old scans is handled once per scan entry.
                    mIgnoredResultDao.unignore(ssid, gatewayMac);
                    mResultsDao.deleteByNetwork(ssid, gatewayMac);
                }
            }
        } catch (SQLException e) {
            // One SQL failure ends the whole loop; networks not yet handled wait for the next
            // daily run, and the job still reports SUCCESS.
            FeatureNames.networkSecurity.error(e, "Failed to unignore network security result.");
        }

        return DailyJob.DailyJobResult.SUCCESS;
    }

    public static void scheduleJob() {
        // The two values are milliseconds after midnight, so the job may start between one and six
        // hours past midnight each day.
        DailyJob.schedule(new JobRequest.Builder("UnignoreNetworkSecurityScanResultsJob"),
                TimeUnit.HOURS.toMillis(1), TimeUnit.HOURS.toMillis(6));
    }
}
