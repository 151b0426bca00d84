/*
 * Static helpers for reading Android system properties and merging them with build values.
 * readSystemProperties runs getprop, passes its output through readLines, and parses each "[key]:
 * [value]" line into a map with cleanPropertyValue. getBuildProperty and getBuildPropertyInt take
 * a value from that map only when the caller's own value is missing. joinKeyValues flattens
 * parcelable pairs into one comma-separated string.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.shepherd2.KeyValueParcelable;
import com.avast.android.shepherd2.Shepherd2Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class PropertyUtils {

    /**
     * Returns null, not an empty string, for a null or empty collection; otherwise it joins the
     * toString of each element with commas.
     */
    public static String joinKeyValues(Collection<KeyValueParcelable> keyValues) {
        if (keyValues == null || keyValues.isEmpty()) {
            return null;
        }

        return TextUtils.join(",", keyValues);
    }

    /**
     * Reads the stream as UTF-8, one array entry per line without line terminators, and a null
     * stream yields an empty array. The stream is closed even when reading throws, and a failed
     * close is only logged, so it does not replace the read's own exception.
     */
    public static String[] readLines(InputStream is) throws IOException {
        ArrayList result = new ArrayList();
        if (is != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.add(line);
                }
            } finally {
                try {
                    is.close();
                } catch (IOException ex) {
                    Shepherd2Log.log.warn(ex, "IO.close() - Failed close stream");
                }

            }

        }
        return (String[]) result.toArray(new String[result.size()]);
    }
    /**
     * Never throws: any failure to start or read the process is logged at verbose level, and the
     * map holds whatever was parsed so far, possibly nothing. The process is destroyed in every
     * case.
     */
    public static HashMap<String, String> readSystemProperties() {
        Process process = null;
        HashMap result = new HashMap();
        try {
            process = Runtime.getRuntime().exec("getprop");
            String[] arr = readLines(process.getInputStream());
            if(arr.length > 0) {
                for (String pair : arr) {
                    // A line must split into exactly two parts, so a line whose key or value
                    // contains another ':' is skipped.
                    String[] keyAndValue = pair.split(":");
                    if (keyAndValue.length == 2) {
                        result.put(cleanPropertyValue(keyAndValue[0]), cleanPropertyValue(keyAndValue[1]));
                    }
                }
            }
        } catch (Throwable throwable) {
            Shepherd2Log.log.verbose(throwable, "Failed to run getprop");
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    // Trims the value and strips the surrounding '[' and ']' brackets of getprop output.
    private static String cleanPropertyValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String cleanValue = value.trim();
        int start = cleanValue.indexOf(91);
        int end = cleanValue.lastIndexOf(93);
        // Without both brackets the trimmed text is returned unchanged; " [ro.product.model] "
        // becomes ro.product.model.
        if ((start == -1) || (end == -1)) {
            return cleanValue;
        }
        return cleanValue.substring(start + 1, end);
    }

    /**
     * The build value wins unless it is empty or exactly "unknown". In that case the property map
     * is consulted, and a missing or empty entry yields "unknown" again, so the result is never
     * null or empty.
     */
    public static String getBuildProperty(String value, HashMap<String, String> props, String key) {
        if (("unknown".equals(value)) || (TextUtils.isEmpty(value))) {
            String property = (String) props.get(key);
            return !TextUtils.isEmpty(property) ? property : "unknown";
        }
        return value;
    }

    /**
     * Zero marks the build value as missing, and only then is the property parsed. An absent or
     * non-numeric entry such as "-1" or "30a" leaves 0.
     */
    public static int getBuildPropertyInt(int value, HashMap<String, String> buildProps,
                                          String key) {
        if (value == 0) {
            String propValue = (String) buildProps.get(key);
            if ((!TextUtils.isEmpty(propValue)) && (TextUtils.isDigitsOnly(propValue))) {
                return Integer.parseInt(propValue);
            }
            return 0;
        }
        return value;
    }
}
