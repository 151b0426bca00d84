package ua.ixrorex.ams.pro.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' e-commerce product, under the name its callers use: the fields
 * that a hit (com.google.android.gms.analytics.h) carries for one product.
 */
public class DialogIcon {

    private final Map<String, String> fields = new HashMap<>();

    public void setId(String id) {
        fields.put("id", id);
    }

    public void setAffiliation(String affiliation) {
        fields.put("af", affiliation);
    }

    public void setPosition(int position) {
        fields.put("ps", Integer.toString(position));
    }

    public void setQuantity(int quantity) {
        fields.put("qt", Integer.toString(quantity));
    }

    public void setPrice(double price) {
        fields.put("pr", Double.toString(price));
    }

    /** Adds the fields to a hit's, each name after the prefix. */
    public void putInto(Map<String, String> hit, String prefix) {
        for (Map.Entry<String, String> field : fields.entrySet()) {
            hit.put(prefix + field.getKey(), field.getValue());
        }
    }
}
