/*
 * Single-intent counterpart of StartActivitiesIntentsHolder: it holds at most one
 * PendingStartActivity, launches it once from the application context with FLAG_ACTIVITY_NEW_TASK,
 * and then forgets it.
 */
package com.avast.android.charging.activitystart;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StartActivityIntentHolder {

    private PendingStartActivity pending;

    @Inject
    public StartActivityIntentHolder() {
    }

    public void setPending(PendingStartActivity pendingStartActivity) {
        this.pending = pendingStartActivity;
    }

    public void startPending(Context c) {
        if (pending != null) {
            Intent i = pending.getIntent();
            // The flag is added to the stored Intent object itself, since the application context
            // has no task to start it in.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.getApplicationContext().startActivity(i, pending.getOptions());
            // Cleared after launching, so repeated calls do not start the activity again.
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
