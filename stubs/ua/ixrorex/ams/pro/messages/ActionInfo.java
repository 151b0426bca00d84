package ua.ixrorex.ams.pro.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' e-commerce product action, under the name its callers use: what
 * was done with the products of a hit (click, purchase) and the transaction's fields.
 */
public class ActionInfo {

    private final Map<String, String> fields = new HashMap<>();

    public ActionInfo(String action) {
        fields.put("&pa", action);
    }

    public void setLabel(String label) {
        fields.put("&pal", label);
    }

    public void setValue(double value) {
        fields.put("&tr", Double.toString(value));
    }

    public void setTransactionId(String transactionId) {
        fields.put("&ti", transactionId);
    }

    /** Adds the fields to a hit's. */
    public void putInto(Map<String, String> hit) {
        hit.putAll(fields);
    }
}
