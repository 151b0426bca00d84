/*
 * Converts caching results into CacheElement protobuf records and renders a Caching message as a
 * JSON-style string. CampaignTracker calls toCacheElement once for each buffered caching result
 * when it flushes a session. CampaignTrackingBurgerEvent calls toJson from toString after decoding
 * its own blob. Both methods are static and keep no state between calls.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.proto.blob.campaignstracking.CacheElement;
import com.avast.analytics.proto.blob.campaignstracking.Caching;
import com.avast.analytics.proto.blob.campaignstracking.CampaignElement;

public final class CachingSerializer {

    /**
     * Copies the result into a CacheElement. State, times, connectivity, product id and the
     * cachedAt value are always set. Messaging id, URL and error are set only when non-null, so a
     * missing value stays unset instead of being passed to the builder as null. Language and
     * regional settings are read from LocaleInfo at the moment of serialization, not taken from
     * the event.
     */
    public static CacheElement toCacheElement(CachingResultEvent cachingResultEvent, CampaignsConfig productConfig) {
        CacheElement.Builder bCE = new CacheElement.Builder()
                .state(cachingResultEvent.getResult().isSuccessful())
                .start_time(cachingResultEvent.getResult().getStartTime())
                .end_time(cachingResultEvent.getResult().getEndTime())
                .ipm_product_id(productConfig.getProduct())
                .ipm_program_language_iso_code(LocaleInfo.getLanguageIsoCode())
                .ipm_os_regional_settings(LocaleInfo.getRegionalSettings())
                .connectivity(cachingResultEvent.getResult().getConnectivity())
                .ipm_element_id(cachingResultEvent.getCachedAt());

        if (cachingResultEvent.getResult().getMessagingId() != null) {
            bCE.messaging_id(cachingResultEvent.getResult().getMessagingId());
        }

        if (cachingResultEvent.getResult().getResourceUrl() != null) {
            bCE.url(cachingResultEvent.getResult().getResourceUrl());
        }

        if (cachingResultEvent.getResult().getError() != null) {
            bCE.error(cachingResultEvent.getResult().getError());
        }
        // A campaign element is always attached. When both the campaign id and the category are
        // null, it is attached empty.
        CampaignElement.Builder ciBuilder = new CampaignElement.Builder();

        if (cachingResultEvent.getResult().getCampaignId() != null) {
            ciBuilder.campaign_id(cachingResultEvent.getResult().getCampaignId());
        }

        if (cachingResultEvent.getResult().getCampaignCategory() != null) {
            ciBuilder.category(cachingResultEvent.getResult().getCampaignCategory());
        }
        bCE.campaign(ciBuilder.build());
        return bCE.build();
    }

    /**
     * Builds the JSON by hand. Every scalar, including the boolean flag and the numeric times, is
     * written as a quoted string, for example "complete": "true". A null message yields "{}".
     */
    public static String toJson(Caching caching) {
        if (caching == null) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append("\"complete\": \"")
                .append(caching.complete).append('"');
        builder.append(',');
        builder.append("\"elements\": ");
        builder.append('[');

        // A null or empty element list produces "elements": [] and the outer fields still follow.
        if (caching.elements != null && caching.elements.size() >  0) {
            // A comma goes before every element except the first. For three elements the output is
            // {...},{...},{...}, with no trailing comma.
            boolean needsDecoration = true;
            for (CacheElement ce : caching.elements) {
                if (needsDecoration) {
                    needsDecoration = false;
                } else {
                    builder.append(',');
                }

                builder.append('{');
                builder.append("\"url\": \"")
                        .append(ce.url).append('"');
                builder.append(',');
                builder.append("\"state\": \"")
                        .append(ce.state).append('"');
                builder.append(',');
                builder.append("\"error\": \"")
                        .append(ce.error).append('"');
                builder.append(',');
                builder.append("\"startTime\": \"")
                        .append(ce.start_time).append('"');
                builder.append(',');
                builder.append("\"endTime\": \"")
                        .append(ce.end_time).append('"');
                builder.append(',');
                builder.append("\"connectivity\": \"")
                        .append(ce.connectivity).append('"');
                builder.append(',');
                builder.append("\"ipm_product_id\": \"")
                        .append(ce.ipm_product_id).append('"');
                builder.append(',');
                builder.append("\"ipm_os_regional_settings\": \"")
                        .append(ce.ipm_os_regional_settings).append('"');
                builder.append(',');
                builder.append("\"ipm_program_language_iso_code\": \"")
                        .append(ce.ipm_program_language_iso_code).append('"');
                builder.append(',');
                builder.append("\"ipm_element_id\": \"")
                        .append(ce.ipm_element_id).append('"');
                builder.append(',');
                // The campaign comes back from CampaignJsonWriter as a nested value, so it is not
                // wrapped in quotes like the scalars.
                builder.append("\"campaign\": ")
                        .append(CampaignJsonWriter.campaignElementToJson(ce.campaign));
                builder.append(',');
                builder.append("\"messagingId\": \"")
                        .append(ce.messaging_id).append('"');
                builder.append(',');
                builder.append("\"connectivity\": \"")
                        .append(ce.connectivity).append('"');
                builder.append('}');
            }
        }
        builder.append(']');
        builder.append(',');
        builder.append("\"startTime\": \"")
                .append(caching.start_time).append('"');
        builder.append(',');
        builder.append("\"endTime\": \"")
                .append(caching.end_time).append('"');
        builder.append('}');
        return builder.toString();
    }
}
