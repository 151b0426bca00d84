/*
 * Campaign tracking handler whose injectable constructor and track() do nothing, so every
 * TimedEvent passed in is discarded.
 */
package com.avast.android.mobilesecurity.campaign;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.TimedEvent;

public class NoOpCampaignTracker implements com.avast.android.campaigns.tracking.TrackingEventHandler {

    @Inject
    public NoOpCampaignTracker() {

    }

    @Override
    public void track(TimedEvent event) {

    }
}
