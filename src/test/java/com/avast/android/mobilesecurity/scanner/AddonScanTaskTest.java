package com.avast.android.mobilesecurity.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import com.avast.analytics.proto.blob.appinfo.AppsPermissions;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImpl;
import com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Single;

/** The add-on scan of the installed apps: detections and permission scores are stored per app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddonScanTaskTest {

    private ScannerDatabaseHelper helper;
    private final ScannerDatabaseModule module = new ScannerDatabaseModule();

    @Before
    public void setUp() {
        helper = new ScannerDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        helper.close();
    }

    private static PackageInfo install(Application app, String packageName, String content, String... permissions) throws Exception {
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(content.getBytes(StandardCharsets.US_ASCII));
        }
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.sourceDir = apk.getPath();
        packageInfo.requestedPermissions = permissions;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        return packageInfo;
    }

    private static PermissionInfo permission(String name, int protectionLevel) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.packageName = "android";
        info.protectionLevel = protectionLevel;
        return info;
    }

    @Test
    public void storesTheDetectionsAndPermissionScoresOfEveryApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addPermissionInfo(permission(Manifest.permission.CAMERA, PermissionInfo.PROTECTION_DANGEROUS));
        shadowOf(app.getPackageManager()).addPermissionInfo(permission(Manifest.permission.INTERNET, PermissionInfo.PROTECTION_NORMAL));
        PackageInfo infected = install(app, "com.example.infected",
                "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*",
                Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        PackageInfo clean = install(app, "com.example.clean", "clean", Manifest.permission.INTERNET);

        AddonScannerResultDao addonDao = module.provideAddonScannerResultDao(helper);
        PermissionScanResultDao permissionDao = module.providePermissionScanResultDao(helper);
        RecordingOptions options = new RecordingOptions();
        AddonScanTask task = new AddonScanTask(options, app, Single.<AntiVirusEngine>just(new AntiVirusEngineImpl(app)),
                (includeSelf, includeSystem) -> Arrays.asList(infected, clean), permissionDao, addonDao,
                new AddonResultProcessor(addonDao, permissionDao));

        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(options.finished);
        assertEquals(2, options.lastProgress.getScanned());
        assertEquals(1, options.lastProgress.getInfected());
        assertEquals("EICAR-Test-File", addonDao.queryByPackageName(infected.packageName).get(0).getDetectionName());
        assertTrue(addonDao.queryByPackageName(clean.packageName).isEmpty());
        assertEquals(50f, permissionDao.queryForId(infected.packageName).getIntrusivenessScore(), 0.001f);
        assertEquals(0f, permissionDao.queryForId(clean.packageName).getIntrusivenessScore(), 0.001f);
        assertEquals(2, options.permissions.build().pckgs.size());
    }

    private static class RecordingOptions implements AddonScanTask.ScanSessionOptions {
        boolean finished;
        ScanProgress lastProgress;
        AppsPermissions.Builder permissions;

        @Override
        public void onTaskStarted() {
        }

        @Override
        public void onTaskProgress(ScanProgress progress) {
            lastProgress = progress;
        }

        @Override
        public void onTaskCancelled() {
        }

        @Override
        public void onTaskFinished(boolean finished) {
            this.finished = finished;
        }

        @Override
        public void onAppsPermissionsScanned(AppsPermissions.Builder builder) {
            permissions = builder;
        }
    }
}
