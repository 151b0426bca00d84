/*
 * Logs one Firebase Analytics event per call: the item "promo_shown" becomes a view-item event and
 * any other item a select-content event, with the item stored as the item ID parameter.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

import javax.inject.Inject;

public class AnalyticsTracker {

    private final Lazy<FirebaseAnalytics> firebaseAnalyticsLazy;

    @Inject
    public AnalyticsTracker(Lazy<FirebaseAnalytics> firebaseAnalyticsLazy) {
        this.firebaseAnalyticsLazy = firebaseAnalyticsLazy;
    }

    public void logItemEvent(String item) {
        String event;

        // The item must be non-null, because calling equals on a null item throws
        // NullPointerException.
        if (item.equals("promo_shown")) {
            event = FirebaseAnalytics.Event.VIEW_ITEM;
        } else {
            event = FirebaseAnalytics.Event.SELECT_CONTENT;
        }

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        firebaseAnalyticsLazy.get().logEvent(event, params);
    }

}
