/*
 * Records tracked events into the campaign event store, using each event's runtime type to decide
 * whether to keep it and how to fill the insertEvent row. track() hands each event to a per-kind
 * method. App events, fire-messaging events, simple events and active-campaign-evaluation events
 * are written; other analytics events and purchase events are dropped, and an event of unknown
 * type is dropped with an error log. Every row except an evaluation row is tagged with the active
 * campaign keys read from the preferences at insert time.
 */
package com.avast.android.campaigns.tracking;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.db.CampaignEventStore;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ActiveCampaignEvaluationEvent;
import ua.ixrorex.ams.pro.messages.AppEvent2;
import ua.ixrorex.ams.pro.messages.BaseAnalyticsEvent;
import ua.ixrorex.ams.pro.messages.CachingResultEvent;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignUtils;
import ua.ixrorex.ams.pro.messages.FireMessagingEvent;
import ua.ixrorex.ams.pro.messages.MessagingEvent;
import ua.ixrorex.ams.pro.messages.MessagingsScheduledEvent;
import ua.ixrorex.ams.pro.messages.PurchaseEvent;
import ua.ixrorex.ams.pro.messages.SessionEndEvent;
import ua.ixrorex.ams.pro.messages.SimpleEvent;
import ua.ixrorex.ams.pro.messages.TimedEvent;
import ua.ixrorex.ams.pro.messages.TrackedEvent;

@Singleton
class DatabaseEventTracker implements TrackingEventHandler {

    /**
     * One day, 86,400,000 ms, passed as the fifth insertEvent argument for evaluation results that
     * did not change.
     */
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private CampaignEventStore database;
    private CampaignPreferences trackingConfig;

    @Inject
    public DatabaseEventTracker(CampaignEventStore database, CampaignPreferences trackingConfig) {
        this.database = database;
        this.trackingConfig = trackingConfig;
    }

    @Override
    public void track(TimedEvent event) {
        // The checks run in this order and the first match wins, so an event that matches more
        // than one type is handled only by the earliest branch.
        if (event instanceof AppEvent2) {
            trackPrimaryEvent((AppEvent2) event);
        } else if (event instanceof BaseAnalyticsEvent) {
            trackSecondaryEvent((BaseAnalyticsEvent) event);
        } else if (event instanceof TrackedEvent) {
            trackTertiaryEvent((TrackedEvent) event);
        } else if (event instanceof SimpleEvent) {
            trackSimpleEvent((SimpleEvent) event);
        } else {
            CampaignsLogger.log.error("Unknown event to track");
        }
    }

    private void trackPrimaryEvent(AppEvent2 event) {
        database.insertEvent(
                event.getTypeString(),
                event.getEvent(),
                CampaignUtils.campaignKeysToString(trackingConfig.getActiveCampaigns()),
                event.getTime(),
                event.getTimestamp(),
                event.getParameter());
    }

    // only campaign evaluation events are stored, the other analytics events are ignored
    private void trackSecondaryEvent(BaseAnalyticsEvent event) {
        if (event instanceof ActiveCampaignEvaluationEvent) {
            trackDurationEvent((ActiveCampaignEvaluationEvent)event);
        } else if (event instanceof MessagingsScheduledEvent) {
        } else if (event instanceof SessionEndEvent) {
        } else if (event instanceof MessagingEvent) {
        } else if (event instanceof CachingResultEvent){
        }
    }

    // purchase events are not stored
    private void trackTertiaryEvent(TrackedEvent event) {
        if (event instanceof PurchaseEvent) {
        } else if (event instanceof FireMessagingEvent) {
            trackCountEvent((FireMessagingEvent)event);
        }
    }

    private void trackCountEvent(FireMessagingEvent event) {
        // The row uses the event kind as its name and the serialized messaging as its parameter.
        // getTimestamp() fills the fourth slot and Long.MAX_VALUE the fifth, where app events pass
        // getTime() and getTimestamp().
        database.insertEvent(
                event.getTypeString(),
                event.getKind(),
                CampaignUtils.campaignKeysToString(trackingConfig.getActiveCampaigns()),
                event.getTimestamp(),
                Long.MAX_VALUE,
                CampaignUtils.campaignDataToString(event.getMessaging()));
    }

    private void trackSimpleEvent(SimpleEvent event) {
        // Only the type, the active campaign keys and the timestamp carry data; name and parameter
        // are null and the fifth argument is Long.MAX_VALUE.
        database.insertEvent(
                event.getTypeString(),
                null,
                CampaignUtils.campaignKeysToString(trackingConfig.getActiveCampaigns()),
                event.getTimestamp(),
                Long.MAX_VALUE,
                null);
    }

    private void trackDurationEvent(ActiveCampaignEvaluationEvent event) {
        // Campaign keys come from the event itself, not from the preferences. The fifth argument
        // depends on isChanged(): true gives Long.MAX_VALUE and false gives DAY_MILLIS. The flag
        // is also stored as the string "true" or "false" in the parameter column.
        database.insertEvent(
                event.getTypeString(),
                null,
                CampaignUtils.campaignKeysToString(event.getCampaigns()),
                event.getTimestamp(),
                event.isChanged() ? Long.MAX_VALUE : DAY_MILLIS,
                Boolean.toString(event.isChanged()));
    }

}
