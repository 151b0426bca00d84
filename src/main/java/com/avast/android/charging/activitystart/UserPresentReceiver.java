/*
 * When the user-present broadcast arrives, injects its two holders on first use, launches whatever
 * is pending and unregisters. The single-intent holder is checked first, so if both holders are
 * pending only the single activity starts and the batch stays in its holder.
 */
package com.avast.android.charging.activitystart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.charging.Charging;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ChargingLoggers;

/**
 * Receiver listening for {@link android.content.Intent#ACTION_USER_PRESENT} that starts the pending activity or
 * activities. It unregisters itself after one use.
 */
public class UserPresentReceiver extends BroadcastReceiver {

    @Inject
    Lazy<StartActivitiesIntentsHolder> mStartActivitiesIntentsHolder;
    @Inject
    Lazy<StartActivityIntentHolder> mStartActivityIntentHolder;

    @Override
    public void onReceive(Context context, Intent p_intent) {
        // Ignores null arguments and any other action, leaving the receiver registered.
        if (context == null || p_intent == null || !Intent.ACTION_USER_PRESENT
                .equals(p_intent.getAction())) {
            return;
        }

        // Injection is deferred to the first accepted broadcast; checking one field is enough
        // because inject fills both at once.
        if (mStartActivityIntentHolder == null) {
            if (Charging.getInstance().getComponent() == null) {
                // Returning here skips the unregister call, so the receiver stays registered and
                // tries again on the next broadcast.
                ChargingLoggers.chargingScreenLog.debug("LibraryComponent in UserPresentReceiver is NULL. Do nothing.");
                return;
            }
            Charging.getInstance().getComponent().inject(this);
        }

        if (mStartActivityIntentHolder.get().hasPending()) {
            mStartActivityIntentHolder.get().startPending(context);
        } else if (mStartActivitiesIntentsHolder.get().hasPending()) {
            mStartActivitiesIntentsHolder.get().startPending(context);
        }
        // Runs after every accepted broadcast, whether or not anything was pending, so the
        // receiver handles only one unlock.
        context.getApplicationContext().unregisterReceiver(this);
    }
}
