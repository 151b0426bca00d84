package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldDialogActivity;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.ReportService;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService;
import com.avast.android.sdk.engine.PackageScanResult;
import com.avast.android.urlinfo.LookupResult;
import com.j256.ormlite.dao.DaoManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.util.ReflectionHelpers;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.UrlReputationServer;

/**
 * Deleting an infected file from the results screen, the web shield blocking a malicious URL and
 * noticing a sensitive page, and a false-positive report from the results screen reaching the server (and from the
 * ignore list once the result is ignored).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShieldsAndDeleteTest {

    private static UrlReputationServer server;

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    @Test
    public void resolvingAnInfectedFileDeletesItAndItsResult() throws Exception {
        Application c = start();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf(c).clearStartedServices();
        File file = File.createTempFile("eicar", ".com");
        Files.write(file.toPath(), EICAR.getBytes("US-ASCII"));
        // The result as the storage scan (ScanTask) stores it: no package, the file's path.
        ScannerDatabaseHelper db = new ScannerDatabaseHelper(c);
        DaoManager.createDao(db.getConnectionSource(), VirusScannerResult.class).create(new VirusScannerResult(null,
                file.getAbsolutePath(), PackageScanResult.ResultType.RESULT_INFECTED, null, "EICAR-Test-File"));
        Bundle extras = new Bundle();
        extras.putInt("origin", 0);
        ScannerResultsActivity screen = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtras(extras)).setup().get();
        settle();
        screen.findViewById(R.id.scanner_result_primary_action).performClick();
        Intent delete = shadowOf(c).getNextStartedService();
        assertEquals(DeleteFilesService.class.getName(), delete.getComponent().getClassName());
        Robolectric.buildService(DeleteFilesService.class, delete).create().startCommand(0, 1);
        settle();
        assertFalse(file.exists());
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "virusScannerResult"));
    }

    @Test
    public void aMaliciousUrlInChromeIsBlocked() throws Exception {
        // The shield starts the engine itself; the app's start (InitService) runs in the other test only, as
        // a second start in one process fails (AntiTheftCore is a static singleton).
        Application c = start();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        WebShieldAccessibilityService shield = visit("http://www.malware.test/download");
        for (int i = 0; i < 30 && shadowOf(c).peekNextStartedActivity() == null; i++) {
            settle();
        }
        Intent dialog = shadowOf(c).getNextStartedActivity();
        assertEquals(WebShieldDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("http://www.malware.test/download", dialog.getStringExtra("scanned_url"));
        assertEquals(LookupResult.ResultCode.RESULT_MALWARE.getResult(), dialog.getIntExtra("worst_scan_result", -1));
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(shield).getGlobalActionsPerformed());
    }

    @Test
    public void aFalsePositiveReportFromTheResultsScreenReachesTheServer() throws Exception {
        Application c = start();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        File apk = File.createTempFile("tool", ".apk");
        Files.write(apk.toPath(), EICAR.getBytes("US-ASCII"));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.buildtool";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.sourceDir = apk.getPath();
        app.applicationInfo.nonLocalizedLabel = "My Build Tool";
        shadowOf(c.getPackageManager()).installPackage(app);
        DaoManager.createDao(new ScannerDatabaseHelper(c).getConnectionSource(), VirusScannerResult.class).create(
                new VirusScannerResult(app.packageName, apk.getPath(), PackageScanResult.ResultType.RESULT_INFECTED, null, "EICAR-Test-File"));
        Bundle extras = new Bundle();
        extras.putInt("origin", 0);
        ScannerResultsActivity screen = Robolectric.buildActivity(ScannerResultsActivity.class,
                new Intent(c, ScannerResultsActivity.class).putExtras(extras)).setup().get();
        settle();
        // The item's "more" menu: its report action.
        screen.findViewById(R.id.scanner_result_more).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        ReportFalsePositiveActivity report = Robolectric.buildActivity(ReportFalsePositiveActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(c.getString(R.string.report_false_positive_title, "My Build Tool"), ((TextView) form.getChildAt(0)).getText().toString());
        ((EditText) form.getChildAt(1)).setText("My own build tool");
        form.getChildAt(3).performClick();
        Robolectric.buildService(ReportService.class, shadowOf(c).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 30 && !server.getReceived().toString().contains("My own build tool"); i++) {
            settle();
        }
        String received = server.getReceived().toString();
        assertTrue(received, received.contains("\"package\":\"com.example.buildtool\"") && received.contains("\"result\":\"RESULT_INFECTED\"")
                && received.contains("\"detection\":\"EICAR-Test-File\""));
        // RESULT_DONE: no retry notification.
        assertEquals(0, shadowOf(c.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // Ignored, the result is reported from the ignore list's menu the same way.
        screen.findViewById(R.id.scanner_result_secondary_action).performClick();
        ScannerIgnoreListActivity ignored = Robolectric.buildActivity(ScannerIgnoreListActivity.class).setup().get();
        settle();
        ignored.findViewById(R.id.scanner_result_more).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        Intent again = shadowOf(ignored).getNextStartedActivity();
        assertEquals(ReportFalsePositiveActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("package:com.example.buildtool", again.getDataString());
    }

    @Test
    public void aPageOfASensitiveCategoryRaisesTheSensitiveContentNotification() throws Exception {
        Application c = start();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        visit("http://www.adult.test/");
        NotificationManager notifications = c.getSystemService(NotificationManager.class);
        for (int i = 0; i < 30 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            settle();
        }
        // SensitiveContentNotifier's notification goes to the promotions channel.
        assertEquals("channel_id_discounts_and_promos", shadowOf(notifications).getAllNotifications().get(0).getChannelId());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        Map<String, UrlReputationServer.Entry> table = new HashMap<>();
        table.put("malware.test", new UrlReputationServer.Entry("RESULT_MALWARE"));
        table.put("adult.test", new UrlReputationServer.Entry("RESULT_OK", 1));
        server = new UrlReputationServer(table);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The web shield, connected, told of Chrome's window whose URL bar (found by view id) shows the page. */
    private static WebShieldAccessibilityService visit(String url) {
        WebShieldAccessibilityService shield = Robolectric.setupService(WebShieldAccessibilityService.class);
        // The system connects the accessibility service once the user has turned it on.
        ReflectionHelpers.callInstanceMethod(shield, "onServiceConnected");
        AccessibilityNodeInfo urlBar = new AccessibilityNodeInfo();
        urlBar.setText(url);
        shadowOf(shield).setRootInActiveWindow(new AccessibilityNodeInfo() {
            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
                return "com.android.chrome:id/url_bar".equals(id) ? Collections.singletonList(urlBar) : null;
            }
        });
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.android.chrome");
        shield.onAccessibilityEvent(event);
        return shield;
    }

    /** Starts the app, its engine's server setting pointing at the server on this machine (the engine is static). */
    private static Application start() {
        Application c = (Application) AppStarter.createApplication();
        c.getSharedPreferences("antivirus_engine", Context.MODE_PRIVATE).edit()
                .putString("server_uri", server.getUri()).commit();
        return c;
    }

    /** Lets the background work finish and its results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
