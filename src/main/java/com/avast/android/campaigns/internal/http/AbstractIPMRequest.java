/*
 * Builds IpmProto requests for the caching flow of CachingRequest and reads what the server
 * returns in response headers. fillParams copies campaign fields onto a builder started by the
 * injected HttpRequestBuilder, buildRequest finishes it and encodeRequest turns it into base64
 * text. getFileName derives the cache file name from the Content-Identifier header and the
 * subclass's resource type, and getAssetUrls collects asset links from headers.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.web.CampaignsService;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import okhttp3.Headers;
import ua.ixrorex.ams.pro.messages.IpmProto;

/**
 * Base for requests whose body is an IpmProto message. It adds proto building, base64
 * encoding, file naming from response headers and asset URL collection on top of the caching flow.
 */
public abstract class AbstractIPMRequest<T> extends CachingRequest<T> {

    /**
     * Field-injected, so it stays null until injection runs; buildRequest must not be called
     * before that.
     */
    @Inject
    HttpRequestBuilder mClientParamsHelper;
    /**
     * Handler that ResourceRequest.loadResource uses to fetch linked assets by URL.
     */
    protected final ResourceRequestHandler config;

    AbstractIPMRequest(Context context,
                       CampaignFileCache campaignFileCache,
                       HttpMetadataProvider httpMetadataProvider,
                       FailedIpmStorage resourceStore,
                       CampaignsService webClient,
                       CampaignPreferences resourceTracker,
                       ResourceRequestHandler config) {
        super(context, campaignFileCache, httpMetadataProvider, resourceStore, webClient,resourceTracker);

        this.config = config;
    }

    /**
     * Null or empty campaign values are skipped, which leaves the proto field unset rather than
     * set to an empty string. Returns the same builder it was given.
     */
    protected IpmProto.Request.Builder fillParams(IpmProto.Request.Builder protoBuilder, BaseRequestParams requestParams) {
        if (!TextUtils.isEmpty(requestParams.getCampaign())) {
            protoBuilder.setCampaign(requestParams.getCampaign());
        }

        if (!TextUtils.isEmpty(requestParams.getCampaignCategory())) {
            protoBuilder.setCampaignCategory(requestParams.getCampaignCategory());
        }

        return protoBuilder;
    }

    protected IpmProto.Request buildRequest(BaseRequestParams requestParams) {
        return fillParams(mClientParamsHelper.buildRequest(), requestParams).build();
    }

    /**
     * NO_WRAP keeps the base64 text on one line with no trailing newline.
     */
    protected String encodeRequest(IpmProto.Request request) {
        byte[] bytes = request.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    protected String getFileName(BaseRequestParams requestParams, Response<T> response) {
        // A null response, as in the pre-request check of CachingRequest.execute, yields no name,
        // and so does a missing or empty Content-Identifier. Example: identifier abc with resource
        // type json goes to CampaignFileCache.buildFileName("abc", "json").
        if (response != null) {
            String contentIdentifier = response.headers().get("Content-Identifier");

            return !TextUtils.isEmpty(contentIdentifier) ? CampaignFileCache.buildFileName(contentIdentifier, getResourceType()) : null;
        } else {
            return null;
        }
    }

    protected Set<String> getAssetUrls(Response<T> response) {
        // Without a base URL header no asset headers are read, even if some are present.
        if (TextUtils.isEmpty(response.headers().get("IPM-Asset-Base-URL"))) {
            return Collections.emptySet();
        }

        final Set<String> assetUrls = new HashSet<>();
        final Headers headers = response.headers();
        for (int i = 0, size = headers.size(); i < size; i++) {
            final String name = headers.name(i);

            // Headers.name keeps the case as received and startsWith is case-sensitive, so only
            // names beginning exactly with IPM-Asset-URL count; the set drops duplicate values.
            if (isAssetUrlHeader(name)) {
                assetUrls.add(headers.value(i)); 
            }
        }

        return assetUrls;
    }

    private boolean isAssetUrlHeader(String name) {
        return name.startsWith("IPM-Asset-URL");
    }

    protected abstract String getResourceType();
}
