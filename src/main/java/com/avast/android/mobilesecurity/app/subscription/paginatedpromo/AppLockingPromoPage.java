/*
 * Supplies the app-locking page of the paginated promo, whose getters PromoPageFragment reads in
 * onViewCreated to fill in the title, description, icon and gradient background.
 */
package com.avast.android.mobilesecurity.app.subscription.paginatedpromo;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import ua.ixrorex.ams.pro.R;

public class AppLockingPromoPage extends PromoPageFragment {

    @Override
    public String getTitle() {
        return getString(R.string.promo_screen_app_locking_feature);
    }

    @Override
    public String getDescription() {
        return getString(R.string.promo_screen_app_locking_feature_description);
    }

    @Override
    public int[] getGradientColors() {
        // This relies on the fragment being attached, because getContext() is null otherwise; the
        // plum start, center and end colors become the top, middle and bottom of the icon's oval
        // gradient.
        Context context = getContext();
        return new int[]{
            ContextCompat.getColor(context, R.color.ui_bg_progress_plum_theme_start),
            ContextCompat.getColor(context, R.color.ui_bg_progress_plum_theme_center),
            ContextCompat.getColor(context, R.color.ui_bg_progress_plum_theme_end),
        };
    }

    @Override
    public int getIconResId() {
        return R.drawable.ui_ic_applock;
    }
}
