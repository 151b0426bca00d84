/*
 * Contract for reporting campaign screen activity in five forms: impressions, upgrades, free-form
 * events, page errors and exits. EventBusTracker implements it by posting each call to an
 * EventBus.
 */
package com.avast.android.campaigns;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

public interface EventTracker {

    void trackImpression(String campaignCategory, String campaignId, String screenId, Analytics analytics, int elapsed, int campaignIndex, List<String> purchaseBundle, String errorStatus, String campaignId1);

    void trackUpgrade(String campaignCategory, String campaignId, String screenId, Analytics analytics, int elapsed, int campaignIndex, String purchaseRequest, List<String> purchaseBundle, String elapsed1, String purchaseRequest1);

    /**
     * Implementations receive these three strings by position only; EventBusTracker names them
     * category, id and eventName.
     */
    void trackEvent(String eventName, String campaignCategory, String campaignId);

    void trackPageError(String campaignCategory, String campaignId, String screenId, Analytics analytics, int elapsed, int campaignIndex, String errorStatus);

    void trackExit(String campaignCategory, String campaignId, String campaignId1, Analytics timerAnalytics, int campaignIndex, int i);
}
