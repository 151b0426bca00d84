/*
 * Holds fixed store package names and one launch activity name for cross-promotion, plus a builder
 * for the store referrer parameter.
 */
package com.avast.android.feed.cards.promo;

public class PackageConstants {

    public static final String AMS_PACKAGE = "com.avast.android.mobilesecurity";

    public static final String BATTERY_SAVER_PACKAGE = "com.avast.android.batterysaver";

    public static final String WIFI_FINDER_PACKAGE = "com.avast.android.wfinder";

    public static final String CLEANER_PACKAGE = "com.avast.android.cleaner";

    public static final String ANTI_THEFT_PACKAGE = "com.avast.android.at_play";

    public static final String APPLOCKER_PACKAGE = "com.avast.android.applocker";

    public static final String PASSWORD_MANAGER_PACKAGE = "com.avast.android.passwordmanager";

    public static final String SECURELINE_PACKAGE = "com.avast.android.vpn";

    public static final String ANTI_THEFT_LAUNCH_ACTIVITY = "com.avast.android.antitheft.app.AlwaysAvailableStartupActivity";

    private PackageConstants() {}

    /**
     * Returns a query fragment to append to a store link. The %3D and %26 escapes keep the whole
     * campaign tag inside one referrer value, which decodes to utm_source set to the given source,
     * utm_medium=feed and a fixed utm_campaign.
     */
    public static String getXpromoReferrer(String source) {
        return "&referrer=utm_source%3D" + source + "%26utm_medium%3Dfeed%26utm_campaign%3Dmore_by_avast";
    }
}
