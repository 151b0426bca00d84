/*
 * Fans out every TimedEvent posted on the EventBus to a fixed list of tracking handlers: the
 * database tracker, the campaign tracker, the event router and the Firebase ecommerce tracker,
 * followed by any external trackers from the config. The dispatcher subscribes itself in its
 * constructor, so building it is enough to start delivery.
 */
package com.avast.android.campaigns.tracking;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.ixrorex.ams.pro.messages.CampaignTracker;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.EventRouter;
import ua.ixrorex.ams.pro.messages.FirebaseEcommerceTracker;
import ua.ixrorex.ams.pro.messages.TimedEvent;

@Singleton
public class TrackingEventDispatcher {

    private List<TrackingEventHandler> listeners = new ArrayList<>();
    private EventBus eventBus;

    @Inject
    public TrackingEventDispatcher(
            CampaignsConfig campaignsConfig,
            EventBus eventBus,
            DatabaseEventTracker databaseEventTracker,
            CampaignTracker campaignTracker,
            EventRouter eventRouter,
            FirebaseEcommerceTracker firebaseEcommerceTracker) {
        listeners.add(databaseEventTracker);
        listeners.add(campaignTracker);
        listeners.add(eventRouter);
        listeners.add(firebaseEcommerceTracker);
        // A null external tracker list is skipped; an empty one adds nothing.
        if (campaignsConfig.getExternalTrackers() != null) {
            listeners.addAll(campaignsConfig.getExternalTrackers());
        }
        this.eventBus = eventBus;
        this.eventBus.register(this);
    }

    /**
     * BACKGROUND mode runs this off the main thread when the event is posted from the main thread.
     * Handlers run in list order, and an exception thrown by one of them stops the later handlers
     * for that event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCampaignTrackingEvent(TimedEvent event) {
        for (TrackingEventHandler eventHandler : listeners) {
            eventHandler.track(event);
        }
    }

}
