/*
 * Downloads a notification description, fetches its icon, sub-icon, big image and action
 * resources, and prepares a copy whose references point into the local cache. onSuccess loads each
 * non-empty image URL, then hands the actions to loadActions, with all loads reporting to one
 * DownloadListenerAdapter. The rewritten notification goes to saveOverlay only if every load
 * succeeded. Otherwise, or when the body is null, a failed DownloadResult naming the messaging id
 * is returned.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.ActionReportFormatter;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.IpmProto;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class NotificationDownloader extends ResourceRequest<Notification2> {
    /**
     * Dependencies, including the Notification2 parser, go straight to ResourceRequest.
     * HttpRequestBuilder is injected afterwards by NotificationDownloaderFactory.
     */
    @Inject
    public NotificationDownloader(Context ctx, CampaignFileCache cache, HttpMetadataProvider metadataProvider, FailedIpmStorage failedStorage, CampaignsService webClient, CampaignPreferences preferences, JsonFileParser<Notification2> parser, ResourceRequestHandler requestHandler) {
        super(ctx, cache, parser, metadataProvider, failedStorage, webClient, preferences, requestHandler);
    }

    @Override
    protected Call<Notification2> createCall(BaseRequestParams params, CacheMetadata metadata) {
        // Same request steps as the other downloaders, but the call goes to getNotifications and
        // its body arrives as a Notification2.
        final IpmProto.Request request = buildRequest(params);
        CampaignsLogger.log.debug(ActionReportFormatter.buildReport(request));
        return webClient.getNotifications(resourceTracker.getImpServer(), encodeRequest(request), getETag(metadata));
    }

    @Override
    public DownloadResult onSuccess(Response<Notification2> response, long startTime, BaseRequestParams params,
                                    String controlCode, ResourceNameSet resourceUrls) {
        String networkType = NetworkUtils2.getNetworkType(context);
        Notification2 notification2 = response.body();

        // A null body is reported as a JSON parse failure, with no listener because nothing has
        // been loaded.
        if (notification2 == null) {
            return DownloadResult.create("Failed to parse JSON for notification: " + params.getMessagingId(), controlCode, startTime, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, null);
        }

        // Rewrites go to this builder copy; the received notification is left as it came.
        final Notification2.Builder notificationBuilder = notification2.builder();
        final Set<String> allowedUrls = getAssetUrls(response);
        // The flag starts true, so a notification with no image URLs and no action URLs is saved
        // as it is.
        boolean allResourcesloaded = true;

        final DownloadListenerAdapter resourceListener = new DownloadListenerAdapter(resourceUrls);
        DownloadResult result;

        // Each image is loaded only when its URL is non-empty. The first check assigns the flag
        // directly, which matches &= because the flag starts true.
        if (!TextUtils.isEmpty(notification2.iconUrl())) {
            result = loadResource(notification2.iconUrl(), params, allowedUrls, resourceListener);
            allResourcesloaded = result.isSuccessful();
            if (result.isSuccessful()) {
                notificationBuilder.setIconUrl(CampaignFileCache.getCacheFilePath(context, result.getCacheFileName()));
            }
        }

        if (!TextUtils.isEmpty(notification2.subIconUrl())) {
            result = loadResource(notification2.subIconUrl(), params, allowedUrls, resourceListener);
            // &= keeps an earlier failure, while this load still runs and reaches the listener.
            allResourcesloaded &= result.isSuccessful();
            if (result.isSuccessful()) {
                notificationBuilder.setSubIconUrl(CampaignFileCache.getCacheFilePath(context, result.getCacheFileName()));
            }
        }
        if (!TextUtils.isEmpty(notification2.bigImageUrl())) {
            result = loadResource(notification2.bigImageUrl(), params, allowedUrls, resourceListener);
            allResourcesloaded &= result.isSuccessful();
            if (result.isSuccessful()) {
                notificationBuilder.setBigImageUrl(CampaignFileCache.getCacheFilePath(context, result.getCacheFileName()));
            }
        }
        // Actions are handled after the images, with the same allowed URLs and listener.
        List<DownloadResult> downloadResults = loadActions(notification2, notificationBuilder, params, allowedUrls, resourceListener);

        // One failed action result settles the outcome, so the loop stops there. For example,
        // results ok, failed, ok set the flag false at the second entry.
        for (DownloadResult downloadResult : downloadResults) {
            if (!downloadResult.isSuccessful()) {
                allResourcesloaded = false;
                break;
            }
        }

        if (allResourcesloaded) {
            // Only a fully loaded notification is saved, through the same saveOverlay call the
            // overlay downloader uses.
            return saveOverlay(notificationBuilder.build(), controlCode, params, resourceListener);
        } else {
            CampaignsLogger.log.info("Failed to download all resources for notification: " + params.getMessagingId());
            return DownloadResult.create("Failed to download all resources for notification: " + params.getMessagingId(), controlCode, startTime, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, resourceListener);
        }
    }

    /**
     * Rebuilds every action in order and loads resources only for those with an action URL. For
     * example, three actions with URLs on the first and third give two results and three rebuilt
     * actions. A null or empty action list leaves the builder's actions untouched and returns an
     * empty list, so actions then cannot fail the download.
     */
    private List<DownloadResult> loadActions(Notification2 notification, Notification2.Builder builder, BaseRequestParams params,
                                             Set<String> clearedUrls, DownloadListenerAdapter listenerAdapter) {
        ArrayList<DownloadResult> results = new ArrayList<>();
        List<Action> actions = notification.actions();

        if (actions != null && actions.size() > 0) {
            List<Action> newActions = new ArrayList<>(actions.size());
            Action action;
            Action.ActionBuilder actionBuilder;

            for (int i = 0; i < actions.size(); i++) {
                action = actions.get(i);
                actionBuilder = action.toBuilder();

                if (hasActionUrl(action)) {
                    results.add(loadActionResource(action, actionBuilder, params, clearedUrls, listenerAdapter));
                }

                // Actions without a URL are rebuilt as well, so the new list keeps the original
                // order and count.
                newActions.add(actionBuilder.build());
            }

            // Replaces the builder's action list with the rebuilt one, including any action data
            // rewritten by loadActionResource.
            builder.setActions(newActions);

        }

        return results;
    }
}
