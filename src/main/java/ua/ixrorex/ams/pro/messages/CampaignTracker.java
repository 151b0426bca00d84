/*
 * Takes campaign tracking events and turns them into protobuf blobs logged through the Burger
 * event logger. Any BaseAnalyticsEvent is held per session id in an EventBuffer. When a
 * SessionEndEvent for that session arrives, its caching results, campaign evaluations and
 * scheduled messagings are merged into one CampaignTrackingEvent and the session's entry is
 * dropped. Rescheduled messagings are sent at once as their own tracking event. Messaging fire,
 * purchase-screen and overlay events are each sent at once as a PurchaseFlow event, with the
 * campaign type looked up through CampaignManager.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.analytics.proto.blob.campaignstracking.CacheElement;
import com.avast.analytics.proto.blob.campaignstracking.Caching;
import com.avast.analytics.proto.blob.campaignstracking.CampaignElement;
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent;
import com.avast.analytics.proto.blob.campaignstracking.MessagingElement;
import com.avast.analytics.proto.blob.campaignstracking.Messagings;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Customer;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin;
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow;
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Each instance creates its own buffer, so buffered sessions are only seen by events that reach
 * this same instance.
 */
@Singleton
public class CampaignTracker implements com.avast.android.campaigns.tracking.TrackingEventHandler {
    // session buffer of Caching and Schedule results to be sent with CampaignTrackingEvent when SessionEndEvent arrives
    private EventBuffer buffer;
    /**
     * When true, each tracking event is logged a second time under event code 4. Purchase-flow
     * events are not affected.
     */
    private boolean debugMode = false;
    /**
     * Supplies the product id stamped on every cache element.
     */
    private final CampaignsConfig productInfo;
    /**
     * Resolves a campaign by id and category to read its type. A miss returns null, which the
     * callers turn into an empty string and so into SEASONAL.
     */
    private final CampaignManager campaignLookup;

    private com.avast.android.burger.EventLogger burger;

