package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.avast.android.mobilesecurity.AppStarter;
import com.avast.android.mobilesecurity.InitService;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.ui.view.list.CompoundRow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * The performance notifications' screen: its low battery switch reaches the power save warning
 * (a process of its own, as the app's features start once a process).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsPerformanceNotificationTest {

    @Test
    public void lowBatteryWarningOffLeavesTheLowBatteryUnannounced() throws Exception {
        Context c = AppStarter.createApplication();
        MobileSecurityApplication.getAppComponent(c).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        Activity screen = Robolectric.buildActivity(SettingsPerformanceNotificationActivity.class).setup().get();
        CompoundRow lowBattery = screen.findViewById(R.id.settings_performance_notification_low_battery);
        assertTrue(lowBattery.isChecked());
        lowBattery.performClick();

        // At 25 % the power save warning would show (PowerSaveTest).
        c.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }
}
