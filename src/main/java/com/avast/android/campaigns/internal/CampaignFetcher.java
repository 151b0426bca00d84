/*
 * Downloads campaign resources and announces fresh results on the event bus. Each of the four
 * public batch methods loops over a set, runs one per-item request and ANDs the item results
 * together, so it returns true only when every item failed, and also true for an empty set. Each
 * per-item request first clears any stored failure for that item, builds BaseRequestParams, runs a
 * downloader and waits for its result. It then posts a CachingResultEvent keyed by element id
 * unless shouldPublishResponse rejects the result. Purchase screens and id-based campaigns use
 * htmlDownloader, notifications use notificationDownloader, and IPM campaigns pick a downloader by
 * element id.
 */
package com.avast.android.campaigns.internal;

import static com.avast.android.campaigns.CampaignsLogger.log;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.internal.http.BaseRequestParams;
import com.avast.android.campaigns.internal.http.DownloadResult;
import com.avast.android.campaigns.internal.http.HtmlDownloader;
import com.avast.android.campaigns.internal.http.NativeOverlayDownloader;
import com.avast.android.campaigns.internal.http.NotificationDownloader;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CachingResultEvent;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

@Singleton
public class CampaignFetcher {

    private final EventBus eventBus;
    private final NotificationDownloader notificationDownloader;
    private final NativeOverlayDownloader nativeOverlayDownloader;
    private final HtmlDownloader htmlDownloader;
    /**
     * Entries for an item are removed before every download of that item, whatever the download's
     * outcome.
     */
    private final FailedIpmStorage failureStorage;
    /**
     * Read only for the default purchase-screen element id.
     */
    private final CampaignPreferences settings;

    @Inject
    public CampaignFetcher(EventBus eventBus, NotificationDownloader notificationDownloader,
                           NativeOverlayDownloader nativeOverlayDownloader, HtmlDownloader htmlDownloader,
                           FailedIpmStorage failureStorage, CampaignPreferences settings) {
        this.eventBus = eventBus;
        this.notificationDownloader = notificationDownloader;
        this.nativeOverlayDownloader = nativeOverlayDownloader;
        this.htmlDownloader = htmlDownloader;
        this.failureStorage = failureStorage;
        this.settings = settings;
    }

    /**
     * The &= operator always evaluates its right side, so every messaging is requested even after
     * one succeeds. For example, results failed, ok, failed give true & true & false & true =
     * false.
     */
    public boolean requestCampaigns(Set<Messaging2> messagingSet, Analytics analytics, ResourceNameSet resourceNameSet) {
        boolean allFailed = true;
        for (Messaging2 messaging : messagingSet) {
            allFailed &= requestCampaignById(messaging, analytics, resourceNameSet);
        }

        return allFailed;
    }

    /**
     * Aggregates like requestCampaigns but takes CampaignKeys and routes each through
     * requestPurchaseScreen, so no Messaging2 is needed.
     */
    public boolean requestPurchaseCampaigns(Set<CampaignKey> campaigns, Analytics analytics, ResourceNameSet resourceNameSet) {
        boolean allFailed = true;
        for (CampaignKey key : campaigns) {
            allFailed &= requestPurchaseScreen(key, analytics, resourceNameSet);
        }
        return allFailed;
    }


    private boolean requestCampaignById(Messaging2 messaging, Analytics analytics, ResourceNameSet resourceNameSet) {
        failureStorage.removeFailure(messaging);
        int elementId = messaging.getElement();
        // An element id of 0 is replaced by the default purchase-screen element from settings.
        // That substituted id is both sent in the request and used as the event key below.
        if (elementId==0) {
            elementId = settings.getDefaultPurchaseScreenElement();
        }

        BaseRequestParams params = BaseRequestParams.builder()
                .setCampaign(messaging.getCampaignId())
                .setCampaignCategory(messaging.getCampaignCategory())
                .setMessagingId(messaging.getMessagingId())
                .setAnalytics(analytics)
                .setPlacement(messaging.getPlacement())
                .setElementId(elementId)
                .build();

        // launch network request for this campaign and wait for result
        DownloadResult result = htmlDownloader.execute(params, resourceNameSet);

        if (shouldPublishResponse(result)) {
            eventBus.post(new CachingResultEvent(elementId, result));
        }

        // A failed download that was not posted because a cached copy exists still returns true
        // here and counts as failed in the batch result.
        return result.isFailed();
    }

