/*
 * Static EventBus subscriber index with one entry: TrackingEventDispatcher receives TimedEvent
 * through onCampaignTrackingEvent in background thread mode.
 */
package com.avast.android.campaigns;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import com.avast.android.campaigns.tracking.TrackingEventDispatcher;

import ua.ixrorex.ams.pro.messages.TimedEvent;

/** Subscriber index for the campaign tracking events. */
public class CampaignsEventBusIndex implements SubscriberInfoIndex {
    /**
     * Filled once in the static initializer and only read afterwards, keyed by subscriber class.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to check the dispatcher's superclasses too; the method name
        // and event type must match the real subscriber method exactly.
        putIndex(new SimpleSubscriberInfo(TrackingEventDispatcher.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCampaignTrackingEvent", TimedEvent.class, ThreadMode.BACKGROUND),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Any class not in the map yields null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
