package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.proto.blob.campaignstracking.CampaignElement;
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent;
import com.avast.analytics.proto.blob.campaignstracking.Campaigns;
import com.avast.analytics.proto.blob.campaignstracking.MessagingElement;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Customer;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging;
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin;
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen;
import com.avast.android.campaigns.CampaignKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds json from a converted data
 */
public final class CampaignJsonWriter {

    /**
     * Prints a provided Campaigns object into a campaigns array presented in json format
     */
    public static String campaignsToJson(Campaigns campaigns) {
        // A null Campaigns prints as an empty object, the fallback every writer in this class
        // uses, so callers never get null back.
        if (campaigns == null) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        // Time and has_changes are both written inside quotes, so a time of 1500 comes out as
        // "time": "1500" rather than as a number.
        sb.append("\"time\": \"").append(campaigns.time).append('\"').append(',');
        sb.append("\"has_changes\": \"").append(campaigns.has_changed).append('\"').append(',');

        sb.append("\"campaigns\": [");
        // Each element goes through campaignElementToJson; an empty campaignset gives "campaigns":
        // [].
        for (CampaignElement elem : campaigns.campaignset) {
            if (sb.charAt(sb.length() - 1) != '[') {
                sb.append(',');
            }
            sb.append(campaignElementToJson(elem));
        }

        sb.append("]}");

        return sb.toString();
    }

    /**
     * Helper method to print an entry of campaignset array
     */
    public static String campaignElementToJson(CampaignElement campaignElement) {
        // A null element prints as {} so the surrounding array still gets an object.
        if (campaignElement == null) {
            return "{}";
        }

        // Output looks like {"campaign_id": "c1","category": "cat"}; a null field prints as the
        // text null inside quotes.
        return new StringBuilder()
                .append("{")
                .append("\"campaign_id\": \"" + campaignElement.campaign_id + "\",")
                .append("\"category\": \"" + campaignElement.category + "\"")
                .append("}")
                .toString();
    }

    /**
     * Prints a Campaign object in json format
     *
     * @param campaign Campaign to print
     * @return object in json format
     */
    static String campaignToJson(Campaign campaign) {
        // Same shape as campaignElementToJson but for the purchase-flow Campaign type; a null
        // campaign prints as {}.
        if (campaign == null) {
            return "{}";
        }

        return new StringBuilder()
                .append("{")
                .append("\"campaign_id\": \"" + campaign.campaign_id + "\",")
                .append("\"category\": \"" + campaign.category + "\"")
                .append("}")
                .toString();
    }

    /**
     * Prints a PurchaseScreen object in json format
     *
     * @param screen PurchaseScreen object
     * @return object in json format
     */
    static String purchaseScreenToJson(PurchaseScreen screen) {
        // Origin and customer are delegated, and each prints {} when null, so those nested values
        // stay objects when absent.
        if (screen == null) {
            return "{}";
        }

        // Screen type is written as an unquoted number from getValue(), so screen.type must be
        // non-null. The transaction id is written under the key provider_order_id.
        return new StringBuilder()
                .append("{")
                .append("\"screen_id\": \"" + screen.screen_id + "\",")
                .append("\"type\": " + screen.type.getValue() + ",")
                .append("\"sku\": \"" + screen.sku + "\",")
                .append("\"origin\": " + originToJson(screen.origin) + ",")
                .append("\"customer\": " + customerToJson(screen.customer) + ",")
                .append("\"error\": \"" + screen.error + "\",")
                .append("\"provider_order_id\": \"" + screen.provider_transaction_id + "\"")
                .append("}")
                .toString();
    }

    /**
     * Prints a Customer object in json format
     *
     * @param customer Customer object
     * @return object in json format
     */
    static String customerToJson(Customer customer) {
        if (customer == null) {
            return "{}";
        }

        // product_option is appended without quotes, unlike customer_info.
        return new StringBuilder()
                .append("{")
                .append("\"customer_info\": " + "\"" + customer.customer_info + "\",")
                .append("\"product_option\": " + customer.product_option)
                .append("}")
                .toString();
    }

    /**
     * Prints an Origin in json format
     *
     * @param origin Origin object
     * @return object in json format
     */
    static String originToJson(Origin origin) {
        if (origin == null) {
            return "{}";
        }

        // origin.type must be non-null; its numeric value is written unquoted.
        return new StringBuilder()
                .append("{")
                .append("\"origin_id\": " + "\"" + origin.origin_id + "\",")
                .append("\"origin_type\": " + origin.type.getValue())
                .append("}")
                .toString();
    }

    /**
     * Prints a Messaging object in json format
     *
     * @param messaging Messaging object
     * @return object in json format
     */
    static String messagingToJson(Messaging messaging) {
        if (messaging == null) {
            return "{}";
        }

        // messaging.type must be non-null; its numeric value is written unquoted.
        return new StringBuilder()
                .append("{")
                .append("\"messaging_id\": " + "\"" + messaging.messaging_id + "\",")
                .append("\"messaging_type\": " + messaging.type.getValue())
                .append("}")
                .toString();
    }

    /**
     * Compose Campaigns object out of provided parameters
     *
     * @param aced ActiveCampaignEvaluationEvent
     * @return Campaigns Object
     */
    public static Campaigns campaignsFromEvaluation(ActiveCampaignEvaluationEvent aced) {
        // Time and has_changed are always set from the event; campaignset is set only when the
        // event carries a list.
        Campaigns.Builder builder = new Campaigns.Builder();

        builder.time(aced.getTimestamp()).has_changed(aced.isChanged());

        if (aced.getCampaigns() != null) {
            List<CampaignElement> elements = new ArrayList<>();

            // One element per CampaignKey, in list order; duplicate keys give duplicate elements.
            for (CampaignKey key: aced.getCampaigns()) {
                elements.add(new CampaignElement.Builder()
                        .campaign_id(key.getCampaignId())
                        .category(key.getCategory())
                        .build());
            }

            builder.campaignset(elements);
        }

        return builder.build();
    }

    /**
     * @return Is there anything to send or track
     */
    public static boolean hasAnythingToSend(CampaignTrackingEvent.Builder builder) {
        // Starts as true, and each check below can only clear it.
        boolean nothing = true;

        // if nothing has changed then nothing has to be tracked
        nothing = nothing & (builder.campaign != null && !builder.campaign.has_changed);

        // if cache is empty then there is nothing to save nor send
        nothing = nothing & !(builder.caching != null && builder.caching.elements != null && builder.caching.elements.size() != 0);

        // if nothing is scheduled nor cancelled then nothing has to be tracked
        if (builder.scheduling != null) {
            // One scheduled or cancelled messaging is enough, so the loop stops at the first.
            for (MessagingElement elem : builder.scheduling.messaging) {
                if (elem.cancelled || elem.scheduled) {
                    nothing = false;
                    break;
                }
            }
        }

        // True when the campaign is missing or has changed, the cache has elements, or any
        // messaging was scheduled or cancelled.
        return !nothing;
    }
}