    private boolean requestPurchaseScreen(CampaignKey key, Analytics analytics, ResourceNameSet resourceNameSet) {
        // The failure entry is keyed by campaign id, category and the fixed string
        // "purchase_screen", the same value set as messaging id and placement below.
        failureStorage.removeFailure(key.getCampaignId(), key.getCategory(), "purchase_screen");

        // A CampaignKey carries no element id, so the default purchase-screen element is always
        // used.
        int elementId = settings.getDefaultPurchaseScreenElement();
        BaseRequestParams params = BaseRequestParams.builder()
                .setCampaign(key.getCampaignId())
                .setCampaignCategory(key.getCategory())
                .setMessagingId("purchase_screen")
                .setAnalytics(analytics)
                .setPlacement("purchase_screen")
                .setElementId(elementId)
                .build();

        // launch network request for this campaign and wait for result
        DownloadResult result = htmlDownloader.execute(params, resourceNameSet);

        if (shouldPublishResponse(result)) {
            eventBus.post(new CachingResultEvent(elementId, result));
        }

        return result.isFailed();
    }

    /**
     * Same all-failed aggregation as the other batch methods, but each item goes through
     * requestCampaign and notificationDownloader.
     */
    public boolean requestCampaignSet(Set<Messaging2> messagingSet, Analytics analytics, ResourceNameSet resourceNameSet) {
        boolean allFailed = true;
        for (Messaging2 messaging : messagingSet) {
            allFailed &= requestCampaign(messaging, analytics, resourceNameSet);
        }

        return allFailed;
    }

    /**
     * Unlike requestCampaignById, the element id is passed through unchanged, even when it is 0,
     * and the download goes through notificationDownloader.
     */
    public boolean requestCampaign(Messaging2 messaging, Analytics analytics, ResourceNameSet resourceNameSet) {
        failureStorage.removeFailure(messaging);

        BaseRequestParams params = BaseRequestParams.builder()
                .setMessagingId(messaging.getMessagingId())
                .setAnalytics(analytics)
                .setCampaign(messaging.getCampaignId())
                .setCampaignCategory(messaging.getCampaignCategory())
                .setPlacement(messaging.getPlacement())
                .setElementId(messaging.getElement())
                .build();

        // launch network request for this campaign and wait for result
        DownloadResult result = notificationDownloader.execute(params, resourceNameSet);

        if (shouldPublishResponse(result)) {
            // Keyed by the raw element id, which may be 0, unlike requestCampaignById where 0 is
            // replaced.
            eventBus.post(new CachingResultEvent(messaging.getElement(), result));
        }

        return result.isFailed();
    }

    /**
     * Cases: not modified gives false; failed and cached gives false; failed and not cached gives
     * true, so a failure with no fallback is still posted; any other result gives true.
     */
    public boolean shouldPublishResponse(DownloadResult result) {
        if (result.isNotModified()) {
            log.debug("Resource not modified: " + result);
            return false;
        }

        // HTTP request was a failure but cached version is available
        if (result.isFailed() && result.isCached()) {
            log.debug("Request failed but resource already cached: " + result);
            return false;
        }
        return true;
    }

    public boolean requestIpmCampaigns(Set<Messaging2> ipmCampaigns, Analytics analytics, ResourceNameSet resourceNameSet) {
        boolean allFailed = true;
        for (Messaging2 messaging : ipmCampaigns) {
            allFailed &= requestIpmCampaign(messaging, analytics, resourceNameSet);
        }
        return allFailed;
    }

    /**
     * Clears the stored failure, then builds the same params as requestCampaign before choosing a
     * downloader by element id.
     */
    public boolean requestIpmCampaign(Messaging2 messaging, Analytics analytics, ResourceNameSet resourceNameSet) {
        failureStorage.removeFailure(messaging);
        BaseRequestParams params = BaseRequestParams.builder()
                .setMessagingId(messaging.getMessagingId())
                .setAnalytics(analytics)
                .setCampaign(messaging.getCampaignId())
                .setCampaignCategory(messaging.getCampaignCategory())
                .setPlacement(messaging.getPlacement())
                .setElementId(messaging.getElement())
                .build();

        DownloadResult result;

        // Element 366 goes to nativeOverlayDownloader and 367 to htmlDownloader. Any other id
        // produces a failed result with no network request, and that result still goes through
        // shouldPublishResponse.
        switch (messaging.getElement()) {
            case 366:
                result = nativeOverlayDownloader.execute(params, resourceNameSet);
                break;
            case 367:
                result = htmlDownloader.execute(params, resourceNameSet);
                break;
            default:
                result = DownloadResult.create("Unknown IPM element id: " + messaging.getElement(), "", 0, analytics, messaging.getCampaignId(), messaging.getCampaignCategory(), messaging.getMessagingId(), "", "", null);
        }

        if (shouldPublishResponse(result)) {
            eventBus.post(new CachingResultEvent(messaging.getElement(), result));
        }

        // Returns the failure flag, so an unknown element id counts as a failed item in
        // requestIpmCampaigns.
        return result.isFailed();
    }
}
