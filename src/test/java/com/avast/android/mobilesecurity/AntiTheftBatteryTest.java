package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Anti-theft's low battery job: with anti-theft set up, a battery at 20 % or below shows the last
 * known location notification, whose action opens anti-theft. Apart from AntiTheftTest: the core starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AntiTheftBatteryTest {

    @Test
    public void aLowBatteryShowsTheLastKnownLocationNotification() throws Exception {
        Context c = AppStarter.createApplication();
        AntiTheftTest.startActivated(c);
        MobileSecurityApplication.fromContext(c).getSettings().getAntiTheft().setInitialSetupComplete();

        c.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        View shown = shadowOf(manager).getNotification(4444).contentView.apply(c, null);
        assertEquals(c.getString(R.string.lkl_notification_v2_title), ((TextView) shown.findViewById(R.id.custom_ntf_title)).getText().toString());
        assertEquals(c.getString(R.string.lkl_notification_v2_description), ((TextView) shown.findViewById(R.id.custom_ntf_subtitle)).getText().toString());

        // Its action opens anti-theft.
        shown.findViewById(R.id.custom_ntf_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AntiTheftActivity.class.getName(), shadowOf((Application) c).getNextStartedActivity().getComponent().getClassName());
    }
}
