package com.avast.android.campaigns;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignEvent;
import ua.ixrorex.ams.pro.messages.PurchaseEvent;

/**
 * Turns each tracking call into an event posted on the supplied EventBus.
 */
public class EventBusTracker implements EventTracker {

    EventBus eventBus;

    public EventBusTracker(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void trackImpression(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            List<String> purchaseBundle,
            String purchaseResponse,
            String purchaseRequest) {
        // The category is resolved through Campaigns2.resolveVariable, which uses the
        // CampaignsCore singleton, and both raw and resolved forms are sent. The ninth argument
        // becomes the purchase reference.
        PurchaseEvent event = PurchaseEvent.builder()
                .setResolvedCategory(Campaigns2.resolveVariable(category))
                .setCategory(category)
                .setAnalytics(analytics)
                .setCampaignId(id)
                .setAction(action)
                .setCounter(counter)
                .setEventType("impression")
                .setScreenId(campaignDarkNotificationShown)
                .setPurchaseBundle(purchaseBundle)
                .setPurchaseReference(purchaseRequest)
                .build();

        eventBus.post(event);
    }

    @Override
    public void trackUpgrade(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            String purchaseRequest,
            List<String> purchaseBundle,
            String purchaseResponse,
            String purchaseRequest2) {
        // The seventh argument is sent as the purchase request and the tenth as the purchase
        // reference.
        PurchaseEvent event = PurchaseEvent.builder()
                .setResolvedCategory(Campaigns2.resolveVariable(category))
                .setCategory(category)
                .setAnalytics(analytics)
                .setCampaignId(id)
                .setAction(action)
                .setCounter(counter)
                .setEventType("upgrade")
                .setScreenId(campaignDarkNotificationShown)
                .setPurchaseRequest(purchaseRequest)
                .setPurchaseBundle(purchaseBundle)
                .setPurchaseReference(purchaseRequest2)
                .build();

        eventBus.post(event);
    }

    @Override
    public void trackEvent(String category, String id, String eventName) {
        // A plain CampaignEvent with no resolved category or analytics. The arguments are passed
        // on in the order received.
        eventBus.post(new CampaignEvent(category, id, eventName));
    }

    @Override
    public void trackPageError(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            String purchaseRequest) {

        // The seventh argument is sent as the error message under the event type "page_error".
        PurchaseEvent event = PurchaseEvent.builder()
                .setResolvedCategory(Campaigns2.resolveVariable(category))
                .setCategory(category)
                .setAnalytics(analytics)
                .setCampaignId(id)
                .setAction(action)
                .setScreenId(campaignDarkNotificationShown)
                .setCounter(counter)
                .setEventType("page_error")
                .setErrorMessage(purchaseRequest)
                .build();

        eventBus.post(event);
    }

    @Override
    public void trackExit(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter) {
        // The exit event carries no purchase or error fields.
        PurchaseEvent event = PurchaseEvent.builder()
                .setResolvedCategory(Campaigns2.resolveVariable(category))
                .setCategory(category)
                .setAnalytics(analytics)
                .setCampaignId(id)
                .setAction(action)
                .setCounter(counter)
                .setScreenId(campaignDarkNotificationShown)
                .setEventType("exit")
                .build();

        eventBus.post(event);
    }
}
