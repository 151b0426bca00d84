/*
 * Holds the safeguard limits, which are at most getMaxNotifications notifications per
 * getTimeWindowMillis window. Both values come from the latest Bundle delivered to onResult after
 * register connects the source. Until a Bundle arrives, or for any key it lacks, the defaults of
 * one day and one notification apply.
 */
package com.avast.android.notification.internal.push;

import static ua.ixrorex.ams.pro.messages.LogHolder.pushTracker;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BundleCallback;
import com.avast.android.notification.internal.push.safeguard.SafeGuardConfig;

@Singleton
public class PushConfig implements SafeGuardConfig, BundleCallback {

    private static final long DEFAULT_PERIOD =
            TimeUnit.DAYS.toMillis(1);

    private Bundle config = new Bundle();

    @Inject
    public PushConfig() {
    }

    public void register(AsyncBundleSource connector) {
        connector.setCallback(this);
    }

    @Override
    public long getTimeWindowMillis() {
        return config.getLong("notification_safeguard_period", DEFAULT_PERIOD);
    }

    @Override
    public int getMaxNotifications() {
        return config.getInt("notification_safeguard_limit", 1);
    }

    @Override
    public void onResult(Bundle result) {
        // The whole Bundle is replaced, so any key missing from the new result falls back to its
        // default.
        config = result;
        pushTracker.debug("NotificationPush: New configuration received: %s", result);
    }

}
