/*
 * Downloads an HTML campaign screen, rewrites the URLs found in it and stores the rewritten page
 * in the campaign file cache. createCall builds the request, and onSuccess turns the response into
 * a DownloadResult by delegating to saveHtml. saveHtml reads the page and runs each URL matched by
 * TextFormatter.urlPattern through a LocalResourceMapper. The mapper is given the asset URL set
 * taken from the response and a DownloadListenerAdapter. The page is then written to the cache
 * file named by the control code. A missing body, a read error and a write error each end in a
 * failed DownloadResult instead of an exception.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.ResourceNameSet;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;
import com.avast.android.campaigns.internal.web.LocalResourceMapper;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.ActionReportFormatter;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.FileUtils;
import ua.ixrorex.ams.pro.messages.IpmProto;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.TextFormatter;
import okhttp3.ResponseBody;

public class HtmlDownloader extends MetadataRequest<ResponseBody> {

    /**
     * Every dependency goes straight to MetadataRequest. The HttpRequestBuilder is not a parameter
     * here; HtmlDownloaderFactory sets it after construction through RequestMembersInjector.
     */
    @Inject
    HtmlDownloader(Context context, CampaignFileCache cache, HttpMetadataProvider metadataProvider, FailedIpmStorage failedStorage, CampaignsService webClient, CampaignPreferences preferences, ResourceRequestHandler handler) {
        super(context, cache, metadataProvider, failedStorage, webClient, preferences, handler);
    }

    @Override
    protected Call<ResponseBody> createCall(BaseRequestParams params, CacheMetadata metadata) {
        // The request is built from params and logged as a readable report. The page is then asked
        // for through getCampaignConfig, using the server address kept by resourceTracker, the
        // encoded request and the ETag derived from the cached metadata.
        final IpmProto.Request request = buildRequest(params);

        CampaignsLogger.log.debug(ActionReportFormatter.buildReport(request));
        return webClient.getCampaignConfig(resourceTracker.getImpServer(), encodeRequest(request), getETag(metadata));
    }

    @Override
    protected DownloadResult onSuccess(Response<ResponseBody> response, long timeAtStart, BaseRequestParams params, String controlCode, ResourceNameSet urls) {
        // Success handling lives in saveHtml, so this override only forwards all of its arguments
        // unchanged.
        return saveHtml(response, timeAtStart, params, controlCode, urls);
    }

    private DownloadResult saveHtml(Response<ResponseBody> response, long timeAtStart, BaseRequestParams params, String controlCode, ResourceNameSet urls) {

        ResponseBody body = response.body();
        // The network type is read once, before any branch, so every result, failed or not,
        // records the same connection type.
        String networkType = NetworkUtils2.getNetworkType(context);

        // A response without a body fails at once. No listener is attached because no resource has
        // been requested yet.
        if (body == null) {
            return DownloadResult.create("Page not in response", controlCode, timeAtStart, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, null);
        }
        final String cachedPage;
        // An IOException from string() becomes a failed result carrying the exception message.
        try {
            cachedPage = body.string();
        } catch (IOException e) {
            return DownloadResult.create(e.getMessage(), controlCode, timeAtStart, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, null);
        }
        // The same DownloadListenerAdapter goes to the mapper and to every later result. Whatever
        // the mapper reports through it therefore travels with the returned DownloadResult.
        final Set<String> allowedUrls = getAssetUrls(response);
        final DownloadListenerAdapter listener = new DownloadListenerAdapter(urls);
        final LocalResourceMapper mapper = new LocalResourceMapper(context, allowedUrls, params.getAnalytics(), config, listener);

        // Replace URLs matched in the page through the mapper
        final StringBuilder stringBuilder = new StringBuilder();
        // The rewritten page is collected in stringBuilder. The returned flag alone decides below
        // whether the page is saved.
        boolean hasMatch = TextFormatter.replaceMatches(stringBuilder, cachedPage, TextFormatter.urlPattern, mapper);
        final String newCachedPage = stringBuilder.toString();

        try {
            // When the flag is false, nothing is written and the result is a failure. A page in
            // which the pattern matched nothing therefore counts as a failed download.
            if (hasMatch) {
                // The cache file is named by the control code, so a later download with the same
                // control code overwrites this page.
                File cacheFile = CampaignFileCache.getCacheFile(context, controlCode);
                FileUtils.overwriteString(cacheFile, newCachedPage);
                CampaignsLogger.log.info(getDescription(params) + " saved to " + cacheFile.getAbsolutePath());
                // The success overload takes the control code in the place where the failure
                // branches pass an error message.
                return DownloadResult.create(controlCode, 0, timeAtStart, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, listener);
            } else {
                String errorMessage = getDescription(params) + " download failed!";
                CampaignsLogger.log.info(errorMessage);
                return DownloadResult.create(errorMessage, controlCode, timeAtStart, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, listener);
            }
        } catch (IOException e) {
            // An I/O error while saving becomes a failed result carrying its message, with the
            // listener still attached.
            return DownloadResult.create(e.getMessage(), controlCode, timeAtStart, params.getAnalytics(), params.getCampaign(), params.getCampaignCategory(), params.getMessagingId(), params.getResourceUrl(), networkType, listener);
        }
    }

    /**
     * Builds the log label for this screen. For example, campaign spring, category default and
     * messaging id m1 give: Html screen for "campaign: spring", "category: default", "messagingId:
     * m1". A null or empty messaging id drops the last part, and its separator with it.
     */
    private String getDescription(BaseRequestParams requestParams) {
        StringBuilder descriptionBuilder = new StringBuilder();

        descriptionBuilder.append("Html screen for ");
        descriptionBuilder.append("\"campaign: ").append(requestParams.getCampaign()).append("\"");
        descriptionBuilder.append(", ");
        descriptionBuilder.append("\"category: ").append(requestParams.getCampaignCategory()).append('"');
        if (!TextUtils.isEmpty(requestParams.getMessagingId())) {
            descriptionBuilder.append(", ");
            descriptionBuilder.append("\"messagingId: ").append(requestParams.getMessagingId()).append('"');
        }

        return descriptionBuilder.toString();
    }

    @Override
    protected String getResourceType() {
        // Names the kind of resource this downloader handles as html.
        return "html";
    }
}
