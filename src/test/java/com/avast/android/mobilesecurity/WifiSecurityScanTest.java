package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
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

import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsActivity;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper;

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
 * ignored from the results screen, a new scan of the network no longer shows it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiSecurityScanTest {

    @Test
    public void anOpenNetworkGivesItsIssue() throws Exception {
        Context c = AppStarter.createApplication();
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

        scan(c);
        // The results screen lists it by its issue's title: no encryption.
        Activity results = Robolectric.buildActivity(NetworkSecurityResultsActivity.class).setup().get();
        settle();
        ViewGroup list = (ViewGroup) ((ViewGroup) results.findViewById(R.id.single_pane_content)).getChildAt(0);
        assertEquals(1, list.getChildCount());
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
