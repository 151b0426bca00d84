package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.R;

/** The Wi-Fi security scan, started as the network screen starts it, on an open network: its issue is kept and listed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiSecurityScanTest {

    @Test
    public void anOpenNetworkGivesItsIssue() throws Exception {
        Context c = AppStarter.createApplication();
        // The notification channels, as the app's initializer holds their creator for its start: the
        // scan's end notifies on one when the app is in the foreground, and shows a dialog otherwise.
        ((MobileSecurityApplication) c).getApplicationInitializer().notificationChannelsHelper.get().createChannels();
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
        dhcp.gateway = gatewayOfThisMachine();
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Robolectric.buildService(NetworkSecurityService.class,
                new Intent(c, NetworkSecurityService.class).putExtra("extra_scan_origin", 2)).create().startCommand(0, 1);
        settle();
        // The results screen lists it: issue type 2, no encryption.
        Activity results = Robolectric.buildActivity(NetworkSecurityResultsActivity.class).setup().get();
        settle();
        ViewGroup list = (ViewGroup) ((ViewGroup) results.findViewById(R.id.single_pane_content)).getChildAt(0);
        assertEquals(1, list.getChildCount());
        assertEquals(c.getString(R.string.network_security_results_issue, "CafeFree", 2),
                ((TextView) list.getChildAt(0)).getText().toString());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The device's gateway is this machine's: the one address its ARP table knows. */
    private static int gatewayOfThisMachine() throws Exception {
        List<String> arp = Files.readAllLines(Paths.get("/proc/net/arp"), StandardCharsets.US_ASCII);
        String[] ip = arp.get(1).trim().split("\\s+")[0].split("\\.");
        return Integer.parseInt(ip[0]) | Integer.parseInt(ip[1]) << 8 | Integer.parseInt(ip[2]) << 16 | Integer.parseInt(ip[3]) << 24;
    }
}
