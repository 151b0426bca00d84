package com.avast.android.feed;

/**
 * The app's device and licence parameters for the feed, as the app's FeedParams implements
 * them; the screen width and height are in pixels.
 */
public interface FeedParamsProvider {
    boolean a();

    String getDeviceUuid();

    long c();

    String getLicenseFeatureLabel();

    String getLicenseLabel();

    boolean f();

    String g();

    String h();

    String getScreenWidth();

    String getScreenHeight();

    boolean isTablet();
}
