package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;

/**
 * Turning anti-theft off from its screen, opened from the main screen's drawer, posts its
 * notification (its tap intent stacks the anti-theft activity, which the manifest has to hold),
 * whose large icon the notification builder decodes from the notification's icon (drawn natively,
 * as the start command draws it).
 * Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftOffNotificationTest {

    @Test
    public void turningAntiTheftOffFromItsScreenPostsItsNotification() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftCore core = AntiTheftTest.startActivated(c);
        MobileSecurityApplication.fromContext(c).getSettings().getAntiTheft().setInitialSetupComplete();
        AntiTheftManager.getInstance(c).start();

        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, MainActivityV2.createIntent(c)).setup().get();
        ShadowApplication app = shadowOf((Application) c);
        app.clearNextStartedActivities();
        main.findViewById(R.id.drawer_anti_theft).performClick();
        Intent next;
        do { // past the ad consent dialog that a screen may start over itself
            next = app.getNextStartedActivity();
        } while (!next.hasExtra("screen"));
        MainActivityV2 screen = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        screen.findViewById(R.id.antitheft_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(core.isActivated());
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        View shown = shadowOf(manager).getNotification(2224).contentView.apply(c, null);
        assertEquals(c.getString(R.string.antitheft_deactivated_notification_title),
                ((TextView) shown.findViewById(R.id.custom_ntf_title)).getText().toString());
    }
}
