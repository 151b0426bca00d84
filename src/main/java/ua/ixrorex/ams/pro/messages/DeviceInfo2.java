/*
 * Static helpers that read device settings (time zone offset, OS release, default locale), map a
 * feed id to a stable bucket from 0 to 99, and render a FeedProto.FeedParams request as readable
 * text for logging. getBucket passes the id's UTF-8 bytes to hashToLong. describeRequest hands the
 * custom parameters to describeStruct, which formats each entry with appendEntry. No state is kept
 * between calls.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo2 {

    /**
     * Returns the default zone's offset from UTC in milliseconds at the given instant, so daylight
     * saving at that instant is included; for a zone two hours ahead of UTC the result is 7200000.
     */
    public static long getTimeZoneOffset(long millis) {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        return defaultTimeZone.getOffset(millis);
    }

    public static String getAndroidRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /**
     * Null or empty ids go to bucket 0. The bytes are not hashed any further: hashToLong packs at
     * most the first 8 of them, so ids sharing their first 8 UTF-8 bytes share a bucket. Example:
     * "ab" gives bytes 0x61 and 0x62, which pack to 97 * 256 + 98 = 24930, and 24930 % 100 = 30.
     */
    public static int getBucket(final String feedId) {
        if (TextUtils.isEmpty(feedId)) {
            return 0;
        }
        final com.google.protobuf.ByteString hash = com.google.protobuf.ByteString.copyFromUtf8(feedId);
        // The inner abs makes a negative packed value positive before the remainder is taken. The
        // outer abs keeps the result within 0 to 99 even if the remainder is negative, since
        // Math.abs of Long.MIN_VALUE stays negative.
        return Math.abs((int) Math.abs(hashToLong(hash)) % 100);
    }

    private static long hashToLong(final com.google.protobuf.ByteString hash) {
        long result = 0;
        // Packs the bytes big-endian: each step shifts the earlier bytes left by 8 and ORs in the
        // next one. Masking with 0xFF stops a negative byte from sign-extending over the higher
        // bits. With 8 bytes and a first byte of 0x80 or more, the long comes out negative.
        for (int i = 0; i < Math.min(8, hash.size()); i++) {
            result = (result << 8) | (hash.byteAt(i) & 0xFF);
        }
        return result;
    }

    /**
     * Only fields whose has-check passes are written, each as a "Name = value" line preceded by a
     * newline. The text therefore starts with a line break when any field is set and is empty when
     * none is. Custom parameters are rendered inline through describeStruct.
     */
    public static String describeRequest(FeedProto.FeedParams req) {
        StringBuilder sb = new StringBuilder();
        if (req.hasAndroidVersion()) {
            sb.append("\nAndroidVersion = ").append(req.getAndroidVersion());
        }
        if (req.hasDeviceLocale()) {
            sb.append("\nDeviceLocale = ").append(req.getDeviceLocale());
        }
        if (req.hasDeviceManufacturer()) {
            sb.append("\nDeviceManufacturer = ").append(req.getDeviceManufacturer());
        }
        if (req.hasDeviceModel()) {
            sb.append("\nDeviceModel = ").append(req.getDeviceModel());
        }
        if (req.hasDeviceType()) {
            sb.append("\nDeviceType = ").append(req.getDeviceType());
        }
        if (req.hasFeedId()) {
            sb.append("\nFeedId = ").append(req.getFeedId());
        }
        if (req.hasGuid()) {
            sb.append("\nGuid = ").append(req.getGuid());
        }
        if (req.hasFeedClientVersion()) {
            sb.append("\nFeedClientVersion = ").append(req.getFeedClientVersion());
        }
        if (req.hasMobileCarrierSim1()) {
            sb.append("\nMobileCarrierSim1 = ").append(req.getMobileCarrierSim1());
        }
        if (req.hasMobileCarrierSim2()) {
            sb.append("\nMobileCarrierSim2 = ").append(req.getMobileCarrierSim2());
        }
        if (req.hasMyavastInUse()) {
            sb.append("\nMyAvastInUse = ").append(req.getMyavastInUse());
        }
        if (req.hasPackageName()) {
            sb.append("\nPackageName = ").append(req.getPackageName());
        }
        if (req.hasPartnerId()) {
            sb.append("\nPartnerId = ").append(req.getPartnerId());
        }
        if (req.hasProfileId()) {
            sb.append("\nProfileId = ").append(req.getProfileId());
        }
        if (req.hasReferer()) {
            sb.append("\nReferer = ").append(req.getReferer());
        }
        if (req.hasScreenDpi()) {
            sb.append("\nScreenDpi = ").append(req.getScreenDpi());
        }
        if (req.hasScreenResolutionHeight()) {
            sb.append("\nScreenResolutionHeight = ").append(req.getScreenResolutionHeight());
        }
        if (req.hasScreenResolutionWidth()) {
            sb.append("\nScreenResolutionWidth = ").append(req.getScreenResolutionWidth());
        }
        if (req.hasTestGroup()) {
            sb.append("\nTestGroup = ").append(req.getTestGroup());
        }
        if (req.hasTimezone()) {
            sb.append("\nTimeZone = ").append(req.getTimezone());
        }
        if (req.hasUserEmail()) {
            sb.append("\nUserEmail = ").append(req.getUserEmail());
        }
        if (req.hasVersionCode()) {
            sb.append("\nVersionCode = ").append(req.getVersionCode());
        }
        if (req.hasVersionNumber()) {
            sb.append("\nVersionNumber = ").append(req.getVersionNumber());
        }
        if (req.hasCustomParams()) {
            sb.append("\nCustomParams = ").append(describeStruct(req.getCustomParams()));
        }
        return sb.toString();
    }

    /**
     * Formats entries as {key:value,...} in list order. Example: entries a=true and b=5 give
     * "{a:true,b:5}"; no entries give "{}".
     */
    public static String describeStruct(FeedProto.ParamList struct) {
        int entries = struct.getEntriesCount();
        if (entries == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // A single entry skips the loop and its comma bookkeeping; both paths produce the same
        // text.
        if (entries == 1) {
            appendEntry(sb, struct.getEntries(0));
        } else {
            // A comma goes before every entry except the first, so no trailing comma is left.
            boolean firstEntry = true;
            for (FeedProto.TypedParam entry : struct.getEntriesList()) {
                if (firstEntry) {
                    firstEntry = false;
                } else {
                    sb.append(',');
                }
                appendEntry(sb, entry);
            }
        }
        sb.append('}');

        return sb.toString();
    }

    /**
     * The colon is written even when the key is unset, so a keyless entry starts with ":". Value
     * types are checked in the order bool, string, then int and long.
     */
    private static void appendEntry(StringBuilder sb, FeedProto.TypedParam entry) {
        if (entry.hasKey()) {
            sb.append(entry.getKey());
        }
        sb.append(':');
        if (entry.hasBoolValue()) {
            sb.append(entry.getBoolValue());
        } else if (entry.hasStringValue()) {
            sb.append(entry.getStringValue());
        } else {
            if (entry.hasIntValue()) {
                sb.append(entry.getIntValue());
            }
            if (entry.hasLongValue()) {
                sb.append(entry.getLongValue());
            }
        }
    }
}
