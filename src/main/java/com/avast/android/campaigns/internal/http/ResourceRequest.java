/*
 * Downloads a JSON resource and the assets it links to, storing the JSON in the campaign file
 * cache. loadResource checks each linked URL and hands HTTP ones to the config handler with only
 * the URL and analytics. loadActionResource swaps an action's icon URL for its local path once the
 * icon is cached, and saveOverlay writes the response to the cache file named by the caller. Its
 * resource type json feeds the cache file names built by AbstractIPMRequest.getFileName.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import java.io.File;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignUtils;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public abstract class ResourceRequest<T> extends MetadataRequest<T> {
    /**
     * Serializes the response type T to a file in saveOverlay.
     */
    private final JsonFileParser<T> parser;

    ResourceRequest(Context context,
                            CampaignFileCache campaignFileCache,
                            JsonFileParser<T> parser,
                            HttpMetadataProvider httpMetadataProvider,
                            FailedIpmStorage resourceStore,
                            CampaignsService webClient,
                            CampaignPreferences resourceTracker,
                            ResourceRequestHandler config) {
        super(context, campaignFileCache, httpMetadataProvider, resourceStore, webClient, resourceTracker, config);

        this.parser = parser;
    }

    protected DownloadResult loadResource(String resourceUrl, BaseRequestParams requestParams, Set<String> resourceUrls, DownloadListenerAdapter cachingState) {
        final long startTime = System.currentTimeMillis();
        final String connectivity = NetworkUtils2.getNetworkType(context);

        // A null or empty URL gives a result carrying the message Empty URL and an empty file
        // name, without any network call.
        if (TextUtils.isEmpty(resourceUrl)) {
            return DownloadResult.create("Empty URL", "", startTime, requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), "", connectivity, cachingState);
        }

        if (CampaignUtils.matchesHttpUrl(resourceUrl)) {
            // A URL missing from the header list is only logged; the download still goes ahead.
            if (resourceUrls == null || !resourceUrls.contains(resourceUrl)) {
                CampaignsLogger.log.warn("loadResource: Processed URL not found in URL list from headers");
            }
            // The new params drop the campaign, category and messaging IDs, so the nested request
            // is keyed by URL alone.
            BaseRequestParams loadParams = BaseRequestParams.builder().setResourceUrl(resourceUrl).setAnalytics(requestParams.getAnalytics()).build();
            // The nested request shares the caller's cachingState.
            return config.execute(loadParams, cachingState);
        } else {
            // Non-HTTP URLs are reported as unsuccessful with flags 0 and the end time taken now,
            // keeping the URL in the result.
            return DownloadResult.create(false, "Unsupported resource url", "", 0, startTime, System.currentTimeMillis(), requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), resourceUrl, connectivity, cachingState);
        }
    }

    protected DownloadResult loadActionResource(Action action, Action.ActionBuilder builder, BaseRequestParams requestParams,Set<String> resourceUrls, DownloadListenerAdapter cachingState) {
        DownloadResult downloadResult = loadResource(action.getIconUrl(), requestParams, resourceUrls, cachingState);

        // On failure the builder keeps its original icon URL.
        if (downloadResult.isSuccessful()) {
            // Change the action icon url to the local path
            builder.setIconUrl(CampaignFileCache.getCacheFilePath(context, downloadResult.getCacheFileName()));
        }
        return downloadResult;
    }

    protected DownloadResult saveOverlay(T response, String fileName, BaseRequestParams requestParams, DownloadListenerAdapter cachingState) {
        long startTime = System.currentTimeMillis();
        final String connectivity = NetworkUtils2.getNetworkType(context);
        // The parser decides the file content; a false return from writeToFile yields a result
        // with the message Error saving json and the intended file name.
        File file = CampaignFileCache.getCacheFile(context, fileName);
        CampaignsLogger.log.debug("Overlay \"" + requestParams.getMessagingId() + "\" downloaded to: " + file.getAbsolutePath());

        if (parser.writeToFile(file, response)) {
            return DownloadResult.create(fileName, 0, // OK
                    startTime, requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), null, connectivity, cachingState);
        } else {
            return DownloadResult.create("Error saving json", fileName, startTime, requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), "", connectivity, cachingState);
        }
    }

    protected boolean hasActionUrl(Action action) {
        // Null or empty icon URLs count as absent.
        return !TextUtils.isEmpty(action.getIconUrl());
    }

    @Override
    protected String getResourceType() {
        return "json";
    }

}
