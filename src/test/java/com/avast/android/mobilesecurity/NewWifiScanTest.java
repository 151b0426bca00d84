package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateKt;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiver;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmService;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A Wi-Fi network that connects for the first time is scanned at once when automatic scanning is on; the auto-scan notification offers the VPN. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewWifiScanTest {

    @Test
    public void aNewNetworkIsScannedOnce() throws Exception {
        Application c = (Application) AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        shadowOf(c).clearStartedServices();
        MobileSecurityApplication.getAppComponent(c).settings2().getWifiNetworks().setAutoScanEnabled(true);
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSSID("CafeFree");
        shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);

        connect(c, wifi);
        Intent scan = shadowOf(c).getNextStartedService();
        assertEquals(NetworkSecurityService.class.getName(), scan.getComponent().getClassName());
        // Origin 3: the result pops up when the scan ends.
        assertEquals(3, scan.getIntExtra("extra_scan_origin", 0));

        connect(c, wifi);
        assertNull(shadowOf(c).getNextStartedService());
    }

    @Test
    public void theNotificationsConnectVpnActionWithoutALicenceOpensThePurchase() {
        Application c = (Application) AppStarter.createApplication();
        c.sendBroadcast(AutoScanFinishedActivateVpnBroadcastReceiver.createIntent(c));
        shadowOf(Looper.getMainLooper()).idle();
        // The VPN screen with the purchase screen on top of it: no licence, no VPN.
        assertEquals(new HashSet<>(Arrays.asList(VpnMainActivity.class.getName(), PurchaseActivity.class.getName())),
                new HashSet<>(Arrays.asList(shadowOf(c).getNextStartedActivity().getComponent().getClassName(),
                        shadowOf(c).getNextStartedActivity().getComponent().getClassName())));
    }

    @Test
    public void wifiIsConnectedOnlyOnceAuthenticationHasCompleted() throws Exception {
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.ASSOCIATED);
        assertFalse(WifiStateKt.isWifiConnected(info));
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        assertTrue(WifiStateKt.isWifiConnected(info));
    }

    /** Wi-Fi connects: the broadcast reaches the receiver, and the job it schedules runs as android-job's service runs it. */
    private static void connect(Context c, NetworkInfo wifi) throws Exception {
        c.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idle();
        JobRequest job = JobManager.instance().getAllJobRequestsForTag("NewWifiJob").iterator().next();
        Method run = PlatformAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        run.setAccessible(true);
        run.invoke(Robolectric.buildService(PlatformAlarmService.class).create().get(),
                new Intent().putExtra("EXTRA_JOB_ID", job.getJobId()));
    }
}
