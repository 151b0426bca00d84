/*
 * Data usage loader for Android N and later that replaces the parent's five-minute polling with
 * NetworkStatsManager usage callbacks. Devices whose manufacturer is Samsung keep polling instead.
 * registerObserver creates one callback per mobile subscriber id, each forwarding to a shared
 * callback that refreshes only for mobile traffic of a known subscriber. unregisterObserver
 * removes them all. Loading itself is inherited unchanged.
 */
package com.avast.android.mobilesecurity.app.datausage.loader;

import android.annotation.TargetApi;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.Settings2;

@TargetApi(Build.VERSION_CODES.N)
public class NetworkStatsDataUsageLoader extends PollingDataUsageLoader {

    private final NetworkStatsManager networkStatsManager;
    private final Settings2 settings;
    private final NetworkUsageProvider networkStats;
    private final NetworkStatsManager.UsageCallback usageCallback;
    private final List<NetworkStatsManager.UsageCallback> registeredCallbacks = new ArrayList<>();

    public NetworkStatsDataUsageLoader(Context context, Settings2 settings, NetworkUsageProvider networkStats) {
        super(context, settings, networkStats);
        this.networkStatsManager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        this.settings = settings;
        this.networkStats = networkStats;
        this.usageCallback = new NetworkStatsManager.UsageCallback() {
            @Override
            public void onThresholdReached(int networkType, String subscriberId) {
                // Subscriber ids are read again here, so a callback for an id that is no longer
                // reported is ignored.
                if (networkType == ConnectivityManager.TYPE_MOBILE
                        && networkStats.getSubscriberIds(ConnectivityManager.TYPE_MOBILE).contains(subscriberId)) {
                    refresh();
                }
            }
        };
    }

    @Override
    void registerObserver() {
        // limit traffic update thresholds to 1 percent, max 5MB
        final long updateBytes = Math.min(5 * 1024 * 1024, settings.getDataUsage().getDataLimit() / 100);

        // unregisterObserver uses the same manufacturer test, so registration and removal always
        // take the same branch.
        if ("Samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            super.registerObserver();
        } else {
            FeatureNames.dataUsage.debug("Live updates V24 used.");

            // Subscribers are read only at registration time, and each of them gets its own
            // callback that forwards to the shared one.
            for (String subscriber : networkStats.getSubscriberIds(ConnectivityManager.TYPE_MOBILE)) {
                NetworkStatsManager.UsageCallback callback = new NetworkStatsManager.UsageCallback() {
                    @Override
                    public void onThresholdReached(int networkType, String subscriberId) {
                        usageCallback.onThresholdReached(networkType, subscriberId);
                    }
                };
                registeredCallbacks.add(callback);
                // The handler on the main looper makes threshold callbacks, and therefore refresh,
                // run on the main thread.
                networkStatsManager.registerUsageCallback(
                        ConnectivityManager.TYPE_MOBILE, subscriber, updateBytes, callback, new Handler(Looper.getMainLooper()));
            }
        }
    }

    @Override
    void unregisterObserver() {
        if ("Samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            super.unregisterObserver();
        } else {
            for (NetworkStatsManager.UsageCallback callback : registeredCallbacks) {
                networkStatsManager.unregisterUsageCallback(callback);
            }
            // Clearing the list means a later unregisterObserver handles only callbacks from the
            // next registration.
            registeredCallbacks.clear();
        }
    }
}
