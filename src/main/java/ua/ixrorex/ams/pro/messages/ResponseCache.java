/*
 * Declares two private static lists, one of string-to-byte-array maps and one of string-to-object
 * maps, each empty when the class loads.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponseCache {

    private static final List<HashMap<String, byte[]>> byteCache = new ArrayList<>();
    private static final List<HashMap<String, Object>> objectCache = new ArrayList<>();
}
