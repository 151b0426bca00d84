package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.avast.android.campaigns.tracking.Analytics;
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity;
import com.avast.android.shepherd2.ShepherdConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import ua.ixrorex.ams.pro.messages.ParcelableBundles;
import ua.ixrorex.ams.pro.messages.ShepherdPreferences;
import ua.ixrorex.ams.pro.stubs.IpmServer;

/**
 * A campaign with no purchase screen messaging of its own gets its purchase screen page from the
 * campaign messages server when the remote config brings it; the purchase overlay, opened for the
 * campaign's purchase screen, shows that page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseScreenCampaignTest {

    @Test
    public void campaignsPurchaseScreenShowsTheServedPage() throws Exception {
        Context context = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        IpmServer server = new IpmServer();
        System.setProperty("ipm.server.url", server.getUri());
        ShepherdPreferences.getInstance(context).setConfigVersion(5);
        ((ShepherdConfigManager) com.avast.android.shepherd2.d.c()).onConfigUpdated(context,
                "{\"CampaignDefinitions\":{\"Version\":\"3\",\"Campaigns\":"
                        + "[{\"id\":\"spring\",\"category\":\"default\",\"priority\":9}]}}");
        SharedPreferences campaigns = context.getSharedPreferences("campaigns.prefs", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && campaigns.getLong("last_update_timestamp", 0) == 0; i++) {
            Thread.sleep(100);
        }
        server.stop();
        System.clearProperty("ipm.server.url");

        Intent intent = new Intent(context, PurchaseOverlayActivity.class)
                .putExtra("com.avast.android.notification.campaign", "spring")
                .putExtra("com.avast.android.notification.campaign_category", "default")
                .putExtra("com.avast.android.campaigns.messaging_id", "purchase_screen")
                .putExtra("com.avast.android.origin", "settings")
                .putExtra("com.avast.android.origin_type", 2);
        ParcelableBundles.putParcelableExtra(intent, "com.avast.android.session", Analytics.create());
        // The purchase overlay opened for the campaign's purchase screen; its page loads off the main thread.
        PurchaseOverlayActivity screen = Robolectric.buildActivity(PurchaseOverlayActivity.class, intent).setup().get();
        String page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<?> fragments = screen.getSupportFragmentManager().getFragments();
            WebView web = fragments.isEmpty() ? null : ReflectionHelpers.getField(fragments.get(0), "webView");
            if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                page = shadowOf(web).getLastLoadDataWithBaseURL().data;
            }
        }
        // The page served, with its image from the campaigns' cache.
        assertTrue(page.contains("<h1>Spring sale</h1><img src=\"file://"));
    }
}
