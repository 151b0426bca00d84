package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.avast.android.charging.Charging;
import com.avast.android.charging.ChargingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * With the charging screen on, connecting power opens it (the device's sticky battery status
 * tells it the plug). Its cards come with the feed, which no server serves here.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChargingScreenTest {

    @Test
    public void connectingPowerOpensTheChargingScreen() {
        Context context = AppStarter.createApplication();
        // The user accepts the EULA, which starts the app's features and lets the settings
        // account in (on a background thread), and turns the charging screen on.
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        MobileSecurityApplication.getAppComponent(context).eulaManager2().postEulaAcceptedEvent();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !Charging.getInstance().isFeatureEnabled(); i++) {
            Charging.getInstance().setFeatureEnabled(true);
            try { Thread.sleep(100); } catch (InterruptedException e) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(ChargingActivity.class.getName(), started.getComponent().getClassName());
        ChargingActivity screen = Robolectric.buildActivity(ChargingActivity.class, started).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(context.getString(R.string.app_name),
                ((TextView) screen.findViewById(R.id.charging_screen_title)).getText().toString());
    }
}
