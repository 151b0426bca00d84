package com.avast.android.campaigns;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.avast.android.campaigns.tracking.TrackingEventDispatcher;

import ua.ixrorex.ams.pro.messages.IndexedSubscriberDescriptor;
import ua.ixrorex.ams.pro.messages.SubscriberDescriptor;
import ua.ixrorex.ams.pro.messages.SubscriberIndex;
import ua.ixrorex.ams.pro.messages.SubscriberMethodDescriptor;
import ua.ixrorex.ams.pro.messages.TimedEvent;

/** Subscriber index for the campaign tracking events. */
public class CampaignsEventBusIndex implements SubscriberIndex {
    /**
     * Filled once in the static initializer and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberDescriptor> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberDescriptor>();

        // Only TrackingEventDispatcher is indexed. Its onCampaignTrackingEvent receives TimedEvent
        // in EventBus BACKGROUND thread mode.
        putIndex(new IndexedSubscriberDescriptor(TrackingEventDispatcher.class, true, new SubscriberMethodDescriptor[] {
            new SubscriberMethodDescriptor("onCampaignTrackingEvent", TimedEvent.class, ThreadMode.BACKGROUND),
        }));

    }

    private static void putIndex(SubscriberDescriptor info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberDescriptor getSubscriberDescriptor(Class<?> subscriberClass) {
        // A class that is not indexed yields null.
        SubscriberDescriptor info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
