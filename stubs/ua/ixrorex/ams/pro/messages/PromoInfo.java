package ua.ixrorex.ams.pro.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' e-commerce promotion, under the name its callers use: the fields
 * that a hit carries for one promotion.
 */
public class PromoInfo {

    private final Map<String, String> fields = new HashMap<>();

    /** Adds the fields to a hit's, each name after the prefix. */
    public void putInto(Map<String, String> hit, String prefix) {
        for (Map.Entry<String, String> field : fields.entrySet()) {
            hit.put(prefix + field.getKey(), field.getValue());
        }
    }
}
