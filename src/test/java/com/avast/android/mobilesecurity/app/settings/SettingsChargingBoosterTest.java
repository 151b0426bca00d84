package com.avast.android.mobilesecurity.app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.avast.android.charging.Charging;
import com.avast.android.charging.ChargingActivity;
import com.avast.android.mobilesecurity.AppComponent;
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
 * The charging booster's settings: the charging screen switched off there no longer opens when
 * power is connected.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsChargingBoosterTest {

    @Test
    public void chargingScreenTurnedOffInItsSettingsDoesNotShowOnPlugIn() throws Exception {
        Context context = AppStarter.createApplication();
        AppComponent component = MobileSecurityApplication.getAppComponent(context);
        component.eulaManager2().acceptEula();
        component.eulaManager2().postEulaAcceptedEvent();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        // The user had the charging screen on (its settings come in on a background thread).
        for (int i = 0; i < 50 && !Charging.getInstance().isFeatureEnabled(); i++) {
            Charging.getInstance().setFeatureEnabled(true);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        SettingsChargingBoosterActivity settings =
                Robolectric.buildActivity(SettingsChargingBoosterActivity.class).setup().get();
        CompoundRow chargingScreen = settings.findViewById(R.id.settings_charging_booster_switch);
        assertTrue(chargingScreen.isChecked());
        chargingScreen.performClick();
        shadowOf((Application) context).clearNextStartedActivities();
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The broadcast reaches the charging library's receiver a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean chargingScreenShown = false;
        for (Intent started; (started = shadowOf((Application) context).getNextStartedActivity()) != null; ) {
            chargingScreenShown |= ChargingActivity.class.getName().equals(started.getComponent().getClassName());
        }

        assertFalse(chargingScreenShown);
    }
}
