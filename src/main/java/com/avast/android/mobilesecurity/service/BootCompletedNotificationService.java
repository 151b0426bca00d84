/*
 * Intent service started through start(). onCreate injects the DAOs, settings and notification
 * builder from the application component before any intent is handled. onHandleIntent stops early
 * when the base class reports the service disabled. Otherwise it reschedules the firewall job, the
 * smart scan and the data usage alarms. Then, if the results notification is enabled and a last
 * scan time above zero is stored, it reads the result tables and shows the results notification
 * when any virus result remains unignored or filterVulnerable with false returns anything.
 */
package com.avast.android.mobilesecurity.service;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultUtils;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.db.model.VulnerabilityScannerResult;
import com.avast.android.mobilesecurity.scanner.notification.ScannerNotificationFactory;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.notification.NotificationBuilder2;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Reschedules the firewall-rules job, the scheduled smart scan and the data usage alerts' alarms,
 * then notifies if unresolved scan results remain.
 */
public class BootCompletedNotificationService extends BaseIntentService implements ServiceMarker {
    /**
     * These package-private fields are assigned by
     * BootCompletedNotificationServiceMembersInjector.
     */
    @Inject
    NotificationBuilder2 mNotificationManager;
    @Inject
    VirusScannerResultDao mVirusScannerResultDao;
    @Inject
    IgnoredResultDao mIgnoredResultDao;

    @Inject
    VulnerabilityScannerResultDao mVulnerabilityScannerResultDao;
    @Inject
    Settings2 mSettings;

    /**
     * Uses an explicit Intent naming this class and leaves the choice of start method to
     * ServiceStarter.startServiceCompat.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BootCompletedNotificationService.class);
        ServiceStarter.startServiceCompat(context, intent);
    }

    public BootCompletedNotificationService() {
        super(BootCompletedNotificationService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate() and precede onHandleIntent, which reads every injected
        // field; without it those fields stay null.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!isEnabled()) {
            FeatureNames.common.debug("BootCompletedNotificationService is disabled by a killswitch.");
            return;
        }

        // Rescheduling comes before the notification check, so it happens even when the
        // notification is off, no scan has run or a database read fails.
        ApplyFirewallRulesJob.schedule(false);
        ScheduledSmartScannerReceiver.schedule(this, mSettings);
        DataUsageCancelNotificationService.scheduleAlarms(this, mSettings);
        // Only when the notification is enabled and a scan has already run.
        if (mSettings.getSecurity().isScanResultNotificationEnabled() && mSettings.getScanInfo().getLastScanTime() > 0) {
            try {
                // Any SQLException from the three queries, including the ignored-results query
                // inside the condition, skips the notification and is only logged at debug level.
                List<VirusScannerResult> virusResults = mVirusScannerResultDao.queryForAll();
                List<VulnerabilityScannerResult> vulnerabilityResults = mVulnerabilityScannerResultDao.queryForAll();

                // The || stops after the first test when it finds a virus result, so
                // filterVulnerable is then not called.
                if (ScannerResultUtils.filterIgnored(virusResults, mIgnoredResultDao.queryForAll(), false).size() > 0
                        || ScannerResultUtils.filterVulnerable(vulnerabilityResults, false).size() > 0) {
                    showScannerResultsNotification();
                }
            } catch (SQLException e) {
                FeatureNames.common.debug(e, "Unable to load scanner results.");
            }
        }
    }

    private void showScannerResultsNotification() {
        mNotificationManager.show(4444, R.id.notification_smart_scanner_results, ScannerNotificationFactory.createResultsNotification(this));
    }
}
