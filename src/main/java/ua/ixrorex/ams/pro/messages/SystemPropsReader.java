/*
 * Reads Android system properties by running getprop and parsing its output into a key-to-value
 * map, plus helpers that prefer a supplied value over a looked-up property. readSystemProperties
 * feeds the process output to readLines and each half of a line to cleanPropertyValue.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class SystemPropsReader {

    /**
     * Reads every line as UTF-8 until end of stream and closes the stream even when reading fails;
     * a null stream gives an empty array.
     */
    public static String[] readLines(InputStream inputStream) throws IOException {
        ArrayList lines = new ArrayList();
        if(inputStream != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                String line;
                while((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AppLog.warn("IO.close() - Failed close stream", e);
                }
            }
        }

        return (String[])lines.toArray(new String[lines.size()]);
    }

    public static HashMap<String, String> readSystemProperties() {
        HashMap result = new HashMap();
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("getprop");
            String[] linesFromStream = readLines(process.getInputStream());
            int size = linesFromStream.length;
            if(size > 0) {
                for(int index = 0; index < size; ++index) {
                    String line = linesFromStream[index];
                    // Splits on every colon, so a line whose key or value contains one yields more
                    // than two parts and is skipped.
                    String[] parts = line.split(":");
                    if(parts.length == 2) {
                        String key = cleanPropertyValue(parts[0]);
                        String value = cleanPropertyValue(parts[1]);
                        result.put(key, value);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including exec throwing, is logged and leaves the map empty or partly
            // filled.
            AppLog.error("Failed to run getprop", e);
        } finally {
            if(process != null) {
                // Once the process started it is destroyed on every path; its output has already
                // been read to the end.
                process.destroy();
            }
        }

        return result;
    }

    // getprop prints "[key]: [value]"; strips the surrounding brackets
    private static String cleanPropertyValue(String value) {
        String result = "";
        if(TextUtils.isEmpty(value)) {
            return result;
        } else {
            // Trims, then keeps the text strictly between the first and the last of the two
            // searched characters; if either is absent the trimmed text is returned whole.
            result = value.trim();
            int startIndex = result.indexOf(91);
            int lastIndex = result.lastIndexOf(93);
            if(startIndex != -1 && lastIndex != -1) {
                result = result.substring(startIndex + 1, lastIndex);
            }

            return result;
        }
    }

    /**
     * defaultValue wins unless it is empty or "unknown"; then the property is used, else
     * "unknown". Example: default "" and property "abc" give "abc".
     */
    public static String getStringOrDefault(String defaultValue, HashMap<String, String> systemPropsMap, String propName) {
        return !"unknown".equals(defaultValue) && !TextUtils.isEmpty(defaultValue)?defaultValue:(TextUtils.isEmpty((CharSequence)systemPropsMap.get(propName))?"unknown":(String)systemPropsMap.get(propName));
    }

    /**
     * A non-zero default wins; otherwise a digits-only property is parsed, else 0. Example:
     * property "12" gives 12, while "-3" is not digits-only and gives 0.
     */
    public static int getIntOrDefault(int defaultValue, HashMap<String, String> systemPropsMap, String propName) {
        return defaultValue != 0?defaultValue:(!TextUtils.isEmpty((CharSequence)systemPropsMap.get(propName)) && TextUtils.isDigitsOnly((CharSequence)systemPropsMap.get(propName))?Integer.parseInt((String)systemPropsMap.get(propName)):0);
    }
}
