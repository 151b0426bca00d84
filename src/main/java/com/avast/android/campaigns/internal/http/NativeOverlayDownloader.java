/*
 * Downloads a native overlay description, fetches the image and button resources it references,
 * and prepares a copy whose references point into the local cache. onSuccess loads the image
 * first, then the primary button resource, then the optional secondary one, all through one
 * DownloadListenerAdapter. The rewritten overlay goes to saveOverlay only when every load
 * succeeded. A null body or any failed load gives a failed DownloadResult naming the overlay's
 * messaging id.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.ActionReportFormatter;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.IpmProto;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class NativeOverlayDownloader extends ResourceRequest<NativeOverlay> {
    /**
     * Dependencies, including the JSON parser, go straight to ResourceRequest. HttpRequestBuilder
     * is injected afterwards by NativeOverlayDownloaderFactory.
     */
    @Inject
    public NativeOverlayDownloader(Context context, CampaignFileCache cache, HttpMetadataProvider metadataProvider, FailedIpmStorage failedStorage, CampaignsService webClient, CampaignPreferences preferences, JsonFileParser<NativeOverlay> parser, ResourceRequestHandler handler) {
        super(context, cache, parser, metadataProvider, failedStorage, webClient, preferences, handler);
    }

    @Override
    protected Call<NativeOverlay> createCall(BaseRequestParams params, CacheMetadata metadata) {
        // Same request steps as the other downloaders, but the call goes to getNativeOverlay and
        // its body arrives as a NativeOverlay.
        final IpmProto.Request request = buildRequest(params);
        CampaignsLogger.log.debug(ActionReportFormatter.buildReport(request));
        return webClient.getNativeOverlay(resourceTracker.getImpServer(), encodeRequest(request), getETag(metadata));
    }

    @Override
    public DownloadResult onSuccess(Response<NativeOverlay> response, long startTime, BaseRequestParams params, String controlCode, ResourceNameSet resourceNames) {
        String networkType = NetworkUtils2.getNetworkType(context);
        NativeOverlay nativeOverlay = response.body();

        // A null body is reported as a JSON parse failure. No listener is attached because nothing
        // has been loaded yet.
        if (nativeOverlay == null) {
            return DownloadResult.create("Failed to parse JSON for native overlay: " + params.getMessagingId(), controlCode, startTime, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, null);
        }

        // The received overlay is left untouched. All rewrites go to this builder, which becomes
        // the saved overlay only on full success.
        final NativeOverlay.Builder nativeOverlayBuilder = nativeOverlay.toBuilder();
        Set<String> allowedUrls = getAssetUrls(response);
        final boolean success;
        final DownloadListenerAdapter resourceListener = new DownloadListenerAdapter(resourceNames);
        // The image is loaded with no emptiness check. On success, the builder's image is replaced
        // by the local cache path of the downloaded file.
        DownloadResult result = loadResource(nativeOverlay.getImage(), params, allowedUrls, resourceListener);
        boolean imageLoaded = result.isSuccessful();
        if (result.isSuccessful()) {
            nativeOverlayBuilder.setImage(CampaignFileCache.getCacheFilePath(context, result.getCacheFileName()));
        }

        // The primary action is dereferenced directly, so it must be non-null. It is rebuilt and
        // set even when it has no URL.
        Action.ActionBuilder primaryButtonBuilder = nativeOverlay.getPrimaryButtonAction().toBuilder();
        if (hasActionUrl(nativeOverlay.getPrimaryButtonAction())) {
            result = loadActionResource(nativeOverlay.getPrimaryButtonAction(), primaryButtonBuilder, params, allowedUrls, resourceListener);
            // &= keeps the flag false once any load fails. Later loads still run, so each resource
            // reaches the listener.
            imageLoaded &= result.isSuccessful();
        }
        nativeOverlayBuilder.setPrimaryButtonAction(primaryButtonBuilder.build());

        // The secondary action is optional. When it is absent, the builder keeps the value copied
        // from the received overlay.
        if (nativeOverlay.getSecondaryButtonAction() != null) {
            Action.ActionBuilder secondaryButtonBuilder = nativeOverlay.getSecondaryButtonAction().toBuilder();
            if (hasActionUrl(nativeOverlay.getSecondaryButtonAction())) {
                result = loadActionResource(nativeOverlay.getSecondaryButtonAction(), secondaryButtonBuilder, params, allowedUrls, resourceListener);
                imageLoaded &= result.isSuccessful();
            }

            nativeOverlayBuilder.setSecondaryButtonAction(secondaryButtonBuilder.build());
        }

        // For example, if the image and primary resource load but the secondary fails, true & true
        // & false gives false, and nothing is saved.
        success = imageLoaded;
        if (success) {
            return saveOverlay(nativeOverlayBuilder.build(), controlCode, params, resourceListener);
        } else {
            CampaignsLogger.log.info("Failed to download all resources for overlay: " + params.getMessagingId());
            // This failure passes an empty string as the resource URL, whereas the parse failure
            // above passes params.getResourceUrl().
            return DownloadResult.create("Failed to download all resources for overlay: " + params.getMessagingId(), controlCode, startTime, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), "", networkType, resourceListener);
        }
    }
}
