package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;

/**
 * A screen of the main window that ends itself leaves only itself: the unpaid vault gives way to
 * the purchase screen, and Back from that shows the main screen, the app still running.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SelfEndingScreenTest {

    @Test
    public void backFromTheUnpaidVaultsPurchaseScreenShowsTheMainScreen() {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        ShadowApplication app = shadowOf((Application) c);
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class,
                MainActivityV2.createIntent(c)).setup();
        app.clearNextStartedActivities();
        main.get().findViewById(R.id.drawer_vault).performClick();
        main.newIntent(app.getNextStartedActivity()); // the vault, in the main window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent purchase = app.getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("PHOTO_VAULT", purchase.getStringExtra("extra_analytics_placement"));
        assertNull(app.getNextStartedActivity()); // no PIN asked for the vault that is left
        main.pause().stop();
        PurchaseActivity shop = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup().get();
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(main.get().isFinishing());
        assertEquals(MainFragment.class, main.get().getSupportFragmentManager()
                .findFragmentById(R.id.single_pane_content).getClass());
        assertEquals(0, main.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