    /**
     * The buffer starts empty. Nothing is kept until track receives a BaseAnalyticsEvent.
     */
    @Inject
    public CampaignTracker(com.avast.android.burger.EventLogger burger, CampaignsConfig productConfig, CampaignManager campaignCallback) {
        this.burger = burger;
        buffer = new EventBuffer();
        productInfo = productConfig;
        campaignLookup = campaignCallback;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * The checks run in order and the first match wins, so a SessionEndEvent is flushed even if it
     * is also a BaseAnalyticsEvent. An event that matches none of the four types is ignored.
     */
    @Override
    public void track(TimedEvent event) {
        if (event instanceof SessionEndEvent) {
            flushSession((SessionEndEvent) event);
        } else if (event instanceof BaseAnalyticsEvent) {
            buffer.add((BaseAnalyticsEvent) event);
        } else if (event instanceof TrackedEvent) {
            sendPurchaseFlow((TrackedEvent) event);
        } else if (event instanceof MessagingRescheduledEvent) {
            sendScheduling((MessagingRescheduledEvent) event);
        }
    }

    /**
     * Merges all buffered events of the ending session into one CampaignTrackingEvent, logs it,
     * then forgets the session. Buffered events other than the three handled kinds are skipped.
     */
    private void flushSession(SessionEndEvent event) {
        String session = event.getAnalytics().getSessionId();
        List<BaseAnalyticsEvent> eventList = buffer.get(session);
        // A session with no buffered events sends nothing, not even the debug copy.
        if (eventList == null) return;

        // serialize and reset the buffers
        CampaignTrackingEvent.Builder cte = new CampaignTrackingEvent.Builder().session_id(session);
        Caching.Builder bCaching = new Caching.Builder();
        Messagings.Builder bMessagings = new Messagings.Builder();

        // Start from sentinels so the first result replaces them. For results spanning 100–150 and
        // 120–300, the block gets start_time 100 and end_time 300.
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        // The session counts as complete only while every result's error is null or empty. One
        // error makes it false for the whole block.
        boolean isComplete = true;

        for (TimedEvent e : eventList) {
            if (e instanceof CachingResultEvent) {
                CachingResultEvent cr = (CachingResultEvent) e;
                min = Math.min(cr.getResult().getStartTime(), min);
                max = Math.max(cr.getResult().getEndTime(), max);
                isComplete &= TextUtils.isEmpty(cr.getResult().getError());
                CacheElement se = CachingSerializer.toCacheElement(cr, productInfo);
                bCaching.elements.add(se);
            } else if (e instanceof ActiveCampaignEvaluationEvent) {
                cte.campaign(CampaignJsonWriter.campaignsFromEvaluation((ActiveCampaignEvaluationEvent) e));
            } else if (e instanceof MessagingsScheduledEvent) {
                addMessagings(bMessagings, (MessagingsScheduledEvent) e);
            }
        }

        // These are set even when there were no caching results, leaving min and max at their
        // sentinels. In that case the block is not attached below.
        bCaching.complete(isComplete);
        bCaching.start_time(min);
        bCaching.end_time(max);
        if (bCaching.elements.size() != 0) {
            // add only nonempty caching blocks
            cte.caching(bCaching.build());
        }

        // Scheduling is always set, possibly with no messagings. hasAnythingToSend then decides
        // whether the event is logged.
        cte.scheduling(bMessagings.build());
        if (CampaignJsonWriter.hasAnythingToSend(cte)) {
            // Event code 3 is paired with the session number as subcode.
            burger.logEvent(new CampaignTrackingBurgerEvent(3, event.getSessionNumber(), cte.build()));
        }

        // The debug copy is logged even when hasAnythingToSend was false. It is built a second
        // time from the same builder.
        if (debugMode) {
            burger.logEvent(new CampaignTrackingBurgerEvent(4, event.getSessionNumber(), cte.build()));
        }

        // Removal comes last, so if logging throws, the session's events stay in the buffer.
        buffer.remove(session);
    }

    private void addMessagings(Messagings.Builder b, MessagingsScheduledEvent e) {
        for (ScheduleResult m : e.getMessagings()) {
            addMessaging(m, b);
        }
    }

    /**
     * Converts one schedule result into a MessagingElement and appends it to the builder's list.
     * The placement must be non-null, because a switch on a null String throws
     * NullPointerException. An unknown placement such as "feed" becomes NOTIFICATION.
     */
    private void addMessaging(ScheduleResult result, Messagings.Builder b) {
        final MessagingElement.MessagingType t;
        switch (result.getMessagingData().getPlacement()) {
            case "overlay":
            case "overlay_exit":
                t = MessagingElement.MessagingType.OVERLAY;
                break;
            case "notification":
                t = MessagingElement.MessagingType.NOTIFICATION;
                break;
            case "purchase_screen":
                t = MessagingElement.MessagingType.PURCHASE_SCREEN;
                break;
            default:
                t = MessagingElement.MessagingType.NOTIFICATION;
        }
        Messaging2 m = result.getMessagingData();
        // cancelled_time takes the previously scheduled time, and cancelled reflects whether the
        // job changed.
        MessagingElement.Builder bMessaging = new MessagingElement.Builder()
                .messaging_id(m.getMessagingId())
                .time(result.getTime())
                .cancelled_time(result.getPreviousTime())
                .scheduled(result.isScheduled())
                .cancelled(result.isJobChanged())
                .type(t)
                .reschedule(result.isReschedule());

        // The reason is set only when a message exists. The campaign element is always attached.
        if (result.getMessage() != null) {
            bMessaging.reason(result.getMessage());
        }
        CampaignElement.Builder bCamp = new CampaignElement.Builder();
        bCamp.campaign_id(m.getCampaignId());
        bCamp.category(m.getCampaignCategory());
        bMessaging.campaign(bCamp.build());
        b.messaging.add(bMessaging.build());
    }

    /**
     * Sends one rescheduled messaging right away instead of buffering it. The tracking event
     * carries no session id, and the subcode is a fixed 4 rather than a session number.
     */
    private void sendScheduling(MessagingRescheduledEvent event) {
        CampaignTrackingEvent.Builder cte = new CampaignTrackingEvent.Builder();

        Messagings.Builder builder = new Messagings.Builder();
        addMessaging(event.getSchedule(), builder);
        cte.scheduling(builder.build());
        if (CampaignJsonWriter.hasAnythingToSend(cte)) {
            burger.logEvent(new CampaignTrackingBurgerEvent(3, 4, cte.build()));
        }

        if (debugMode) {
            burger.logEvent(new CampaignTrackingBurgerEvent(4, 4, cte.build()));
        }
    }

    /**
     * Each supported event type fills the PurchaseFlow builder and picks an event code. An
     * unmapped action or type string leaves the code at 0, and the event is still sent.
     */
    private void sendPurchaseFlow(TrackedEvent event) {
        PurchaseFlow.Builder builder = new PurchaseFlow.Builder();
        int code = 0;
        Analytics analytics = null;
        if (event instanceof FireMessagingEvent) {
            FireMessagingEvent e = (FireMessagingEvent) event;
            Messaging2 m = e.getMessaging();
            com.avast.android.campaigns.data.pojo.Campaign2 c = campaignLookup.findCampaign(m.getCampaignId(), m.getCampaignCategory());
            setMessagingAndCampaign(builder, m, c);
            code = 1;
            analytics = e.getAnalytics();
        } else if (event instanceof PurchaseEvent) {
            PurchaseEvent e = (PurchaseEvent) event;
            // the internal exit event is not tracked
            if ("exit".equals(e.getType())) {
                return;
            }
            fillPurchaseScreen(builder, e);
            code = toPurchaseAction(e.getType());
            analytics = e.getAnalytics();
        } else if (event instanceof OverlayEvent) {
            OverlayEvent e = (OverlayEvent) event;
            fillFromError(builder, e);
            code = toEventCode(e.getAction());
            analytics = e.getAnalytics();
        } else {
            // unknown event type
            return;
        }

        // Purchase events already had the session id set in fillPurchaseScreen; this sets it again
        // from the same analytics. For fire and overlay events, null analytics leaves the session
        // id unset.
        if (analytics != null) {
            builder.session_id(analytics.getSessionId());
        }
        PurchaseFlowBurgerEvent bevent = new PurchaseFlowBurgerEvent(code, builder.build());
        burger.logEvent(bevent);
    }

    /**
     * Maps a purchase event type to its event code, for example "upgrade" to 6. Any other string
     * returns 0, and a null string throws from the switch.
     */
    private int toPurchaseAction(String s) {
        int code = 0;
        switch (s) {
            case "impression":
                code = 5;
                break;
            case "upgrade":
                code = 6;
                break;
            case "failed":
                code = 8;
                break;
            case "complete":
                code = 7;
                break;
            case "page_error":
                code = 17;
                break;
        }
        return code;
    }

    /**
     * Maps an overlay action to its event code, for example "closed" to 3. Any other string
     * returns 0, and a null string throws from the switch.
     */
    private int toEventCode(String s) {
        int code = 0;
        switch (s) {
            case "shown":
                code = 2;
                break;
            case "closed":
                code = 3;
                break;
            case "action_tapped":
                // action for overlay
                code = 4;
                break;
            case "page_error":
                code = 17;
                break;
        }
        return code;
    }

    /**
     * Fills the purchase-flow messaging and campaign from the fired messaging. The campaign type
     * comes from the looked-up campaign, or SEASONAL when none was found.
     */
    private void setMessagingAndCampaign(PurchaseFlow.Builder fb, Messaging2 model,
            com.avast.android.campaigns.data.pojo.Campaign2 campaign) {
        Messaging.Builder b = new Messaging.Builder();
        b.messaging_id(model.getMessagingId());
        b.type(toMessagingType(model.getPlacement()));
        Campaign.Builder bCamp = new Campaign.Builder();
        bCamp.campaign_id(model.getCampaignId());
        bCamp.category(model.getCampaignCategory());

        bCamp.type(toCampaignType(campaign != null ? campaign.getCampaignType() : ""));
        fb.messaging(b.build());
        fb.campaign(bCamp.build());
    }

    /**
     * Null, empty and unknown values all fall back to SEASONAL. Only "recurring" yields RECURRING.
     */
    private Campaign.CampaignType toCampaignType(String campaignNullable) {
        Campaign.CampaignType campaignType = Campaign.CampaignType.SEASONAL;
        if (!TextUtils.isEmpty(campaignNullable)) {
            switch (campaignNullable) {
                case "recurring":
                    campaignType = Campaign.CampaignType.RECURRING;
                    break;
                case "seasonal":
                    campaignType = Campaign.CampaignType.SEASONAL;
                    break;
            }
        }
        return campaignType;
    }

    /**
     * Fills messaging and campaign for any overlay event. The messaging type is always OVERLAY,
     * and an error, taken from the page, is set only for a PageErrorEvent.
     */
    private void fillFromError(PurchaseFlow.Builder b, OverlayEvent event) {
        com.avast.android.campaigns.data.pojo.Campaign2 campaign = campaignLookup.findCampaign(
                event.getMessagingKey().getCampaignKey().getCampaignId(),
                event.getMessagingKey().getCampaignKey().getCategory());

        Messaging.Builder bMessaging = new Messaging.Builder();
        bMessaging.messaging_id(event.getMessagingKey().getMessagingId());
        bMessaging.type(Messaging.MessagingType.OVERLAY);

        if (event instanceof PageErrorEvent) {
            bMessaging.error((((PageErrorEvent) event).getPage()));
        }

        Campaign.Builder bCamp = new Campaign.Builder();
        bCamp.campaign_id(event.getMessagingKey().getCampaignKey().getCampaignId());
        bCamp.category(event.getMessagingKey().getCampaignKey().getCategory());

        bCamp.type(toCampaignType(campaign != null ? campaign.getCampaignType() : ""));
        b.messaging(bMessaging.build());
        b.campaign(bCamp.build());
    }

    /**
     * Uses the same placement mapping as addMessaging, but returns the purchase-flow enum. The
     * placement must be non-null.
     */
    private Messaging.MessagingType toMessagingType(String placement) {
        Messaging.MessagingType type;
        switch (placement) {
            case "notification":
                type = Messaging.MessagingType.NOTIFICATION;
                break;
            case "purchase_screen":
                type = Messaging.MessagingType.PURCHASE_SCREEN;
                break;
            case "overlay":
            case "overlay_exit":
                type = Messaging.MessagingType.OVERLAY;
                break;
            default:
                type = Messaging.MessagingType.NOTIFICATION;
                break;
        }
        return type;
    }

    /**
     * Optional strings are copied only when non-empty, so null and "" both leave the field unset.
     * The origin and customer sub-messages are always attached, even if empty. The event's
     * analytics must be non-null, because it is dereferenced directly.
     */
    private void fillPurchaseScreen(PurchaseFlow.Builder b, PurchaseEvent event) {
        com.avast.android.campaigns.data.pojo.Campaign2 campaign = campaignLookup.findCampaign(event.getCampaignId(),
                event.getCampaignCategory());
        b.session_id(event.getAnalytics().getSessionId());
        Campaign.Builder bCamp = new Campaign.Builder();
        bCamp.campaign_id(event.getCampaignId());
        bCamp.category(event.getCampaignCategory());

        bCamp.type(toCampaignType(campaign != null ? campaign.getCampaignType() : ""));
        b.campaign(bCamp.build());

        if (!TextUtils.isEmpty(event.getNewLicensingSchemaId())) {
            b.new_licensing_schema_id(event.getNewLicensingSchemaId());
        }

        if (!TextUtils.isEmpty(event.getCurrentLicensingSchemaId())) {
            b.cur_licensing_schema_id(event.getCurrentLicensingSchemaId());
        }

        PurchaseScreen.Builder bScr = new PurchaseScreen.Builder();
        if (!TextUtils.isEmpty(event.getScreenId())) {
            bScr.screen_id(event.getScreenId());
        }

        bScr.type(toScreenType(event.getScreenType()));
        if (!TextUtils.isEmpty(event.getSku())) {
            bScr.sku(event.getSku());
        }

        if (!TextUtils.isEmpty(event.getError())) {
            bScr.error(event.getError());
        }

        Origin.Builder bO = new Origin.Builder();
        if (!TextUtils.isEmpty(event.getOriginId())) {
            bO.origin_id(event.getOriginId());
        }

        bO.type(toOriginType(event.getOriginType()));
        bScr.origin(bO.build());

        Customer.Builder bC = new Customer.Builder();
        if (!TextUtils.isEmpty(event.getProductOption())) {
            bC.product_option(event.getProductOption());
        }

        if (!TextUtils.isEmpty(event.getCustomerInfo())) {
            bC.customer_info(event.getCustomerInfo());
        }

        // The order id goes on the purchase screen as the provider transaction id, not on the
        // customer.
        if (!TextUtils.isEmpty(event.getOrderId())) {
            bScr.provider_transaction_id(event.getOrderId());
        }

        bScr.customer(bC.build());
        b.purchase_screen(bScr.build());
    }

    /**
     * Maps screen types 1 to 5 to their enum values. Any other value, including 0, becomes
     * UNDEFINED.
     */
    private PurchaseScreen.ScreenType toScreenType(int screenType) {
        PurchaseScreen.ScreenType pst;
        switch (screenType) {
            case 1:
                pst = PurchaseScreen.ScreenType.IAB;
                break;
            case 2:
                pst = PurchaseScreen.ScreenType.NIAB;
                break;
            case 3:
                pst = PurchaseScreen.ScreenType.DB;
                break;
            case 4:
                pst = PurchaseScreen.ScreenType.OVERLAY;
                break;
            case 5:
                pst = PurchaseScreen.ScreenType.EXIT_OVERLAY;
                break;
            default:
                pst = PurchaseScreen.ScreenType.UNDEFINED;
                break;
        }
        return pst;
    }

    /**
     * Maps origin types 1 to 4 to their enum values. Any other value, including 0, becomes
     * UNDEFINED.
     */
    private Origin.OriginType toOriginType(int originType) {
        Origin.OriginType pot;
        switch (originType) {
            case 1:
                pot = Origin.OriginType.NOTIFICATION;
                break;
            case 2:
                pot = Origin.OriginType.OVERLAY;
                break;
            case 3:
                pot = Origin.OriginType.FEED;
                break;
            case 4:
                pot = Origin.OriginType.OTHER;
                break;
            default:
                pot = Origin.OriginType.UNDEFINED;
                break;
        }
        return pot;
    }
}
