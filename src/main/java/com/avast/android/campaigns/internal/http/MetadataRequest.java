/*
 * Adds the messaging-level identifiers to the IPM request and keeps per-message cache metadata and
 * failure records. It sets the element and messaging IDs after the campaign fields of the base,
 * saves metadata from response headers after a successful download and looks it up by campaign,
 * category and messaging ID. The key used to save and the one used to find must therefore agree.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.campaigns.db.FailedIpmResource;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.http.metadata.MessagingMetadataDao;
import com.avast.android.campaigns.internal.web.CampaignsService;

import retrofit2.Response;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.IpmProto;

/**
 * Leaves onSuccess and createCall to subclasses.
 */
public abstract class MetadataRequest<T> extends AbstractIPMRequest<T> {

    MetadataRequest(Context context,
                    CampaignFileCache campaignFileCache,
                    HttpMetadataProvider metadataProvider,
                    FailedIpmStorage resourceStore,
                    CampaignsService webClient,
                    CampaignPreferences resourceTracker,
                    ResourceRequestHandler config) {
        super(context, campaignFileCache, metadataProvider, resourceStore, webClient, resourceTracker, config);
    }

    @Override
    protected IpmProto.Request.Builder fillParams(IpmProto.Request.Builder protoBuilder, BaseRequestParams requestParams) {
        // super.fillParams mutates and returns the same builder, so setting fields on protoBuilder
        // below also changes protoBuilder2.
        IpmProto.Request.Builder protoBuilder2 = super.fillParams(protoBuilder, requestParams);

        // The element ID is checked only for null, so 0 is still sent; the messaging ID is skipped
        // when empty.
        if (requestParams.getElementId() != null) {
            protoBuilder.setElementId(requestParams.getElementId());
        }

        if (!TextUtils.isEmpty(requestParams.getMessagingId())) {
            protoBuilder.setMessagingId(requestParams.getMessagingId());
        }

        return protoBuilder2;
    }

    @Override
    protected void saveMetadata(Response<T> response, BaseRequestParams requestParams, String fileName, DownloadListenerAdapter cachingState) {
        // Header values are null when absent, and the timestamp is when the response was received
        // rather than when it was saved. cachingState must be non-null because its encoded string
        // is stored.
        MessagingMetadataDao msgMetadata = MessagingMetadataDao.builder().setETag(response.headers().get("ETag"))
                .setTimestamp(response.raw().receivedResponseAtMillis()).setContentId(response.headers().get("Content-Identifier"))
                .setIpmTest(response.headers().get("AB-Tests"))
                .setCampaignId(requestParams.getCampaign())
                .setCategory(requestParams.getCampaignCategory())
                .setMessagingId(requestParams.getMessagingId())
                .setFileName(fileName)
                .setResources(cachingState.toEncodedString())
                .build();
        metadataManager.saveMessagingMetadata(msgMetadata);
    }

    @Override
    protected CacheMetadata getMetadata(BaseRequestParams requestParams) {
        // Must use the same three values saveMetadata stores so that a saved entry is found again.
        return metadataManager.findMessagingMetadata(requestParams.getCampaign(),
                requestParams.getCampaignCategory(), requestParams.getMessagingId());
    }

    @Override
    protected void saveFailure(BaseRequestParams requestParams) {
        FailedIpmResource resource = FailedIpmResource.builder().campaign(requestParams.getCampaign())
                .campaignCategory(requestParams.getCampaignCategory())
                .messagingId(requestParams.getMessagingId())
                .elementId(requestParams.getElementId() != null ? requestParams.getElementId() : 0)
                .placement(requestParams.getPlacement())
                .build();

        resourceStore.storeFailure(resource);
    }
}
