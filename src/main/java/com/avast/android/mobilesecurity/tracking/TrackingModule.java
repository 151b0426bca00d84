/*
 * Dagger module that wires up analytics. It creates a LoggingTracker and a GoogleAnalyticsTracker,
 * then combines both with a TrackingConfigBundler into one AnalyticsTracker2. All three providers
 * are @Singleton, so the component builds each of them at most once.
 */
package com.avast.android.mobilesecurity.tracking;

import android.content.Context;

import com.avast.android.dagger.Application;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.GoogleAnalyticsTracker;
import ua.ixrorex.ams.pro.messages.LoggingTracker;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.TrackingConfigBundler;

@Module
public class TrackingModule {

    @Provides
    @Singleton
    AnalyticsTracker2 provideTrackerManager(@Application Context context, LoggingTracker loggingTracker, GoogleAnalyticsTracker googlleAnalyticsTracker, TrackingConfigBundler config) {
        // A raw List holding the logging tracker first and then the GoogleAnalyticsTracker.
        List trackers = new ArrayList<>();
        trackers.add(loggingTracker);
        trackers.add(googlleAnalyticsTracker);
        // The integer resource ga_custom_dimension_ab_test is read through the application context
        // and passed as the third constructor argument.
        AnalyticsTracker2 trackerManager = new AnalyticsTracker2(trackers, config, context.getResources().getInteger(R.integer.ga_custom_dimension_ab_test));
        // The opt-out flag is set to true on the instance before it is returned.
        trackerManager.setOptOut(context, true);
        return trackerManager;
    }

    @Provides
    @Singleton
    GoogleAnalyticsTracker provideGaTracker(@Application Context context, Settings2 recoveryStore) {
        // The profile GUID and the ga_custom_dimension_guid resource are read once, when this
        // singleton is built. getProfile() must not return null at that point.
        return new GoogleAnalyticsTracker(context, R.xml.google_analytics_tracker, recoveryStore.getProfile().getGuid(), context.getResources().getInteger(R.integer.ga_custom_dimension_guid));
    }

    @Provides
    @Singleton
    LoggingTracker provideBasicTracker() {
        return new LoggingTracker(FeatureNames.tracking);
    }

}
