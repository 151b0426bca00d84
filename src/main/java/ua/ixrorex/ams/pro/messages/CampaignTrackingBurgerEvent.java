package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent;

import java.io.IOException;

/**
 * Burger event carrying an encoded {@link CampaignTrackingEvent} as its blob.
 */
public class CampaignTrackingBurgerEvent extends CampaignBurgerEvent {

    /**
     * The event is encoded once, here. Later changes to cte do not reach the blob.
     */
    public CampaignTrackingBurgerEvent(int eventCode, int subEvent, CampaignTrackingEvent cte) {
        super(eventCode, subEvent, cte.encode());
    }

    /**
     * Decodes its own blob back into readable JSON. The prefix built from getEvent() is wrapped in an
     * outer object named after this class.
     */
    @Override
    public String toString() {
        // Format as JSON.
        StringBuilder stringBuilder = com.avast.android.burger.event.EventFormatter.appendEventJson(getEvent(), false)
                .insert(0, "{\"CampaignTrackingBurgerEvent\": {");
        // Append more JSON.
        stringBuilder.append(", \"blobType\":")
                .append(1)
                .append(',');

        stringBuilder.append("\"blob\": {");
        // If decoding fails, the error is logged and the text built so far is returned.
        try {
            CampaignTrackingEvent bcte = CampaignTrackingEvent.ADAPTER.decode(getEvent().blob);
            stringBuilder.append("\"session\": \"")
                    .append(bcte.session_id).append('"');
            stringBuilder.append(',');
            stringBuilder.append("\"campaigns\": ")
                    .append(CampaignJsonWriter.campaignsToJson(bcte.campaign));

            stringBuilder.append(',');
            stringBuilder.append("\"caching\": ")
                    .append(CachingSerializer.toJson(bcte.caching));

            stringBuilder.append(',');
            stringBuilder.append("\"scheduling\": ")
                    .append(MessagingsJsonWriter.toJson(bcte.scheduling));

            // Closes the blob object and the two objects opened by the inserted prefix.
            stringBuilder.append('}');
            stringBuilder.append('}');
            stringBuilder.append('}');
        } catch (IOException e) {
            com.avast.android.campaigns.CampaignsLogger.log.error(e, "Unable to parse own blob");
        }

        return stringBuilder.toString();
    }
}
