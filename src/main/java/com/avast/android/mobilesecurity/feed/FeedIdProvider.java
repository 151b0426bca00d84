/*
 * Maps a numeric card type to a feed id string read from resources. Each call asks the license
 * helper whether the user is pro and then picks one of two switch tables. Because that check is
 * repeated on every call, the same card type can yield a different id once the license changes.
 * The singleton keeps the application Context only to resolve these strings.
 */
package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;

@Singleton
public class FeedIdProvider {

    private final Context context;
    private final LicenseCheckHelper subscriptionManager;

    @Inject
    public FeedIdProvider(@Application Context context, LicenseCheckHelper subscriptionManager) {
        this.context = context;
        this.subscriptionManager = subscriptionManager;
    }

    public String getFeedId(int cardType) {
        // Read once, at the top of the call, so the whole lookup uses one answer even if the
        // license changes meanwhile.
        final boolean isPro = subscriptionManager.isPro();
        if (isPro) {
            // The pro table has its own ids only for types 1, 2, 3, 6, 12 and 13. Any other type,
            // for example 4 or 14, gets the main pro feed id.
            switch (cardType) {
                case 2:
                    return context.getString(R.string.main_pro_feed_id);
                case 1:
                    return context.getString(R.string.dashboard_pro_feed_id);
                case 3:
                    return context.getString(R.string.charging_pro_feed_id);
                case 12:
                    // Types 12, 13 and 6 resolve to the same resources in both tables, so their
                    // ids do not depend on the license.
                    return context.getString(R.string.vpn_feed_id);
                case 13:
                    return context.getString(R.string.subscription_settings_feed_id);
                case 6:
                    return context.getString(R.string.power_save_feed_id);
                default:
                    return context.getString(R.string.main_pro_feed_id);
            }
        } else {
            // The free table covers every type from 1 to 14. Any other value, such as 0 or a
            // negative number, falls back to the feature results feed id, which type 2 also
            // returns.
            switch (cardType) {
                case 2:
                    return context.getString(R.string.feature_results_feed_id);
                case 1:
                    return context.getString(R.string.dashboard_feed_id);
                case 4:
                    return context.getString(R.string.avscan_progress_feed_id);
                case 5:
                    return context.getString(R.string.wifiscan_progress_feed_id);
                case 3:
                    return context.getString(R.string.charging_feed_id);
                case 7:
                    return context.getString(R.string.wifi_speed_feed_id);
                case 8:
                    return context.getString(R.string.app_lock_feed_id);
                case 10:
                    return context.getString(R.string.dialog_feed_id);
                case 11:
                    return context.getString(R.string.data_usage_feed_id);
                case 12:
                    return context.getString(R.string.vpn_feed_id);
                case 13:
                    return context.getString(R.string.subscription_settings_feed_id);
                case 6:
                    return context.getString(R.string.power_save_feed_id);
                case 9:
                    return context.getString(R.string.cleanup_progress_feed_id);
                case 14:
                    return context.getString(R.string.task_killer_feed_id);
                default:
                    return context.getString(R.string.feature_results_feed_id);
            }
        }
    }
}
