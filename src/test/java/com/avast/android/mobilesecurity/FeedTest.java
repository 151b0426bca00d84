package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.avast.android.mobilesecurity.app.feed.FeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.stubs.FeedServer;

/**
 * The feed shown after a scan (route 23) loads its definition from the feed server on this machine
 * and shows its card; the card's button opens the address the card names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = AppStarter.ShadowWorkJobScheduler.class)
public class FeedTest {

    @Test
    public void featureResultsFeedLoadsFromServerAndItsCardActs() throws Exception {
        FeedServer server = new FeedServer();
        System.setProperty("feed.server.url", server.getUri());
        try {
            Context c = AppStarter.createApplication();
            MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
            Robolectric.buildService(InitService.class).create().startCommand(0, 1);
            ShadowApplication app = shadowOf((Application) c);
            FeedActivity.start(c, FeedActivity.createExtras(1, 3)); // as a scan without issues ends
            FeedActivity feed = Robolectric.buildActivity(FeedActivity.class, app.getNextStartedActivity()).setup().get();
            RecyclerView cards = feed.findViewById(R.id.feed_cards);
            AppStarter.runEnqueuedWork(); // the feed's load: its bundled fallback (no cards), then the server's feed
            View root = feed.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View card = cards.getChildAt(0);
            assertEquals("Need help?", ((TextView) card.findViewById(R.id.txt_title)).getText().toString());

            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/help"));
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(c.getPackageManager()).addResolveInfoForIntent(view, browser);
            card.findViewById(R.id.btn_action).performClick();
            assertEquals(view.getData(), app.getNextStartedActivity().getData());
        } finally {
            System.clearProperty("feed.server.url");
            server.stop();
        }
    }
}
