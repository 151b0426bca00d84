/*
 * Supplies the introductory page of the paginated promo: the title names the app, the description
 * invites the user to swipe on, and the icon depends on the build flavor.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.avast.android.mobilesecurity.util.AppFlavor;

import ua.ixrorex.ams.pro.R;

public class MainPromoPage extends PromoPageFragment {

    @Override
    public String getTitle() {
        // app_name is resolved first and substituted as the format argument of the page-one title
        // string.
        return getString(R.string.swipeable_Promo_screen_page1_title, getString(R.string.app_name));
    }

    @Override
    public String getDescription() {
        return getString(R.string.promo_screen_swipe_to_learn_more);
    }

    @Override
    public int getIconResId() {
        // The drawable is chosen by AppFlavor.isAvg(), and every other flavor falls back to the
        // single remaining icon.
        if (AppFlavor.isAvg()) {
            return R.drawable.ui_ic_avg;
        }
        return R.drawable.ui_ic_avast;
    }

    @Override
    public int[] getGradientColors() {
        Context context = getContext();
        return new int[]{
            ContextCompat.getColor(context, R.color.promo_icon_bg_start),
            ContextCompat.getColor(context, R.color.promo_icon_bg_center),
            ContextCompat.getColor(context, R.color.promo_icon_bg_end),
        };
    }
}
