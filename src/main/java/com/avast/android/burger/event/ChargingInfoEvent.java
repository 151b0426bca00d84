/*
 * Timed event typed {eventType, 64, 1} whose blob is an encoded UserContext with blob type 1.
 * toString decodes that blob again and renders its charging fields (booster state, silent flag,
 * optimization state) as JSON-like text for logging.
 */
package com.avast.android.burger.event;

import com.avast.analytics.proto.blob.burger.Charging;
import com.avast.analytics.proto.blob.burger.UserContext;

import java.io.IOException;

import ua.ixrorex.ams.pro.messages.Logs;

public class ChargingInfoEvent extends TimedBurgerEvent {

    private static final int[] TEMPLATE = new int[] {0, 64, 1};

    private ChargingInfoEvent(int eventType, byte[] blob, long timestamp) {
        super(newBuilder()
                .setEventType(EventFormatter.withValueAt(eventType, TEMPLATE, 0))
                .setBlobType(1)
                .setBlob(blob), timestamp);
    }

    public static ChargingInfoEvent create(int eventType, UserContext.Builder userContextBuilder, long timestamp) {
        // The builder is built at this point, so anything set on it later does not reach the
        // event.
        byte[] blob = userContextBuilder.build().encode();
        return new ChargingInfoEvent(eventType, blob, timestamp);
    }

    @Override
    public String toString() {
        // With wrap false, appendEventJson emits bare fields, so the opening braces go in front;
        // the closing "}}}" at the end shuts the blob, the inner object and the outer object.
        StringBuilder jsonBuilder = EventFormatter.appendEventJson(getEvent(), false).insert(0, "{\"contextInfoEvent\": {");
        jsonBuilder.append(", \"blobType\":").append(1).append(',');
        jsonBuilder.append("\"blob\": {");

        try {
            UserContext context = UserContext.ADAPTER.decode(getEvent().blob);
            Charging info = context.charging;

            jsonBuilder.append("\"boosterState\": \"");
            jsonBuilder.append(info.booster_state);
            jsonBuilder.append('"');

            jsonBuilder.append(',');

            jsonBuilder.append("\"isSilent\": \"");
            jsonBuilder.append(info.is_silent);
            jsonBuilder.append('"');

            jsonBuilder.append(',');

            jsonBuilder.append("\"optimizationState\": \"");
            jsonBuilder.append(info.optimalization_state);
            jsonBuilder.append('"');

        } catch (IOException e) {
            // On a decode failure the blob object stays empty but the braces are still closed, so
            // the text keeps its outer shape.
            Logs.burgerLog.error(e, "Unable to parse blob");
        }

        jsonBuilder.append("}}}");
        return jsonBuilder.toString();
    }
}
