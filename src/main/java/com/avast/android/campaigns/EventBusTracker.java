/*
 * Implements EventTracker by turning each tracking call into an event object and posting it to the
 * EventBus given at construction. Impressions, upgrades, page errors and exits all become
 * PurchaseEvent instances built from shared fields plus a type string and per-kind extras, with
 * the campaign id looked up from the category through Campaigns2.resolveVariable. Plain events
 * become CampaignEvent. Nothing is stored or returned, so delivery and threading are left to the
 * bus and its subscribers.
 */
package com.avast.android.campaigns;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignEvent;
import ua.ixrorex.ams.pro.messages.PurchaseEvent;

public class EventBusTracker implements EventTracker {

    /**
     * Package-private and not final, so code in this package can replace the bus after
     * construction.
     */
    EventBus eventBus;

    /**
     * The bus is kept as given; a null bus fails only when a tracking method posts.
     */
    public EventBusTracker(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void trackImpression(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            List<String> purchaseBundle,
            String purchaseResponse,
            String purchaseRequest) {
        // The category is resolved through Campaigns2.resolveVariable, which uses the
        // CampaignsCore singleton, to the id of its campaign; the category itself is sent too. The
        // ninth argument becomes the current licensing schema id.
        PurchaseEvent event = PurchaseEvent.builder()
                .setCampaignId(Campaigns2.resolveVariable(category))
                .setCampaignCategory(category)
                .setAnalytics(analytics)
                .setOriginId(id)
                .setOriginType(action)
                .setScreenType(counter)
                .setType("impression")
                .setScreenId(campaignDarkNotificationShown)
                .setVisibleOffersSkuList(purchaseBundle)
                .setCurrentLicensingSchemaId(purchaseRequest)
                .build();

        // Posts once per call; which subscribers receive the event depends on what is registered
        // on this bus.
        eventBus.post(event);
    }

    /**
     * Same shared fields as trackImpression, with type "upgrade" and a SKU added.
     */
    @Override
    public void trackUpgrade(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            String purchaseRequest,
            List<String> purchaseBundle,
            String purchaseResponse,
            String purchaseRequest2) {
        // The seventh argument is sent as the SKU and the tenth as the current licensing schema
        // id.
        PurchaseEvent event = PurchaseEvent.builder()
                .setCampaignId(Campaigns2.resolveVariable(category))
                .setCampaignCategory(category)
                .setAnalytics(analytics)
                .setOriginId(id)
                .setOriginType(action)
                .setScreenType(counter)
                .setType("upgrade")
                .setScreenId(campaignDarkNotificationShown)
                .setSku(purchaseRequest)
                .setVisibleOffersSkuList(purchaseBundle)
                .setCurrentLicensingSchemaId(purchaseRequest2)
                .build();

        eventBus.post(event);
    }

    @Override
    public void trackEvent(String category, String id, String eventName) {
        // The three arguments go to the CampaignEvent constructor in the order received, with no
        // campaign id lookup.
        eventBus.post(new CampaignEvent(category, id, eventName));
    }

    @Override
    public void trackPageError(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter,
            String purchaseRequest) {

        // The seventh argument is sent as the error under the event type "page_error".
        PurchaseEvent event = PurchaseEvent.builder()
                .setCampaignId(Campaigns2.resolveVariable(category))
                .setCampaignCategory(category)
                .setAnalytics(analytics)
                .setOriginId(id)
                .setOriginType(action)
                .setScreenId(campaignDarkNotificationShown)
                .setScreenType(counter)
                .setType("page_error")
                .setError(purchaseRequest)
                .build();

        eventBus.post(event);
    }

    @Override
    public void trackExit(String category, String id, String campaignDarkNotificationShown, Analytics analytics, int action, int counter) {
        // An exit carries only the shared fields and the type "exit": no SKU, offer list or error.
        PurchaseEvent event = PurchaseEvent.builder()
                .setCampaignId(Campaigns2.resolveVariable(category))
                .setCampaignCategory(category)
                .setAnalytics(analytics)
                .setOriginId(id)
                .setOriginType(action)
                .setScreenType(counter)
                .setScreenId(campaignDarkNotificationShown)
                .setType("exit")
                .build();

        eventBus.post(event);
    }
}
