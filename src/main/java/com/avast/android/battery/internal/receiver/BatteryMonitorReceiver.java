package com.avast.android.battery.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.battery.internal.config.ConfigProvider;
import com.avast.android.battery.internal.di.BatterySaverComponentHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppLog;
import ua.ixrorex.ams.pro.messages.BatteryChangedEvent;
import ua.ixrorex.ams.pro.messages.BatteryPercentageChangedEvent;
import ua.ixrorex.ams.pro.messages.BatteryInfo3;
import ua.ixrorex.ams.pro.messages.ChargeState;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PowerSource2;

/**
 * Receiver that reacts on ACTION_BATTERY_CHANGED broadcasts and posts the result to the bus.
 *
 * Because ACTION_BATTERY_CHANGED broadcast comes often times with the same data, this receiver
 * filters additional broadcasts out (= when the same event arrives within two seconds of the
 * last posted one, the new one is ignored).
 */
public class BatteryMonitorReceiver extends BroadcastReceiver {

    /**
     * There is one receiver per process. Its fields hold the last posted events used for
     * de-duplication.
     */
    private static BatteryMonitorReceiver instance;

    private BatteryChangedEvent lastBatteryEvent;

    private BatteryPercentageChangedEvent lastLevelEvent;

    private long lastEventTime;

    @Inject
    EventBus mBus;

    @Inject
    ConfigProvider mConfigProvider;

    /**
     * Synchronized and null-checked, so repeated calls register only once. The application context
     * keeps the registration independent of the caller's lifecycle.
     */
    public static synchronized void register(Context context) {
        if (instance == null) {
            instance = new BatteryMonitorReceiver();
            IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            context.getApplicationContext().registerReceiver(instance, batteryFilter);
        }
    }

    private static Intent readBatteryIntent(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver this only returns the current sticky battery intent. The result
            // is null if none exists or the call fails.
            return context.getApplicationContext().registerReceiver(null, ifilter);
        } catch (Exception e) {
            AppLog.LOG.error(e, "Failed to obtain ACTION_BATTERY_CHANGED intent.");
        }
        return null;
    }

    public static BatteryInfo3 getBatteryStatus(Context context) {
        Intent batteryIntent = readBatteryIntent(context);
        if (batteryIntent == null) {
            // Unable to obtain ACTION_BATTERY_CHANGED intent.
            return null;
        } else {
            // BatteryInfo3 receives the inverse of the enabled flag.
            boolean libraryEnabled = BatterySaverComponentHolder.getComponent().getConfigProvider().getConfig().isEnabled();
            return new BatteryInfo3(batteryIntent, !libraryEnabled);
        }
    }

    /**
     * Gets current battery level.
     *
     * @return float between 0 (empty battery) and 1 (fully charged battery) or 0 if
     * {@link Intent#ACTION_BATTERY_CHANGED} could not be obtained.
     */
    public static float getBatteryLevel(Context context) {
        BatteryInfo3 batteryInfo = getBatteryStatus(context);
        // Returns 0 both for an empty battery and for a missing intent.
        return batteryInfo == null ? 0f : batteryInfo.getLevel();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injected on every broadcast, so the fields are refreshed each time.
        BatterySaverComponentHolder.getComponent().injectBatteryMonitorReceiver(this);

        // Sometimes, for some reason, intent is not the ACTION_BATTERY_CHANGED type, try to obtain it then
        String action = intent.getAction();
        if (action == null || !action.equals(Intent.ACTION_BATTERY_CHANGED)) {
            intent = readBatteryIntent(context);
        }

        // If intent == null, we were unable to get battery info
        if (intent != null) {
            BatteryChangedEvent batteryEvent = new BatteryChangedEvent(intent, !mConfigProvider.getConfig().isEnabled());
            // An event is posted only if it is not unplugged-while-charging and one of these
            // holds: nothing was posted yet, more than 2000 ms passed since the last post, or
            // source, level or charge state changed. The timer resets only on a post.
            long now = System.currentTimeMillis();
            if (!isUnpluggedWhileCharging(batteryEvent)
                    && (lastBatteryEvent == null || (((now - lastEventTime) > 2000)) || !isSameAsLast(batteryEvent))) {
                mBus.post(batteryEvent);
                lastBatteryEvent = batteryEvent;
                lastEventTime = now;

                // Level events fire only on a whole-percent change. Levels 0.456 and 0.459 both
                // truncate to 45, so the second is dropped.
                BatteryPercentageChangedEvent levelEvent = new BatteryPercentageChangedEvent(
                        batteryEvent.getBatteryInfo());
                if (lastLevelEvent == null || !isSameLevel(levelEvent)) {
                    mBus.post(levelEvent);
                    lastLevelEvent = levelEvent;
                }
            }
        }
    }

    /**
     * Unplugged combined with charging is dropped outright, leaving lastBatteryEvent and
     * lastEventTime unchanged.
     */
    private boolean isUnpluggedWhileCharging(BatteryChangedEvent event) {
        return event.getBatteryInfo().getPowerSource() == PowerSource2.UNPLUGGED
                && event.getBatteryInfo().getChargeState() == ChargeState.CHARGING;
    }

    private boolean isSameAsLast(BatteryChangedEvent currentEvent) {
        return currentEvent.getBatteryInfo().getPowerSource() == lastBatteryEvent.getBatteryInfo().getPowerSource()
                && Float.compare(currentEvent.getBatteryInfo().getLevel(), lastBatteryEvent.getBatteryInfo().getLevel()) == 0
                && currentEvent.getBatteryInfo().getChargeState() == lastBatteryEvent.getBatteryInfo().getChargeState();
    }

    private boolean isSameLevel(BatteryPercentageChangedEvent currentEvent) {
        // Truncates rather than rounds, so 0.999 counts as 99.
        return (int) (currentEvent.getBatteryInfo().getLevel() * 100) == (int) (lastLevelEvent.getBatteryInfo().getLevel() * 100);
    }

}
