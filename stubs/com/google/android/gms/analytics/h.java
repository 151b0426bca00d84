// Stand-in for a Google Analytics hit under construction (shortened name h), not rebuilt: the
// fields of one hit builder plus custom dimensions, metrics and the e-commerce data added to it.
package com.google.android.gms.analytics;

import java.util.Map;

import ua.ixrorex.ams.pro.messages.ActionInfo;
import ua.ixrorex.ams.pro.messages.DialogIcon;
import ua.ixrorex.ams.pro.messages.PromoInfo;

public class h {

    private final Map<String, String> fields;
    private int products;
    private int impressions;
    private int promotions;

    public h(d.HitBuilder builder) {
        fields = builder.build();
    }

    /** A custom dimension. */
    public void a(int index, String dimension) {
        fields.put("&cd" + index, dimension);
    }

    /** A custom metric. */
    public void a(int index, float metric) {
        fields.put("&cm" + index, Float.toString(metric));
    }

    /** A product seen in the named list. */
    public void a(DialogIcon product, String listName) {
        impressions++;
        fields.put("&il" + impressions + "nm", listName);
        product.putInto(fields, "&il" + impressions + "pi1");
    }

    /** A product the hit is about. */
    public void a(DialogIcon product) {
        products++;
        product.putInto(fields, "&pr" + products);
    }

    /** What was done with the products. */
    public void a(ActionInfo action) {
        action.putInto(fields);
    }

    /** A promotion. */
    public void a(PromoInfo promotion) {
        promotions++;
        promotion.putInto(fields, "&promo" + promotions);
    }

    /** The hit's fields. */
    public Map<String, String> a() {
        return fields;
    }
}
