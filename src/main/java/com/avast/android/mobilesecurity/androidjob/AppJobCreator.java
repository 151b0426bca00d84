/*
 * Turns the string tag of a scheduled job into a new job instance for the android-job library,
 * which calls create whenever it needs to run a job with that tag. Each call builds a fresh
 * object, so this class keeps no job state between runs. An unknown tag yields null, meaning this
 * creator does not handle it.
 */
package com.avast.android.mobilesecurity.androidjob;

import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerJob;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob;
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob;
import com.avast.android.mobilesecurity.networksecurity.UnignoreNetworkSecurityScanResultsJob;
import com.avast.android.mobilesecurity.scanner.AddonAppInstallJob;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJob;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJob;
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJob;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import ua.ixrorex.ams.pro.messages.NoOpJob;

public class AppJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        // Tags must match exactly the strings used when each job was scheduled. Renaming a case
        // here leaves jobs already stored under the old tag with no match.
        switch (tag) {
            case "ApplyFirewallRulesJob":
                return new ApplyFirewallRulesJob();
            case "VpsOutdatedCheckJob":
                return new VpsOutdatedCheckJob();
            case "VpsUpdateJob":
                return new VpsUpdateJob();
            case "UnignoreNetworkSecurityScanResultsJob":
                return new UnignoreNetworkSecurityScanResultsJob();
            case "CleanupScheduledJob":
                return new CleanupScheduledJob();
            // The tag differs from the class name, so this exact tag string, not the class name,
            // has to be kept.
            case "BrowserHistoryCleanerScheduledJob":
                return new BrowserHistoryCleanerJob();
            // Jobs still stored under this tag get a NoOpJob rather than a real task.
            case "AccountDataMigrationJob":
                return new NoOpJob();
            case "PermissionsCheckerJob":
                return new PermissionsCheckerJob();
            case "AddonAppInstallJob":
                return new AddonAppInstallJob();
            case "WebShieldPermissionNotificationJob":
                return new WebShieldPermissionNotificationJob();
            case "MobileSecurityStatusJob":
                return new MobileSecurityStatusJob();
            case "NewWifiJob":
                return new NewWifiJob();
            default:
                // Returning null lets the library try other creators or drop the tag, instead of
                // running a wrong job.
                return null;
        }
    }
}
