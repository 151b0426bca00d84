/*
 * Converts an unlock pattern, a list of grid cells, to a string and back, with one byte per cell.
 * A cell is encoded as row * 3 + column, and it is decoded with division and remainder by 3.
 */
package com.avast.android.mobilesecurity.applocking.pattern;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class PatternConverter {

    /**
     * Each UTF-8 byte b becomes row b / 3 and column b % 3; for example, byte 7 gives row 2 and
     * column 1. If the encoding is unavailable, the result is an empty list.
     */
    public static List<PatternCell> stringToPattern(String string) {
        List<PatternCell> result = new ArrayList<>();
        byte[] byteArray;

        try {
            byteArray = string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            FeatureNames.appLock.error("Unable to convert string to pattern. UTF-8 is not available.");
            return result;
        }

        for (byte b : byteArray) {
            // Java bytes are signed, so a byte above 127, as UTF-8 uses for non-ASCII characters,
            // gives a negative row and column here.
            result.add(PatternCell.of(b / 3, b % 3));
        }

        return result;
    }

    public static String patternToString(List<PatternCell> pattern) {
        // Both a null pattern and an empty list give an empty string.
        if (pattern == null) {
            return "";
        }
        int patternSize = pattern.size();

        byte[] res = new byte[patternSize];
        // Example: row 1, column 2 gives byte 5; with rows and columns from 0 to 2 the values stay
        // from 0 to 8, and each is a single-byte UTF-8 character.
        for (int i = 0; i < patternSize; i++) {
            PatternCell cell = pattern.get(i);
            // each cell is stored as one byte: row * 3 + column
            res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            return new String(res, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            FeatureNames.appLock.error("Unable to convert pattern to string. UTF-8 is not available.");
            return "";
        }
    }
}
