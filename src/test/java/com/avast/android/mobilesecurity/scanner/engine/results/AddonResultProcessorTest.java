package com.avast.android.mobilesecurity.scanner.engine.results;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;

import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImpl;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The add-on install scan's results: named detections become rows, the permission score is kept per package. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddonResultProcessorTest {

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

    private static PermissionInfo permission(String name, int protectionLevel) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.packageName = "android";
        info.protectionLevel = protectionLevel;
        return info;
    }

    @Test
    public void storesDetectionsAndThePermissionScore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "com.example.scanned";
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageInfo.packageName;
        packageInfo.requestedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.INTERNET};
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        shadowOf(app.getPackageManager()).addPermissionInfo(permission(Manifest.permission.CAMERA, PermissionInfo.PROTECTION_DANGEROUS));
        shadowOf(app.getPackageManager()).addPermissionInfo(permission(Manifest.permission.INTERNET, PermissionInfo.PROTECTION_NORMAL));

        AddonScannerResultDao addonDao = module.provideAddonScannerResultDao(helper);
        PermissionScanResultDao permissionDao = module.providePermissionScanResultDao(helper);
        AddonResultProcessor processor = new AddonResultProcessor(addonDao, permissionDao);

        processor.processAddonResults(packageInfo, Arrays.asList(new PackageScanResult(),
                new PackageScanResult(PackageScanResult.ResultType.RESULT_SUSPICIOUS, "Addon:Ads")));
        processor.processPermissionResult(packageInfo, new AntiVirusEngineImpl(app).scanPermissions(packageInfo));

        assertEquals(1, addonDao.queryByPackageName(packageInfo.packageName).size());
        assertEquals("Addon:Ads", addonDao.queryByPackageName(packageInfo.packageName).get(0).getDetectionName());
        assertEquals(0.5f, permissionDao.queryForId(packageInfo.packageName).getIntrusivenessScore(), 0.001f);
    }
}
