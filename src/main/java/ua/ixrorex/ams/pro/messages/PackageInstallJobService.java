/*
 * Handles package-added work in the background. Work is enqueued under one fixed job id to the
 * concrete subclass named by the given component. For each intent the package name is taken from
 * the data URI, and the subclass is told the package was added. The installed APK is then scanned
 * with the engine, and exactly one of the scanned or not-scanned callbacks receives the outcome.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.JobIntentService;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.sdk.engine.obfuscated.Loggers;

import java.io.File;
import java.util.List;

public abstract class PackageInstallJobService extends JobIntentService {

    /**
     * JobIntentService expects one stable job id per service class, so every enqueue uses this
     * value.
     */
    private static final int JOB_ID_PACKAGEINSTALL = 11100;

    @TargetApi(26)
    static void enqueueInstallWork(Context context, ComponentName component, Intent work) {
        Loggers.appInstallShieldLog.debug("AppInstallService enqueueWork");

        try {
            // The class is loaded by name, so work goes to the concrete subclass the component
            // names; an unknown name is only logged and the work is dropped.
            enqueueWork(context, Class.forName(component.getClassName()), JOB_ID_PACKAGEINSTALL, work);
        } catch (ClassNotFoundException e) {
            Loggers.appInstallShieldLog.error(e, "AppInstallService enqueueWork, class not found.");
        }
    }

    private List<PackageScanResult> scanPackage(String packageName) {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = findPackageInfo(pm, packageName);

        if (packageInfo == null) {
            return null;
        }

        // The scan reads the APK at the package's sourceDir.
        return EngineFacade.scanPackage(this, null, new File(packageInfo.applicationInfo.sourceDir), packageInfo, 34);
    }

    private PackageInfo findPackageInfo(PackageManager pm, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 fetch basic info, which includes applicationInfo and its sourceDir.
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        }

        return packageInfo;
    }

    public abstract void onPackageScanned(Context context, String packageName, Bundle extras, List<PackageScanResult> scanResults);

    public abstract void onPackageAdded(Context context, String packageName, Bundle extras);

    public abstract void onPackageNotScanned(Context context, String packageName, Bundle extras);

    @Override
    protected void onHandleWork(Intent w) {
        Uri u = null;
        Context context;

        // Work with no intent or no data URI is ignored, and no callback fires.
        if (w != null)
            u = w.getData();

        if (u == null)
            return;

        context = getApplicationContext();

        // Everything after the first colon is the name, e.g. "package:com.example.app" gives
        // "com.example.app".
        String packageName = u.toString().substring(w.getDataString().indexOf(":") + 1);

        // onPackageAdded fires before the scan, even if the scan later fails.
        onPackageAdded(context, packageName, w.getExtras());

        List<PackageScanResult> scanResults = scanPackage(packageName);

        // A null result, which also covers a package that is no longer installed, goes to
        // onPackageNotScanned.
        if (scanResults != null) {
            onPackageScanned(context, packageName, w.getExtras(), scanResults);
        } else {
            onPackageNotScanned(context, packageName, w.getExtras());
        }
    }

}
