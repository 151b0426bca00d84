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
    /**
     * Locale.US keeps digits and separators ASCII whatever the device locale is. Both formats use
     * the default time zone unless the text carries an offset.
     */
    private static final SimpleDateFormat ISO_FORMAT_WITH_ZONE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    private static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Returns epoch millis, or -1 when the text does not match. Text shorter than five characters
     * throws from hasTimeZoneOffset instead of returning -1.
     */
    public static long parseTime(String str) {
        try {
            if (hasTimeZoneOffset(str)) {
                synchronized (ISO_FORMAT_WITH_ZONE) {
                    return ISO_FORMAT_WITH_ZONE.parse(str).getTime();
                }
            }
            synchronized (ISO_FORMAT) {
                return ISO_FORMAT.parse(str).getTime();
            }
        } catch (ParseException unused) {
            com.avast.android.campaigns.CampaignsLogger.log.error("Failed to parse time %s", str);
            return -1;
        }
    }

    /**
     * Writes no offset and drops milliseconds, so parseTime reads the result back to the same
     * second only in the same default time zone.
     */
    public static String formatTime(long j) {
        synchronized (ISO_FORMAT) {
            return ISO_FORMAT.format(new Date(j));
        }
    }

    /**
     * Only the fifth-from-last character is checked, so "+0200" or "-0500" endings are recognised
     * but "Z" or "+02:00" are not.
     */
    private static boolean hasTimeZoneOffset(String str) {
        char charAt = str.charAt(str.length() - 5);
        return charAt == '+' || charAt == '-';
    }

    /**
     * Accepts "#RRGGBB" or "#AARRGGBB". For example, "#FF0000" becomes 0xFFFF0000. Other lengths
     * throw IllegalArgumentException, and non-hex digits throw NumberFormatException.
     */
    public static int parseColor(String str) {
        if (str.charAt(0) == '#') {
            long parseLong = Long.parseLong(str.substring(1), 16);
            if (str.length() == 7) {
                // Six-digit colours get alpha 0xFF (-16777216 is 0xFF000000), so they come out
                // opaque.
                parseLong |= -16777216;
            } else if (str.length() != 9) {
                throw new IllegalArgumentException("Unknown color!");
            }
            return (int) parseLong;
        }
        throw new IllegalArgumentException("Unknown color format!");
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        // 131072 is 0x20000, PackageManager.MATCH_ALL, so every matching activity counts, not just
        // default-category ones.
        List queryIntentActivities = packageManager.queryIntentActivities(intent, 131072);
        return queryIntentActivities.size() > 0;
    }

    public static String quote(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        sb.append(str);
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Strips at most one leading and one trailing quote, either kind, without requiring them to
     * match. For example, 'abc" gives abc. An empty string or a lone quote character throws.
     */
    public static String unquote(String str) {
        int c;
        int c2;
        int length = str.length();
        int i = 0;
        char charAt = str.charAt(0);
        char charAt2 = str.charAt(length - 1);
        if (charAt == '\"' || charAt == '\'') {
            i = 1;
        }
        if (charAt2 == '\"' || charAt2 == '\'') {
            c2 = length;
            c = 1;
        } else {
            c = 0;
            c2 = length;
        }
        return str.substring(i, c2 - c);
    }

    /**
     * Segments are separated by '.' (46). "a.b.c" gives "a.b", and text without a dot is returned
     * unchanged.
     */
    public static String stripLastSegment(String str) {
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf != -1 ? str.substring(0, lastIndexOf) : str;
    }

    /**
     * "a.b.c" gives "c". Without a dot, the whole string is returned.
     */
    public static String getLastSegment(String str) {
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? str : str.substring(lastIndexOf + 1);
    }

    /**
     * Produces "a:b,c:d", which parseCampaignKeys reads back. An empty list gives an empty string.
     */
    public static String campaignKeysToString(List<CampaignKey> list) {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (CampaignKey campaignKey : list) {
            if (z) {
                z = false;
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
    public static String campaignDataToString(com.avast.android.campaigns.data.pojo.Messaging2 messaging2) {
        StringBuilder sb = new StringBuilder();
        sb.append(messaging2.getMessagingId());
        if (!TextUtils.isEmpty(messaging2.getCampaignId())) {
            sb.append(":");
            sb.append(messaging2.getCampaignId());
        }
        if (!TextUtils.isEmpty(messaging2.getCampaignCategory())) {
            sb.append(":");
            sb.append(messaging2.getCampaignCategory());
        }
        return sb.toString();
    }

    /**
     * Entries without ':' get "default" as their second part. Entries with more than one ':' are
     * dropped. Empty input still yields one key built from an empty first part.
     */
    public static List<CampaignKey> parseCampaignKeys(String str) {
        String[] split = str.split(",");
        ArrayList arrayList = new ArrayList(split.length);
        for (String str2 : split) {
            String[] split2 = str2.split(":");
            if (split2.length == 1) {
                arrayList.add(CampaignKey.create(split2[0], "default"));
            } else if (split2.length == 2) {
                arrayList.add(CampaignKey.create(split2[0], split2[1]));
            }
        }
        return arrayList;
    }

    /**
     * Null or empty input returns the shared EMPTY_ARRAY, so writes into it would be seen by every
     * caller.
     */
    public static String[] splitValues(String str) {
        return TextUtils.isEmpty(str) ? EMPTY_ARRAY : str.split(";");
    }

    /**
     * Inverse of splitValues, but values that themselves contain ';' will not split back the same.
     */
    public static String joinValues(Collection<String> collection) {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (String str : collection) {
            if (z) {
                z = false;
            } else {
                sb.append(";");
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Empty parts are replaced with placeholders, so the key always has exactly two ';'-separated
     * parts.
     */
    public static String makeKey(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            str = "nocampaign";
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = "default";
        }
        return str + ";" + str2;
    }

    public static String keyToString(CampaignKey campaignKey) {
        return makeKey(campaignKey.getCampaignId(), campaignKey.getCategory());
    }

    public static boolean matchesHttpUrl(String str) {
        return URL_PATTERN.matcher(str).find();
    }
}
