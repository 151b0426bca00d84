/*
 * Reads the current battery charge as a percentage from the sticky battery-changed broadcast,
 * which it gets by registering a null receiver on the application context; answers 0 when no such
 * broadcast is available.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

public class BatteryLevelReader implements BatteryLevelProvider {

    private final Context context;

    @Inject
    public BatteryLevelReader(Context context) {
        this.context = context;
    }


    @Override
    public int getLevel() {
        IntentFilter batteryIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryIntent = context.getApplicationContext().registerReceiver(null, batteryIntentFilter);
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scales the raw level to 0-100 with integer division: level 150 on scale 200 gives
            // 150*100/200 = 75.
            return level * 100 / scale;
        }
        return 0;
    }
}
