/*
 * Creates CleanupTask instances, combining a caller-supplied listener with values taken from two
 * injected providers at the moment of creation.
 */
package com.avast.android.mobilesecurity.app.cleanup;

import com.avast.android.mobilesecurity.campaign.CampaignCallback;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class CleanupTaskFactory {

    private final Provider<Lazy<AnalyticsTracker2>> trackerProvider;
    private final Provider<CampaignCallback> campaignProvider;

    @Inject
    public CleanupTaskFactory(
            Provider<Lazy<AnalyticsTracker2>> trackerProvider,
            Provider<CampaignCallback> campaignProvider) {
        this.trackerProvider = checkNotNull(trackerProvider, 1);
        this.campaignProvider = checkNotNull(campaignProvider, 2);
    }

    public CleanupTask createTask(CleanupTask.TaskListener taskListener) {
        // Arguments are checked in order: listener index 1, tracker Lazy index 2, campaign
        // callback index 3, so a message with index 1 means the caller passed a null listener.
        return new CleanupTask(
                checkNotNull(taskListener, 1),
                checkNotNull(trackerProvider.get(), 2),
                checkNotNull(campaignProvider.get(), 3));
    }

    /**
     * Throwing here makes a null argument fail at creation time rather than later inside the task.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
