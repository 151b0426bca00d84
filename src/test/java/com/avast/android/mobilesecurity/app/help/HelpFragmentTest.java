package com.avast.android.mobilesecurity.app.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Offline, the help screen loads no topics: it shows the offline state, whose action opens the
 * Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpFragmentTest {

    @Test
    public void offlineShowsTheOfflineStateThatOpensWifiSettings() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivityV2 help = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c, 26, null, false)).setup().get();

        assertEquals(View.VISIBLE, help.findViewById(R.id.settings_help_offline_container).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.settings_help_progress).getVisibility());
        shadowOf(help).clearNextStartedActivities();
        help.findViewById(R.id.settings_help_offline_connect).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(help).getNextStartedActivity().getAction());
    }
}
