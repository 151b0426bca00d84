/*
 * Static helpers for campaign data: parsing and formatting ISO-style times, reading #RRGGBB and
 * #AARRGGBB colors, quoting and dot-segment string handling, and the text forms of campaign keys.
 * Key lists are written as id:category pairs joined by commas, value lists are joined by
 * semicolons, and makeKey builds id;category with placeholder defaults. The shared
 * SimpleDateFormat objects are not thread-safe, so each use locks the object it touches.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CampaignUtils {
    public static final String[] EMPTY_ARRAY = new String[0];
    private static final Pattern URL_PATTERN = Pattern.compile("^http(s)?://");
    private static final SimpleDateFormat ISO_FORMAT_WITH_ZONE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * Has no zone field, so times without an offset are read and written in the default time zone.
     */
    private static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public static long parseTime(String time) {
        try {
            // The check only looks at the fifth character from the end, where the sign of an
            // offset like +0200 sits. A string shorter than five characters throws
            // StringIndexOutOfBoundsException, which the ParseException handler does not catch.
            if (hasTimeZoneOffset(time)) {
                synchronized (ISO_FORMAT_WITH_ZONE) {
                    return ISO_FORMAT_WITH_ZONE.parse(time).getTime();
                }
            }
            synchronized (ISO_FORMAT) {
                return ISO_FORMAT.parse(time).getTime();
            }
        } catch (ParseException e) {
            com.avast.android.campaigns.CampaignsLogger.log.error("Failed to parse time %s", time);
            // Unparseable text is logged and reported to the caller as -1.
            return -1;
        }
    }

    public static String formatTime(long timeMillis) {
        synchronized (ISO_FORMAT) {
            // The output has no offset and only second precision, so parseTime reads it back
            // through the zone-less format with the milliseconds dropped.
            return ISO_FORMAT.format(new Date(timeMillis));
        }
    }

    private static boolean hasTimeZoneOffset(String time) {
        char sign = time.charAt(time.length() - 5);
        return sign == '+' || sign == '-';
    }

    public static int parseColor(String color) {
        if (color.charAt(0) == '#') {
            // Non-hex digits, or a bare "#", throw NumberFormatException here, before the length
            // is checked.
            long value = Long.parseLong(color.substring(1), 16);
            if (color.length() == 7) {
                // Seven characters means #RRGGBB, so alpha is forced to FF: "#FF0000" becomes
                // 0xFFFF0000, which is -65536 as an int. Nine characters keep their own alpha.
                value |= -16777216;
            } else if (color.length() != 9) {
                throw new IllegalArgumentException("Unknown color!");
            }
            return (int) value;
        }
        throw new IllegalArgumentException("Unknown color format!");
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        // MATCH_ALL: every matching activity counts, not just default-category ones.
        return packageManager.queryIntentActivities(intent, android.content.pm.PackageManager.MATCH_ALL).size() > 0;
    }

    /**
     * Inner quotes are not escaped, so unquote does not fully reverse this for text that contains
     * quotes.
     */
    public static String quote(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        sb.append(text);
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Strips one leading and one trailing quote independently, and either kind of quote works, so
     * 'abc" becomes abc. Empty text throws on charAt, and a lone quote throws because the
     * substring would end before it starts.
     */
    public static String unquote(String text) {
        int endTrim;
        int end;
        int length = text.length();
        int start = 0;
        char first = text.charAt(0);
        char last = text.charAt(length - 1);
        if (first == '\"' || first == '\'') {
            start = 1;
        }
        if (last == '\"' || last == '\'') {
            end = length;
            endTrim = 1;
        } else {
            endTrim = 0;
            end = length;
        }
        return text.substring(start, end - endTrim);
    }

    public static String stripLastSegment(String name) {
        // 46 is the code for '.', so "a.b.c" gives "a.b", and a name with no dot is returned
        // unchanged.
        int lastDot = name.lastIndexOf(46);
        return lastDot != -1 ? name.substring(0, lastDot) : name;
    }

    public static String getLastSegment(String name) {
        // "a.b.c" gives "c"; a trailing dot gives an empty string.
        int lastDot = name.lastIndexOf(46);
        return lastDot == -1 ? name : name.substring(lastDot + 1);
    }

    /**
     * Writes id:category pairs joined by commas, the form parseCampaignKeys reads. An empty list
     * gives an empty string.
     */
    public static String campaignKeysToString(List<CampaignKey> campaignKeys) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (CampaignKey campaignKey : campaignKeys) {
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }
            sb.append(campaignKey.getCampaignId());
            sb.append(":");
            sb.append(campaignKey.getCategory());
        }
        return sb.toString();
    }

    /**
     * Always starts with the messaging id. The campaign id and category are appended with ':' only when non-empty, so the part
     * count varies.
     */
    public static String campaignDataToString(com.avast.android.campaigns.data.pojo.Messaging2 messaging) {
        StringBuilder sb = new StringBuilder();
        sb.append(messaging.getMessagingId());
        if (!TextUtils.isEmpty(messaging.getCampaignId())) {
            sb.append(":");
            sb.append(messaging.getCampaignId());
        }
        if (!TextUtils.isEmpty(messaging.getCampaignCategory())) {
            sb.append(":");
            sb.append(messaging.getCampaignCategory());
        }
        return sb.toString();
    }

    /**
     * Entries with one part get the category "default", and entries with three or more parts are
     * dropped. Because split removes trailing empties, "a:" counts as one part. An empty input
     * still yields one key with an empty id and "default".
     */
    public static List<CampaignKey> parseCampaignKeys(String keys) {
        String[] entries = keys.split(",");
        List<CampaignKey> campaignKeys = new ArrayList<>(entries.length);
        for (String entry : entries) {
            String[] parts = entry.split(":");
            if (parts.length == 1) {
                campaignKeys.add(CampaignKey.create(parts[0], "default"));
            } else if (parts.length == 2) {
                campaignKeys.add(CampaignKey.create(parts[0], parts[1]));
            }
        }
        return campaignKeys;
    }

    public static String[] splitValues(String values) {
        // Null or empty input returns the shared EMPTY_ARRAY. Trailing empty values are dropped,
        // but middle ones stay: "a;;b" gives three elements.
        return TextUtils.isEmpty(values) ? EMPTY_ARRAY : values.split(";");
    }

    /**
     * The inverse of splitValues. Values are not escaped, so a value containing ';' splits apart
     * when read back.
     */
    public static String joinValues(Collection<String> values) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            if (first) {
                first = false;
            } else {
                sb.append(";");
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Empty or null parts are replaced, so (null, "") gives "nocampaign;default". The separator is
     * ';', not the ':' used in campaignKeysToString.
     */
    public static String makeKey(String campaignId, String category) {
        if (TextUtils.isEmpty(campaignId)) {
            campaignId = "nocampaign";
        }
        if (TextUtils.isEmpty(category)) {
            category = "default";
        }
        return campaignId + ";" + category;
    }

    public static String keyToString(CampaignKey campaignKey) {
        return makeKey(campaignKey.getCampaignId(), campaignKey.getCategory());
    }

    /**
     * find on the anchored pattern acts as a prefix test; the rest of the URL is not validated.
     */
    public static boolean matchesHttpUrl(String url) {
        return URL_PATTERN.matcher(url).find();
    }
}
