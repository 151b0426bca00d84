/*
 * Holds a batch of intents and an options bundle that StartActivitiesIntentsHolder keeps until
 * they can be launched.
 */
package com.avast.android.charging.activitystart;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public final class PendingStartActivities {

    private final List<Intent> intents;
    private final Bundle options;

    public PendingStartActivities(Intent[] intents, Bundle options) {
        // The stored list and the arrays returned by getIntents share the same Intent objects, so
        // flags added to them persist.
        this.intents = Arrays.asList(intents);

        this.options = options;
    }

    public Intent[] getIntents() {
        return intents.toArray(new Intent[intents.size()]);
    }

    public Bundle getOptions() {
        return options;
    }
}
