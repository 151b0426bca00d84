/*
 * EventBus subscriber index that lets the bus find PowerConsumptionMeasurer's three event handlers
 * without scanning its methods. The static block fills a map keyed by subscriber class when the
 * class loads, and getSubscriberInfo is a plain lookup in that map.
 */
package com.avast.android.appinfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import ua.ixrorex.ams.pro.messages.NetworkStateEvent;
import ua.ixrorex.ams.pro.messages.PowerConnectedEvent;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurer;
import ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent;

/**
 * Event bus subscriber index for the power consumption subscriber.
 */
public class SubscriberIndex implements SubscriberInfoIndex {
  /**
   * Written only in the static initializer and only read afterwards.
   */
  private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

  static {
    // The true flag asks EventBus to also look at superclasses, and each method entry pairs a
    // handler name with the event type it receives.
    register(new SimpleSubscriberInfo(
            PowerConsumptionMeasurer.class,
            true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPowerConnected", PowerConnectedEvent.class),
            new SubscriberMethodInfo("onPowerDisconnected", PowerDisconnectedEvent.class),
            new SubscriberMethodInfo("onWifiConnectionChanged", NetworkStateEvent.class),
    }));
  }

  private static void register(SubscriberInfo subscriberInfo) {
    subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // Any class other than PowerConsumptionMeasurer is not registered, so the bus gets null and no
    // index entry for it.
    SubscriberInfo info = subscriberInfos.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
