/*
 * Runs one HTTP download and falls back to a locally cached copy, turning each outcome into a
 * DownloadResult. execute first skips the network when the caller's name set already holds the
 * subclass's file name, then loads cache metadata, has the subclass build a call from it and
 * executes that call. A 200 goes to the subclass's onSuccess and a 304 reuses the cached entry. A
 * 204, an error status or an IOException reuse the cache when its file still exists; otherwise a
 * 204 gives an empty result and the rest store a failure. The handlers record resource names in
 * the ResourceNameSet passed in.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

/**
 * Subclasses supply the call, file naming, metadata storage and failure storage through the
 * abstract methods below.
 */
public abstract class CachingRequest<T> {
    protected final Context context;
    protected final CampaignFileCache campaigns;
    protected final HttpMetadataProvider metadataManager;
    protected final CampaignsService webClient;
    protected final FailedIpmStorage resourceStore;
    protected final CampaignPreferences resourceTracker;

    CachingRequest(Context context,
                   CampaignFileCache campaignFileCache,
                   HttpMetadataProvider httpMetadataProvider,
                   FailedIpmStorage resourceStore,
                   CampaignsService webClient,
                   CampaignPreferences resourceTracker) {
        this.context = context;
        this.campaigns = campaignFileCache;
        this.metadataManager = httpMetadataProvider;
        this.webClient = webClient;
        this.resourceStore = resourceStore;
        this.resourceTracker = resourceTracker;
    }

    /**
     * No metadata means no ETag.
     */
    protected String getETag(CacheMetadata metadata) {
        return metadata != null ? metadata.getETag() : null;
    }

    /**
     * Attempts to execute the request, falling back to the cached resource where possible.
     */
    public DownloadResult execute(BaseRequestParams requestParams, ResourceNameSet resourceTracker) {
        CampaignsLogger.log.debug("Execute request: " + toString());

        // Taken before the cache check, so every result, including the early cached one, measures
        // its time from here.
        final long startTime = System.currentTimeMillis();
        final String connectivity = NetworkUtils2.getNetworkType(context);

        // AbstractIPMRequest.getFileName returns null for a null response, so for its subclasses
        // this is null unless they override it.
        String fileName = getFileName(requestParams, null);

        // Inside execute the name resourceTracker is the parameter, which hides the
        // CampaignPreferences field of the same name. A DownloadListenerAdapter is checked through
        // its own name set, but the original object is still passed to the handlers.
        ResourceNameSet resourceNameSet = resourceTracker;
        if (resourceTracker instanceof DownloadListenerAdapter) {
            resourceNameSet = ((DownloadListenerAdapter) resourceTracker).getResourceNames();
        }

        // A hit skips the network and reports the resource as cached with no metadata, so
        // handleCachedFailure takes its name from getFileName.
        if (resourceNameSet != null && resourceNameSet.contains(fileName)) {
            CampaignsLogger.log.debug("Resource " + requestParams + ", fileName: " + fileName + " already cached.");
            return handleCachedFailure(requestParams, null, connectivity, startTime, null, resourceTracker);
        }

        CacheMetadata cacheMetadata = getMetadata(requestParams);
        // The subclass builds the call from the stored metadata, which is null when nothing was
        // found.
        final Call<T> call = createCall(requestParams, cacheMetadata);
        final String requestUrl = call.request().url().toString();
        String errorMessage = "";

        try {
            // Only IOException is caught below; any other exception from the call propagates to
            // the caller.
            Response<T> response = call.execute();

            CampaignsLogger.log.debug("Execute request: " + toString() + ", with params: " + requestParams);

            if (response.isSuccessful()) {
                int responseCode = response.code();
                switch (responseCode) {
                    // HTTP 200
                    case 200:
                        return handleSuccess(requestParams, response, startTime, connectivity, resourceTracker);
                    case 204:
                        // Example: a 204 whose cached file still exists returns the cached copy,
                        // while a 204 with no metadata or a missing file returns a result with no
                        // file name.
                        return isCacheValid(cacheMetadata) ? handleCachedFailure(requestParams, response, connectivity, startTime, cacheMetadata, resourceTracker) : handleNoContent(requestParams, response, connectivity, startTime);
                    // Such codes break out of the switch and reach the cache check after the try
                    // with an empty error message.
                    default:
                        // Other success codes are handled like a failed request
                        break;
                }
            } else if (response.code() == 304) {
                // cacheMetadata must be non-null here, because handleCached reads its file name
                // directly.
                return handleCached(requestParams, response, connectivity, startTime, cacheMetadata, resourceTracker);
            } else if (isCacheValid(cacheMetadata)) {
                return handleCachedFailure(requestParams, response, connectivity, startTime, cacheMetadata, resourceTracker);
            } else {
                // Example: a 500 with no usable cache gives the message Request to: <url> failed
                // with status code: 500.
                return handleFailure(requestParams, response, connectivity, startTime, cacheMetadata, "Request to: " + requestUrl + " failed with status code: " + response.code());
            }

        } catch (IOException e) {
            errorMessage = e.toString();
            CampaignsLogger.log.error(e,"Execute request failed: " + errorMessage);
        }

        // There was an error, but we still might be able to send the content from cache
        if (isCacheValid(cacheMetadata)) {
            return handleCachedFailure(requestParams, null, connectivity, startTime, cacheMetadata, resourceTracker);
        }

        return handleFailure(requestParams, null, connectivity, startTime, cacheMetadata, "Request to: " + requestUrl + " failed with error: "+ errorMessage);
    }

