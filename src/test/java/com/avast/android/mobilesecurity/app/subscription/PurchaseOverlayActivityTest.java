package com.avast.android.mobilesecurity.app.subscription;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PurchaseOverlayActivityTest {

    @Test
    public void theOverlayOfACampaignsPurchaseScreenWhoseContentWasNeverDownloadedCloses() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        Bundle extras = new Bundle();
        extras.putString("com.avast.android.session", "session");
        extras.putString("com.avast.android.notification.campaign_category", "default");
        extras.putString("com.avast.android.notification.campaign", "autumn");
        extras.putString("com.avast.android.origin", "dashboard");
        extras.putInt("com.avast.android.origin_type", 0);
        extras.putString("com.avast.android.campaigns.extra.OVERLAY_ID", "purchase_screen");
        PurchaseOverlayActivity activity = Robolectric.buildActivity(PurchaseOverlayActivity.class,
                PurchaseOverlayActivity.createIntent(c, extras)).setup().get();
        // The campaign is looked up on the io thread; its answer comes back on the main looper.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.single_pane_content));
    }
}
