package com.avast.android.battery.internal.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.messages.BatteryConfig;
import ua.ixrorex.ams.pro.messages.BatteryInfo3;
import ua.ixrorex.ams.pro.messages.BatteryInfoListener;
import ua.ixrorex.ams.pro.messages.BatterySaver;

/**
 * The battery broadcast filter: a repeated state is posted once, and an unplugged battery that
 * reports charging is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryMonitorReceiverTest {

    private static Intent battery(int level, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    @Test
    public void repeatedAndContradictoryStatesAreNotPosted() {
        Context context = RuntimeEnvironment.getApplication();
        BatterySaver saver = BatterySaver.create(new BatteryConfig.Builder().setContext(context).build());
        saver.start();
        final List<BatteryInfo3> levels = new ArrayList<>();
        saver.getBatteryMonitor().addBatteryInfoListener(new BatteryInfoListener() {
            @Override
            public void onBatteryInfoChanged(BatteryInfo3 batteryInfo) {
                levels.add(batteryInfo);
            }
        });
        BatteryMonitorReceiver receiver = new BatteryMonitorReceiver();

        receiver.onReceive(context, battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING));
        receiver.onReceive(context, battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, levels.size());

        receiver.onReceive(context, battery(48, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, levels.size());

        receiver.onReceive(context, battery(49, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, levels.size());
        assertEquals(0.49f, levels.get(1).getLevel(), 0.0001f);
    }
}
