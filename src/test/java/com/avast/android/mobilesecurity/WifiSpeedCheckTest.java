package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckActivity;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.R;

/** The Wi-Fi speed check from its screen: it downloads from the server that its setting names, shows the speed and
 * gives way to its results feed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiSpeedCheckTest {

    @Test
    public void theCheckShowsTheDownloadSpeed() throws Exception {
        Application c = (Application) AppStarter.createApplication();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/speedcheck", exchange -> {
            exchange.sendResponseHeaders(200, 256 * 1024);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[256 * 1024]);
            }
        });
        server.start();
        c.getSharedPreferences("wifi_speed_check", Context.MODE_PRIVATE).edit()
                .putString("server_uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/speedcheck").commit();
        WifiInfo info = WifiInfo.class.getDeclaredConstructor().newInstance();
        shadowOf(info).setSSID("CafeFree");
        shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));

        WifiSpeedCheckActivity activity = Robolectric.buildActivity(WifiSpeedCheckActivity.class).setup().get();
        LinearLayout screen = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(R.id.single_pane_content)).getChildAt(0);
        ((Button) screen.getChildAt(0)).performClick();
        Intent start = shadowOf(c).getNextStartedService();
        assertEquals(WifiSpeedCheckService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(WifiSpeedCheckService.class, start).create().startCommand(0, 1);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        server.stop(0);
        // 256 kB downloaded over the loopback: a speed well above zero.
        String shown = ((TextView) screen.getChildAt(1)).getText().toString();
        assertTrue(shown, shown.matches("Download speed: [1-9][0-9]*\\.[0-9] kB/s"));
        // The screen gives way to its results feed (route 23), so Back leads where the user came from.
        Intent feed = shadowOf(c).getNextStartedActivity();
        assertEquals(23, feed.getIntExtra("screen", -1));
        assertEquals(8, feed.getBundleExtra("screen_extras").getInt("origin_feature"));
        assertTrue(activity.isFinishing());
    }
}
