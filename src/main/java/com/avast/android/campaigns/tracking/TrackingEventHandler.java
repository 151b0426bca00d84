/*
 * Single callback that every tracking handler implements to receive each dispatched timed event.
 */
package com.avast.android.campaigns.tracking;

import ua.ixrorex.ams.pro.messages.TimedEvent;

public interface TrackingEventHandler {

    void track(TimedEvent event);

}
