package com.avast.android.mobilesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.avast.android.mobilesecurity.app.main.MainActivityV2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ua.ixrorex.ams.pro.R;

/**
 * Once the app runs, a battery that drains below the warning level offers the power save profile
 * in a notification; below the automatic level set on its settings screen (the saver's menu opens
 * it) the profile (the
 * radios whose boxes are checked off) is applied, and plugging in restores the device's own
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PowerSaveTest {

    @Test
    public void lowBatteryOffersPowerSaveThenSwitchesToItsProfileUntilPluggedIn() throws Exception {
        Context context = AppStarter.createApplication();
        // The device's Bluetooth and auto-sync are on; the app may change them and the system
        // settings.
        BluetoothAdapter.getDefaultAdapter().enable();
        ContentResolver.setMasterSyncAutomatically(true);
        shadowOf((Application) context).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_SYNC_SETTINGS, Manifest.permission.WRITE_SYNC_SETTINGS);
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MobileSecurityApplication.getAppComponent(context).eulaManager2().acceptEula();
        Robolectric.buildService(InitService.class).create().startCommand(0, 1);
        // The battery saver's menu opens its settings (screen 65), where the profile turns Bluetooth
        // off; the user also has it turn sync off, and turns it on by itself at 22 %.
        Activity saver = Robolectric.buildActivity(MainActivityV2.class, MainActivityV2.createIntent(context, 64, null, true))
                .setup().get();
        shadowOf(saver).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(saver).getNextStartedActivity();
        assertEquals(65, settings.getIntExtra("screen", -1));
        Activity screen = Robolectric.buildActivity(MainActivityV2.class, settings).setup().get();
        assertTrue(((CheckBox) screen.findViewById(R.id.power_save_settings_bluetooth)).isChecked());
        screen.findViewById(R.id.power_save_settings_sync).performClick();
        screen.findViewById(R.id.power_save_settings_auto).performClick();
        ((SeekBar) screen.findViewById(R.id.power_save_settings_level)).setProgress(22);

        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        settle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("channel_id_performance", shadowOf(manager).getAllNotifications().get(0).getChannelId());

        // Below the automatic level the power save profile (Bluetooth and auto-sync off) is applied.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 22).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        settle();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());

        // Plugging the charger in restores the saved profile.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 22).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        settle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
