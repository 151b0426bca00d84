/*
 * Opens the feed screen, which hosts a FeedFragment in a single-pane activity. start refuses to
 * launch when the extras lack what FeedFragment requires, and createExtras builds extras with the
 * origin and transition type. createIntent instead goes through IntentFactory with only the
 * origin.
 */
package com.avast.android.mobilesecurity.app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class FeedActivity extends BaseSinglePaneActivity {
    public static void start(Context context, Bundle extras) {
        // Missing parameters only log a warning; no activity is started and the caller gets no
        // error.
        if (!hasRequiredExtras(extras)) {
            FeatureNames.feed.warn("The extras must contain all required parameters.");
            return;
        }

        Intent intent = new Intent(context, FeedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        // Runs after startActivity so the transition request applies to the launch just made.
        overridePendingTransitionIfRequested(context, extras);
    }

    private static boolean hasRequiredExtras(Bundle extras) {
        return FeedFragment.hasRequiredExtras(extras);
    }

    /**
     * Only transition type 1 leaves the skip flag out; for example, 0 or 2 both add
     * skip_activity_animation = true.
     */
    public static Bundle createExtras(int originScreen, int transitionAnimationType) {
        Bundle bundle = new Bundle();
        bundle.putInt("origin_feature", originScreen);
        bundle.putInt("transition_animation", transitionAnimationType);

        // if the transition animation shouldn't be used by default, skip it
        if (transitionAnimationType != 1) {
            bundle.putBoolean("skip_activity_animation", true);
        }

        return bundle;
    }

    public static Intent createIntent(Context context, int originFeature) {
        Bundle routingExtras = new Bundle();
        routingExtras.putInt("origin_feature", originFeature);
        return IntentFactory.createIntent(context, FeedActivity.class, 23, routingExtras);
    }

    @Override
    protected Fragment createFragment() {
        return new FeedFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like Back.
        onBackPressed();
        return true;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }
}
