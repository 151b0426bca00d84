package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The battery saver library as the app starts it: battery and power broadcasts reach the
 * registered listeners through the library's bus, and level changes are kept in the history file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatterySaverTest {

    private static Intent battery(int level, int plugged, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsReachListenersAndHistory() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendStickyBroadcast(battery(40, 0, BatteryManager.BATTERY_STATUS_DISCHARGING));

        BatterySaver saver = BatterySaver.create(new BatteryConfig.Builder()
                .setContext(context)
                .setAutoRegister(true)
                .build());
        saver.start();
        idle();

        final List<BatteryInfo3> infos = new ArrayList<>();
        final List<PowerSource2> sources = new ArrayList<>();
        saver.getBatteryMonitor().addBatteryInfoListener(new BatteryInfoListener() {
            @Override
            public void onBatteryInfoChanged(BatteryInfo3 batteryInfo) {
                infos.add(batteryInfo);
            }
        });
        saver.getBatteryMonitor().addPowerSourceListener(new PowerSourceListener() {
            @Override
            public void onPowerSourceChanged(PowerSource2 powerSource) {
                sources.add(powerSource);
            }
        });

        context.sendStickyBroadcast(battery(39, 0, BatteryManager.BATTERY_STATUS_DISCHARGING));
        idle();
        assertEquals(1, infos.size());
        assertEquals(0.39f, infos.get(0).getLevel(), 0.0001f);
        assertEquals(0.39f, BatterySaver.getBatteryInfo(context).getLevel(), 0.0001f);

        context.sendStickyBroadcast(battery(39, BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertTrue(sources.contains(PowerSource2.PLUGGED_AC));

        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertEquals(PowerSource2.UNPLUGGED, sources.get(sources.size() - 1));

        assertTrue(new File(context.getFilesDir(), "battery_changes.bin").length() > 0);
    }
}
