/*
 * Resolves a page placeholder whose key is a quoted resource URL into a quoted local file URL. The
 * URL must appear in allowedUrls. It is then downloaded through the ResourceRequestHandler with
 * the given analytics and listener adapter, and the cached file's path is returned. A failed
 * download becomes a CampaignError result.
 */
package com.avast.android.campaigns.internal.web;

import android.content.Context;

import com.avast.android.campaigns.CampaignParameter;
import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.http.BaseRequestParams;
import com.avast.android.campaigns.internal.http.DownloadResult;
import com.avast.android.campaigns.internal.http.ResourceRequestHandler;
import com.avast.android.campaigns.tracking.Analytics;

import java.util.Set;

import ua.ixrorex.ams.pro.messages.CampaignUtils;
import ua.ixrorex.ams.pro.messages.Resolver;
import ua.ixrorex.ams.pro.messages.Result;

public final class LocalResourceMapper implements Resolver<CampaignParameter, Result<String, CampaignError>> {

    private final Context context;
    private final Analytics analytics;
    private final Set<String> allowedUrls;
    private final ResourceRequestHandler downloader;
    private final DownloadListenerAdapter httpConfig;

    public LocalResourceMapper(Context context, Set<String> allowedUrls, Analytics analytics, ResourceRequestHandler downloader, DownloadListenerAdapter httpConfig) {
        this.context = context;
        this.analytics = analytics;
        this.allowedUrls = allowedUrls;
        this.downloader = downloader;
        this.httpConfig = httpConfig;
    }

    @Override
    public Result<String, CampaignError> resolve(CampaignParameter input) {
        // The key arrives quoted, so it is unquoted before the allowedUrls lookup and the
        // download.
        String url = CampaignUtils.unquote(input.getKey());

        if (allowedUrls.contains(url)) {
            final DownloadResult result = downloader.execute(BaseRequestParams.builder().setResourceUrl(url).setAnalytics(analytics).build(), httpConfig);

            if (result.isSuccessful()) {
                return Result.success(CampaignUtils.quote("file://" + CampaignFileCache.getCacheFilePath(context, result.getCacheFileName())));
            } else {
                return Result.failure(CampaignError.create("Failed to download: " + url));
            }
        } else {
            CampaignsLogger.log.warn("URLToLocalResource: Processed URL " + url + " not found in URL list from headers");
            // URLs outside allowedUrls are never downloaded: they only log a warning and return
            // null rather than a success or failure Result, so callers must handle null.
            return null;
        }
    }
}
