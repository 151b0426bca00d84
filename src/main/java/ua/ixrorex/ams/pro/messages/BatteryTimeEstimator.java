package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryTimeEstimator {
    private final org.greenrobot.eventbus.EventBus eventBus;
    private final BatteryHistory batteryStatsRecorder;
    private final Context context;
    private Long cachedChargingEstimate;
    private Long cachedDrainingEstimate;
    private boolean plugged;
    Long lastChangeMillis;
    Integer lastPercentage;
    Boolean wasDecreasing;

    /**
     * Estimates when the battery will be full or empty.
     * <p/>
     * For an empty battery it uses a naive estimate of 20 hours for a full drain, scaled by the current percentage.
     * Percentage steps are recorded separately.
     * <p/>
     * For charging it uses a naive estimate of 2 hours on AC, 5 hours on wireless and 4 hours otherwise, scaled by the
     * missing percentage.
     */
    @Inject
    public BatteryTimeEstimator(Context context, org.greenrobot.eventbus.EventBus eventBus, BatteryHistory batteryStatsRecorder) {
        this.eventBus = eventBus;
        this.context = context;
        this.batteryStatsRecorder = batteryStatsRecorder;

        // Registering here means handlers can run as soon as construction finishes.
        eventBus.register(this);
    }

    /**
     * Return the time left until the battery will be empty. If that time would be before the current time it returns 0.
     */
    public Long getTimeToEmpty() {
        long drainingTime = estimateDrainingMillis();
        return drainingTime >= 0 ? Math.max(drainingTime - System.currentTimeMillis(), 0) : null;
    }

    /**
     * Absolute end time: now plus 20 hours (72,000,000 ms) scaled by percentage. For example, 50%
     * gives 36,000,000 ms, which is 10 hours.
     */
    long estimateDrainingMillis() {
        float current = BatteryStatusUtils.getBatteryStatus(context).getPercentage();
        // Truncates, so a fraction of 0.999 counts as 99%.
        int percentage = (int) (current * 100);

        // 20 hours for a full battery
        long result = Math.round(percentage * 72000000L / 100f);
        ChargingLoggers.chargingScreenLog.debug("Naive draining time: " + (int) (result / 1000) + " s");
        return System.currentTimeMillis() + result;
    }

    private void clearCachedDrainingEstimate() {
        cachedDrainingEstimate = null;
    }

    /**
     * Return the time left until the battery will be charged. If that time would be before the current time it
     * returns 0.
     */
    public Long getTimeToFull() {
        Long chargingTime = estimateChargingMillis();
        return chargingTime != null ? Math.max(chargingTime - System.currentTimeMillis(), 0) : null;
    }

    /**
     * Base time is 4 hours for USB, unknown or missing info, 2 hours for AC and 5 hours for
     * wireless, scaled by the missing percentage. For example, 30% on AC gives 70 × 7,200,000 /
     * 100 = 5,040,000 ms, which is 84 minutes.
     */
    long estimateChargingMillis() {
        BatteryInfo4 batteryInfo = BatteryStatusUtils.getBatteryStatus(context);
        float current = batteryInfo != null ? batteryInfo.getPercentage() : 0f;
        int percentage = (int) (current * 100);

        long baseChargingTime = 14400000L;
        if (batteryInfo != null) {
            switch (batteryInfo.getPowerSource()) {
                case PLUGGED_AC:
                    baseChargingTime = 7200000L;
                    break;
                case PLUGGED_WIRELESS:
                    baseChargingTime = 18000000L;
                    break;
                default:
                    break;
            }
        }

        long remainingChargingTime = Math.round(((100 - percentage) * baseChargingTime)/ 100f);
        ChargingLoggers.chargingScreenLog.debug("Naive charging time: " + (int) (remainingChargingTime / 1000) + " s");

        return System.currentTimeMillis() + remainingChargingTime;
    }

    private void clearCachedChargingEstimate() {
        cachedChargingEstimate = null;
    }

    /**
     * When the percentage of the battery changes we recompute the times and publish them.
     */
    @org.greenrobot.eventbus.Subscribe
    public void batteryPercentageChanged(PercentageChangedEvent event) {
        int percentage = (int) (event.getBatteryInfo().getPercentage() * 100);

        // Track whether the phone is plugged or not
        this.plugged = BatteryStatusUtils.isPluggedIn(BatteryStatusUtils.getBatteryStatus(this.context));
        clearCachedChargingEstimate();
        clearCachedDrainingEstimate();
        // Publishes before the step is recorded, so recording never delays the estimate.
        notifyTimeRemaining();

        trackPercentageStep(percentage);
    }

    /**
     * Marks the phone as plugged and publishes the charging estimate.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onPowerConnected(PowerConnectedEvent2 event) {
        this.plugged = true;
        clearCachedChargingEstimate();
        notifyTimeRemaining();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onPowerDisconnected(PowerDisconnectedEvent2 event) {
        this.plugged = false;
        clearCachedDrainingEstimate();
        notifyTimeRemaining();
    }

    /**
     * Records the time between consecutive one-percent steps in the same direction. For example,
     * 80→79 then 79→78 sixty seconds later records a 60,000 ms draining step. The first call only
     * seeds the baseline. Jumps or repeats record nothing but still reset it.
     */
    private void trackPercentageStep(int percentage) {
        long now = System.currentTimeMillis();
        if (lastChangeMillis == null || lastPercentage == null) {
            lastChangeMillis = now;
            lastPercentage = percentage;
            return;
        }

        if (percentage == lastPercentage - 1) {
            if (wasDecreasing != null && wasDecreasing) {
                batteryStatsRecorder.addDrainingTime(now - lastChangeMillis);
                batteryStatsRecorder.incrementDrainingCount();
            } else {
                // The first step down only marks the direction
                wasDecreasing = true;
            }

        }

        if (percentage == lastPercentage + 1) {
            if (wasDecreasing != null && !wasDecreasing) {
                batteryStatsRecorder.addChargingTime(now - lastChangeMillis);
                batteryStatsRecorder.incrementChargingCount();
            } else {
                // The first step up only marks the direction
                wasDecreasing = false;
            }
        }
        lastChangeMillis = now;
        lastPercentage = percentage;
    }

    private void notifyTimeRemaining() {
        // The plug flag alone picks which estimate type is published.
        if (plugged) {
            eventBus.post(new ChargingEstimateChangedEvent(getTimeToFull()));
        } else {
            eventBus.post(new DrainingEstimateChangedEvent(getTimeToEmpty()));
        }
    }
}
