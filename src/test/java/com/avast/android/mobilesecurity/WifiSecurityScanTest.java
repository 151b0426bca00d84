package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.R;

/** The Wi-Fi security scan, started as the network screen starts it, on an open network: its issue is kept and listed;
 * ignored from the results screen, a new scan of the network no longer shows it; resolved, from the results screen or
 * the ignore list, it opens its more-info screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiSecurityScanTest {

    @Test
    public void anOpenNetworkGivesItsIssue() throws Exception {
        Context c = AppStarter.createApplication();
        joinOpenNetwork(c);
        scan(c);
        // The results screen lists it by its issue's title: no encryption.
        Activity results = Robolectric.buildActivity(NetworkSecurityResultsActivity.class).setup().get();
        settle();
        ViewGroup list = (ViewGroup) ((ViewGroup) results.findViewById(R.id.single_pane_content)).getChildAt(0);
        // The issue, then the VPN offer.
        assertEquals(2, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals(c.getString(R.string.network_security_results_issue, "CafeFree",
                c.getString(R.string.network_security_issue_no_encryption_title)),
                ((TextView) row.getChildAt(0)).getText().toString());
        // Ignored from the screen: kept in the ignore list, gone from the screen.
        row.getChildAt(1).performClick();
        settle();
        assertEquals(c.getString(R.string.network_security_results_none),
                ((TextView) list.getChildAt(0)).getText().toString());
        SQLiteDatabase db = new NetworkSecurityDatabaseHelper(c).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "networkSecurityIgnoredResult"));
        // A new scan of the same network: the scan is recorded once for the network, the
        // issue stays out of the list and the scan-finished notification tells of no issues.
        scan(c);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "networkSecurityScanInfo"));
        Activity again = Robolectric.buildActivity(NetworkSecurityResultsActivity.class).setup().get();
        settle();
        list = (ViewGroup) ((ViewGroup) again.findViewById(R.id.single_pane_content)).getChildAt(0);
        assertEquals(c.getString(R.string.network_security_results_none),
                ((TextView) list.getChildAt(0)).getText().toString());
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(c.getString(R.string.network_security_scan_finished_no_issues_notification_title),
                shadowOf(nm).getNotification(4444).extras.getString(Notification.EXTRA_TITLE));
        // In the ignore list (its Wi-Fi tab), the issue's Resolve opens its more-info screen (6).
        Activity ignored = Robolectric.buildActivity(ScannerIgnoreListActivity.class).setup().get();
        settle();
        ignored.findViewById(R.id.scanner_result_primary_action).performClick();
        Intent moreInfo = shadowOf(ignored).getNextStartedActivity();
        assertEquals(6, moreInfo.getIntExtra("screen", 0));
        assertEquals(NetworkSecurityResult.ISSUE_ENCRYPTION_NONE, moreInfo.getBundleExtra("screen_extras").getInt("result_type"));
    }

    @Test
    public void anIssueOpensItsMoreInfoAndTheVpnOfferWithoutALicenceThePurchaseScreen() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        joinOpenNetwork(c);
        scan(c);
        Activity results = Robolectric.buildActivity(NetworkSecurityResultsActivity.class).setup().get();
        settle();
        ViewGroup list = (ViewGroup) ((ViewGroup) results.findViewById(R.id.single_pane_content)).getChildAt(0);
        // The issue's Resolve: its more-info screen (6), which names it and links the wizard's page on unsecured Wi-Fi.
        ((ViewGroup) list.getChildAt(0)).getChildAt(2).performClick();
        Activity info = Robolectric.buildActivity(MainActivityV2.class, shadowOf(results).getNextStartedActivity()).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) info.findViewById(R.id.single_pane_content)).getChildAt(0);
        assertEquals(c.getString(R.string.network_security_issue_no_encryption_title), ((TextView) page.getChildAt(1)).getText().toString());
        page.getChildAt(3).performClick();
        assertTrue(shadowOf(info).getNextStartedActivity().getDataString().endsWith("alert=alert_unsecured_wifi"));
        // The VPN offer's Connect: no licence (the billing service answers unpaid), so the purchase screen.
        ((ViewGroup) list.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device on an open network whose gateway (this machine) the ARP table knows. */
    private static void joinOpenNetwork(Context c) throws Exception {
        String bssid = "02:00:00:00:00:0a";
        WifiManager wifi = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSSID("CafeFree");
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult open = new ScanResult();
        open.BSSID = bssid;
        open.SSID = "CafeFree";
        open.capabilities = "[ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(open));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 127 | 1 << 24;
        // The device's ARP table, which knows the gateway (this machine).
        File arp = File.createTempFile("arp", "");
        Files.write(arp.toPath(), ("IP address HW type Flags HW address Mask Device\n"
                + "127.0.0.1 0x1 0x2 " + bssid + " * wlan0\n").getBytes(StandardCharsets.US_ASCII));
        System.setProperty("networksecurity.arp_table", arp.getPath());
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void scan(Context c) throws InterruptedException {
        Robolectric.buildService(NetworkSecurityService.class,
                new Intent(c, NetworkSecurityService.class).putExtra("extra_scan_origin", 2)).create().startCommand(0, 1);
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
