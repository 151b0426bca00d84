/*
 * Static helpers for Burger events: checks on the event type list, building type arrays from
 * templates, lifetime tests against timestamps, and JSON-like text for events, records and whole
 * envelopes. The text builders chain downward: envelopeToJson writes each record, a record writes
 * its identity, product and events, and each event goes through toJson and appendEventJson. The
 * output is meant for logs and is not escaped, so quotes inside values are written as they are.
 */
package com.avast.android.burger.event;

import android.text.TextUtils;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventFormatter {

    /**
     * Returns false when the type list is empty or its first element is 0, the placeholder prefix
     * that Builder.build() replaces only when a config was injected.
     */
    public static boolean hasValidType(Event event) {
        if (event.type.size() < 1 || event.type.get(0) == 0) {
            return false;
        }
        return true;
    }

    /**
     * A type of [5, 0, 12] gives "Event\n{\n  type: 5.0.12\n}"; a null event gives the text
     * "null".
     */
    public static String toDebugString(Event event) {
        if (event == null) {
            return "null";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("Event\n{");
        sb.append("\n  type: ");
        for (Iterator<Integer> iterator = event.type.iterator(); iterator.hasNext(); ) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append('.');
            }
        }
        sb.append("\n}");
        return sb.toString();
    }

    public static boolean hasAtLeastTwoTypes(Event event) {
        if (event == null) {
            return false;
        }
        if (event.type.size() >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Boxes each element in order into a new mutable ArrayList, which Builder.build() later
     * changes in place when it substitutes the prefix.
     */
    public static List<Integer> toIntegerList(int[] array) {
        ArrayList<Integer> arrayList = new ArrayList<>(array.length);
        for (int i = 0; i < array.length; i++) {
            arrayList.add(array[i]);
        }
        return arrayList;
    }

    /**
     * Returns a copy of the template with one slot replaced, leaving the shared template array
     * untouched. For example, value 5, template {0, 0, 12} and position 0 give {5, 0, 12}; an
     * empty template or a position at or past the length throws ArrayIndexOutOfBoundsException.
     */
    public static int[] withValueAt(final int value, final int[] templateEvent, final int position) {

        if (templateEvent.length == 0) {
            throw new ArrayIndexOutOfBoundsException("Template event can't be empty");
        }

        if (templateEvent.length <= position) {
            throw new ArrayIndexOutOfBoundsException("Position is greater then templateEvent size.");
        }

        int[] output = new int[templateEvent.length];
        System.arraycopy(templateEvent, 0, output, 0, templateEvent.length);

        output[position] = value;
        return output;
    }

    /**
     * Returns true if the event has not outlived the specified lifetime (with no grace period).
     *
     * @param event the timed event
     * @param lifetimeMillis in millis
     */
    public static boolean isEventExpired(TimedBurgerEvent event, long lifetimeMillis) {
        // Returns the negation of isOutdated, without a grace period: true while now is still
        // before timestamp plus lifetime.
        return !isOutdated(event.getTimestamp(), lifetimeMillis, false);
    }

    /**
     * Checks whether timestamp has outlived specified lifetime.
     *
     * @param timestampMillis in millis
     * @param lifetimeMillis in millis
     * @param withGracePeriod whether additional grace period will be included
     * @return true if the timestamp plus the lifetime passed compared to now
     */
    public static boolean isOutdated(long timestampMillis, long lifetimeMillis, boolean withGracePeriod) {
        return isOutdatedAt(System.currentTimeMillis(), timestampMillis, lifetimeMillis, withGracePeriod);
    }

    /**
     * Checks whether timestamp has outlived specified lifetime.
     *
     * @param currentTimeMillis in millis
     * @param timestampMillis in millis
     * @param lifetimeMillis in millis
     * @param withGracePeriod whether additional grace period will be included
     * @return true if the timestamp plus the lifetime passed compared to now
     */
    public static boolean isOutdatedAt(long currentTimeMillis, long timestampMillis, long lifetimeMillis, boolean withGracePeriod) {
        // A timestamp or lifetime of zero or less always counts as outdated. For example, with
        // timestamp 1000 and lifetime 600, expiration is 1600: at now 1300, 300 ms remain, which
        // is not below half the lifetime (300), so the result is false even with grace; at 1400
        // only 200 remain, so the grace check returns true.
        if (0 < timestampMillis && 0 < lifetimeMillis) {
            long expirationMillis = timestampMillis + lifetimeMillis;
            boolean expired = currentTimeMillis >= expirationMillis;
            if (withGracePeriod) {
                return expired || (expirationMillis - currentTimeMillis < (lifetimeMillis / 2));
            } else {
                return expired;
            }
        } else {
            return true;
        }
    }

    public static String toJson(Event event) {
        return appendEventJson(event, true).toString();
    }

    /**
     * With wrap false the result has no surrounding braces, so callers such as the event
     * subclasses add their own wrapper and continue appending to the returned builder.
     */
    public static StringBuilder appendEventJson(Event event, boolean wrap) {
        StringBuilder sb = new StringBuilder();
        if (wrap) {
            sb.append("{ \"burgerEvent\": {");
        }

        sb.append("\"type\": \"").append(EventFormatter.getTypeString(event)).append("\",");
        sb.append("\"time\": \"").append(event.time).append("\",");
        sb.append("\"customParams\": [");

        // Params are joined with commas and no trailing comma; a single param is written directly.
        if (event.params.size() == 1) {
            appendParamJson(sb, event.params.get(0));
        } else if (event.params.size() > 1) {
            boolean first = true;
            for (CustomParam param : event.params) {
                if (first) {
                    first = false;
                } else {
                    sb.append(",");
                }
                appendParamJson(sb, param);
            }
        }

        sb.append("]");

        if (wrap) {
            sb.append("}}");
        }

        return sb;
    }

    public static String envelopeToJson(Envelope envelope) {
        StringBuilder sb = new StringBuilder();

        sb.append("{\"records\": [");
        boolean first = true;
        for (Record rec : envelope.record) {
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            appendRecordJson(rec, sb);
        }
        sb.append("]}");

        return sb.toString();
    }

    /**
     * A null record still produces {"record": {}} so the envelope list stays well formed.
     */
    public static void appendRecordJson(Record record, StringBuilder sb) {
        sb.append("{\"record\": {");
        if (record != null) {
            appendIdentityJson(record.identity, sb).append(",");
            appendProductJson(record.product, sb).append(",");
            appendEventsJson(record, sb);
        }
        sb.append("}}");
    }

    public static void appendEventsJson(Record record, StringBuilder sb) {
        sb.append("\"events\": [");
        boolean first = true;
        // Null events are skipped, and first flips only on a written event, so a leading null adds
        // no stray comma.
        for (Event e : record.event) {
            if (e == null) {
                continue;
            } else if (first) {
                first = false;
            } else {
                sb.append(",");
            }

            sb.append(EventFormatter.toJson(e));
        }
        sb.append(']');
    }

    public static StringBuilder appendIdentityJson(Identity identity, StringBuilder sb) {
        sb.append("\"identity\": {");
        if (identity != null) {
            sb.append("\"guid\": \"").append(identity.guid).append("\",");
            sb.append("\"hwid\": \"").append(identity.hwid).append('"');
            // Optional identity fields are added only when non-null, each with its own leading
            // comma because guid and hwid always come first.
            if (identity.wallet_key != null) {
                sb.append(",\"wallet key\": \"").append(identity.wallet_key).append('"');
            }
            if (identity.container_id != null) {
                sb.append(",\"container id\": \"").append(identity.container_id).append('"');
            }
            if (identity.machine_id != null) {
                sb.append(",\"machine id\": \"").append(identity.machine_id).append('"');
            }
            if (identity.vpn_name != null) {
                sb.append(",\"vpn name\": \"").append(identity.vpn_name).append('"');
            }
        }
        sb.append("}");
        return sb;
    }

    public static StringBuilder appendProductJson(Product product, StringBuilder sb) {
        sb.append("\"product\": {");
        if (product != null) {
            sb.append("\"buildVariant\": \"").append(product.build_variant).append("\",");
            sb.append("\"code\": \"").append(product.code).append("\",");
            sb.append("\"internalVersion\": \"").append(product.internal_version).append("\",");
            sb.append("\"partnerId\": \"").append(product.partner_id).append("\",");
            sb.append("\"platformVersion\": \"").append(product.platform_version).append("\",");
            sb.append("\"variant\": \"").append(product.variant).append('"');
            // The version field is a ByteString, written as UTF-8 text.
            if (product.version != null) {
                sb.append(", \"version\": \"").append(product.version.utf8()).append('"');
            }
        }
        sb.append("}");
        return sb;
    }

    private static StringBuilder appendParamJson(StringBuilder sb, CustomParam param) {
        // All three parts go into one quoted string "key:value:num_value"; a null part shows as
        // "null", the way StringBuilder appends null objects.
        sb.append('"').append(param.key).append(':').append(param.value).append(':').append(param.num_value).append('"');
        return sb;
    }

    /**
     * A type of [5, 0, 12] becomes "5.0.12".
     */
    public static String getTypeString(Event event) {
        return TextUtils.join(".", event.type);
    }
}
