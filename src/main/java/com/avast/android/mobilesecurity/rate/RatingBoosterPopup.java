/*
 * Analytics event fixed to the "rating_booster_popup" name; subclasses or same-package code supply
 * the category and action.
 */
package com.avast.android.mobilesecurity.rate;

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2;

public class RatingBoosterPopup extends AnalyticsEvent2 {
    protected RatingBoosterPopup(String category, String action) {
        super("rating_booster_popup", category, action);
    }
}
