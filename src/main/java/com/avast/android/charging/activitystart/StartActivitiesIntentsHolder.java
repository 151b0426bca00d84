/*
 * Keeps at most one pending batch of activities to launch later. setPending replaces any earlier
 * batch, startPending launches it once and then drops it, and clear drops it without launching.
 * Being a singleton, it is shared by every place it is injected, including UserPresentReceiver.
 */
package com.avast.android.charging.activitystart;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StartActivitiesIntentsHolder {

    private PendingStartActivities pending;

    @Inject
    public StartActivitiesIntentsHolder() {
    }

    public void setPending(PendingStartActivities pendingStartActivities) {
        this.pending = pendingStartActivities;
    }

    public void startPending(Context c) {
        if (pending != null) {
            Intent[] intents = pending.getIntents();
            for (Intent i : intents) {
                // Starting from the application context, which has no task, requires
                // FLAG_ACTIVITY_NEW_TASK; without it Android refuses the launch.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            c.getApplicationContext().startActivities(intents, pending.getOptions());
            // Dropped after launching, so a second call does nothing until setPending is called
            // again.
            pending = null;
        }
    }

    public void clear() {
        pending = null;
    }

    public boolean hasPending() {
        return pending != null;
    }
}
