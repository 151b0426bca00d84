/*
 * Renders a Messagings message as a JSON object with one "messaging" array, writing each element's
 * seven fields in a fixed order.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.analytics.proto.blob.campaignstracking.MessagingElement;
import com.avast.analytics.proto.blob.campaignstracking.Messagings;

/**
 * Builds json from a converted data
 */
public final class MessagingsJsonWriter {
    /**
     * Prints a provided set of Messaging List into a json format
     *
     * @return set of messages in json format
     */
    public static String toJson(Messagings messagings) {
        // A null input gives an empty object rather than an object with an empty array.
        if (messagings == null) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        sb.append("\"messaging\": ").append('[');
        // A null or empty list still yields "messaging": [], because the brackets are written
        // outside this check.
        if (messagings.messaging != null && messagings.messaging.size() > 0) {
            boolean first = true;
            for (MessagingElement elem : messagings.messaging) {
                // A comma goes before every element except the first, so two elements give
                // [{...},{...}] with no trailing comma.
                if (!first) {
                    sb.append(',');
                }

                sb.append('{');
                {
                    // Every value, including booleans and times, is written in quotes as its
                    // string form, so a true flag appears as "true" and a null field as "null".
                    sb.append("\"scheduled\": \"").append(elem.scheduled).append('\"').append(',');
                    sb.append("\"type\": \"").append(elem.type).append('\"').append(',');
                    sb.append("\"time\": \"").append(elem.time).append('\"').append(',');
                    sb.append("\"cancelled\": \"").append(elem.cancelled).append('\"').append(',');
                    sb.append("\"reason\": \"").append(elem.reason).append('\"').append(',');
                    sb.append("\"messaging_id\": \"").append(elem.messaging_id).append('\"').append(',');
                    sb.append("\"cancelled_time\": \"").append(elem.cancelled_time).append('\"');
                }
                sb.append('}');
                first = false;
            }
        }
        sb.append(']');

        sb.append('}');

        return sb.toString();
    }
}
