/*
 * Screen hosting a NetworkSecurityResultsFragment, with static helpers that build and check the
 * extras it needs. start launches only when the fragment's validateArguments accepts the extras.
 * createArgs and createLaunchIntent write the keys origin, run_transition_animation and
 * arg_issues_found.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity;
import com.avast.android.mobilesecurity.util.IntentFactory;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class NetworkSecurityResultsActivity extends BaseSinglePaneActivity {

    @Override
    protected Fragment createFragment() {
        return new NetworkSecurityResultsFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean shouldPassIntentExtras() {
        return true;
    }

    /**
     * Only logs and returns when the extras lack what the results fragment requires; the check is
     * delegated to NetworkSecurityResultsFragment.validateArguments.
     */
    public static void start(Context context, Bundle extras) {
        if (!hasRequiredExtras(extras)) {
            FeatureNames.ui.debug("The extras must contain all needed parameters.");
            return;
        }

        Intent intent = new Intent(context, NetworkSecurityResultsActivity.class);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        overridePendingTransitionIfRequested(context, extras);
    }

    private static boolean hasRequiredExtras(Bundle extras) {
        return NetworkSecurityResultsFragment.validateArguments(extras);
    }

    /**
     * skip_activity_animation always takes the same value as run_transition_animation. For
     * example, createArgs(1, true, false) sets both flags true and arg_issues_found false.
     */
    public static Bundle createArgs(int network, boolean runAnimation, boolean issuesFound) {
        Bundle args = new Bundle();
        args.putInt("origin", network);
        args.putBoolean("run_transition_animation", runAnimation);
        args.putBoolean("skip_activity_animation", runAnimation);
        args.putBoolean("arg_issues_found", issuesFound);
        return args;
    }

    /**
     * Unlike createArgs, this never writes skip_activity_animation. The extras are handed to
     * IntentFactory together with the fixed value 5.
     */
    public static Intent createLaunchIntent(Context context, int network, boolean animate, boolean issuesFound) {
        Bundle extras = new Bundle();
        extras.putInt("origin", network);
        extras.putBoolean("run_transition_animation", animate);
        extras.putBoolean("arg_issues_found", issuesFound);

        return IntentFactory.createIntent(context, NetworkSecurityResultsActivity.class,
                5, extras);
    }
}
