/*
 * Downloads one campaign resource by its URL into the campaign file cache and records its ETag,
 * receive time and file name, supplying the resource-specific steps of CachingRequest. Both the
 * cache file name and the metadata lookup key come from the resource URL alone, so repeated
 * downloads of one URL reuse the same file name and key. createCall sends the ETag from any
 * metadata found for the URL. onSuccess streams the body to disk and wraps the outcome in a
 * DownloadResult, and saveMetadata stores the new ETag and timestamp.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.http.metadata.ResourceMetadataDao;
import com.avast.android.campaigns.internal.web.CampaignsService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import okhttp3.ResponseBody;

public class ResourceRequestHandler extends CachingRequest<ResponseBody> {

    @Inject
    public ResourceRequestHandler(Context context, CampaignFileCache campaigns,
                                  HttpMetadataProvider metadataStorageProvider, FailedIpmStorage failedIpmStorage,
                                  CampaignsService web, CampaignPreferences campaignPreferences) {
        super(context, campaigns, metadataStorageProvider, failedIpmStorage, web, campaignPreferences);
    }

    @Override
    protected String getFileName(BaseRequestParams requestParams, Response<ResponseBody> response) {
        // Derived only from the resource URL, not from the response, so the same URL always maps
        // to the same cache file name.
        return CampaignFileCache.sanitizeFileName(requestParams.getResourceUrl());
    }

    @Override
    protected void saveMetadata(Response<ResponseBody> response, BaseRequestParams requestParams, String fileName, DownloadListenerAdapter downloadListener) {
        // A missing ETag header gives null here, which the builder stores as an empty string; the
        // timestamp is when the raw OkHttp response was received, not when the request started.
        ResourceMetadataDao resourceMetadata = ResourceMetadataDao.builder()
                .setETag(response.headers().get("ETag"))
                .setUrl(requestParams.getResourceUrl())
                .setTimestamp(response.raw().receivedResponseAtMillis())
                .setFileName(fileName)
                .build();
        metadataManager.saveResourceMetadata(resourceMetadata);
    }

    @Override
    protected CacheMetadata getMetadata(BaseRequestParams requestParams) {
        // Looks up by the same resource URL that saveMetadata stores, so metadata from an earlier
        // download of this URL is what comes back here.
        return metadataManager.findResourceMetadata(requestParams.getResourceUrl());
    }

    @Override
    protected Call<ResponseBody> createCall(BaseRequestParams internalParams, CacheMetadata existingMetadata) {
        // Requests the resource URL together with the ETag read from the metadata that getMetadata
        // found for it.
        return webClient.getManifest(internalParams.getResourceUrl(), getETag(existingMetadata));
    }

    @Override
    protected void saveFailure(BaseRequestParams requestParams) {
        // nothing to do
    }

    @Override
    public DownloadResult onSuccess(Response<ResponseBody> response, long startedAt, BaseRequestParams requestParams, String fileName, ResourceNameSet downloadCallback) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        DownloadResult result = null;
        // Read before the try so the same network type goes into the result on both the success
        // and the failure path.
        final String connectionType = NetworkUtils2.getNetworkType(context);
        try {
            inputStream = response.body().byteStream();
            File campaignCacheFile = CampaignFileCache.getCacheFile(context, fileName);
            // FileOutputStream truncates an existing file, so a new download of the same URL
            // replaces the earlier cached copy.
            outputStream = new FileOutputStream(campaignCacheFile);
            CampaignFileCache.copyStream(outputStream, inputStream);
            CampaignsLogger.log.verbose("File " + fileName + " saved.");
            // Success result built from the saved file name and the request's analytics, campaign,
            // category, messaging id and URL.
            result = DownloadResult.create(fileName, 0, startedAt,
                    requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), requestParams.getResourceUrl(), connectionType, null);
        } catch (IOException e) {
            // Any IOException from opening, creating or copying becomes a failure result carrying
            // its message rather than being thrown, so callers get a result back for I/O errors.
            result = DownloadResult.create(e.getMessage(), fileName, startedAt,
                    requestParams.getAnalytics(), requestParams.getCampaign(), requestParams.getCampaignCategory(), requestParams.getMessagingId(), requestParams.getResourceUrl(), connectionType, null);
        } finally {
            // Both streams are closed on the success path and the error path alike.
            CloseUtils.closeQuietly(inputStream, outputStream);
        }
        return result;
    }
}
