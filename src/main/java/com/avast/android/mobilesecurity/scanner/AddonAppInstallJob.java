/*
 * Rescans one installed package in the background and stores the outcome through
 * AddonResultProcessor. schedule() queues an immediate job that carries the package name. onRunJob
 * injects its dependencies, checks the kill switch and the package, then snapshots and deletes the
 * package's stored results. It runs the package and permission scans on the engine and passes both
 * to the processor. If the package-scan result cannot be processed, restoreResults writes the
 * snapshot back so the earlier rows are kept.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.AddonScannerResult;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.PermissionScanResult;
import com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.results.AddonScannerResultProcessorException;
import com.avast.android.sdk.engine.PackageScanResult;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.BaseKillSwitchJob;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import io.reactivex.Single;

public class AddonAppInstallJob extends BaseKillSwitchJob {

    @Inject
    Single<AntiVirusEngine> mEngine;

    @Inject
    AddonScannerResultDao mAddonScannerResultDao;

    @Inject
    AddonResultProcessor mResultProcessor;

    /**
     * Stores the name under "package_name", the same key onRunJob reads back; startNow() asks the
     * job library to run the job as soon as possible rather than after a delay.
     */
    public static void schedule(String packageName) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString("package_name", packageName);

        new JobRequest.Builder("AddonAppInstallJob")
                .setExtras(extras)
                .startNow()
                .build()
                .schedule();
    }

    @Override
    protected Result onRunJob(Params params) {
        super.onRunJob(params);
        // Injection happens here rather than in a constructor, so the three injected fields are
        // null until this line runs and nothing above it may touch them.
        MobileSecurityApplication.fromContext(getContext()).getComponent().vanillaAntiVirusEngineSubcomponent().inject(this);

        // The job fails whenever isKillSwitchOff() returns false, before any extras are read.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("AddonAppInstallJob is disabled by killswitch.");
            return Result.FAILURE;
        }

        // With a null default, a missing extra and an empty string are both caught by
        // TextUtils.isEmpty below.
        String packageName = params.getExtras().getString("package_name", null);
        if (TextUtils.isEmpty(packageName)) {
            FeatureNames.common.debug("AddonAppInstallJob started with no package name. Nothing to do here. *flies away*");
            return Result.FAILURE;
        }

        PackageInfo packageInfo;
        try {
            PackageManager mgr = getContext().getPackageManager();
            // Flags 0 requests only basic package data; a package that is not installed throws
            // NameNotFoundException instead of returning null.
            packageInfo = mgr.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            FeatureNames.scanner.debug(e, "AddonAppInstallJob can't find package '" + packageName + "'. That sucks.");
            return Result.FAILURE;
        }

        if (packageInfo != null) {
            // Backup & clean results of previously applied Addon, if any
            List<AddonScannerResult> resultList = null;
            // The query must run before the delete, because once deleteByPackageName runs
            // resultList is the only copy of the old rows, and restoreResults depends on it.
            try {
                // Backup
                resultList = mAddonScannerResultDao.queryByPackageName(packageName);
                // Clean
                mAddonScannerResultDao.deleteByPackageName(packageName);
            } catch (SQLException e) {
                // Can't backup or clean, bailing out
                FeatureNames.scanner.error(e, "Couldn't backup or delete Addon results.");
                return Result.FAILURE;
            }

            // Virus scan
            List<PackageScanResult> scanResults =
                    mEngine.blockingGet().scanPackage(packageInfo, 64L);
            // blockingGet() blocks this job thread until the engine Single emits, and both scans
            // finish before any processing starts.
            PermissionScanResult permissionsScanResult = mEngine.blockingGet().scanPermissions(packageInfo);
            try {
                // Only a failure here triggers the rollback; the permission step below still runs
                // with its own error handling.
                mResultProcessor.processAddonResults(packageInfo, scanResults);
            } catch (AddonScannerResultProcessorException e) {
                // Restore the previous results
                FeatureNames.scanner.debug(e, "Can't process Addon on-install scan.");
                restoreResults(resultList);
            }

            // Permission scan
            try {
                // A failure here is only logged: nothing is restored and the job result does not
                // change.
                mResultProcessor.processPermissionResult(packageInfo, permissionsScanResult);
            } catch (AddonScannerResultProcessorException e) {
                FeatureNames.scanner.debug(e, "Can't process Addon on-install scan.");
            }
        }

        // SUCCESS is returned even when either processing step threw, since both exceptions are
        // caught above.
        return Result.SUCCESS;
    }

    /**
     * Writes each saved row back with create(); a null list does nothing. An SQLException ends the
     * loop, so rows after the failing one are not restored, while rows already written stay.
     */
    private void restoreResults(List<AddonScannerResult> resultList) {
        if (resultList == null) {
            FeatureNames.scanner.debug("Nothing to restore.");
            return;
        }

        try {
            for (int i = 0, length = resultList.size(); i < length; i++) {
                AddonScannerResult result = resultList.get(i);
                mAddonScannerResultDao.create(result);
            }
        } catch (SQLException e) {
            FeatureNames.scanner.debug(e, "Can't restore Addon results.");
        }
    }
}