    /**
     * Only a successful result registers the file and saves metadata; a failed one merges the
     * caching state the result carries. resourceNameProvider must be non-null since it is used on
     * both branches.
     */
    private DownloadResult handleSuccess(BaseRequestParams requestParams, Response<T> response, long startTime, String connectivity, ResourceNameSet resourceNameProvider) {
        final String fileName = getFileName(requestParams, response);
        DownloadResult downloadResult = onSuccess(response, startTime, requestParams, fileName, resourceNameProvider);
        if (downloadResult.isSuccessful()) {
            resourceNameProvider.addEntry(fileName, downloadResult.getLocalCachingState());
            saveMetadata(response, requestParams, fileName, downloadResult.getLocalCachingState());
        } else {
            resourceNameProvider.addAllFrom(downloadResult.getLocalCachingState());
        }
        return downloadResult;
    }

    /**
     * Ignores the response and the cache; the result carries only timing, request identifiers and
     * connectivity.
     */
    private DownloadResult handleNoContent(BaseRequestParams requestParams, Response<T> response, String connectivity, long startTime) {
        return DownloadResult.create(startTime, requestParams.getAnalytics(), requestParams.getCampaign(),
                requestParams.getCampaignCategory(), requestParams.getMessagingId(), connectivity);
    }


    private DownloadResult handleCached(BaseRequestParams requestParams, Response<T> response, String connectivity, long startTime, CacheMetadata cacheMetadata, ResourceNameSet resourceNameProvider) {
        // A 304 means the stored copy is current, so its recorded names are re-added and the
        // result points at the cached file.
        resourceNameProvider.addFromMetadata(cacheMetadata);
        return DownloadResult.create(cacheMetadata.getCacheFileName(), startTime,
                requestParams.getAnalytics(),
                requestParams.getCampaign(),
                requestParams.getCampaignCategory(),
                requestParams.getMessagingId(),
                requestParams.getResourceUrl(), connectivity);
    }

    private DownloadResult handleFailure(BaseRequestParams requestParams, Response<T> response, String connectivity, long startTime, CacheMetadata cacheMetadata, String errorMessage) {
        // After an I/O error the response is null, so getFileName gets no headers. The failure is
        // stored before the result is built. Example: a message X becomes Request to failed with
        // error: X.
        String fileName = getFileName(requestParams, response);
        saveFailure(requestParams);
        return DownloadResult.create("Request to failed with error: "+ errorMessage, fileName, startTime,
                requestParams.getAnalytics(),
                requestParams.getCampaign(),
                requestParams.getCampaignCategory(),
                requestParams.getMessagingId(),
                requestParams.getResourceUrl(), connectivity, null);
    }

    /**
     * Returns a result for the cached file with flags 1. Without metadata the name comes from
     * getFileName and is added by name alone; with metadata its stored entries are added.
     */
    private DownloadResult handleCachedFailure(BaseRequestParams requestParams, Response<T> response, String connectivity, long startTime, CacheMetadata cacheMetadata, ResourceNameSet resourceNameProvider) {
        CampaignsLogger.log.debug("Request failed with error, but is already cached");
        String originalFileName;
        if (cacheMetadata == null) {
            originalFileName = getFileName(requestParams, response);
            resourceNameProvider.addName(originalFileName);
        } else {
            originalFileName = cacheMetadata.getCacheFileName();
            resourceNameProvider.addFromMetadata(cacheMetadata);
        }

        return DownloadResult.create(originalFileName, 1, startTime,
                requestParams.getAnalytics(),
                requestParams.getCampaign(),
                requestParams.getCampaignCategory(),
                requestParams.getMessagingId(),
                requestParams.getResourceUrl(), connectivity, null);
    }

    /**
     * Has a side effect: metadata whose cache file no longer exists is deleted, so a later lookup
     * for the same params finds none. Null metadata counts as invalid.
     */
    protected boolean isCacheValid(CacheMetadata metadata) {
        if (metadata != null) {
            if (campaigns.isCached(metadata.getCacheFileName())) {
                return true;
            } else {
                metadataManager.deleteMetadata(metadata);
            }
        }

        return false;
    }

    /**
     * Called when a 200 OK response is retrieved. Stores the result if necessary.
     *
     * @return The result of handling the response
     */
    protected abstract DownloadResult onSuccess(Response<T> response, long startTime, BaseRequestParams requestParams, String cacheFileName, ResourceNameSet resourceNameProvider);

    /**
     * Called with a null response before the request runs and with the real response afterwards,
     * so implementations must handle both.
     */
    protected abstract String getFileName(BaseRequestParams requestParams, Response<T> response);

    protected abstract Call<T> createCall(BaseRequestParams requestParams, CacheMetadata metadata);

    /**
     * Called only after onSuccess reports success, with the file name derived from the response.
     */
    protected abstract void saveMetadata(Response<T> response, BaseRequestParams requestParams, String cacheFileName, DownloadListenerAdapter cachingState);

    protected abstract CacheMetadata getMetadata(BaseRequestParams requestParams);

    /**
     * Called on each path that ends in handleFailure.
     */
    protected abstract void saveFailure(BaseRequestParams requestParams);
}
