/*
 * Gives the greenrobot EventBus a prebuilt table of event handler methods, so subscriber classes
 * are matched from a map instead of being found by scanning them with reflection. A static block
 * fills a single map with four entries, each pairing a subscriber class with its handler method
 * names and the event type each handler takes. getSubscriberInfo only reads that map, which is
 * filled once when the class loads and never changed afterward.
 */
package com.avast.android.charging;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Index of the event subscriber methods of the charging classes.
 */
public class ChargingSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; because register uses put, a class registered twice would keep
     * only its last entry.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

    static {
        // The true argument tells the bus to also look at the subscriber's superclasses for
        // further handler methods.
        register(new SimpleSubscriberInfo(ua.ixrorex.ams.pro.messages.BatteryTimeEstimator.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("batteryPercentageChanged", ua.ixrorex.ams.pro.messages.PercentageChangedEvent.class),
                new SubscriberMethodInfo("onPowerConnected", ua.ixrorex.ams.pro.messages.PowerConnectedEvent2.class),
                new SubscriberMethodInfo("onPowerDisconnected", ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2.class),
        }));

        register(new SimpleSubscriberInfo(com.avast.android.charging.ChargingFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onApplicationStartActivity", com.avast.android.charging.activitystart.ApplicationStartActivityEvent.class),
                new SubscriberMethodInfo("onApplicationStartActivities", com.avast.android.charging.activitystart.ApplicationStartActivitiesEvent.class),
        }));

        register(new SimpleSubscriberInfo(com.avast.android.charging.ChargingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onPowerConnected", ua.ixrorex.ams.pro.messages.PowerConnectedEvent2.class),
                new SubscriberMethodInfo("onPowerDisconnected", ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2.class),
                new SubscriberMethodInfo("onPercentageChanged", ua.ixrorex.ams.pro.messages.PercentageChangedEvent.class),
                new SubscriberMethodInfo("onChargingEstimateChangedEvent", ua.ixrorex.ams.pro.messages.ChargingEstimateChangedEvent.class),
                new SubscriberMethodInfo("onChargingEstimateChangedEvent", ua.ixrorex.ams.pro.messages.DrainingEstimateChangedEvent.class),
        }));

        register(new SimpleSubscriberInfo(com.avast.android.charging.ChargingManager.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onPowerConnectedEvent", ua.ixrorex.ams.pro.messages.PowerConnectedEvent2.class),
                new SubscriberMethodInfo("onPowerDisconnectedEvent", ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2.class),
                new SubscriberMethodInfo("onBatteryChangedEvent", ua.ixrorex.ams.pro.messages.BatteryChangedEvent2.class),
                new SubscriberMethodInfo("onScreenOffEvent", ua.ixrorex.ams.pro.messages.ScreenOffEvent2.class),
                new SubscriberMethodInfo("onPhoneCallStateChangedEvent", ua.ixrorex.ams.pro.messages.TextValue.class),
                new SubscriberMethodInfo("onBoostShouldStartEvent", ua.ixrorex.ams.pro.messages.BoostShouldStartEvent.class),
        }));

    }

    /**
     * Takes the map key from the info itself, so each entry is filed under the class it describes.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfoByClass.put(info.getSubscriberClass(), info);
    }

    /**
     * A null result means the class is not in this index; the bus then falls back to its other
     * indexes or to reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
